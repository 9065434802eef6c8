/*
 * Drives one page of a full inspection, where beam damage is recorded through a three-level radio
 * selection, two defect checkboxes, notes and photographs. The radio choice and the checkboxes
 * each give a minimum ActionRequired, and the higher code of the two sets the tint of the
 * action-required icon. Once onStart has restored the stored state, edits are copied into the
 * parent RLSemaFullInspectionDialog's pager adapter response at mPosition. Calls must run in
 * order: onCreate loads the tint colours, onCreateView reads the arguments, and onStart wires
 * listeners, restores the views and only then allows saving. Photos are resized, written to file
 * and appended to the adapter's response, and thumbnails load on a background thread that polls
 * until the Photographs view is ready.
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
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.ActionRequired
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2.InspectionResponse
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

/**
 * Implements View.OnClickListener only for the three radio buttons, which are the only views given
 * this as their click listener.
 */
class RLSemaFullInspectionBeamsDamageDialogFragment : BaseDialog(), View.OnClickListener {
    private val logTag: String = RLSemaFullInspectionBeamsDamageDialogFragment::class.java.simpleName
    /**
     * Gates every save from listeners. onStart clears it while it restores views, so listeners
     * fired during restore do not overwrite the adapter. When still true from an earlier onStart,
     * it also stops thumbnails from loading a second time.
     */
    private var isInitialised: Boolean = false;
    /**
     * Holds the response parcel from the arguments. It stays empty when no "responses" key is
     * given.
     */
    private var mData: InspectionResponse = InspectionResponse()
    /**
     * Index into the parent pager adapter for reading and writing this page's response. It stays
     * -1 when the arguments carry no responses.
     */
    private var mPosition: Int = -1

    /**
     * Resolved colour ints for the icon tint, set in onCreate. updateColorFilter uses none
     * (transparent) for None, minor for MaintenanceRequired and maintenance for
     * UrgentMaintenanceRequired.
     */
    var none: Int = 0
    var handle : Int = 0
    var minor : Int = 0
    var maintenance: Int = 0

    /**
     * Shared helper whose currentPhotoPath is changed by setPhotos before each thumbnail load.
     */
    val fs = ImageFileHelper()

    // The layout's views (fragment_full_inspection_beams_damage).
    private val bd_photos: Photographs get() = requireView().findViewById(R.id.bd_photos)
    /**
     * Each getter calls findViewById on every access through requireView. It throws
     * IllegalStateException if used before onCreateView or after the view is destroyed.
     */
    private val bd_button_photos: AppCompatButton get() = requireView().findViewById(R.id.bd_button_photos)
    private val bd_button_save: AppCompatButton get() = requireView().findViewById(R.id.bd_button_save)
    private val bd_radio_group: RadioGroup get() = requireView().findViewById(R.id.bd_radio_group)
    private val bd_cb_no_damage: RadioButton get() = requireView().findViewById(R.id.bd_cb_no_damage)
    private val bd_cb_minor_damage: RadioButton get() = requireView().findViewById(R.id.bd_cb_minor_damage)
    private val bd_cb_maintenance_required: RadioButton get() = requireView().findViewById(R.id.bd_cb_maintenance_required)
    private val bd_cb_missing_locks: CheckBox get() = requireView().findViewById(R.id.bd_cb_missing_locks)
    private val bd_cb_corrosion: CheckBox get() = requireView().findViewById(R.id.bd_cb_corrosion)
    private val bd_img_action_required: ImageView get() = requireView().findViewById(R.id.bd_img_action_required)
    private val bd_txt_notes: EditTextWithCharCount get() = requireView().findViewById(R.id.bd_txt_notes)
    private val bd_heading_action_required: TextView get() = requireView().findViewById(R.id.bd_heading_action_required)

    /**
     * Level that drives the icon tint. It is always the one of the two values below with the
     * larger code. For example, a no-damage selection with corrosion checked gives
     * UrgentMaintenanceRequired.
     */
    private var actionRequiredForDisplay: ActionRequired = ActionRequired.None

    /**
     * Set only by radio clicks or by restoring from the stored selectionAction. Checking a radio
     * button in code does not change it.
     */
    private var minActionRequiredFromSelection: ActionRequired = ActionRequired.None
    private var minActionRequiredFromCheckboxes: ActionRequired = ActionRequired.None

