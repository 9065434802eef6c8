/*
 * Edits one beams deflection response in the full inspection pager, keeping the pager adapter's
 * copy in step with the page's radio buttons, three measurement fields and notes. onCreateView
 * reads the response and its position from the arguments. onStart wires the listeners, restores
 * the widgets from that response and then saves once. After that, each radio click and each text
 * change calls saveInspectionResponses, which rebuilds the response from the widgets and hands it
 * back to the parent dialog's adapter. Photo steps go to helper objects, which call back into
 * setCallbackAsPhotograph, launchCamera, setPhotos and onPhotoSaved.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2.InspectionResponse
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.EditTextWithCharCount
import com.lanrito.casa.views.Photographs
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * One page of the full inspection pager that records beams deflection: the action required, the
 * beam's length and its vertical and lateral deflection (mm), notes and photos. It edits the
 * response at its position in the parent RLSemaFullInspectionDialog's pager adapter.
 */
class RLSemaFullInspectionBeamsDeflectionDialogFragment : BaseDialog(), View.OnClickListener {

    /**
     * Stays false while onStart restores the widgets, so the text watchers and clicks fired by
     * that restore do not save. It also tells onStart whether it has run before, because it is
     * still true when a later start begins.
     */
    private var isInitialised = false
    /**
     * Indicator colours for each level, resolved in onCreate and zero until then.
     */
    var none = 0
    var minor = 0
    var maintenance = 0
    internal var mData: InspectionResponse = InspectionResponse()
    /**
     * Pager position of the response this page edits; it stays -1 if the arguments carry no
     * "responses" entry.
     */
    private var mPosition: Int = -1
    private val imageHelper = ImageFileHelper()

    fun getImageHelper() = imageHelper

    /** The response this page edits, as the photo helpers look it up. */
    fun getSelectedKey() = mPosition

    /** Values rise with severity, as the response's selection level stores them. */
    enum class ActionRequired(val value: Int) {
        None(0),
        MaintenanceRequired(1),
        UrgentMaintenanceRequired(2);
    }

    companion object {
        /**
         * Keys each constant by its stored level. findByType returns null for a level with no
         * constant, such as 3, and onStart then falls back to None.
         */
        private val actionRequiredMap = ActionRequired.values().associateBy(ActionRequired::value)
        fun findByType(type: Int) = actionRequiredMap[type]
    }

    /**
     * The current selection: onStart sets it from the response and onClick sets it from the button
     * pressed.
     */
    var actionRequired = ActionRequired.None

    // The measurement fields and the keys they are stored under.
    private val measurementFields = listOf(
        R.id.bdf_txt_beam_length to "BEAM_MEASUREMENT",
        R.id.bdf_txt_v_deflection to "V_DEFLECTION_MEASUREMENT",
        R.id.bdf_txt_l_deflection to "L_DEFLECTION_MEASUREMENT",
    )

    /** The camera's result comes back to this page through the app's photo callback. */
    fun setCallbackAsPhotograph() {
        (activity as MainActivity).getApp()?.setActivityCallback(RLSemaFullInspectionBeamsDeflectionDialogFragmentSetCallbackAsPhotograph1(this))
    }

    /**
     * Starts the camera through the image helper, then leaves the photos button enabled and
     * clickable whatever its earlier state. onStart sets enabled again from isFull on the next
     * start.
     */
    fun launchCamera() {
        imageHelper.startCamera(this)
        requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isEnabled = true
        requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isClickable = true
    }

    fun setPhotos() {
        // Each call starts a new daemon thread running the helper object, so the work stays off
        // the UI thread and does not keep the process alive.
        thread(isDaemon = true, block = RLSemaFullInspectionBeamsDeflectionDialogFragmentSetPhotos1(this))
    }

    /** Reloads the thumbnails, a new photo included. */
    fun onPhotoSaved() = setPhotos()

    /**
     * Used only when restoring, since a click already checks its own button within the group.
     */
    private fun updateRadioState(aR: ActionRequired) {
        val group = requireView().findViewById<RadioGroup>(R.id.bdf_action_group)
        when (aR) {
            ActionRequired.None -> group.check(R.id.bdf_cb_no_damage)
            ActionRequired.MaintenanceRequired -> group.check(R.id.bdf_cb_minor_damage)
            ActionRequired.UrgentMaintenanceRequired -> group.check(R.id.bdf_cb_maintenance_required)
        }
    }

