/*
 * Shows a leg's stored inspection as a full-screen summary and lets a permitted user supersede it.
 * onCreate reads the arguments. onActivityCreated binds the InspectionViewModel, gives it the QR
 * code, and hooks its data and ack notifications; on ack the dialog opens the full inspection
 * through the delegate and closes. onStart either hides the summary for lack of permission or
 * wires the supersede button and calls renderUI. parseData runs on a worker thread and maps the
 * JSON items into fixed slots. resetSummary, on the UI thread, clears the old rows and calls
 * showData, which builds one row per reportable slot with grey placeholders. loadPhotos then
 * fetches the real images one after another.
 */
package com.lanrito.casa.dialog.inspectionstate.rackingLeg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2
import com.lanrito.casa.di.storage.InspectionViewModel
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.API
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs
import java.util.Locale
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

/**
 * The racking leg's last inspection while it awaits resolution; superseding it starts a new full
 * inspection through the leg info dialog.
 */
class RLSemaInspectionStateDialog : BaseDialog() {
    /**
     * Set in onActivityCreated; renderUI reads it, so that must have run first.
     */
    private lateinit var viewModel: InspectionViewModel

    private var legQRCode = ""
    private var legName = ""
    private var inspectedBy = ""
    private var inspectedDate = ""
    /**
     * When no delegate was set, an ack only dismisses the dialog.
     */
    private var legDelegate: LegInfoDialog? = null

    /**
     * Index into mData of the response whose photos are loading; the chain stops when it reaches
     * mData.size.
     */
    private var photosIndex = 0
    /**
     * Runs parallel to mData, with one strip per response. Slots without a row keep a detached
     * strip, so the indexes still line up.
     */
    var photosList = ArrayList<Photographs>()
    /**
     * Every response's photo references, flattened in row order; the gallery opens on this list.
     */
    private var allPhotosList = ArrayList<String>()

    private var mData = ArrayList<InspectionData2.InspectionResponse>()

    companion object {
        fun newInstance(scanCode: String, legName: String, inspectedBy: String, inspectedDate: String, superseded: Boolean): RLSemaInspectionStateDialog {
            val args = Bundle()
            args.putString("ASSET_SCAN_CODE", scanCode)
            args.putString("ASSET_NAME", legName)
            args.putString("USERNAME", inspectedBy)
            args.putString("DATE_INSPECTED", inspectedDate)
            args.putBoolean("SUPERSEDED", superseded)
            val frag = RLSemaInspectionStateDialog()
            frag.arguments = args
            return frag
        }
    }

    fun setLegDelegate(delegate: LegInfoDialog) {
        legDelegate = delegate
    }

    /**
     * Unknown keys get an empty title.
     */
    private fun getDamageTitle(key: String): String = when (key) {
        "FRONT_DAMAGE" -> getString(R.string.dialog_full_inspection_front_damage_title)
        "SIDE_DAMAGE" -> getString(R.string.dialog_full_inspection_side_damage_title)
        "DIAGONAL_DAMAGE" -> getString(R.string.dialog_full_inspection_diagonal_damage_title)
        "HORIZONTAL_DAMAGE" -> getString(R.string.dialog_full_inspection_horizontal_damage_title)
        "BEAMS_DAMAGE" -> getString(R.string.dialog_full_inspection_beams_damage_title)
        "BEAMS_DEFLECTION" -> getString(R.string.dialog_full_inspection_beams_deflection_title)
        "BASEPLATE_DAMAGE" -> getString(R.string.dialog_full_inspection_baseplate_damage_title)
        else -> ""
    }

    /**
     * Turns a stored choice into a resource name; for example "MAINTENANCE REQUIRED" becomes
     * "maintenance_required". Other text is passed through unchanged.
     */
    private fun toStatusKey(choice: String): String = when (choice) {
        "NO MAINTENANCE REQUIRED" -> "no_maintenance_required"
        "MAINTENANCE REQUIRED" -> "maintenance_required"
        "URGENT MAINTENANCE REQUIRED" -> "urgent_maintenance_required"
        else -> choice
    }

    /** A key with no matching string resource is shown as is. */
    private fun resolveStringKey(key: String): String {
        // getIdentifier returns 0 when no string resource has that name.
        val resId = resources.getIdentifier(key, "string", activity?.packageName)
        return if (resId == 0) key else getString(resId)
    }