    /**
     * Kept so that a repeated onStart can remove the previous watcher before adding a new one.
     * Without this, each notes edit would trigger more than one save.
     */
    private var notesWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        none = ContextCompat.getColor(requireContext(), R.color.transparent)
        handle = ContextCompat.getColor(requireContext(), R.color.neutral)
        minor = ContextCompat.getColor(requireContext(), R.color.amber_risk)
        maintenance = ContextCompat.getColor(requireContext(), R.color.red_risk)
    }


    /**
     * Registers an app-wide callback that receives the activity after a photo is taken. It shows
     * the parent's working state, and after a 200 ms delay resizes the captured image with fs (600
     * and 0). It then saves the bitmap to a file, appends the path to the adapter response's
     * photos, refreshes the thumbnails and hides the working state.
     */
    private fun registerPhotographCallback() {
        (activity as MainActivity).getApp()?.setPhotographCallback {
            val manager = (it as MainActivity).getApp()?.fragmentManager
            // Finds the parent by fragment tag. The cast throws if no fragment with that tag
            // exists.
            val ff = (manager?.findFragmentByTag("RLSemaFullInspectionDialog") as RLSemaFullInspectionDialog)

            ff.showWorking()

            Handler().postDelayed({
                fs.loadResizedBitmap(600, 0) { bmp ->
                    val file = fs.saveBitmap(it, bmp)
                    var  response: InspectionResponse? = (parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.getResponse(mPosition)
                    response?.photos?.add(file.absolutePath)
                    setPhotos()
                    (parentFragment as RLSemaFullInspectionDialog).hideWorking()
                }
            }, 200)
        }
    }

     /**
      * Runs on a daemon thread and polls every 10 ms until the Photographs view reports isReady.
      * For each stored path it starts a cropped load at thumbnail size. Each load's callback waits
      * for readiness again and then posts setPhoto to the UI thread. Any wait ends the work once
      * view is null.
      */
     private fun setPhotos() {
        // Load each thumbnail once the photographs view is ready
        thread(isDaemon = true) {
            while (true) {
                val p = view?.findViewById<Photographs>(R.id.bd_photos) ?: return@thread
                if (p.isReady) {
                    for (i in 0 until mData.photos.size) {
                        // Copied so the asynchronous callback places the bitmap at this photo's
                        // slot.
                        val photoIndex = i
                        while (true) {
                            val p = view?.findViewById<Photographs>(R.id.bd_photos) ?: return@thread
                            if (p.isReady) {
                                // loadCroppedBitmap receives only the size, so the path for this
                                // load is passed through fs.currentPhotoPath.
                                fs.currentPhotoPath = mData.photos[i]
                                fs.loadCroppedBitmap(p.getThumbSize()) { bitmap ->
                                    while(true) {
                                        val p = view?.findViewById<Photographs>(R.id.bd_photos) ?: break
                                        if (p.isReady) {
                                            activity?.runOnUiThread {
                                                val photos: Photographs? = view?.findViewById<Photographs>(R.id.bd_photos)
                                                if (photos != null) {
                                                    photos.setPhoto(bitmap, photoIndex)

                                                    // Turns off the add-photo button once the view is
                                                    // full.
                                                    bd_button_photos.isEnabled = !photos.isFull
                                                    bd_button_photos.isClickable =
                                                        !photos.isFull
                                                }
                                            }
                                            break;
                                        }
                                        Thread.sleep(10)
                                    }
                                }
                                // Leaves the wait loop once this load has started, so the for loop
                                // moves on to the next photo without waiting for the bitmap.
                                break
                            }
                            Thread.sleep(10)
                        }
                    }
                    break;
                }
                Thread.sleep(10)
            }
        }
    }


    /**
     * Starts the camera only if some activity resolves the capture intent. It writes the output to
     * a new file in the app's external pictures directory, shared through a FileProvider with the
     * authority packageName.fileprovider. If file creation throws an IOException, it shows an
     * alert instead. The photo button is re-enabled on every path.
     */
    private fun launchCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {

                    val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

                    fs.createImageFile(storageDir!!)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    (activity as MainActivity).showDialog(AlertDialogFactory.build(getString(R.string.alert_could_not_create_file), true))
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireActivity().packageName}.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The result arrives under CasaApp.REQUEST_PHOTO and is handled through the
                    // callback set in registerPhotographCallback.
                    startActivityForResult(takePictureIntent, CasaApp.REQUEST_PHOTO)
                }
            }
        }
        // Re-enable the add photo button
        bd_button_photos.isEnabled = true
        bd_button_photos.isClickable = true
    }


    /**
     * Checks the radio button that matches the given level, then disables options below the
     * checkbox minimum. MaintenanceRequired disables no damage. UrgentMaintenanceRequired disables
     * both no damage and minor. None re-enables both.
     */
    private fun updateRadioButtons(aR: ActionRequired) {
        when (aR) {
            ActionRequired.None ->
                bd_radio_group.check(R.id.bd_cb_no_damage)
            ActionRequired.MaintenanceRequired ->
                bd_radio_group.check(R.id.bd_cb_minor_damage)
            ActionRequired.UrgentMaintenanceRequired ->
                bd_radio_group.check(R.id.bd_cb_maintenance_required)
        }
        // Re-enabling of minor damage at the end is reached only for None and MaintenanceRequired,
        // because the urgent branch returns first.
        when (minActionRequiredFromCheckboxes) {
            ActionRequired.None  -> bd_cb_no_damage.isEnabled = true
            ActionRequired.MaintenanceRequired ->  bd_cb_no_damage.isEnabled = false
            ActionRequired.UrgentMaintenanceRequired ->  {
                bd_cb_no_damage.isEnabled = false
                bd_cb_minor_damage.isEnabled = false
                return
            }
            else -> return
        }
        bd_cb_minor_damage.isEnabled = true
    }

    private fun updateColorFilter(aR: ActionRequired) {
        when (aR) {
            ActionRequired.None ->
                bd_img_action_required.setColorFilter(none, PorterDuff.Mode.SRC_IN)
            ActionRequired.MaintenanceRequired ->
                bd_img_action_required.setColorFilter(minor, PorterDuff.Mode.SRC_IN)
            ActionRequired.UrgentMaintenanceRequired ->
                bd_img_action_required.setColorFilter(maintenance, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the layout and arguments are handled here. View wiring waits for onStart, because
        // the view getters need requireView.
        val v = inflater.inflate(R.layout.fragment_full_inspection_beams_damage, container, false) as ViewGroup

        val args = arguments
        if (args != null && args.containsKey("responses")) {
            // Throws if the key is present but holds null.
            mData = args.getParcelable("responses")!!
            mPosition = args.getInt("Position")
        }

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes into the adapter's response at mPosition, not into mData. It sets the title, sets the
     * status from whichever radio is checked, and builds defects with missing locks before
     * corrosion. It also writes the notes and both action codes. For example, minor damage with
     * corrosion gives "MAINTENANCE REQUIRED" and ["CORROSION"]. Nothing happens if the adapter or
     * the response is null.
     */
    fun saveResponses() {
        val f = (parentFragment as RLSemaFullInspectionDialog).pagerAdapter

        (f?.getResponse(mPosition))?.run {
            title = getString(R.string.dialog_full_inspection_beams_damage_title)
            if (bd_cb_no_damage.isChecked) status = "NO MAINTENANCE REQUIRED"
            if (bd_cb_minor_damage.isChecked) status = "MAINTENANCE REQUIRED"
            if (bd_cb_maintenance_required.isChecked) status = "URGENT MAINTENANCE REQUIRED"

            val l: MutableList<String> = mutableListOf();
            var defects = l.toMutableList()

            if (bd_cb_missing_locks.isChecked) {
                defects.add("MISSING LOCKS")
            }

            if (bd_cb_corrosion.isChecked) {
                defects.add("CORROSION")
            }
            setDefects(defects.toTypedArray())
            notes = bd_txt_notes.text.toString()
            setCheckboxAction(minActionRequiredFromCheckboxes.code)
            setSelectionAction(minActionRequiredFromSelection.code)

            f?.setResponse(mPosition, this)
        }
    }

    /**
     * Maps the clicked radio to a selection level. It then recomputes the displayed level as the
     * higher of the selection and checkbox codes, falling back to None for an unknown code.
     */
    override fun onClick(btn: View?) {
        if (btn != null) {
            when (btn.id) {
                R.id.bd_cb_no_damage -> minActionRequiredFromSelection = ActionRequired.None
                R.id.bd_cb_minor_damage -> minActionRequiredFromSelection = ActionRequired.MaintenanceRequired
                R.id.bd_cb_maintenance_required -> minActionRequiredFromSelection = ActionRequired.UrgentMaintenanceRequired
            }
        }

        actionRequiredForDisplay = fromType(minActionRequiredFromCheckboxes.code.coerceAtLeast(minActionRequiredFromSelection.code)) ?: ActionRequired.None
        updateColorFilter(actionRequiredForDisplay)
        if (isInitialised) saveResponses()
    }

    /**
     * The Photographs view gets the full-size paths first, and thumbnails are filled in later by
     * setPhotos.
     */
    override fun onStart() {
        super.onStart()
        bd_photos.setOriginals(mData.photos)

        if (!isInitialised) {
            setPhotos()
        }

        // Blocks saves while the listeners below are attached and the views are restored.
        isInitialised = false

        bd_heading_action_required
            .text = Util.formatText(Util.normalize(getString(R.string.dialog_full_inspection_action_required)))

        bd_cb_no_damage.setOnClickListener(this)
        bd_cb_minor_damage.setOnClickListener(this)
        bd_cb_maintenance_required.setOnClickListener(this)

        // Corrosion outranks missing locks, and with neither checked the checkbox level is None.
        // The radio group is then moved to the displayed level. Because check() does not fire
        // onClick, the selection level is kept, and unchecking restores the display to it.
        val colourLambda = { _: CompoundButton, _: Boolean ->
            minActionRequiredFromCheckboxes = when {
                bd_cb_corrosion.isChecked -> ActionRequired.UrgentMaintenanceRequired
                bd_cb_missing_locks.isChecked -> ActionRequired.MaintenanceRequired
                else -> ActionRequired.None
            }
            actionRequiredForDisplay = fromType(
                minActionRequiredFromCheckboxes.code.coerceAtLeast(minActionRequiredFromSelection.code))!!
            updateColorFilter(actionRequiredForDisplay)
            updateRadioButtons(actionRequiredForDisplay)
            if (isInitialised) saveResponses()
            Unit
        }

        bd_cb_missing_locks.setOnCheckedChangeListener(colourLambda)
        bd_cb_corrosion.setOnCheckedChangeListener(colourLambda)

        notesWatcher?.let { bd_txt_notes.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Applies the 128-character limit after every change.
                bd_txt_notes.setMaxChars(128)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Saves on every keystroke once restoring is finished.
                if (isInitialised) saveResponses()
            }
        }
        notesWatcher = watcher
        bd_txt_notes.addTextChangedListener(watcher)

        // Take a photograph button
        bd_button_photos.setOnClickListener {
            // Disable the button
            bd_button_photos.isEnabled = false
            // Disabled to stop a second launch while one is pending. launchCamera re-enables it
            // when it returns, and so does the permission request below.
            bd_button_photos.isClickable = false
            // Ask for camera permission first if it has not been granted
            if (ContextCompat.checkSelfPermission(context as Context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                (activity?.application as CasaApp).setPermissionCallback {
                    // Runs only when the permission result reaches CasaApp's callback.
                    registerPhotographCallback()
                    launchCamera()
                }
                ActivityCompat.requestPermissions(activity as Activity, arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
                // The button is re-enabled right away so the user can try again if permission is
                // refused.
                bd_button_photos.isEnabled = true
                bd_button_photos.isClickable = true
            } else {
                registerPhotographCallback()
                launchCamera()
            }
        }

        // Removes a thumbnail only after the PhotoCaptureDialog reports completion. The add button
        // is then re-enabled if room has been freed.
        bd_photos.setClosePressed { index: Int ->
            val dialog = PhotoCaptureDialog.newInstance()
            dialog.setOnComplete {
                bd_photos.removePhoto(index)

                bd_button_photos.isEnabled = !bd_photos.isFull;
                bd_button_photos.isClickable = !bd_photos.isFull;
            }
            (activity as MainActivity).showDialog(dialog)
        }
        // Opens the gallery at the pressed thumbnail over all the original paths.
        bd_photos.setThumbPressed { index: Int, _: Int ->
            val images = bd_photos.getOriginals()
            (activity as MainActivity).showDialog(PhotoGalleryDialog.newInstance("Inspection", index, images))
            Unit
        }

        bd_button_save.setOnClickListener {
            // Copies the current view state into the adapter first, so the adapter's save includes
            // it.
            saveResponses()
            (parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.save()
        }

        // Defaults to no damage, so an empty or unrecognised stored status leaves that option
        // checked.
        bd_radio_group.check(R.id.bd_cb_no_damage)
        when (mData.status) {
            "URGENT MAINTENANCE REQUIRED" -> bd_radio_group.check(R.id.bd_cb_maintenance_required)
            "MAINTENANCE REQUIRED" -> bd_radio_group.check(R.id.bd_cb_minor_damage)
            "NO MAINTENANCE REQUIRED" -> bd_radio_group.check(R.id.bd_cb_no_damage)
        }
        // Fires the notes watcher, but no save follows because isInitialised is still false.
        bd_txt_notes.setText(mData.notes)

        // The stored codes must match an ActionRequired code. An unknown code throws a
        // NullPointerException here.
        minActionRequiredFromSelection = fromType(mData.selectionAction)!!
        minActionRequiredFromCheckboxes = fromType(mData.checkboxAction)!!
        actionRequiredForDisplay = fromType(
            minActionRequiredFromCheckboxes.code.coerceAtLeast(minActionRequiredFromSelection.code))!!
        updateColorFilter(actionRequiredForDisplay)
        // Saving turns on only now, and one save runs so the adapter holds the restored state.
        isInitialised = true
        saveResponses()
    }

    companion object {
        /**
         * Lookup from code to enum value. fromType returns null for a code with no match.
         */
        private val actionRequiredMap = ActionRequired.values().associateBy(ActionRequired::code)
        fun fromType(type: Int) = actionRequiredMap[type]
    }
}
