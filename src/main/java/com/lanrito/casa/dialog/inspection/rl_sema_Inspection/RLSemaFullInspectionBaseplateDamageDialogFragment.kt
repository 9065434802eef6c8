/*
 * Shows and edits one baseplate-damage page of a full inspection. It restores an
 * InspectionResponse from its arguments into radio buttons, three issue checkboxes, a notes field
 * and a photo strip, and writes changes to radios, checkboxes and notes back into the parent
 * RLSemaFullInspectionDialog's pagerAdapter at mPosition. The level shown on the indicator is the
 * larger of two levels: one from the ticked checkboxes and one from the radio the user clicked.
 * Checkboxes also move the radio group up and disable the lower radios. Photos are taken by the
 * camera app into a FileProvider file, then resized and saved by an app-level callback that
 * appends the path and redraws thumbnails on a background thread.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.data.InspectionData2.InspectionResponse
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.views.alert.AlertDialogFactory
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.EditTextWithCharCount
import com.lanrito.casa.views.Photographs

import java.io.File
import java.io.IOException

import kotlin.concurrent.thread

import org.json.JSONObject

class RLSemaFullInspectionBaseplateDamageDialogFragment : BaseDialog(), View.OnClickListener {

    /**
     * Kept false while onStart restores saved state, so listeners fired by that restoring do not
     * save half-built state. It is set to true at the end of onStart.
     */
    private var isInitialised = false
    /**
     * Colour ints for the damage indicator, resolved in onCreate. They stay 0 until then, so
     * updateDamageIndicator must not run before onCreate.
     */
    var none = 0
    var handle = 0
    var minor = 0
    var maintenance = 0
    private val logTag = RLSemaFullInspectionBaseplateDamageDialogFragment::class.java.simpleName
    /**
     * Read-only source for restoring the UI, parcelled from the arguments. Edits are never written
     * here; saveInspectionResponses writes to the adapter's response at mPosition instead.
     */
    private var mData: InspectionResponse = InspectionResponse()
    /**
     * Stays -1 when the arguments lack "responses", and is passed unchanged to the adapter's
     * getResponse and setResponse.
     */
    private var mPosition: Int = -1
    /**
     * Shared by camera capture, photo saving and thumbnail loading. setPhotos overwrites its
     * currentPhotoPath for each thumbnail.
     */
    val fs = ImageFileHelper()

    /**
     * Ordered severity levels; the numeric value is what gets saved as checkboxLevel and
     * selectionLevel, and the larger value wins when two sources are combined.
     */
    enum class ActionRequired(val value: Int) {
        None(0),
        MaintenanceRequired(1),
        UrgentMaintenanceRequired(2);
    }

    companion object {
        /**
         * Maps each value to its constant, so findByType returns null for anything other than 0, 1
         * or 2.
         */
        private val actionRequiredMap = ActionRequired.values().associateBy(ActionRequired::value)
        fun findByType(type: Int) = actionRequiredMap[type]
    }

    /**
     * Always the larger of the two levels below; it drives the indicator colour and, after a
     * checkbox change, the checked radio.
     */
    var actionRequiredForDisplay = ActionRequired.None

    /**
     * Set only by the user clicking a radio (onClick) or by onStart from the saved selectionLevel.
     * Programmatic RadioGroup.check in updateRadioState does not change it.
     */
    var minActionRequiredFromSelection = ActionRequired.None
    var minActionRequiredFromCheckboxes = ActionRequired.None

    /**
     * Registers an app-wide callback that runs later with the activity as context. It shows the
     * parent's working state, then processes the photo the camera wrote.
     */
    private fun setCallbackAsPhotograph() {
        (activity as MainActivity).getApp()?.setActivityCallback { context ->
            ((context as MainActivity).getApp()?.getFragmentManager()?.findFragmentByTag("RLSemaFullInspectionDialog") as RLSemaFullInspectionDialog).showWorking()
            // The 200 ms delay gives the capture time to settle before fs reads it.
            Handler().postDelayed({
                // No path is passed, so the image read comes from state already held in fs.
                fs.loadResizedBitmap(600, 0) { bmp ->
                    val uri = fs.saveBitmap(context, bmp)
                    val adapter = (parentFragment as RLSemaFullInspectionDialog).pagerAdapter
                    val editResponse: InspectionResponse? = adapter?.getResponse(mPosition)
                    // Appends to the adapter's response, not to mData, so the new photo is stored
                    // only if that response object is the one the adapter keeps.
                    editResponse?.photos?.add(uri.absolutePath)
                    setPhotos()
                    (parentFragment as RLSemaFullInspectionDialog).hideWorking()
                    // The local broadcast with topic updateInspectionSummary tells other listeners
                    // in the app that this page's data changed.
                    val data = Intent("INTERNAL")
                    val json = JSONObject()
                    json.put("type", "UIBroadcast")
                    json.put("topic", "updateInspectionSummary")
                    data.putExtra("message", json.toString())
                    LocalBroadcastManager.getInstance(activity as Context).sendBroadcast(data)
                }
            }, 200)
        }
    }

    private fun setPhotos(){
        // Runs on a daemon thread because it busy-waits. It polls every 10 ms until the
        // Photographs view exists and reports isReady, since thumb sizes are only known after
        // layout.
        thread(isDaemon = true){
            // Wait for thumbs to be sized
            while (view?.findViewById<Photographs>(R.id.bpd_photos) == null || !view!!.findViewById<Photographs>(R.id.bpd_photos).isReady()){
                Thread.sleep(10)
            }
            // Post each thumbnail back to UI thread
            for (i in 0 until mData.photos.size){
                // Wait for the photo view to be ready
                while (view?.findViewById<Photographs>(R.id.bpd_photos) == null || !view!!.findViewById<Photographs>(R.id.bpd_photos).isReady()){
                    Thread.sleep(10)
                }
                // The readiness check is repeated before each photo because the view can be torn
                // down and recreated while the loop runs.
                val thumbSize = requireView().findViewById<Photographs>(R.id.bpd_photos).getThumbSize()
                // Loading goes through the shared fs, so the path is set just before each load,
                // for index i of mData.photos.
                fs.currentPhotoPath = mData.photos[i]
                fs.loadCroppedBitmap(thumbSize)  { bmp ->
                    // Wait for the photo view to be ready, then post to UI
                    while (view?.findViewById<Photographs>(R.id.bpd_photos) == null || !view!!.findViewById<Photographs>(R.id.bpd_photos).isReady()){
                        Thread.sleep(10)
                    }
                    // Views may only be touched on the UI thread. The view is looked up again
                    // there and skipped when null, because the fragment may have lost its view
                    // since the wait.
                    requireActivity().runOnUiThread {
                        val d = view?.findViewById<Photographs>(R.id.bpd_photos)
                        if (d != null) {
                            d.replacePhoto(bmp, i)
                            // The add-photo button stays usable only while the strip has room;
                            // isFull decides this after each thumbnail is placed.
                            requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos).isEnabled = !d.isFull()
                            requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos).isClickable = !d.isFull()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the camera app to write into a new file under the app's external Pictures directory.
     * In every path the add-photo button is re-enabled at the end, even when no camera app
     * resolves or the file fails, because the click handler disabled it.
     */
    private fun launchCamera() {
        // Compose intent to open Camera app
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no activity can handle ACTION_IMAGE_CAPTURE, nothing is launched and only the
        // button is re-enabled.
        if (captureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // The !! throws when getExternalFilesDir returns null; only IOException is caught,
                // and that case shows an alert and skips the launch.
                photoFile = fs.createImageFile(activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                // Display alert
                (activity as MainActivity).showDialog(
                    AlertDialogFactory.newInstance(
                        getString(R.string.alert_could_not_create_file),
                        true
                    )
                )
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider", so it must match the
                // provider declared for this app, or getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".fileprovider",
                    photoFile
                )
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result arrives with CasaApp.REQUEST_PHOTO; the photo itself is processed by
                // the callback that setCallbackAsPhotograph registered.
                startActivityForResult(captureIntent, CasaApp.REQUEST_PHOTO)
            }
        }
        (requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos)).isEnabled = true
        (requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos)).isClickable = true
    }

    /**
     * Checks the radio that matches the given level, then disables radios below the checkbox level
     * so the user cannot pick less than the checkboxes demand. The urgent radio is never disabled.
     * For example, with corrosion ticked the checkbox level is 2, urgent is checked, and both
     * lower radios are disabled.
     */
    private fun updateRadioState(actionRequiredFromMinor: ActionRequired) {
        when (actionRequiredFromMinor) {
            ActionRequired.None -> {
                (requireView().findViewById<RadioGroup>(R.id.bpd_action_group)).check(R.id.bpd_cb_no_damage)
            }
            ActionRequired.MaintenanceRequired -> {
                (requireView().findViewById<RadioGroup>(R.id.bpd_action_group)).check(R.id.bpd_cb_minor_damage)
            }
            ActionRequired.UrgentMaintenanceRequired -> {
                (requireView().findViewById<RadioGroup>(R.id.bpd_action_group)).check(R.id.bpd_cb_maintenance_required)
            }
        }
        // This uses minActionRequiredFromCheckboxes, not the argument, so a higher radio selection
        // never disables anything.
        when (minActionRequiredFromCheckboxes) {
            ActionRequired.None -> {
                (requireView().findViewById<RadioButton>(R.id.bpd_cb_no_damage)).isEnabled = true
                (requireView().findViewById<RadioButton>(R.id.bpd_cb_minor_damage)).isEnabled = true
            }
            ActionRequired.MaintenanceRequired -> {
                (requireView().findViewById<RadioButton>(R.id.bpd_cb_no_damage)).isEnabled = false
                (requireView().findViewById<RadioButton>(R.id.bpd_cb_minor_damage)).isEnabled = true
            }
            ActionRequired.UrgentMaintenanceRequired -> {
                (requireView().findViewById<RadioButton>(R.id.bpd_cb_no_damage)).isEnabled = false
                (requireView().findViewById<RadioButton>(R.id.bpd_cb_minor_damage)).isEnabled = false
            }
        }
    }

    /**
     * Tints the indicator with the colour resolved in onCreate for the level: none, minor or
     * maintenance.
     */
    private fun updateDamageIndicator(actionRequired: ActionRequired) {
        val indicatorColour = when(actionRequired) {
            ActionRequired.None -> {
                none
            }
            ActionRequired.MaintenanceRequired -> {
                minor
            }
            ActionRequired.UrgentMaintenanceRequired -> {
                maintenance
            }
        }
        val ib = requireView().findViewById<ImageView>(R.id.bpd_img_indicator) as ImageView
        // SRC_IN keeps the image's shape and replaces its colour with the tint.
        ib.setColorFilter(indicatorColour, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Handles clicks on the three radios only; each sets the user's own selection level. The
     * displayed level is then recomputed even for a null view.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id){
                R.id.bpd_cb_no_damage -> {
                    minActionRequiredFromSelection = ActionRequired.None
                }
                R.id.bpd_cb_minor_damage -> {
                    minActionRequiredFromSelection = ActionRequired.MaintenanceRequired
                }
                R.id.bpd_cb_maintenance_required -> {
                    minActionRequiredFromSelection = ActionRequired.UrgentMaintenanceRequired
                }
            }
        }
        // Worked example: no boxes ticked (0) and the user clicks minor damage (1), so the display
        // is max(0, 1) = 1 and the indicator uses the minor colour. The max of two valid values is
        // always mapped, so the fallback is not reached.
        actionRequiredForDisplay = findByType(maxOf(minActionRequiredFromCheckboxes.value, minActionRequiredFromSelection.value))?:ActionRequired.None
        updateDamageIndicator(actionRequiredForDisplay)
        // Not saved while onStart is still restoring state.
        if (isInitialised) {
            saveInspectionResponses()
        }
    }

    /**
     * Colours are resolved once here, because updateDamageIndicator reads these fields and may run
     * from onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        none = ContextCompat.getColor(requireContext(), R.color.transparent)
        handle = ContextCompat.getColor(requireContext(), R.color.neutral)
        minor = ContextCompat.getColor(requireContext(), R.color.amber_risk)
        maintenance = ContextCompat.getColor(requireContext(), R.color.red_risk)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val thisView = inflater.inflate(R.layout.fragment_full_inspection_baseplate_damage, container, false) as ViewGroup
        // Arguments are read only when "responses" is present; otherwise mData stays an empty
        // InspectionResponse and mPosition stays -1.
        arguments?.let {
            if (it.containsKey("responses")) {
                // The !! throws if the key exists but holds null.
                mData = it.getParcelable("responses")!!
                mPosition = it.getInt("Position")
            }
        }
        return thisView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Wires all listeners and restores the saved response into the views on every start. The order
     * matters: listeners first, then values, then isInitialised = true.
     */
    override fun onStart() {
        super.onStart()
        // The strip gets the full original paths first; setPhotos then fills in thumbnails by
        // index.
        requireView().findViewById<Photographs>(R.id.bpd_photos).setOriginals(mData.photos)
        // isInitialised is false only before the first full onStart, so thumbnails are loaded
        // once; later starts find it true and skip this.
        if (!isInitialised) {
            setPhotos()
        }
        // Reset so that restoring the checkboxes, radios and notes below fires listeners without
        // saving.
        isInitialised = false
        requireView().findViewById<TextView>(R.id.bpd_heading_action_required).text = Util.toDisplayCase(Util.stripMarkup(getString(R.string.dialog_full_inspection_action_required)))
        // The same listener serves all three radios; see onClick.
        requireView().findViewById<RadioButton>(R.id.bpd_cb_no_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.bpd_cb_minor_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.bpd_cb_maintenance_required).setOnClickListener(this)

        (requireView().findViewById<CheckBox>(R.id.bpd_cb_missing_bolts) as CheckBox).setOnCheckedChangeListener{ _, _ ->
            minActionRequiredFromCheckboxes = when {
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_corrosion)).isChecked -> {
                    // The same rule appears in all three checkbox listeners, recomputed from all
                    // boxes rather than from the one that changed. Corrosion or hazardous
                    // substances give urgent (2); otherwise missing bolts gives maintenance (1);
                    // with none ticked the level is 0.
                    ActionRequired.UrgentMaintenanceRequired
                }
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_hazardous_substances)).isChecked -> {
                    ActionRequired.UrgentMaintenanceRequired
                }
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_missing_bolts)).isChecked -> {
                    ActionRequired.MaintenanceRequired
                }
                else -> {
                    ActionRequired.None
                }
            }
            // The !! cannot throw here, because the max of two enum values is always 0, 1 or 2.
            actionRequiredForDisplay = findByType(maxOf(minActionRequiredFromCheckboxes.value, minActionRequiredFromSelection.value))!!
            updateDamageIndicator(actionRequiredForDisplay)
            // Unlike a radio click, a checkbox change also moves the radio group and its enabled
            // states to match the combined level.
            updateRadioState(actionRequiredForDisplay)
            // Restoring isChecked below fires this listener only if the state actually changes,
            // and saving is suppressed at that time.
            if (isInitialised) {
                saveInspectionResponses()
            }
        }
        (requireView().findViewById<CheckBox>(R.id.bpd_cb_corrosion) as CheckBox).setOnCheckedChangeListener{ _, _ ->
            minActionRequiredFromCheckboxes = when {
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_corrosion)).isChecked -> {
                    ActionRequired.UrgentMaintenanceRequired
                }
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_hazardous_substances)).isChecked -> {
                    ActionRequired.UrgentMaintenanceRequired
                }
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_missing_bolts)).isChecked -> {
                    ActionRequired.MaintenanceRequired
                }
                else -> {
                    ActionRequired.None
                }
            }
            // Same computation as the missing-bolts listener, for a change to corrosion.
            actionRequiredForDisplay = findByType(maxOf(minActionRequiredFromCheckboxes.value, minActionRequiredFromSelection.value))!!
            updateDamageIndicator(actionRequiredForDisplay)
            updateRadioState(actionRequiredForDisplay)
            if (isInitialised) {
                saveInspectionResponses()
            }
        }
        (requireView().findViewById<CheckBox>(R.id.bpd_cb_hazardous_substances) as CheckBox).setOnCheckedChangeListener{ _, _ ->
            minActionRequiredFromCheckboxes = when {
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_corrosion)).isChecked -> {
                    ActionRequired.UrgentMaintenanceRequired
                }
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_hazardous_substances)).isChecked -> {
                    ActionRequired.UrgentMaintenanceRequired
                }
                (requireView().findViewById<CheckBox>(R.id.bpd_cb_missing_bolts)).isChecked -> {
                    ActionRequired.MaintenanceRequired
                }
                else -> {
                    ActionRequired.None
                }
            }
            // Same computation again, for a change to hazardous substances.
            actionRequiredForDisplay = findByType(maxOf(minActionRequiredFromCheckboxes.value, minActionRequiredFromSelection.value))!!
            updateDamageIndicator(actionRequiredForDisplay)
            updateRadioState(actionRequiredForDisplay)
            if (isInitialised) {
                saveInspectionResponses()
            }
        }
        (requireView().findViewById<EditTextWithCharCount>(R.id.bpd_txt_notes) as EditTextWithCharCount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}
            // Saves on every keystroke once initialised; setText during restoring does not save.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(isInitialised){
                    saveInspectionResponses()
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // The 128-character limit is reapplied after every change.
                requireView().findViewById<EditTextWithCharCount>(R.id.bpd_txt_notes).setMaxLength(128)
            }
        })
        // The button is disabled at once so repeated taps cannot start two captures; launchCamera
        // re-enables it.
        requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos).setOnClickListener{
            requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos).isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos).isClickable = false
            // Check user has granted permission
            if (ContextCompat.checkSelfPermission(context as Context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){
                // If not, set up a callback that will use the camera once permission granted
                (activity?.application as CasaApp).addPermissionCallback{
                    // With permission denied, this runs from the app's permission callback, so the
                    // button stays disabled until launchCamera runs.
                    setCallbackAsPhotograph()
                    launchCamera()
                }
                // and request permission
                ActivityCompat.requestPermissions(activity as Activity, arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
            }
            else{
                // otherwise set up to take photo, then take it
                setCallbackAsPhotograph()
                // The photo callback is registered before the camera launches, so it is in place
                // when the capture returns.
                launchCamera()
            }
        }
        // Add event listener for the close buttons on photos
        requireView().findViewById<Photographs>(R.id.bpd_photos).setClosePressed { id ->
            // Ask user to confirm
            (activity as MainActivity).showDialog(PhotoCaptureDialog.newInstance().apply {
                // Set a callback to remove the photo
                setOnSaveListener {
                    // User answered yes - do it
                    (requireView().findViewById<Photographs>(R.id.bpd_photos)).removePhoto(id)
                    (requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos)).isEnabled = !(requireView().findViewById<Photographs>(R.id.bpd_photos)).isFull()
                    (requireView().findViewById<AppCompatButton>(R.id.bpd_button_photos)).isClickable = !(requireView().findViewById<Photographs>(R.id.bpd_photos)).isFull()
                }
            })
        }
        // Add event listener for thumb press (show photo in gallery dialog)
        requireView().findViewById<Photographs>(R.id.bpd_photos).setThumbPressed{ i, _ ->
            // Launch gallery dialog
            val photos = (requireView().findViewById<Photographs>(R.id.bpd_photos)).getOriginals()
            (activity as MainActivity).showDialog(PhotoGalleryDialog.newInstance("Inspection", i, photos))
        }
        // Saves this page, then asks the adapter to persist all pages. This requires the parent
        // fragment to be RLSemaFullInspectionDialog, or the cast throws.
        requireView().findViewById<AppCompatButton>(R.id.bpd_button_done).setOnClickListener{
            saveInspectionResponses()
            val adpt = (parentFragment as RLSemaFullInspectionDialog).pagerAdapter
            adpt?.save()
        }
        (requireView().findViewById<CheckBox>(R.id.bpd_cb_missing_bolts)).isChecked = mData.issues?.contains("MISSING BOLTS") == true
        (requireView().findViewById<CheckBox>(R.id.bpd_cb_corrosion)).isChecked = mData.issues?.contains("CORROSION") == true
        (requireView().findViewById<CheckBox>(R.id.bpd_cb_hazardous_substances)).isChecked = mData.issues?.contains("HAZARDOUS SUBSTANCES") == true
        // Set layout
        (requireView().findViewById<RadioGroup>(R.id.bpd_action_group)).check(R.id.bpd_cb_no_damage)
        // No-damage is checked first as the default, so a null or unrecognised maintenanceStatus
        // leaves no-damage checked.
        when (mData.maintenanceStatus){
            "NO MAINTENANCE REQUIRED" -> {
                (requireView().findViewById<RadioGroup>(R.id.bpd_action_group)).check(R.id.bpd_cb_no_damage)
            }
            "MAINTENANCE REQUIRED" -> {
                (requireView().findViewById<RadioGroup>(R.id.bpd_action_group)).check(R.id.bpd_cb_minor_damage)
            }
            "URGENT MAINTENANCE REQUIRED" -> {
                (requireView().findViewById<RadioGroup>(R.id.bpd_action_group)).check(R.id.bpd_cb_maintenance_required)
            }
        }
        (requireView().findViewById<EditTextWithCharCount>(R.id.bpd_txt_notes)).setText(mData.notes)

        // Both saved levels must be 0, 1 or 2, or findByType returns null and the !! throws.
        minActionRequiredFromSelection = findByType(mData.selectionLevel)!!
        minActionRequiredFromCheckboxes = findByType(mData.checkboxLevel)!!
        // Any radio state set by the checkbox listeners during restoring was computed before these
        // saved levels were read; only the indicator is refreshed here.
        actionRequiredForDisplay = findByType(maxOf(minActionRequiredFromCheckboxes.value, minActionRequiredFromSelection.value))!!
        updateDamageIndicator(actionRequiredForDisplay)
        // From here on, every listener saves.
        isInitialised = true
        // This writes the restored state, including the title, back to the adapter right away.
        saveInspectionResponses()
    }

    /**
     * Copies the current view state into the adapter's response at mPosition. It needs a live view
     * and a parent RLSemaFullInspectionDialog; requireView and the cast throw otherwise.
     */
    fun saveInspectionResponses(){
        val adpt = (parentFragment as RLSemaFullInspectionDialog).pagerAdapter
        val editResponse: InspectionResponse? = adpt?.getResponse(mPosition)
        editResponse?.title = getString(R.string.dialog_full_inspection_baseplate_damage_title)
        // When no radio is checked, maintenanceStatus keeps its previous value.
        if ((requireView().findViewById<RadioButton>(R.id.bpd_cb_no_damage)).isChecked) editResponse?.maintenanceStatus = "NO MAINTENANCE REQUIRED"
        if ((requireView().findViewById<RadioButton>(R.id.bpd_cb_minor_damage)).isChecked) editResponse?.maintenanceStatus = "MAINTENANCE REQUIRED"
        if ((requireView().findViewById<RadioButton>(R.id.bpd_cb_maintenance_required)).isChecked) editResponse?.maintenanceStatus = "URGENT MAINTENANCE REQUIRED"
        // issue checkboxes
        val issuesList = mutableListOf<String>()
        // The issues list is rebuilt empty on each call, so unticked boxes drop out. The order is
        // fixed: for missing bolts and corrosion it is ["MISSING BOLTS", "CORROSION"].
        val issues: MutableList<String> = ArrayList(issuesList)
        if ((requireView().findViewById<CheckBox>(R.id.bpd_cb_missing_bolts)).isChecked) issues.add("MISSING BOLTS")
        if ((requireView().findViewById<CheckBox>(R.id.bpd_cb_corrosion)).isChecked) issues.add("CORROSION")
        if ((requireView().findViewById<CheckBox>(R.id.bpd_cb_hazardous_substances)).isChecked) issues.add("HAZARDOUS SUBSTANCES")
        editResponse?.issues = issues.toTypedArray()
        // comments
        editResponse?.notes = (requireView().findViewById<EditTextWithCharCount>(R.id.bpd_txt_notes)).text.toString()
        // action required
        editResponse?.checkboxLevel = minActionRequiredFromCheckboxes.value
        // The two levels are stored separately so a later onStart can restore both and recompute
        // the max.
        editResponse?.selectionLevel = minActionRequiredFromSelection.value

        // When the adapter is null or has no response at mPosition, nothing is written.
        if (editResponse != null) {
            (parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.setResponse(mPosition, editResponse)
        }
    }
}