    // Photos load one at a time, each fetch starting the next; then the next response's.
    private fun loadPhoto(photosview: Photographs, response: InspectionData2.InspectionResponse, photo: Int) {
        // Runs on the UI thread and puts the bitmap in its slot. It then either fetches the next
        // photo of the same response or refreshes the strip and moves on. For 3 photos the fetches
        // go 0, 1, 2, then the index advances.
        val callback = { bitmap: Bitmap ->
            activity?.runOnUiThread {
                photosview.setPhotoBitmap(bitmap, photo)
                // A later render starts its own chain; this one ends here.
                if (photosList.getOrNull(photosIndex) !== photosview) return@runOnUiThread
                if (response.photos.size > photo + 1) {
                    loadPhoto(photosview, response, photo + 1)
                } else {
                    photosview.refresh()
                    photosIndex++
                    loadPhotos()
                }
            }
            Unit
        }
        val authToken = app?.authInfo?.getString("TOKEN") as String
        activity?.runOnUiThread {
            // The fetch is started from the UI thread, even though the first loadPhoto call comes
            // from a daemon thread.
            activity?.let { API.fetchInspectionImage(it, authToken, response.photos[photo], photosview.thumbSize, callback) }
        }
    }

    private fun loadPhotos() {
        // The whole chain ends here once every response has been visited.
        if (mData.size == photosIndex) return
        val response = mData[photosIndex]
        // Responses without photos are skipped by recursion, so loadPhoto always gets a photo at
        // index 0.
        if (response.photos.size == 0) {
            photosIndex++
            loadPhotos()
            return
        }
        val photosview = photosList[photosIndex]
        thread(isDaemon = true) {
            // Polls in 10 ms steps until the strip is laid out, so thumbSize is usable for the
            // fetch.
            while (!photosview.isReady()) Thread.sleep(10)
            loadPhoto(photosview, response, 0)
        }
    }

    private fun showData() {
        val inspectDate = activity?.let { Util.parseDate(it, inspectedDate) }
        val formatDate = activity?.let { Util.formatDate(it, inspectDate) }
        requireView().findViewById<TextView>(ViewIds.inspection_date).text = Util.toSpanned(
            Util.toMarkup(String.format(getString(R.string.dialog_full_inspection_inspection_date), formatDate)))
        requireView().findViewById<TextView>(ViewIds.inspected_by).text = Util.toSpanned(
            Util.toMarkup(String.format(getString(R.string.dialog_full_inspection_inspected_by), inspectedBy)))
        requireView().findViewById<TextView>(ViewIds.inspected_leg).text = Util.toSpanned(
            Util.toMarkup(String.format(getString(R.string.dialog_full_inspection_inspected_leg), legName)))

        // New lists on each render make the identity check in loadPhoto stop chains started by an
        // earlier render.
        photosList = ArrayList()
        allPhotosList = ArrayList()
        var allPhotosIndex = 0

        // A plain grey square fills every thumbnail slot until the real image arrives.
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.color = ContextCompat.getColor(requireContext(), R.color.photo_placeholder)
        Canvas(bitmap).drawRect(0F, 0F, 100F, 100F, paint)

        for (itemIndex in mData.indices) {
            // A placeholder is added for every slot, skipped ones included, so
            // photosList[itemIndex] can be replaced below.
            photosList.add(Photographs(requireActivity()))
            val response = mData[itemIndex]
            // A slot gets no row when its choice is empty or no maintenance and it has no
            // observations, no notes and no photos. Measurements alone do not bring a row.
            if ((response.choice.isEmpty() || response.choice == "NO MAINTENANCE REQUIRED")
                && response.observations.isEmpty()
                && response.notes.trim() == ""
                && response.photos.size <= 0
            ) continue
            val item = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item, requireView() as ViewGroup?, false) as ViewGroup
            requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).addView(item)
            val photos = item.findViewById<Photographs>(ViewIds.photos)
            photosList[itemIndex] = photos
            // The tag is where this item's photos start in allPhotosList.
            photos.tag = allPhotosIndex
            // The gallery opens at offset + index within allPhotosList.
            photos.thumbPressed = { index: Int, offset: Int ->
                val authToken = app?.authInfo?.getString("TOKEN") as String
                (requireActivity() as MainActivity).showDialog(
                    PhotoGalleryDialog.newInstance("Inspection", offset + index, allPhotosList).buildWithToken(authToken))
            }
            // For example, rows with 2 and then 3 photos get tags 0 and 2, and the running index
            // ends at 5.
            allPhotosIndex += response.photos.size
            allPhotosList.addAll(response.photos)
            // Every slot starts with the grey square until loadPhoto replaces it.
            for (p in 0 until response.photos.size) photos.setPhotoBitmap(bitmap, p)
            photos.refresh()

