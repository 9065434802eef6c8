/*
 * Edits one horizontal damage response in the full inspection pager: the shared ActionRequired
 * level, one damage measurement, notes and photos. onCreateView reads the response and its
 * position from the arguments. onStart wires the listeners, restores the widgets and saves once.
 * Later clicks and edits each rebuild the response in saveInspectionResponses and write it to the
 * parent dialog's pager adapter. Unlike the radio and button listeners, the text watchers are
 * attached only once per view instance, tracked through watchedView.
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
import com.lanrito.casa.base.ActionRequired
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
 * One page of the full inspection pager that records horizontal damage: the action required, the
 * damage measured (mm), notes and photos. It edits the response at mPosition in the parent
 * RLSemaFullInspectionDialog's pager adapter.
 */
class RLSemaFullInspectionHorizontalDamageDialogFragment : BaseDialog(), View.OnClickListener {

    /**
     * False while onStart restores the widgets, so those changes do not save. It is still true
     * from the previous start when a later start begins, which skips the thumbnail reload.
     */
    private var isInitialised = false
    /**
     * The view whose fields already carry the watchers and the 128-character limit. onStart adds
     * them again only when requireView returns a different view, such as one made by a new
     * onCreateView.
     */
    private var watchedView: View? = null
    /**
     * Indicator colours, resolved in onCreate.
     */
    var none = 0
    var minor = 0
    var maintenance = 0
    var mData: InspectionResponse = InspectionResponse()
    /**
     * Stays -1 unless the arguments carry a "responses" entry.
     */
    private var mPosition: Int = -1
    val imageHelper = ImageFileHelper()

    /** The response this page edits, as the photo helpers look it up. */
    val inspectionKey: Int get() = mPosition

    private var actionRequired = ActionRequired.None

    companion object {
        /**
         * Keys the shared constants by code. fromType returns null for an unknown code, and
         * onStart then uses None.
         */
        private val actionRequiredMap = ActionRequired.values().associateBy(ActionRequired::code)
        fun fromType(type: Int) = actionRequiredMap[type]
    }

    private fun photographs() = requireView().findViewById<Photographs>(R.id.photographs)

    private fun photosButton() = requireView().findViewById<AppCompatButton>(R.id.hd_button_photos)

    /** The camera's result comes back to this page through the app's photo callback. */
    fun prepareCameraPage() {
        (activity as MainActivity).getApp()?.setActivityCallback(CameraCaptureLauncher(this))
    }

    /** Reloads the thumbnails, a new photo included. */
    fun finishPhotoCapture() {
        // Each call starts a new daemon thread, so the loader runs off the UI thread and does not
        // keep the process alive.
        thread(isDaemon = true, block = PhotoThumbnailLoader(this))
    }

    /**
     * Starts the camera, then leaves the photos button enabled and clickable whatever its earlier
     * state; onStart resets enabled from isFull.
     */
    fun startPhotoLoading() {
        imageHelper.startCamera(this)
        photosButton().isEnabled = true
        photosButton().isClickable = true
    }

    /**
     * Used only on restore, since a click checks its own button.
     */
    private fun updateRadioState(aR: ActionRequired) {
        val group = requireView().findViewById<RadioGroup>(R.id.hd_action_group)
        when (aR) {
            ActionRequired.None -> group.check(R.id.hd_cb_no_damage)
            ActionRequired.MaintenanceRequired -> group.check(R.id.hd_cb_minor_damage)
            ActionRequired.UrgentMaintenanceRequired -> group.check(R.id.hd_cb_maintenance_required)
        }
    }

    /**
     * SRC_IN tints only the image's opaque pixels, and None uses the transparent colour.
     */
    private fun updateDamageIndicator(aR: ActionRequired) {
        val colour = when (aR) {
            ActionRequired.None -> none
            ActionRequired.MaintenanceRequired -> minor
            ActionRequired.UrgentMaintenanceRequired -> maintenance
        }
        requireView().findViewById<ImageView>(R.id.hd_img_indicator).setColorFilter(colour, PorterDuff.Mode.SRC_IN)
    }

