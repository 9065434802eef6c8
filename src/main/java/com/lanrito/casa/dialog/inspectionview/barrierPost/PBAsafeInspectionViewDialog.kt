/*
 * Shows a read-only summary of one barrier post inspection in a dialog fragment. The fragment
 * arguments carry the inspection id, asset name, inspector and date. onActivityCreated wires an
 * InspectionViewModel whose loaded JSON responses parseResponses turns, on a worker thread, into a
 * fixed-size list of ResponseItem plus risk fields. Those results are published on the UI thread,
 * where refreshSummary and showData rebuild the summary rows and the risk banner. showData then
 * starts a sequential photo load: loadNextPhotoSet walks the responses by photosIndex, and
 * loadPhoto fetches each image through API.fetchInspectionImage, chaining to the next image from
 * its callback.
 */
package com.lanrito.casa.dialog.inspectionview.barrierPost

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import com.lanrito.casa.data.InspectionData
import com.lanrito.casa.data.InspectionData.ResponseItem
import com.lanrito.casa.di.settings.InspectionViewModel
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.util.API
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import kotlin.concurrent.thread

class PBAsafeInspectionViewDialog : BaseDialog() {
    private var inspectionId = 0
    private var legName = ""
    private var inspectedBy = ""
    private var inspectedDate = ""
    /**
     * The risk fields are written only by parseResponses, on the UI thread, from OUTCOME,
     * INSPECTION_RISK_LEVEL_ESCALATED and ESCALATE_LEG_RISK_AFTER, and showData reads them to pick
     * the banner.
     */
    private var riskType = ""
    private var isEscalatedRisk = false
    private var escalatedRiskAfter = 0

    private lateinit var viewModel: InspectionViewModel
    /**
     * Indexes both responses and photosList to mark the response whose photos are loading;
     * showData resets it to 0, and loadNextPhotoSet and loadPhoto's callback advance it.
     */
    private var photosIndex = 0
    /**
     * Holds one entry per response in the same order. Visible rows hold the Photographs view of
     * their inflated row, and hidden rows keep a detached instance, so indexes stay aligned with
     * responses.
     */
    var photosList = ArrayList<Photographs>()
    private var responses = ArrayList<ResponseItem>()
    /**
     * Flat list of the photo ids of every visible row in display order, handed whole to the photo
     * gallery when a thumbnail is pressed.
     */
    private var allPhotosList = ArrayList<String>()
    /**
     * Set by the caller; when set, a successful view model result starts the full inspection on
     * it.
     */
    var postInfoDialog: PostInfoDialog? = null

    private val logTag = PBAsafeInspectionViewDialog::class.java.simpleName

    companion object {
        /**
         * Stores the four values in the arguments bundle under the keys that onCreate reads back,
         * so they are restored when the system recreates the fragment.
         */
        fun newInstance(
            inspectionId: Int,
            legName: String,
            inspectedBy: String,
            inspectedDate: String
        ): PBAsafeInspectionViewDialog {
            val frag: PBAsafeInspectionViewDialog = PBAsafeInspectionViewDialog()
            val args: Bundle = Bundle()
            args.putInt("INSPECTION_ID", inspectionId)
            args.putString("ASSET_NAME", legName)
            args.putString("USERNAME", inspectedBy)
            args.putString("DATE_INSPECTED", inspectedDate)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 0 or the empty string rather than failing.
        inspectionId = arguments?.getInt("INSPECTION_ID") ?: 0
        legName = arguments?.getString("ASSET_NAME") ?: ""
        inspectedBy = arguments?.getString("USERNAME") ?: ""
        inspectedDate = arguments?.getString("DATE_INSPECTED") ?: ""
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.dialog_inspection_view, container, false)
        // Keeps the screen awake for as long as this view is attached to a window.
        v.keepScreenOn = true
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setWindowAnimations(R.style.ModalDialogAnimation)
        }
        val title: TextView = requireView().findViewById<TextView>(ViewIds.action_bar_title)
        title.text = getString(R.string.dialog_leghistory_title)
        // This control only closes the dialog here.
        requireView().findViewById<TextView>(ViewIds.downloadInspectionPDF).setOnClickListener {
            dismiss()
        }