            val container = item.findViewById<LinearLayout>(ViewIds.action_required_container)
            (container.layoutParams as LinearLayout.LayoutParams).topMargin = dpToPx(8)
            item.findViewById<TextView>(ViewIds.item_name).text = response.name
            item.findViewById<TextView>(ViewIds.action_required).text = resolveStringKey(toStatusKey(response.choice))
            val optionals = item.findViewById<LinearLayout>(ViewIds.item_optionals)
            if (response.observations.isNotEmpty()) {
                (optionals.layoutParams as LinearLayout.LayoutParams).topMargin = dpToPx(8)
                val optional = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item_optional, requireView() as ViewGroup?, false) as ViewGroup
                optionals.addView(optional)
                optional.findViewById<TextView>(ViewIds.optional_name).text = getString(R.string.dialog_full_inspection_additional_observations)
                optional.findViewById<TextView>(ViewIds.optional_detail).text = response.observations.joinToString("\n") {
                    // Each observation becomes an "ar_" resource name; for example "Bent Upright"
                    // becomes "ar_bent_upright", and it is shown as is when no string resource
                    // matches.
                    resolveStringKey("ar_" + it.lowercase(Locale.ROOT).split(" ").joinToString("_"))
                }
            }
            var firstTime = true
            for (key in response.measurements.keys()) {
                // The stored string is parsed as a float and truncated, so "12.7" shows as 12mm;
                // values of 0 or below are not shown.
                val value = response.measurements.getString(key).toFloat().toInt()
                if (value <= 0) continue
                val measurement = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item_optional, requireView() as ViewGroup?, false) as ViewGroup
                // The key, lowercased, is the resource name; for example DAMAGE_MEASUREMENT
                // becomes damage_measurement.
                measurement.findViewById<TextView>(ViewIds.optional_name).text = resolveStringKey(key.lowercase(Locale.ROOT))
                measurement.findViewById<TextView>(ViewIds.optional_detail).text = String.format("%dmm", value)
                optionals.addView(measurement)
                // Only the first measurement shown gets the top margin.
                if (firstTime) (measurement.layoutParams as LinearLayout.LayoutParams).topMargin = dpToPx(8)
                firstTime = false
            }
            val notes = item.findViewById<TextView>(ViewIds.txt_notes)
            if (response.notes.trim() != "") {
                (notes.layoutParams as LinearLayout.LayoutParams).topMargin = dpToPx(8)
                notes.text = response.notes
                notes.visibility = View.VISIBLE
            } else {
                notes.visibility = View.GONE
            }
        }
        // The chain starts over from the first response after every rebuild.
        photosIndex = 0
        loadPhotos()
    }

    fun renderUI() {
        // With no data nothing is parsed, and any rows already shown stay.
        if (viewModel.data.length() == 0) return
        thread { parseData(viewModel.data) }
    }

    // The keys of the stored responses go to the fixed slots of the full inspection.
    private fun parseData(data: JSONArray) {
        // Creates responseCount() empty responses. The slot indexes 0 to 6 below assume there are
        // at least seven.
        mData = ArrayList()
        for (i in 0 until InspectionData2.PageLimits.responseCount()) mData.add(InspectionData2.InspectionResponse())
        val slots = listOf("FRONT_DAMAGE", "SIDE_DAMAGE", "DIAGONAL_DAMAGE", "HORIZONTAL_DAMAGE", "BEAMS_DAMAGE", "BEAMS_DEFLECTION", "BASEPLATE_DAMAGE")
        val deflections = mapOf("BEAMS_DEFLECTION_LENGTH" to "BEAM_MEASUREMENT", "BEAMS_DEFLECTION_VERTICAL" to "V_DEFLECTION_MEASUREMENT",
            "BEAMS_DEFLECTION_LATERAL" to "L_DEFLECTION_MEASUREMENT")
        for (itemIndex in 0 until data.length()) {
            val item = data.get(itemIndex) as JSONObject
            if (!item.has("KEY")) continue
            val key = item.getString("KEY")
            when {
                key in slots -> {
                    val response = mData[slots.indexOf(key)]
                    response.name = getDamageTitle(key)
                    // The title is set even when the item has no choice; the rest of that item is
                    // skipped.
                    if (!item.has("RESPONSE_CHOICE")) continue
                    // Only the first entry of RESPONSE_CHOICE is kept.
                    response.choice = item.getJSONArray("RESPONSE_CHOICE")[0] as String
                    if (item.has("RESPONSE_COMMENT")) response.notes = item.getString("RESPONSE_COMMENT")
                    if (item.has("RESPONSE_MEDIA")) response.photos = Util.parseMedia(item.getJSONArray("RESPONSE_MEDIA"))
                }
                // For example, "SIDE_DAMAGE_MEASUREMENT" becomes SIDE_DAMAGE, slot 1, whose
                // measurements are replaced by DAMAGE_MEASUREMENT. The value is kept as a string
                // and defaults to "0".
                key.endsWith("_DAMAGE_MEASUREMENT") && key.removeSuffix("_MEASUREMENT") in slots ->
                    mData[slots.indexOf(key.removeSuffix("_MEASUREMENT"))].measurements =
                        JSONObject().put("DAMAGE_MEASUREMENT", item.optString("RESPONSE_NUMBER", "0"))
                // For example, "FRONT_DAMAGE_ADD_OBSER" fills slot 0's observations from its
                // choice array.
                key.endsWith("_ADD_OBSER") && key.removeSuffix("_ADD_OBSER") in slots -> {
                    val choices = item.getJSONArray("RESPONSE_CHOICE")
                    mData[slots.indexOf(key.removeSuffix("_ADD_OBSER"))].observations = Array(choices.length()) { choices.getString(it) }
                }
                // Index 5 is BEAMS_DEFLECTION. These keys are added under new names to the slot's
                // existing measurements instead of replacing them.
                key in deflections -> mData[5].measurements.put(deflections.getValue(key), item.optString("RESPONSE_NUMBER", "0"))
            }
        }
        // parseData runs off the UI thread, so the rebuild is posted back to it.
        activity?.runOnUiThread { resetSummary() }
    }

    /** Drops the rows of an earlier showData, keeping the summary's three fixed children. */
    fun resetSummary() {
        val summary = requireView().findViewById<LinearLayout>(ViewIds.inspection_summary)
        // Removes from index 3 until only the first three children remain.
        while (summary.childCount > 3) summary.removeViewAt(3)
        showData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(InspectionViewModel::class.java)
        viewModel.legQRCode = legQRCode
        // Every data update reparses on a new thread and rebuilds the summary.
        viewModel.notifyDataUpdated = { thread { parseData(viewModel.data) } }
        // Superseded: the leg info dialog starts the new inspection.
        viewModel.notifyAck = {
            legDelegate?.openFullInspection()
            dismiss()
        }
        // Attaches only on a fresh creation; after a restore the ViewModelProvider returns the
        // model kept from before.
        if (savedInstanceState == null) {
            viewModel.attach(requireActivity() as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        legQRCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        legName = arguments?.getString("ASSET_NAME") ?: ""
        inspectedBy = arguments?.getString("USERNAME") ?: ""
        inspectedDate = arguments?.getString("DATE_INSPECTED") ?: ""
        // The full-screen style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.dialog_inspection_state, container, false)
        // Keeps the screen awake while the summary is shown.
        contentView.keepScreenOn = true
        super.onViewInflated(savedInstanceState)
        return contentView
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<TextView>(ViewIds.heading).text = getString(R.string.dialog_inspection_state_title)
        requireView().findViewById<ImageButton>(ViewIds.button_close).setOnClickListener { dismiss() }

        // Without create permission on INSPECTION there is nothing to supersede.
        if (!PermissionFlags.hasPermission(permissions, "INSPECTION", PermissionFlags.create)) {
            // Without permission, the button and summary are hidden, the denial message is shown,
            // and renderUI is never called.
            requireView().findViewById<AppCompatButton>(ViewIds.button_inspection_supersede).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.message).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.message).text = getString(R.string.permission_denied)
            requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).visibility = View.GONE
            return
        }
        requireView().findViewById<AppCompatButton>(ViewIds.button_inspection_supersede).setOnClickListener {
            // The click only sends the patch; this handler neither closes the dialog nor opens
            // anything.
            viewModel.sendPatch()
        }
        // Runs on every start; resetSummary clears the old rows, so the rebuild does not add them
        // twice.
        renderUI()
    }
}