    override fun onClick(view: View?) {
        // Any other view, a null one included, gives None.
        actionRequired = when (view?.id) {
            R.id.hd_cb_minor_damage -> ActionRequired.MaintenanceRequired
            R.id.hd_cb_maintenance_required -> ActionRequired.UrgentMaintenanceRequired
            else -> ActionRequired.None
        }
        updateDamageIndicator(actionRequired)
        // Saves only after onStart has finished restoring.
        if (isInitialised) saveInspectionResponses()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved here, before onStart first tints the indicator.
        none = ContextCompat.getColor(requireContext(), R.color.transparent)
        minor = ContextCompat.getColor(requireContext(), R.color.amber_risk)
        maintenance = ContextCompat.getColor(requireContext(), R.color.red_risk)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val thisView = inflater.inflate(R.layout.fragment_full_inspection_horizontal_damage, container, false)
        arguments?.let {
            if (it.containsKey("responses")) {
                // The !! throws if "responses" is present but null, and a missing "Position" reads
                // as 0.
                mData = it.getParcelable("responses")!!
                mPosition = it.getInt("Position")
            }
        }
        return thisView
    }

    override fun onStart() {
        super.onStart()
        photographs().setOriginals(mData.photos)
        // Loads thumbnails only on the first start of this instance.
        if (!isInitialised) finishPhotoCapture()
        // Kept false through the setup so that setText and the listener wiring do not save.
        isInitialised = false

        requireView().findViewById<TextView>(R.id.hd_heading_action_required).text =
            Util.toDisplayCase(Util.stripMarkup(getString(R.string.dialog_full_inspection_action_required)))
        requireView().findViewById<RadioButton>(R.id.hd_cb_no_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.hd_cb_minor_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.hd_cb_maintenance_required).setOnClickListener(this)
        val saveOnEdit = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isInitialised) saveInspectionResponses()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        // Identity comparison: the watchers are skipped when this is the same view object as at
        // the last start.
        if (watchedView !== requireView()) {
            requireView().findViewById<EditText>(R.id.hd_txt_measurement).addTextChangedListener(saveOnEdit)
            requireView().findViewById<EditTextWithCharCount>(R.id.hd_txt_notes).setMaxChars(128)
            requireView().findViewById<EditTextWithCharCount>(R.id.hd_txt_notes).addTextChangedListener(saveOnEdit)
            watchedView = requireView()
        }
        // Both photo actions pass this page to helper objects that run the camera and thumbnail
        // steps.
        photosButton().setOnClickListener(PhotoButtonClickListener(this))
        photographs().setClosePressed(PhotoSlotClickListener(this))
        photographs().setThumbPressed { i, _ ->
            (activity as MainActivity).showDialog(PhotoGalleryDialog.newInstance("Inspection", i, photographs().getOriginals()))
        }
        // Disabled while the photo strip reports itself full.
        photosButton().isEnabled = !photographs().isFull()
        // Saves this page, then calls save on the parent's adapter when it is not null. The cast
        // throws unless the parent is RLSemaFullInspectionDialog.
        requireView().findViewById<AppCompatButton>(R.id.hd_button_done).setOnClickListener {
            saveInspectionResponses()
            (parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.save()
        }

        // Restore the page from the response.
        actionRequired = fromType(mData.selectionAction) ?: ActionRequired.None
        updateRadioState(actionRequired)
        updateDamageIndicator(actionRequired)
        // Zero or below, or a missing key (optInt gives 0), shows as an empty field. For example,
        // 15 shows "15".
        val measurement = mData.measurements.optInt("DAMAGE_MEASUREMENT")
        requireView().findViewById<EditText>(R.id.hd_txt_measurement).setText(if (measurement > 0) measurement.toString() else "")
        requireView().findViewById<EditTextWithCharCount>(R.id.hd_txt_notes).setText(mData.notes)
        isInitialised = true
        // Writes the restored state and the page title into the adapter even when nothing changed.
        saveInspectionResponses()
    }

    fun saveInspectionResponses() {
        val adapter = (parentFragment as RLSemaFullInspectionDialog).pagerAdapter
        // Skips the save if there is no adapter or no response for mPosition.
        val editResponse = adapter?.getResponse(mPosition) ?: return
        editResponse.title = getString(R.string.dialog_full_inspection_horizontal_damage_title)
        editResponse.choice = actionRequired.choice
        editResponse.selectionAction = actionRequired.code
        // Replaces the measurements with a new object holding only DAMAGE_MEASUREMENT. Text that
        // fails toIntOrNull, such as "", is saved as 0.
        editResponse.measurements = JSONObject().put("DAMAGE_MEASUREMENT",
            requireView().findViewById<EditText>(R.id.hd_txt_measurement).text.toString().toIntOrNull() ?: 0)
        editResponse.notes = requireView().findViewById<EditTextWithCharCount>(R.id.hd_txt_notes).text.toString()
        adapter.setResponse(mPosition, editResponse)
    }
}