        // Relies on viewModel being set in onActivityCreated, which the Fragment lifecycle calls
        // before onStart.
        renderUI()
    }

    fun renderUI() {
        // An empty array means data has not arrived yet; onDataLoaded will trigger parsing later.
        // Otherwise, for example on a return to onStart after a stop, the held responses are
        // parsed again.
        if (viewModel.responses.length() == 0) {
            return
        }
        thread {
            parseResponses(viewModel.responses)
        }
    }

    fun refreshSummary() {
        val itemsHolder: LinearLayout =
            requireView().findViewById<LinearLayout>(ViewIds.inspection_summary)
        // Children 0 to 2 are left in place and every child from index 3 on is removed, which
        // clears the rows that showData appended. For example, 5 children become 3 after two
        // removals.
        while (itemsHolder.childCount > 3) {
            itemsHolder.removeView(itemsHolder.getChildAt(3))
        }
        showData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With this fragment as the owner, the same view model instance is returned after
        // recreation, so its loaded responses survive.
        viewModel =
            ViewModelProvider(this, getViewModelFactory()).get(InspectionViewModel::class.java)
        viewModel.initInspection(inspectionId)
        // Parsing is moved off the main thread; parseResponses hands its results back to the UI
        // thread itself.
        viewModel.onDataLoaded {
            thread { parseResponses(viewModel.responses) }
        }

        // Hands off to the full inspection on the post dialog, if one is set, before this dialog
        // closes.
        viewModel.onSuccess {
            postInfoDialog?.startFullInspection()
            dismiss()
        }

        // Data is fetched only on first creation; after a restore the retained view model already
        // holds it, and renderUI reparses it in onStart.
        if (savedInstanceState == null) {
            viewModel.fetchData(this.getActivity() as MainActivity)
        }
    }

    /**
     * Results are built in locals and assigned on the UI thread, so showData never reads
     * half-updated fields. Each parsed risk value starts from its current field, so a value stays
     * unchanged unless some response carries its key, and the last response with the key wins.
     */
    private fun parseResponses(responsesArray: JSONArray) {
        val resList: ArrayList<ResponseItem> = ArrayList<ResponseItem>()
        var parsedRiskType = riskType
        var parsedEscalatedRisk = isEscalatedRisk
        var parsedRiskAfter = escalatedRiskAfter
        // resList is filled to itemCount() entries first, so responses always has that many,
        // even when the JSON array is empty.
        for (i in 0 until InspectionData.itemCount()) {
            resList.add(ResponseItem())
        }

        for (i in 0 until responsesArray.length()) {
            // Every element must be a JSONObject; the cast throws ClassCastException for any other
            // element type.
            val response: JSONObject = responsesArray.get(i) as JSONObject

            if (response.has("KEY")) {
                val key: String = response.getString("KEY")
                // Keys other than the four handled below are skipped, but their OUTCOME and
                // escalation fields are still read further down.
                when (response.getString("KEY")) {
                    "BARRIER_POST_DAMAGE" -> {
                        resList[0].title = getTitleForKey(key)
                        if (response.has("RESPONSE_CHOICE")) {
                            // Only the first entry of RESPONSE_CHOICE becomes the choice. The
                            // comment and media are read only when a choice is present.
                            resList[0].choice = response.getJSONArray("RESPONSE_CHOICE")
                                .get(0) as String

                            if (response.has("RESPONSE_COMMENT")) {
                                resList[0].comment = response.getString("RESPONSE_COMMENT")
                            }
                            if (response.has("RESPONSE_MEDIA")) {
                                val jsonArray: JSONArray = response.getJSONArray("RESPONSE_MEDIA")
                                val photos: MutableList<String> = Util.jsonArrayToList(jsonArray)
                                resList[0].photos = photos
                            }
                        }

                    }

                    "BARRIER_POST_DAMAGE_TYPE" -> {
                        if (response.has("RESPONSE_CHOICE")) {
                            val tempJsonArray: JSONArray = response.getJSONArray("RESPONSE_CHOICE")
                            // Every entry is kept as a damage type, so a choice array of ["Bent",
                            // "Cracked"] gives two damage types on slot 0.
                            resList[0].damageTypes = Array(tempJsonArray.length()) { i: Int -> tempJsonArray.getString(i).toString() }

                        }
                    }
                    "BARRIER_RAILINGS_DAMAGE" -> {
                        resList[1].title = getTitleForKey(key)
                        if (response.has("RESPONSE_CHOICE")) {
                            resList[1].choice = response.getJSONArray("RESPONSE_CHOICE")
                                .get(0) as String

                            if (response.has("RESPONSE_COMMENT")) {
                                resList[1].comment = response.getString("RESPONSE_COMMENT")
                            }
                            if (response.has("RESPONSE_MEDIA")) {
                                val jsonArray: JSONArray = response.getJSONArray("RESPONSE_MEDIA")
                                val photos: MutableList<String> = Util.jsonArrayToList(jsonArray)
                                resList[1].photos = photos
                            }
                        }

                    }
                    "BARRIER_RAILINGS_DAMAGE_TYPE" -> {
                        if (response.has("RESPONSE_CHOICE")) {
                            val tempJsonArray: JSONArray = response.getJSONArray("RESPONSE_CHOICE")

                            // Same as the post damage types, but stored on the railing slot 1.
                            resList[1].damageTypes = Array(tempJsonArray.length()) { i: Int -> tempJsonArray.getString(i).toString() }

                        }
                    }

                }
            }

            // These three fields are checked on every response object, whether or not it has a
            // KEY.
            if (response.has("OUTCOME")) {
                parsedRiskType = response.getString("OUTCOME")
            }

            if (response.has("INSPECTION_RISK_LEVEL_ESCALATED")) {
                parsedEscalatedRisk = response.getBoolean("INSPECTION_RISK_LEVEL_ESCALATED")
            }

            if (response.has("ESCALATE_LEG_RISK_AFTER")) {
                parsedRiskAfter = response.getInt("ESCALATE_LEG_RISK_AFTER")
            }
        }
        // If the fragment has no activity by now, the parsed results are dropped and the fields
        // keep their old values.
        getActivity()?.runOnUiThread {
            responses = resList
            riskType = parsedRiskType
            isEscalatedRisk = parsedEscalatedRisk
            escalatedRiskAfter = parsedRiskAfter
            refreshSummary()
        }
    }


    /**
     * Returns the empty string for any key other than the two damage keys; parseResponses calls it
     * only with those two.
     */
    private fun getTitleForKey(key: String): String {
        return when (key) {
            "BARRIER_RAILINGS_DAMAGE" -> {
                getString(R.string.dialog_post_inspection_railing_side_post)
            }
            "BARRIER_POST_DAMAGE" -> {
                getString(R.string.dialog_full_inspection_barrier_post)
            }
            else -> ""
        }
    }

    /**
     * Recurses past responses without photos until photosIndex reaches responses.size. For
     * example, with photo counts 0 and 3, index 0 is skipped and loading starts at index 1. Hidden
     * rows always have zero photos, so their detached Photographs is never loaded.
     */
    private fun loadNextPhotoSet() {
        if (responses.size == photosIndex) {
            return
        }

        val thisResponse: ResponseItem = responses[photosIndex]
        if (thisResponse.photos.size == 0) {
            photosIndex++
            loadNextPhotoSet()
            return
        }

        val photosview: Photographs = photosList[photosIndex]
        // Waits on a background thread in 10 ms steps until the view reports ready, then starts
        // with the first photo of this response.
        thread(isDaemon = true) {
            while (!photosview.isReady()) {
                Thread.sleep(10)
            }
            loadPhoto(photosview, thisResponse, 0)
        }

    }

    /**
     * Loads the photo at position pics. The callback shows it on the UI thread and then requests
     * pics + 1 until the list ends. For example, 3 photos are fetched as 0, 1, then 2, after which
     * the next response is started.
     */
    private fun loadPhoto(photographs: Photographs, inspectionResponse: ResponseItem, pics: Int) {
        val cb = { finishedBitmap: Bitmap ->
            activity?.runOnUiThread { photographs.setPhoto(finishedBitmap, pics) }
            if (inspectionResponse.photos.size > pics + 1) {
                loadPhoto(photographs, inspectionResponse, pics + 1)
            } else {
                photographs.refreshPhotos()
                // Identity check: if showData has rebuilt photosList since this chain began, the
                // old chain stops here and leaves the new chain's photosIndex alone.
                if (photosList.getOrNull(photosIndex) === photographs) {
                    photosIndex++
                    loadNextPhotoSet()
                }
            }
        }

        // The session token is read on each call and cast to String for the image request.
        val token: String = getCasaApp()
            ?.getSession()
            ?.getString("TOKEN") as String

        // The request is issued from the UI thread, and only while the fragment still has an
        // activity.
        activity?.runOnUiThread {
            photographs.refreshPhotos()
            activity?.let {
                API.fetchInspectionImage(
                    requireActivity(),
                    token,
                    inspectionResponse.photos[pics] as String,
                    photographs.getThumbSize(),
                    cb
                )
            }
        }
    }

    /**
     * Fills the header labels and the risk banner, rebuilds the photo lists and the summary rows
     * from responses, then restarts photo loading. It must run on the UI thread after responses
     * has been published.
     */
    private fun showData() {
        val d = Util.parseDate(requireActivity(), inspectedDate)
        val dateString = Util.formatDate(requireActivity(), d)

        requireView().findViewById<TextView>(ViewIds.inspection_date).apply {
            val inspectionDate = String.format(
                getString(R.string.dialog_full_inspection_inspection_date),
                dateString
            )
            text = Util.toSpanned(Util.formatLabel(inspectionDate))
        }

        requireView().findViewById<TextView>(ViewIds.inspected_by).apply {
            val inspector = String.format(getString(R.string.dialog_full_inspection_inspected_by), inspectedBy)

            text = Util.toSpanned(Util.formatLabel(inspector))
        }

        requireView().findViewById<TextView>(ViewIds.inspected_leg).apply {
            val post = String.format(getString(R.string.dialog_full_inspection_inspected_post), legName)

            text = Util.toSpanned(Util.formatLabel(post))
        }

        // The banner is chosen by exact OUTCOME text; any other value, including the initial empty
        // string, shows the inspection-complete banner with label-coloured text.
        when (riskType) {
            "AMBER RISK" -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(requireContext(), R.color.amber_risk)
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_minor_risk))
                requireView().findViewById<TextView>(ViewIds.risk_level_text).apply {
                    text = getString(R.string.amber_risk)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                }
            }
            "RED RISK" -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(requireContext(), R.color.red_risk)
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_major_risk))
                requireView().findViewById<TextView>(ViewIds.risk_level_text).apply {
                    text = getString(R.string.red_risk)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                }
            }
            "GREEN LEVEL" -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(requireContext(), R.color.green_level)
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_risk))
                requireView().findViewById<TextView>(ViewIds.risk_level_text).apply {
                    text = getString(R.string.green_level)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                }
            }
            else -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(requireContext(), R.color.no_maintenance_required_banner)
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_tick))
                requireView().findViewById<TextView>(ViewIds.risk_level_text).apply {
                    text = getString(R.string.dialog_inspection_complete_title)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.textLabel))
                }
            }
        }

        // When escalated, the escalation banner is shown and risk_level_image replaces the banner
        // image; otherwise the reverse applies.
        if (isEscalatedRisk) {
            val escalatedMessage = formatRiskAfter(escalatedRiskAfter, "")
            requireView().findViewById<TextView>(ViewIds.escalated_risk_msg_text).text =
                getString(R.string.msg_escalated_risk, escalatedMessage)
            requireView().findViewById<RelativeLayout>(ViewIds.escalated_risk_banner).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.risk_banner_image).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.risk_level_image).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.escalated_risk_banner).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.risk_banner_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.risk_level_image).visibility = View.GONE
        }

        // Fresh lists on each render keep their indexes matched to the current responses and stop
        // the photo ids of an earlier render from being appended again.
        photosList = ArrayList<Photographs>()
        allPhotosList = ArrayList<String>()

        // Placeholder thumb
        val placeholderBitmap: Bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(placeholderBitmap)
        val placeholderPaint: Paint = Paint()
        placeholderPaint.color = ContextCompat.getColor(requireContext(),zendesk.messaging.R.color.material_grey_300)
        canvas.drawRect(0.0f, 0.0f, 100.0f, 100.0f, placeholderPaint)

        // Running count of photos in the visible rows before the current one, used as each row's
        // starting offset in allPhotosList.
        var startCount: Int = 0
        for (i in 0 until responses.size) {
            val inspectionResponse: ResponseItem = responses[i]

            // An entry is added even for hidden rows, so photosList[i] always corresponds to
            // responses[i].
            photosList.add(Photographs(requireActivity()))
            var hideThis: Boolean = false
            // A row is hidden only when the choice is empty or "NO MAINTENANCE REQUIRED", it has
            // no damage types, the comment is blank and it has no photos. For example, that choice
            // with comment " " and no photos is hidden, while the same with one photo is shown.
            if (((inspectionResponse.choice
                    .length > 0) == false || inspectionResponse.choice == "NO MAINTENANCE REQUIRED") && inspectionResponse.damageTypes
                    .isEmpty()
            ) {
                // No maintenance required selected
                if (inspectionResponse.comment.trim() == "" &&
                    inspectionResponse.photos.size <= 0) {
                    hideThis = true
                }
            }

            if (hideThis == false) {
                // Add data
                val inflater = layoutInflater
                val item =
                    inflater.inflate(R.layout.fragment_full_inspection_summary_item, view as ViewGroup, false) as ViewGroup

                requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).addView(item)


                photosList[i] = item.findViewById(ViewIds.photos)
                // The tag holds the index of this item's first photo in allPhotosList
                item.findViewById<Photographs>(ViewIds.photos).tag = startCount
                item.findViewById<Photographs>(ViewIds.photos)
                    .setThumbPressed { index: Int, offset: Int ->
                        val mainActivity = getActivity() as MainActivity
                        val dialog = PhotoGalleryDialog.newInstance(
                            "Inspection", offset + index, allPhotosList
                        )
                        mainActivity.showDialog(
                            dialog.withToken(
                                (getCasaApp()?.getSession()?.getString("TOKEN")) as String
                            )
                        )
                    }
                // For example, if the first visible row has 2 photos and the second has 3, the
                // second row's tag is 2 and a third row's tag would be 5.
                startCount = startCount + inspectionResponse.photos.size

                // Add all photos
                for (x in 0 until inspectionResponse.photos.size) {
                    allPhotosList.add(inspectionResponse.photos[x] as String)
                }

                // One grey slot per photo, so the row shows the right number of thumbnails before
                // any image arrives.
                for (x in 0 until inspectionResponse.photos.size) {
                    item.findViewById<Photographs>(ViewIds.photos)
                        .setPhoto(
                            placeholderBitmap,
                            x
                        )
                }
                item.findViewById<Photographs>(ViewIds.photos).refreshPhotos()

                var layoutParamsPhotos = item.findViewById<LinearLayout>(ViewIds.action_required_container)
                    .layoutParams as LinearLayout.LayoutParams
                layoutParamsPhotos.topMargin = dpToPx(8)
                item.findViewById<LinearLayout>(ViewIds.action_required_container)
                    .layoutParams = layoutParamsPhotos

                item.findViewById<TextView>(ViewIds.item_name).text =
                    inspectionResponse.title

                // The choice text is used as a string resource name; if none matches, the raw
                // choice is shown.
                item.findViewById<TextView>(ViewIds.action_required).text =
                    getLocalizedString(inspectionResponse.choice)

                if (inspectionResponse.damageTypes.isNotEmpty()) {

                    var layoutParamsType: LinearLayout.LayoutParams = item.findViewById<LinearLayout>(ViewIds.item_optionals)
                        .layoutParams as LinearLayout.LayoutParams
                    layoutParamsType.topMargin = dpToPx(8)
                    item.findViewById<LinearLayout>(ViewIds.item_optionals).layoutParams = layoutParamsType

                    val itemType =
                        inflater.inflate(R.layout.fragment_full_inspection_summary_item_optional, view as ViewGroup, false) as ViewGroup
                    item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(itemType)
                    itemType.findViewById<TextView>(ViewIds.optional_name).text =
                        getString(R.string.ttl_type_of_damage)

                    itemType.findViewById<TextView>(ViewIds.optional_detail).text =
                        inspectionResponse.damageTypes
                            .joinToString("\n") { getLocalizedString("ar_" + it.lowercase(Locale.ROOT).replace(" ", "_")) }
                }
                // A measurement heading is added whenever any measurements exist, even if no value
                // passes the filter below.
                if (inspectionResponse.measurements.length() > 0) {
                    val keys: MutableIterator<String> = inspectionResponse.measurements.keys()
                    var first: Boolean = true
                    val itemType =
                        inflater.inflate(R.layout.fragment_full_inspection_summary_item_optional, view as ViewGroup, false) as ViewGroup
                    item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(itemType)

                    itemType.findViewById<TextView>(ViewIds.optional_name).text =
                        getString(R.string.dialog_full_inspection_measurement)

                    while (keys.hasNext()) {
                        val key: String = keys.next()
                        val value: String = inspectionResponse.measurements.getString(key)
                        val itemType =
                            inflater.inflate(R.layout.fragment_full_inspection_summary_item_optional, view as ViewGroup, false) as ViewGroup
                        // Each measurement key, lowercased, is looked up as a string resource name
                        // for its label.
                        itemType.findViewById<TextView>(ViewIds.optional_name).text =
                            getString(
                                resources.getIdentifier(
                                    key.lowercase(Locale.ROOT),
                                    "string",
                                    requireActivity().packageName
                                )
                            )
                        // The value is parsed as a float and truncated toward zero, so "12.7" is
                        // shown as "12mm". A non-numeric value throws NumberFormatException.
                        itemType.findViewById<TextView>(ViewIds.optional_detail).text =
                            String.format("%dmm", value.toFloat().toInt())
                        // Only add if value > 0
                        if(value.toFloat().toInt() > 0){
                            item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(itemType)
                            // Only the first measurement that is shown gets the extra top margin.
                            if(first){
                                var layoutParamsType = itemType.layoutParams as LinearLayout.LayoutParams
                                layoutParamsType.topMargin = dpToPx(8)
                                itemType.layoutParams = layoutParamsType
                            }
                            first = false
                        }
                    }
                }

                // Notes are shown only when the comment has text other than whitespace.
                if (inspectionResponse.comment.trim() != "") {
                    var layoutParamsComments =
                        item.findViewById<TextView>(ViewIds.txt_notes)
                            .layoutParams as LinearLayout.LayoutParams
                    layoutParamsComments.topMargin = dpToPx(8)
                    item.findViewById<TextView>(ViewIds.txt_notes)
                        .layoutParams = layoutParamsComments

                    item.findViewById<TextView>(ViewIds.txt_notes).text =
                        inspectionResponse.comment
                    item.findViewById<TextView>(ViewIds.txt_notes).visibility =
                        View.VISIBLE
                } else {
                    item.findViewById<TextView>(ViewIds.txt_notes).visibility =
                        View.GONE
                }
            }
        }

        // Restarts loading from the first response; any chain still running from an earlier render
        // stops at loadPhoto's identity check.
        photosIndex = 0
        loadNextPhotoSet()
    }

    /**
     * Resolves key as a string resource name in the app package. getIdentifier returns 0 when
     * nothing matches, and the key itself is then returned unchanged.
     */
    private fun getLocalizedString(key: String): String {
        val id = resources.getIdentifier(key, "string", requireActivity().packageName)
        if (id == 0) return String.format("%s", key)
        return getString(id)
    }
}
