/*
 * Shows a read-only summary of one racking leg inspection, built from the response list held by
 * InspectionViewModel. onCreate reads the arguments and onActivityCreated binds the view model.
 * Each time responses arrive, or when onStart calls renderUI, parseResponses runs on a worker
 * thread and sorts the entries into fixed damage slots plus the leg's risk fields. It then posts
 * refreshSummary to the UI thread, which clears the old rows and lets showData rebuild the risk
 * banner and one row per non-empty slot. Last, setPhotos and loadPhoto download thumbnails one
 * slot and one photo at a time, moving through mPhotosIndex.
 */
package com.lanrito.casa.dialog.inspectionview.rackingLeg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2
import com.lanrito.casa.di.settings.InspectionViewModel
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.API
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class RLSemaInspectionViewDialog : BaseDialog()
{
    private val logTag = RLSemaInspectionViewDialog::class.java.simpleName
    // View model
    private lateinit var viewModel: InspectionViewModel
    /**
     * Filled from the fragment arguments in onCreate. The keys there must match the ones written
     * by newInstance.
     */
    private var mInspectionId = 0
    private var mLegName = ""
    private var mInspectedBy = ""
    private var mInspectedDate = ""
    /**
     * Written by parseResponses on a worker thread and read by showData on the UI thread. The last
     * response entry that carries the matching key decides each value.
     */
    private var riskType = ""
    private var isEscalatedRisk = false
    private var escalatedRiskAfter = 0
    /**
     * Position in mData and photosList of the slot whose photos are loading now. Callbacks on
     * worker threads advance it under the dialog's monitor, and showData resets it to zero.
     */
    private var mPhotosIndex = 0

    /**
     * Receives openFullInspection when the view model reports completion, just before this dialog
     * dismisses itself.
     */
    var delegate: LegInfoDialog? = null

    /**
     * Holds one Photographs view per mData slot, so index i always lines up with mData[i]. Each
     * showData replaces the whole list, which is how running photo chains notice that they are
     * stale.
     */
    var photosList = ArrayList<Photographs>()
    /**
     * Flat list of every shown photo in row order, handed whole to the gallery so it can page
     * across all rows.
     */
    private var allPhotosList = ArrayList<String>()

    // Summary div
    private var mData: ArrayList<InspectionData2.InspectionResponse> =
        ArrayList<InspectionData2.InspectionResponse>()

    companion object
    {
        // Packs the four values into the argument bundle so they survive re-creation of the
        // fragment and are read back in onCreate.
        fun newInstance(inspectionId: Int, legName: String, inspectedBy: String, inspectedDate: String): RLSemaInspectionViewDialog
        {
            val dialog = RLSemaInspectionViewDialog()
            val args = Bundle()
            args.putInt("INSPECTION_ID", inspectionId)
            args.putString("ASSET_NAME", legName)
            args.putString("USERNAME", inspectedBy)
            args.putString("DATE_INSPECTED", inspectedDate)
            dialog.arguments = args

            return dialog
        }
    }

    /**
     * Fetches thumbnail number photo for one slot, then chains to the next photo from the fetch
     * callback. Photos of a slot therefore load one after another, never in parallel.
     */
    private fun loadPhoto(photosview: Photographs, response: InspectionData2.InspectionResponse, photo: Int)
    {
        fun imgCallback(bitmap: Bitmap)
        {
            activity?.runOnUiThread {
                photosview.setThumbnail(bitmap, photo)
            }
            // Example: with 3 photos, indices 0, 1 and 2 are fetched in turn. After index 2, 3 > 3
            // fails and the chain closes this slot.
            if (response.photos.size > photo + 1)
                loadPhoto(photosview, response, photo + 1)
            else
            {
                photosview.finishLoading()
                // The identity check and the increment happen together under the lock, so a chain
                // started before a rebuild cannot advance the index that belongs to the new views.
                synchronized(this@RLSemaInspectionViewDialog) {
                    // A chain whose views were replaced by a later showData stops here.
                    if (photosList.getOrNull(mPhotosIndex) !== photosview)
                        return
                    mPhotosIndex++
                }
                // Starts the first slot after this one that has photos, so slots load one after
                // another.
                setPhotos()
            }
        }

        // The cast throws when no token is stored in the user info.
        var token = app?.getUserInfo()?.getString("TOKEN") as String
        activity?.runOnUiThread {
            photosview.finishLoading()
            activity?.let {
                // The request is sized to the view's thumbnail size. imgCallback carries on once
                // the bitmap arrives.
                API.fetchInspectionImage(it, token, response.photos[photo], photosview.getThumbSize(), ::imgCallback)
            }
        }
    }

    /**
     * Rebuilds mData from scratch with a fixed number of empty slots, then routes each JSON entry
     * by its KEY into a slot. Because of the fresh list, a repeated parse never merges with
     * earlier results.
     */
    private fun parseResponses(data: JSONArray)
    {
        mData = ArrayList<InspectionData2.InspectionResponse>()
        for (i in 1..InspectionData2.PageLimits.responseCount())
            mData.add(InspectionData2.InspectionResponse())

        // Sets the slot title from the damage key. The comment and media are read only when
        // RESPONSE_CHOICE is present, so an entry without a choice gives a titled but otherwise
        // empty slot.
        fun macro(i: Int, key: String, obj: JSONObject)
        {
            mData[i].setTitle(getDamageTitle(key))
            if (obj.has("RESPONSE_CHOICE"))
            {
                val jsonArray = obj.getJSONArray("RESPONSE_CHOICE")
                // Only the first element of RESPONSE_CHOICE is kept, and it must be a string or
                // the cast throws.
                mData[i].setChoice(jsonArray[0] as String)
                if (obj.has("RESPONSE_COMMENT"))
                    mData[i].setComment(obj.getString("RESPONSE_COMMENT"))
                if (obj.has("RESPONSE_MEDIA"))
                    mData[i].setMedia(Util.parseMedia(obj.getJSONArray("RESPONSE_MEDIA")))
            }
        }

        // Replaces the slot's measurements with a new object holding just DAMAGE_MEASUREMENT,
        // taken as the string form of RESPONSE_NUMBER.
        fun measurement(i: Int, obj: JSONObject)
        {
            if (obj.has("RESPONSE_NUMBER"))
            {
                val jsonObject = JSONObject()
                jsonObject.put("DAMAGE_MEASUREMENT", obj.getString("RESPONSE_NUMBER"))
                mData[i].setMeasurements(jsonObject)
            }
        }

        fun observations(i: Int, obj: JSONObject)
        {
            if (obj.has("RESPONSE_CHOICE"))
            {
                val jsonArray = obj.getJSONArray("RESPONSE_CHOICE")
                // Every element of RESPONSE_CHOICE is kept as text here, unlike macro, which keeps
                // one.
                mData[i].setObservations(Array(jsonArray.length()) { i -> jsonArray.getString(i) })
            }
        }

        // Reuses the slot's existing measurements when it has any, so length, lateral and vertical
        // values build up together. Example: LENGTH 2700 then LATERAL 5 gives {BEAM_MEASUREMENT:
        // 2700, L_DEFLECTION_MEASUREMENT: 5}.
        fun deflection(i: Int, obj: JSONObject, measureKey: String)
        {
            if (obj.has("RESPONSE_NUMBER"))
            {
                var measurements = JSONObject()
                if (mData[i].measurements.length() > 0)
                    measurements = mData[i].measurements

                measurements.put(measureKey, obj.getString("RESPONSE_NUMBER"))
                mData[i].setMeasurements(measurements)
            }
        }

        // Slots are 0 front, 1 side, 2 diagonal, 3 horizontal, 4 beams damage, 5 beams deflection,
        // 6 baseplate. Keys that match no case are ignored, and slot 6 needs responseCount of at
        // least 7.
        for (i in 0 until data.length())
        {
            val obj = data.get(i) as JSONObject
            if (obj.has("KEY"))
            {
                val key_json = obj.getString("KEY")
                val key = obj.getString("KEY")
                when (key)
                {
                    "FRONT_DAMAGE" -> macro(0, key, obj)
                    "FRONT_DAMAGE_MEASUREMENT" -> measurement(0, obj)
                    "SIDE_DAMAGE" -> macro(1, key, obj)
                    "SIDE_DAMAGE_MEASUREMENT" -> measurement(1, obj)
                    "DIAGONAL_DAMAGE" -> macro(2, key, obj)
                    "DIAGONAL_DAMAGE_MEASUREMENT" -> measurement(2, obj)
                    "HORIZONTAL_DAMAGE" -> macro(3, key, obj)
                    "HORIZONTAL_DAMAGE_MEASUREMENT" -> measurement(3, obj)
                    "BEAMS_DAMAGE" -> macro(4, key, obj)
                    "BEAMS_DAMAGE_ADD_OBSER" -> observations(4, obj)
                    "BEAMS_DEFLECTION" -> macro(5, key, obj)
                    "BEAMS_DEFLECTION_LENGTH" -> deflection(5, obj, "BEAM_MEASUREMENT")
                    "BEAMS_DEFLECTION_LATERAL" -> deflection(5, obj, "L_DEFLECTION_MEASUREMENT")
                    "BEAMS_DEFLECTION_VERTICAL" -> deflection(
                        5,
                        obj,
                        "V_DEFLECTION_MEASUREMENT"
                    )
                    "BASEPLATE_DAMAGE" -> macro(6, key, obj)
                    "BASEPLATE_DAMAGE_ADD_OBSER" -> observations(6, obj)
                }
            }

            // The risk fields are read from any entry, whether or not it has a KEY.
            if (obj.has("OUTCOME"))
                riskType = obj.getString("OUTCOME")

            if (obj.has("INSPECTION_RISK_LEVEL_ESCALATED"))
                isEscalatedRisk = obj.getBoolean("INSPECTION_RISK_LEVEL_ESCALATED")

            if (obj.has("ESCALATE_LEG_RISK_AFTER"))
                escalatedRiskAfter = obj.getInt("ESCALATE_LEG_RISK_AFTER")
        }

        // View work must happen on the UI thread, and this method runs on a worker thread.
        activity?.runOnUiThread {
            refreshSummary()
        }
    }

    /**
     * Maps the main damage keys to localized titles. Any other key gets an empty title.
     */
    private fun getDamageTitle(key: String):String
    {
        return when (key)
        {
            "BEAMS_DAMAGE" -> getString(R.string.dialog_full_inspection_beams_damage_title)
            "FRONT_DAMAGE" -> getString(R.string.dialog_full_inspection_front_damage_title)
            "BEAMS_DEFLECTION" -> getString(R.string.dialog_full_inspection_beams_deflection_title)
            "HORIZONTAL_DAMAGE" -> getString(R.string.dialog_full_inspection_horizontal_damage_title)
            "BASEPLATE_DAMAGE" -> getString(R.string.dialog_full_inspection_baseplate_damage_title)
            "DIAGONAL_DAMAGE" -> getString(R.string.dialog_full_inspection_diagonal_damage_title)
            "SIDE_DAMAGE" -> getString(R.string.dialog_full_inspection_side_damage_title)
            else -> ""
        }
    }

    /**
     * Finds the next slot with photos and starts its load on a daemon thread. Slots with no photos
     * are skipped by recursion before any thread is started.
     */
    private fun setPhotos()
    {
        val index = mPhotosIndex
        // Stops once either list is used up. This also ends the chain after the last slot.
        if (index >= mData.size || index >= photosList.size)
            return
        val response = mData[index]
        if (response.photos.size == 0)
        {
            mPhotosIndex++
            setPhotos()
            return
        }
        val photosview = photosList[index]
        // Polls every 10 ms until the thumbnail view reports that it is ready, because the rows
        // were only just inflated. Being a daemon, the thread does not keep the process alive.
        thread(isDaemon = true) {
            // Wait until photosview is ready
            while (!photosview.isReady())
                Thread.sleep(10)
            loadPhoto(photosview, response, 0)
        }
    }

    /**
     * Fills in the header text, the risk banner and one summary row per slot that has content,
     * then starts the photo loading. refreshSummary must clear the old rows before this runs, or
     * rows would repeat.
     */
    private fun showData()
    {
        val root = requireView()
        // Set dates
        val utilInstance = Util
        // The stored date string is parsed and then formatted again for display before it goes
        // into the localized label.
        val parsedDate = utilInstance.parseDate(requireActivity(), mInspectedDate)
        val formattedDate = utilInstance.formatDate(requireActivity(), parsedDate)
        root.findViewById<TextView>(ViewIds.inspection_date).text = utilInstance.toDisplay(utilInstance.normalize(getString(R.string.dialog_full_inspection_inspection_date).format(formattedDate)))
        root.findViewById<TextView>(ViewIds.inspected_by).text = utilInstance.toDisplay(utilInstance.normalize(getString(R.string.dialog_full_inspection_inspected_by).format(mInspectedBy)))
        root.findViewById<TextView>(ViewIds.inspected_leg).text = utilInstance.toDisplay(utilInstance.normalize(getString(R.string.dialog_full_inspection_inspected_leg).format(mLegName)))
        // Set status
        when (riskType)
        {
            "AMBER RISK" ->
            {
                root.findViewById<LinearLayout>(ViewIds.risk_banner).background = ContextCompat.getDrawable(requireContext(), R.color.amber_risk)
                root.findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_minor_risk))
                root.findViewById<TextView>(ViewIds.risk_level_text).text = getString(R.string.amber_risk)
                root.findViewById<TextView>(ViewIds.risk_level_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
            }
            "RED RISK" ->
            {
                root.findViewById<LinearLayout>(ViewIds.risk_banner).background = ContextCompat.getDrawable(requireContext(), R.color.red_risk)
                root.findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_major_risk))
                root.findViewById<TextView>(ViewIds.risk_level_text).text = getString(R.string.red_risk)
                root.findViewById<TextView>(ViewIds.risk_level_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
            }
            "GREEN LEVEL" ->
            {
                root.findViewById<LinearLayout>(ViewIds.risk_banner).background = ContextCompat.getDrawable(requireContext(), R.color.green_level)
                root.findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_risk))
                root.findViewById<TextView>(ViewIds.risk_level_text).text = getString(R.string.green_level)
                root.findViewById<TextView>(ViewIds.risk_level_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
            }
            else ->
            {
                root.findViewById<LinearLayout>(ViewIds.risk_banner).background = ContextCompat.getDrawable(requireContext(), R.color.no_maintenance_required_banner)
                root.findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_tick))
                root.findViewById<TextView>(ViewIds.risk_level_text).text = getString(R.string.dialog_inspection_complete_title)
                root.findViewById<TextView>(ViewIds.risk_level_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.textLabel))
            }
        }
        // When escalated, the escalation banner and the risk level image are shown and the banner
        // image is hidden. Otherwise it is the other way round.
        if (isEscalatedRisk)
        {
            val riskStr = formatRiskAfter(escalatedRiskAfter, "")
            root.findViewById<TextView>(ViewIds.escalated_risk_msg_text).text = getString(R.string.msg_escalated_risk, riskStr)
            root.findViewById<RelativeLayout>(ViewIds.escalated_risk_banner).visibility = View.VISIBLE
            root.findViewById<ImageView>(ViewIds.risk_banner_image).visibility = View.GONE
            root.findViewById<ImageView>(ViewIds.risk_level_image).visibility = View.VISIBLE
        }
        else
        {
            root.findViewById<RelativeLayout>(ViewIds.escalated_risk_banner).visibility = View.GONE
            root.findViewById<ImageView>(ViewIds.risk_banner_image).visibility = View.VISIBLE
            root.findViewById<ImageView>(ViewIds.risk_level_image).visibility = View.GONE
        }
        // Set responses
        photosList = ArrayList<Photographs>()
        allPhotosList = ArrayList<String>()
        // A 100x100 grey square that stands in for each thumbnail until the real bitmap arrives.
        val bitmap_temp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap_temp)
        val paint = Paint()
        paint.color = ContextCompat.getColor(requireContext(), zendesk.messaging.R.color.material_grey_300)
        canvas.drawRect(0f, 0f, 100f, 100f, paint)

        // Position in allPhotosList of the current row's first photo. Example: if the first shown
        // row has 3 photos, the next row starts at 3.
        var startPos = 0
        for (i in 0 until mData.size)
        {
            // An unattached placeholder keeps photosList aligned with mData for slots that get no
            // row. Such slots have no photos, so setPhotos skips them.
            photosList.add(Photographs(activity as Context))
            val response = mData[i]

            // A slot gets a row unless it has no outcome, or only NO MAINTENANCE REQUIRED, and
            // also no choices, no non-blank note and no photos. Example: NO MAINTENANCE REQUIRED
            // with a note still shows.
            if (!((response.outcome.isEmpty() || response.outcome == "NO MAINTENANCE REQUIRED")
                        && response.choices.isEmpty()
                        && response.notes.trim().isEmpty()
                        && response.photos.size <= 0)
            )
            {
                val item = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item, view as ViewGroup, false) as ViewGroup
                root.findViewById<LinearLayout>(ViewIds.inspection_summary).addView(item)
                photosList[i] = item.findViewById<Photographs>(ViewIds.photos)
                // Show photos
                photosList[i].tag = startPos
                // Opens the gallery over every photo of the inspection at position index plus
                // offset, not just this row's photos.
                photosList[i].setThumbPressed { index, offset ->
                    val mainActivity = activity as MainActivity
                    val token = app?.getUserInfo()?.getString("TOKEN") as String
                    mainActivity.showDialog(
                        PhotoGalleryDialog.newInstance(
                            "Inspection", index + offset, allPhotosList
                        ).withToken(token)
                    )
                }
                startPos += response.photos.size
                allPhotosList.addAll(response.photos)
                // Set blank thumbnails
                for (j in 0 until response.photos.size)
                    // One placeholder per photo reserves the slots that loadPhoto later fills by
                    // the same index.
                    item.findViewById<Photographs>(ViewIds.photos).setThumbnail(bitmap_temp, j)
                item.findViewById<Photographs>(ViewIds.photos).finishLoading()
                // Set action required topspace
                item.findViewById<LinearLayout>(ViewIds.action_required_container).let { liner ->
                    (liner.layoutParams as LinearLayout.LayoutParams).let { params ->
                        params.topMargin = dpToPx(8)
                        liner.layoutParams = params
                    }
                }

                item.findViewById<TextView>(ViewIds.item_name).text = response.name
                item.findViewById<TextView>(ViewIds.action_required).text = resolveText(response.outcome)
                // Set choices
                if (response.choices.isNotEmpty())
                {
                    item.findViewById<LinearLayout>(ViewIds.item_optionals).let { liner ->
                        (liner.layoutParams as LinearLayout.LayoutParams).let { params ->
                            params.topMargin = dpToPx(8)
                            liner.layoutParams = params
                        }
                    }
                    val subItem = layoutInflater.inflate(
                            R.layout.fragment_full_inspection_summary_item_optional,
                            view as ViewGroup,
                            false
                        ) as ViewGroup
                    item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(subItem)
                    subItem.findViewById<TextView>(ViewIds.optional_name).text =
                        getString(R.string.dialog_full_inspection_additional_observations)
                    // Each observation becomes a resource name, for example Bent Upright becomes
                    // ar_bent_upright. If no string has that name, the raw text is shown.
                    subItem.findViewById<TextView>(ViewIds.optional_detail).text =
                        response.choices.joinToString("\n") { e -> resolveText("ar_" + e.lowercase(Locale.ROOT).replace(" ", "_")) }
                }
                // Show measurements
                if (response.measurements.length() > 0)
                {
                    val subItem = layoutInflater.inflate(
                            R.layout.fragment_full_inspection_summary_item_optional,
                            view as ViewGroup,
                            false
                        ) as ViewGroup
                    item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(subItem)
                    subItem.findViewById<TextView>(ViewIds.optional_name).text =
                        getString(R.string.dialog_full_inspection_measurement)
                    // Only the first measurement actually added gets the extra top margin.
                    var isFirst = true
                    for (key in response.measurements.keys())
                    {
                        val value = response.measurements.getString(key)
                        val foot = layoutInflater.inflate(
                                R.layout.fragment_full_inspection_summary_item_optional,
                                view as ViewGroup,
                                false
                            ) as ViewGroup
                        // The label comes from a string resource named after the key in lower
                        // case, for example beam_measurement.
                        foot.findViewById<TextView>(ViewIds.optional_name).text =
                            getString(
                                resources.getIdentifier(
                                    key.lowercase(Locale.ROOT),
                                    "string",
                                    requireActivity().packageName
                                )
                            )
                        // The value is cut to whole millimetres. Example: 12.7 gives 12mm.
                        foot.findViewById<TextView>(ViewIds.optional_detail).text =
                            "%dmm".format(value.toFloat().toInt())
                        // Zero and negative values are not shown, and a non-numeric value throws
                        // during the conversion.
                        if (value.toFloat().toInt() > 0)
                        {
                            item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(foot)
                            if (isFirst)
                            {
                                (foot.layoutParams as LinearLayout.LayoutParams).let { params ->
                                    params.topMargin = dpToPx(8)
                                    foot.layoutParams = params
                                }
                            }
                            isFirst = false
                        }
                    }
                }
                // Set note
                val comment = response.notes
                // A note made only of whitespace counts as empty and hides the view.
                if (comment.trim().isNotEmpty())
                {
                    item.findViewById<TextView>(ViewIds.txt_notes).let { textview ->
                        (textview.layoutParams as LinearLayout.LayoutParams).let { params ->
                            params.topMargin = dpToPx(8)
                            textview.layoutParams = params
                        }
                    }
                    item.findViewById<TextView>(ViewIds.txt_notes).text = response.notes
                    item.findViewById<TextView>(ViewIds.txt_notes).visibility = View.VISIBLE
                }
                else
                    item.findViewById<TextView>(ViewIds.txt_notes).visibility = View.GONE
            }
        }
        // Show all photos
        mPhotosIndex = 0
        // Photo loading starts from the first slot again, so it lines up with the newly built
        // rows.
        setPhotos()
    }

    /**
     * Looks up a string resource by name. If none exists, the name itself is returned so unknown
     * codes still show up.
     */
    private fun resolveText(string: String): String
    {
        val id = resources.getIdentifier(string, "string", requireActivity().packageName)
        return if (id == 0)
            String.format("%s", string)
        else
            getString(id)
    }

    // Refresh user interface
    fun renderUI()
    {
        // Skips the parse while the view model has no responses yet. The parse itself later posts
        // refreshSummary.
        if (viewModel.responses.length() == 0)
            return
        thread {
            parseResponses(viewModel.responses)
        }
    }

    /**
     * Keeps the first three children of the summary layout and removes each row added after them,
     * then rebuilds the rows through showData.
     */
    fun refreshSummary()
    {
        val root = requireView()
        while (true)
        {
            if (root.findViewById<LinearLayout>(ViewIds.inspection_summary).childCount > 3)
            {
                root.findViewById<LinearLayout>(ViewIds.inspection_summary).removeView(
                    root.findViewById<LinearLayout>(ViewIds.inspection_summary).getChildAt(3)
                )
            }
            else break
        }
        showData()
    }

    /**
     * Binds the view model to this dialog, passes the inspection id and registers the handlers
     * before init, so responses that arrive during init are not missed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(InspectionViewModel::class.java)

        viewModel.setInspectionId(mInspectionId)

        // Each new response set is parsed again on a new thread, which ends up rebuilding the
        // whole summary.
        viewModel.observeResponses {
            thread {
                parseResponses(viewModel.responses)
            }
        }

        viewModel.onComplete {
            delegate?.openFullInspection()
            dismiss()
        }

        // init runs only on a fresh start. After restoration the view model is expected to hold
        // its data already.
        if (savedInstanceState == null)
        {
            // Not restored from a saved state
            viewModel.init(activity as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        mInspectionId = arguments?.getInt("INSPECTION_ID") ?: 0
        mLegName = arguments?.getString("ASSET_NAME") ?: ""
        mInspectedBy = arguments?.getString("USERNAME") ?: ""
        mInspectedDate = arguments?.getString("DATE_INSPECTED") ?: ""
        // The app theme with STYLE_NORMAL lets the dialog use the full screen styling.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    /**
     * The layout must contain every ViewIds entry that showData and onStart look up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val v = inflater.inflate(R.layout.dialog_inspection_view, container, false)
        v.keepScreenOn = true // To prevent screen locking while viewing the dialog
        return v
    }

    /**
     * The title and close button are wired here, then renderUI draws any responses already loaded.
     */
    override fun onStart()
    {
        super.onStart()

        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(R.string.dialog_leghistory_title)
        requireView().findViewById<TextView>(ViewIds.close_button).setOnClickListener {
            dismiss()
        }
        renderUI()
    }
}
