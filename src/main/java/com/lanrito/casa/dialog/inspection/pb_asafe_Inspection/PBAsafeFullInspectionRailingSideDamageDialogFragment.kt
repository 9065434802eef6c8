/*
 * Edits one railing and side post response item. onCreateView takes the item and its key from the
 * arguments, and onStart wires the radio buttons, damage checkboxes, notes and photo strip,
 * filling them from the item on the first start. After that, every change calls
 * saveInspectionResponses, which writes the page into the parent dialog's item returned by
 * findSide(sideKey). Photos are taken through RailingSidePhotosButtonClickListener and
 * ActivityPhotoCallback, and their thumbnails are loaded off the UI thread by
 * RailingSidePhotoLoader. isInitialised stops the listeners from saving while onStart is still
 * setting the views.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import android.graphics.PorterDuff
import android.os.Bundle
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
import androidx.core.content.ContextCompat
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.EditTextWithCharCount
import com.lanrito.casa.views.Photographs
import kotlin.concurrent.thread

/**
 * The second page of the barrier post's full inspection: the railings and side posts. The action
 * they need, the types of damage, notes and photos go to the response item at sideKey of the
 * parent PBAsafeFullInspectionDialog's InspectionData.
 */
class PBAsafeFullInspectionRailingSideDamageDialogFragment : BaseDialog(), View.OnClickListener {

    /**
     * Gates every listener's save. It is false while onStart sets the views, so restoring them
     * does not write half-filled values into the item.
     */
    private var isInitialised = false
    /**
     * Indicator colours, resolved in onCreate: none is transparent, minor is amber, and
     * maintenance is red.
     */
    var none = 0
    var minor = 0
    var maintenance = 0
    /**
     * The item taken from the arguments. It fills the page and gives RailingSidePhotoLoader the
     * photo paths; saves go to the item that findSide(sideKey) returns, not to this field.
     */
    var mData = InspectionData.ResponseItem()
    /**
     * Key of this page's item in the parent's data; it stays -1 unless the arguments supply one.
     */
    var sideKey = -1
    /**
     * Shared with the photo loader through photoUtil(), which sets its currentPhotoPath before
     * each load.
     */
    private val fs = ImageFileHelper()

    /**
     * Each value maps to one radio button, one indicator colour and one choice string.
     */
    enum class ActionRequired { None, MaintenanceRequired, UrgentMaintenanceRequired }

    var actionRequired = ActionRequired.None

    companion object {
        /** The damage-type checkboxes and the types they record. */
        private val DAMAGE_TYPES = listOf(
            R.id.sd_cb_bent to "BENT",
            R.id.sd_cb_cracked to "CRACKED",
            R.id.sd_cb_detached to "DETACHED",
        )
    }

    fun photoUtil() = fs

    fun findViewById(id: Int): View? = view?.findViewById(id)

    /** The camera's photo comes back to ActivityPhotoCallback through the app's photo callback. */
    fun preparePhotoCapture() {
        (activity as MainActivity).getApp()?.setActivityCallback(ActivityPhotoCallback(this))
    }

    fun startPhotoCapture() {
        // Rechecks the photos button after the camera has been started.
        fs.startCamera(this)
        updatePhotoButtons()
    }

    /** Loads the thumbnails of the item's photos, off the UI thread. */
    fun reloadPhotos() {
        // Runs on a daemon thread, so a pending load does not keep the process alive; the loader
        // stops waiting once the fragment is no longer added.
        thread(isDaemon = true, block = RailingSidePhotoLoader(this))
    }

    /** The photos button works while the strip has room. */
    private fun updatePhotoButtons() {
        // The button is disabled once the strip cannot take another photo.
        val full = requireView().findViewById<Photographs>(R.id.sd_photographs).isFull()
        requireView().findViewById<AppCompatButton>(R.id.sd_button_photos).isEnabled = !full
        requireView().findViewById<AppCompatButton>(R.id.sd_button_photos).isClickable = !full
    }

    private fun updateRadioState(aR: ActionRequired) {
        val group = requireView().findViewById<RadioGroup>(R.id.sd_action_group)
        when (aR) {
            ActionRequired.None -> group.check(R.id.sd_cb_no_damage)
            ActionRequired.MaintenanceRequired -> group.check(R.id.sd_cb_minor_damage)
            ActionRequired.UrgentMaintenanceRequired -> group.check(R.id.sd_cb_maintenance_required)
        }
    }

    private fun updateDamageIndicator(aR: ActionRequired) {
        val colour = when (aR) {
            ActionRequired.None -> none
            ActionRequired.MaintenanceRequired -> minor
            ActionRequired.UrgentMaintenanceRequired -> maintenance
        }
        requireView().findViewById<ImageView>(R.id.sd_img_indicator).setColorFilter(colour, PorterDuff.Mode.SRC_IN)
    }

    private fun choiceOf(aR: ActionRequired) = when (aR) {
        ActionRequired.None -> "NO MAINTENANCE REQUIRED"
        ActionRequired.MaintenanceRequired -> "MAINTENANCE REQUIRED"
        ActionRequired.UrgentMaintenanceRequired -> "URGENT MAINTENANCE REQUIRED"
    }