    /**
     * SRC_IN tints only the image's opaque pixels with the level's colour, and None uses the
     * transparent colour.
     */
    private fun updateDamageIndicator(aR: ActionRequired) {
        val colour = when (aR) {
            ActionRequired.None -> none
            ActionRequired.MaintenanceRequired -> minor
            ActionRequired.UrgentMaintenanceRequired -> maintenance
        }
        requireView().findViewById<ImageView>(R.id.bdf_img_indicator).setColorFilter(colour, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Fixed upper-case text stored as the response's choice, one text per level.
     */
    private fun choiceOf(aR: ActionRequired) = when (aR) {
        ActionRequired.None -> "NO MAINTENANCE REQUIRED"
        ActionRequired.MaintenanceRequired -> "MAINTENANCE REQUIRED"
        ActionRequired.UrgentMaintenanceRequired -> "URGENT MAINTENANCE REQUIRED"
    }

    override fun onClick(view: View?) {
        // Any other view, a null one included, maps to None.
        actionRequired = when (view?.id) {
            R.id.bdf_cb_minor_damage -> ActionRequired.MaintenanceRequired
            R.id.bdf_cb_maintenance_required -> ActionRequired.UrgentMaintenanceRequired
            else -> ActionRequired.None
        }
        updateDamageIndicator(actionRequired)
        // Saves only once onStart has finished restoring.
        if (isInitialised) saveInspectionResponses()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once here, before onStart needs them for the indicator.
        none = ContextCompat.getColor(requireContext(), R.color.transparent)
        minor = ContextCompat.getColor(requireContext(), R.color.amber_risk)
        maintenance = ContextCompat.getColor(requireContext(), R.color.red_risk)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val thisView = inflater.inflate(R.layout.fragment_full_inspection_beams_deflection, container, false)
        arguments?.let {
            // Without a "responses" entry the page keeps an empty response and position -1. The !!
            // throws if the entry exists but holds null, and a missing "Position" reads as 0.
            if (it.containsKey("responses")) {
                mData = it.getParcelable("responses")!!
                mPosition = it.getInt("Position")
            }
        }
        return thisView
    }

    override fun onStart() {
        super.onStart()
        val photographs = requireView().findViewById<Photographs>(R.id.bdf_photographs)
        photographs.setOriginals(mData.photos)
        // Thumbnails load only on the first start of this instance, because the flag below is
        // still true from the previous start when a later one begins.
        if (!isInitialised) setPhotos()
        // Held false through the setup below so that setText and the wiring of listeners do not
        // trigger saves.
        isInitialised = false

        requireView().findViewById<TextView>(R.id.bdf_heading_action_required).text =
            Util.toDisplayCase(Util.stripMarkup(getString(R.string.dialog_full_inspection_action_required)))
        requireView().findViewById<RadioButton>(R.id.bdf_cb_no_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.bdf_cb_minor_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.bdf_cb_maintenance_required).setOnClickListener(this)
        val saveOnEdit = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isInitialised) saveInspectionResponses()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        // One shared watcher saves on any change to the three measurement fields and to the notes.
        for ((id, _) in measurementFields) requireView().findViewById<EditText>(id).addTextChangedListener(saveOnEdit)
        requireView().findViewById<EditTextWithCharCount>(R.id.bdf_txt_notes).setMaxChars(128)
        requireView().findViewById<EditTextWithCharCount>(R.id.bdf_txt_notes).addTextChangedListener(saveOnEdit)
        // The photos button and a photo's close action each hand this page to a helper object that
        // runs the photo steps.
        requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).setOnClickListener(RLSemaFullInspectionBeamsDeflectionDialogFragmentOnStart2(this))
        photographs.setClosePressed(RLSemaFullInspectionBeamsDeflectionDialogFragmentOnStart3(this))
        // Opens the gallery at the pressed thumbnail's index, over the current list of originals.
        photographs.setThumbPressed { i, _ ->
            (activity as MainActivity).showDialog(PhotoGalleryDialog.newInstance("Inspection", i, photographs.getOriginals()))
        }
        // The button is off while the photo strip reports itself full.
        requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isEnabled = !photographs.isFull()
        // Saves this page first, then calls save on the parent's pager adapter, which is skipped
        // if the adapter is null. The page must be a child of RLSemaFullInspectionDialog, or the
        // cast throws.
        requireView().findViewById<AppCompatButton>(R.id.bdf_button_done).setOnClickListener {
            saveInspectionResponses()
            (parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.save()
        }

        // Restore the page from the mData.
        actionRequired = findByType(mData.selectionLevel) ?: ActionRequired.None
        updateRadioState(actionRequired)
        updateDamageIndicator(actionRequired)
        // A stored 0, whether it was written or the key is missing (optInt gives 0), shows as an
        // empty field. Any other value, a negative one included, shows as digits.
        for ((id, key) in measurementFields) {
            val measurement = mData.measurements.optInt(key)
            requireView().findViewById<EditText>(id).setText(if (measurement != 0) measurement.toString() else "")
        }
        requireView().findViewById<EditTextWithCharCount>(R.id.bdf_txt_notes).setText(mData.notes)
        // The closing save writes the restored state, with this page's title and choice, into the
        // adapter even when nothing was edited.
        isInitialised = true
        saveInspectionResponses()
    }

    fun saveInspectionResponses() {
        val adapter = (parentFragment as RLSemaFullInspectionDialog).pagerAdapter
        // Does nothing if the parent has no adapter or the adapter returns no response for this
        // position.
        val editResponse = adapter?.findResponse(mPosition) ?: return
        editResponse.title = getString(R.string.dialog_full_inspection_beams_deflection_title)
        editResponse.choice = choiceOf(actionRequired)
        editResponse.selectionLevel = actionRequired.value
        // Replaced with a new object, so only these three keys remain. Text that is not a whole
        // number, such as "" or "12.5", is saved as 0, and "12" is saved as 12.
        editResponse.measurements = JSONObject().apply {
            for ((id, key) in measurementFields) put(key, requireView().findViewById<EditText>(id).text.toString().toIntOrNull() ?: 0)
        }
        editResponse.notes = requireView().findViewById<EditTextWithCharCount>(R.id.bdf_txt_notes).text.toString()
        adapter.setResponse(mPosition, editResponse)
    }
}