    override fun onClick(view: View?) {
        // Any other id, including a null view, means no damage.
        actionRequired = when (view?.id) {
            R.id.sd_cb_minor_damage -> ActionRequired.MaintenanceRequired
            R.id.sd_cb_maintenance_required -> ActionRequired.UrgentMaintenanceRequired
            else -> ActionRequired.None
        }
        updateDamageIndicator(actionRequired)
        // Saves only after onStart has finished restoring the page.
        if (isInitialised) saveInspectionResponses()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        none = ContextCompat.getColor(requireContext(), R.color.transparent)
        minor = ContextCompat.getColor(requireContext(), R.color.amber_risk)
        maintenance = ContextCompat.getColor(requireContext(), R.color.red_risk)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val thisView = inflater.inflate(R.layout.fragment_post_full_inspection_railing_side, container, false)
        // The item and key are taken only when the arguments carry "responses"; otherwise the
        // empty item and -1 stay.
        arguments?.let {
            if (it.containsKey("responses")) {
                mData = it.getParcelable("responses")!!
                sideKey = it.getInt("Position")
            }
        }
        return thisView
    }

    override fun onStart() {
        super.onStart()
        val photographs = requireView().findViewById<Photographs>(R.id.sd_photographs)
        photographs.setOriginals(mData.photos)
        // Captured before isInitialised is cleared, so it is true only on the first start of this
        // instance. Clearing the flag keeps the restoring below from saving.
        val firstStart = !isInitialised
        if (!isInitialised) reloadPhotos()
        isInitialised = false

        requireView().findViewById<TextView>(R.id.sd_heading_action_required).text =
            Util.toDisplayCase(Util.stripMarkup(getString(R.string.dialog_full_inspection_action_required)))
        requireView().findViewById<RadioButton>(R.id.sd_cb_no_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.sd_cb_minor_damage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.sd_cb_maintenance_required).setOnClickListener(this)
        // On the first start, each box is ticked if its type is in the item. The listeners are set
        // on every start.
        DAMAGE_TYPES.forEach { (id, type) ->
            if (firstStart) requireView().findViewById<CheckBox>(id).isChecked = type in mData.damageTypes
            requireView().findViewById<CheckBox>(id).setOnCheckedChangeListener { _, _ -> if (isInitialised) saveInspectionResponses() }
        }
        // Notes are limited to 128 characters.
        requireView().findViewById<EditTextWithCharCount>(R.id.sd_txt_notes).setMaxChars(128)
        requireView().findViewById<EditTextWithCharCount>(R.id.sd_txt_notes).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isInitialised) saveInspectionResponses()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        requireView().findViewById<AppCompatButton>(R.id.sd_button_photos).setOnClickListener(RailingSidePhotosButtonClickListener(this))
        photographs.setClosePressed(PhotoIndexCallback(this))
        // Opens the gallery at the pressed thumbnail's index with all of the strip's photo paths.
        photographs.setThumbPressed { i, _ ->
            (activity as MainActivity).showDialog(PhotoGalleryDialog.newInstance("Inspection", i, photographs.getOriginals()))
        }
        updatePhotoButtons()
        // Saves this page, then asks the parent's InspectionData to save.
        requireView().findViewById<AppCompatButton>(R.id.sd_button_done).setOnClickListener {
            saveInspectionResponses()
            (parentFragment as PBAsafeFullInspectionDialog).inspectionData()?.save()
        }

        // On the first start, restore the page from the response item.
        if (firstStart) actionRequired = when (mData.choice) {
            "MAINTENANCE REQUIRED" -> ActionRequired.MaintenanceRequired
            "URGENT MAINTENANCE REQUIRED" -> ActionRequired.UrgentMaintenanceRequired
            else -> ActionRequired.None
        }
        // Runs on every start, so the radio group and indicator follow actionRequired, which keeps
        // its value across stops.
        updateRadioState(actionRequired)
        updateDamageIndicator(actionRequired)
        if (firstStart) requireView().findViewById<EditTextWithCharCount>(R.id.sd_txt_notes).setText(mData.notes)
        // Set only after all views are filled; the save that follows writes the restored page
        // once.
        isInitialised = true
        saveInspectionResponses()
    }

    fun saveInspectionResponses() {
        // Returns without saving if the parent has no adapter yet or no item for sideKey. The cast
        // throws if the parent fragment is not a PBAsafeFullInspectionDialog.
        val item = (parentFragment as PBAsafeFullInspectionDialog).inspectionData()?.findSide(sideKey) ?: return
        item.title = getString(R.string.dialog_post_inspection_railing_side_post)
        // For example, MaintenanceRequired is stored as "MAINTENANCE REQUIRED".
        item.choice = choiceOf(actionRequired)
        // For example, with bent and detached ticked, damageTypes becomes ["BENT", "DETACHED"], in
        // DAMAGE_TYPES order.
        item.damageTypes = DAMAGE_TYPES.filter { requireView().findViewById<CheckBox>(it.first).isChecked }.map { it.second }.toTypedArray()
        item.notes = requireView().findViewById<EditTextWithCharCount>(R.id.sd_txt_notes).text.toString()
    }
}
