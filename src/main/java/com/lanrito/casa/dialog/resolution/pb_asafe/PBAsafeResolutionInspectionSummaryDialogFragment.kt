/*
 * Shows the summary of one inspection inside a resolution dialog: a risk banner, an optional
 * escalation banner and one row per inspection item that has something to report, with its photos.
 * onStart calls renderUI, which reads the parent dialog's responses and hands them to parseData on
 * a background thread. parseData fills mData and the risk fields, then posts refreshSummaryView to
 * the UI thread, which clears old rows and calls showInspectionSummary to build new ones. Rows
 * first show grey placeholders; showData and loadPhoto then fetch the real thumbnails one at a
 * time, item by item, with photosIndex as the shared cursor. The resolve button sends the parent
 * dialog to step 1.
 */
package com.lanrito.casa.dialog.resolution.pb_asafe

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

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData
import com.lanrito.casa.data.ResolutionStateHolder
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.dialog.resolution.ResolutionDialog
import com.lanrito.casa.util.API
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs

import kotlin.concurrent.thread

import org.json.JSONArray
import org.json.JSONObject

import java.util.Locale

class PBAsafeResolutionInspectionSummaryDialogFragment : BaseDialog() {
    private val logTag = PBAsafeResolutionInspectionSummaryDialogFragment::class.java.simpleName

    /**
     * Holds one Photographs per mData item at the same index and is rebuilt on each render. An
     * item without a row keeps a bare Photographs that is never loaded, because such items have no
     * images.
     */
    var photosList = ArrayList<Photographs>()

    /**
     * Image ids of every shown row, flattened in row order, so that one gallery can page through
     * all photos of the inspection.
     */
    private var allPhotosList = arrayListOf<String>()
    /**
     * Parsed inspection items. Slot 0 holds the barrier post answers and slot 1 holds the railings
     * answers.
     */
    private var mData = arrayListOf<InspectionData.ResponseItem>()

    /**
     * Value of the last OUTCOME seen. It picks the banner colour, icon and text, and whether the
     * resolve button shows. A parse that has no OUTCOME leaves it unchanged.
     */
    private var riskType = ""


    /**
     * Set from INSPECTION_RISK_LEVEL_ESCALATED. Together with escalatedRiskAfter it drives the
     * escalation banner, and neither value is reset between parses.
     */
    private var isEscalatedRisk = false
    private var escalatedRiskAfter = 0

    var adapter: ResolutionStateHolder? = null
    /**
     * Index into mData and photosList of the item whose thumbnails are loading. showData and
     * loadPhoto advance it, and showInspectionSummary resets it to 0.
     */
    private var photosIndex = 0



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_resolution_inspection_summary, container, false) as ViewGroup
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val view = requireView()

        // The listener is set again on every start. The cast needs the parent fragment to be a
        // ResolutionDialog when the button is tapped.
        view.findViewById<AppCompatButton>(ViewIds.button_resolve).setOnClickListener {
            (parentFragment as ResolutionDialog).gotoStep(1)
        }

        // Each start re-reads the responses and re-renders, so the summary is rebuilt every time
        // the fragment starts.
        renderUI()
    }


    /**
     * Runs on the worker thread started by renderUI. Each element of the array may carry an item
     * answer under KEY and any of the outcome and escalation fields.
     */
    private fun parseData(array: JSONArray) {
        // Blank items are created first so that KEY entries can fill slot 0 or 1 in any order.
        // This needs getItemCount() to be at least 2, and items past slot 1 stay as created.
        mData = arrayListOf()
        val totalItems = InspectionData.getItemCount()
        for (i in 0 until totalItems) {
            val messageItem = InspectionData.ResponseItem()
            mData.add(messageItem)

        }
        for (i in 0 until array.length()) {
            val jsonObject = array[i] as JSONObject
            if (jsonObject.has("KEY")) {
                val currentKey = jsonObject.getString("KEY")
                // A main key sets the label, the selected answer, the comment and the media. The
                // matching _TYPE key sets the damage types on the same slot, even if the main key
                // comes later or has no RESPONSE_CHOICE.
                when (jsonObject.getString("KEY")) {
                    "BARRIER_POST_DAMAGE" -> {
                        mData[0].setLabel("${getLabelForKey(currentKey)}")
                        if (jsonObject.has("RESPONSE_CHOICE")) {
                            // Only the first entry of RESPONSE_CHOICE is kept as the answer. The
                            // comment and media are read only when RESPONSE_CHOICE exists.
                            mData[0].setSelected(jsonObject.getJSONArray("RESPONSE_CHOICE").get(0) as String)
                            if (jsonObject.has("RESPONSE_COMMENT")) mData[0].setComment(
                                jsonObject.getString(
                                    "RESPONSE_COMMENT"
                                )
                            )
                            if (jsonObject.has("RESPONSE_MEDIA")) mData[0].setImages(
                                Util.jsonArrayToList(jsonObject.getJSONArray("RESPONSE_MEDIA"))
                            )
                        }
                    }
                    "BARRIER_POST_DAMAGE_TYPE" -> {
                        if (jsonObject.has("RESPONSE_CHOICE")) {
                            val selections = jsonObject.getJSONArray("RESPONSE_CHOICE")
                            mData[0].setChoices( Array (selections.length()) { selections.getString(it) })

                        }
                    }
                    "BARRIER_RAILINGS_DAMAGE" -> {
                        mData[1].setLabel("${getLabelForKey(currentKey)}")

                        if (jsonObject.has("RESPONSE_CHOICE")) {
                            mData[1].setSelected(jsonObject.getJSONArray("RESPONSE_CHOICE").get(0) as String)
                            if (jsonObject.has("RESPONSE_COMMENT")) mData[1].setComment(
                                jsonObject.getString(
                                    "RESPONSE_COMMENT"
                                )
                            )
                            if (jsonObject.has("RESPONSE_MEDIA")) mData[1].setImages(
                                Util.jsonArrayToList(jsonObject.getJSONArray("RESPONSE_MEDIA"))
                            )
                        }
                    }
                    "BARRIER_RAILINGS_DAMAGE_TYPE" -> {
                        if (jsonObject.has("RESPONSE_CHOICE")) {
                            val selections = jsonObject.getJSONArray("RESPONSE_CHOICE")
                            mData[1].setChoices(Array(selections.length()) { selections.getString(it) })
                        }
                    }

                }
            }
            // These fields are read from every element, so if several elements carry them, the
            // last one wins.
            if (jsonObject.has("OUTCOME")) {
                riskType = jsonObject.getString("OUTCOME")
            }
            if(jsonObject.has("INSPECTION_RISK_LEVEL_ESCALATED")){
                isEscalatedRisk = jsonObject.getBoolean("INSPECTION_RISK_LEVEL_ESCALATED")
            }

            if(jsonObject.has("ESCALATE_LEG_RISK_AFTER")){
                escalatedRiskAfter = jsonObject.getInt("ESCALATE_LEG_RISK_AFTER")
            }
        }
        // Hands the result back to the UI thread. If the view was destroyed in the meantime,
        // nothing is drawn and requireView is never reached.
        activity?.runOnUiThread { if (view != null) refreshSummaryView() }
    }

    /**
     * Only the two main item keys are passed here. Any other key gives an empty label.
     */
    private fun getLabelForKey(key: String): String {

        return when (key) {
            "BARRIER_POST_DAMAGE" -> getString(R.string.dialog_full_inspection_barrier_post)
            "BARRIER_RAILINGS_DAMAGE" -> getString(R.string.dialog_post_inspection_railing_side_post)

            else -> ""
        }
    }


    /**
     * Fetches thumbnail number photo of response into photosview, then chains itself for the next
     * index. For 3 images it loads 0, 1 and 2. After 2 it refreshes the view, moves photosIndex on
     * and calls showData for the next item, so within one render the fetches run one after
     * another.
     */
    private fun loadPhoto(photosview : Photographs, response: InspectionData.ResponseItem, photo: Int) {
        val callback : (bitmap: Bitmap) -> Unit =  cb@{ bitmap ->
            // A newer render rebuilds photosList, so a callback from an earlier render stops here.
            if (photosList.getOrNull(photosIndex) !== photosview) return@cb
            // Only setPhoto is posted to the UI thread. The chaining below runs on whichever
            // thread delivers the callback.
            activity?.runOnUiThread { photosview.setPhoto(bitmap, photo) }
            if( response.getImages().size > photo +1) {
                loadPhoto(photosview, response, photo + 1)
            } else {
                photosview.refresh()
                photosIndex++
                showData()
            }
        }
        // The session token is read on every call, and the cast needs the session to hold a TOKEN
        // string.
        val token = getCasaApp()?.getSession()?.getString("TOKEN") as String
        // The fetch is started from the UI thread, because the first loadPhoto call comes from the
        // daemon thread in showData.
        activity?.runOnUiThread {
            activity?.let { API.fetchInspectionImage(
                it,
                token,
                response.getImages().get(photo) as String,
                photosview.thumbSize,
                callback
            ) }
        }
    }
    /**
     * Starts thumbnail loading at photosIndex and stops once it is past the end of mData. Items
     * with no images are skipped by recursion, with one call per skipped item.
     */
    private fun showData() {
        if(mData.size <= photosIndex) return
        val res =  mData[photosIndex]
        val sz = "SZ: " + res.getImages().size
        if(res.getImages().size == 0) { // skip thumbnail loading
            photosIndex++
            showData()
            return
        }

        // Any item with images always got a row in showInspectionSummary, so this is the row's
        // Photographs and not a bare one.
        val pV = photosList[photosIndex]

        pV.refresh()
        // Waiting happens on a daemon thread that polls every 10 ms. The UI thread is not blocked,
        // and the thread does not keep the process alive.
        thread(isDaemon = true) {
            // wait until the photo view is ready before loading thumbnails
            while (!pV.isReady())  {
                Thread.sleep(10)
            }
            loadPhoto(pV, res, 0)
        }
    }

    /**
     * Builds the whole summary from the parsed fields, so it must run on the UI thread after
     * parseData. It is called from refreshSummaryView, which first removes the rows of an earlier
     * render.
     */
    private fun showInspectionSummary() {

        val ld = (parentFragment as ResolutionDialog).getInspectionDate()
        val date = Util.parseDate(requireActivity(), ld)
        val lastInspectionDate = Util.formatDate(requireActivity(), date)

        requireView().findViewById<TextView>(ViewIds.inspection_date).text = Util.toStyledText( Util.toMarkup( String.format(getString(R.string.dialog_full_inspection_inspection_date), lastInspectionDate)))

        val inspectedBy = (parentFragment as ResolutionDialog).getInspectedBy()
        requireView().findViewById<TextView>(ViewIds.inspected_by).text = Util.toStyledText( Util.toMarkup( String.format(getString(R.string.dialog_full_inspection_inspected_by), inspectedBy)))

        val inspectedPost = (parentFragment as ResolutionDialog).getInspectedPost()
        requireView().findViewById<TextView>(ViewIds.inspected_leg).text = Util.toStyledText( Util.toMarkup( String.format(getString(R.string.dialog_full_inspection_inspected_post), inspectedPost)))
        // New lists make any loadPhoto callback still pending from an earlier render fail its
        // identity check and stop.
        photosList = arrayListOf<Photographs>()
        allPhotosList = arrayListOf()
        // AMBER RISK and RED RISK show the resolve button, and GREEN LEVEL hides it. Any other
        // outcome falls to the inspection-complete banner, also with the button hidden.
        when (riskType) {
            "AMBER RISK" -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.color.amber_risk
                    )
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_minor_risk)
                )
                requireView().findViewById<TextView>(ViewIds.risk_level_text).text = getString(R.string.amber_risk)
                requireView().findViewById<TextView>(ViewIds.risk_level_text).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.background))
                requireView().findViewById<AppCompatButton>(ViewIds.button_resolve).visibility = View.VISIBLE
            }
            "RED RISK" -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.color.red_risk
                    )
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_major_risk)
                )
                requireView().findViewById<TextView>(ViewIds.risk_level_text).text = getString(R.string.red_risk)
                requireView().findViewById<TextView>(ViewIds.risk_level_text).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.background))
                requireView().findViewById<AppCompatButton>(ViewIds.button_resolve).visibility = View.VISIBLE
            }
            "GREEN LEVEL" -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.color.green_level
                    )
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_risk)
                )
                requireView().findViewById<TextView>(ViewIds.risk_level_text).text = getString(R.string.green_level)
                requireView().findViewById<TextView>(ViewIds.risk_level_text).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.background))
                requireView().findViewById<AppCompatButton>(ViewIds.button_resolve).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<LinearLayout>(ViewIds.risk_banner).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.color.no_maintenance_required_banner
                    )
                requireView().findViewById<ImageView>(ViewIds.risk_banner_image).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_tick)
                )
                requireView().findViewById<TextView>(ViewIds.risk_level_text).text =
                    getString(R.string.dialog_inspection_complete_title)
                requireView().findViewById<TextView>(ViewIds.risk_level_text).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.textLabel))
                requireView().findViewById<AppCompatButton>(ViewIds.button_resolve).visibility = View.GONE
            }
        }

        // When escalated, the escalation banner is shown, risk_banner_image is hidden and
        // risk_level_image is shown in its place. escalatedRiskAfter goes through formatPeriod
        // into the msg_escalated_risk text.
        if(isEscalatedRisk){
            val escalatedRiskInvalid = formatPeriod(escalatedRiskAfter, "")
            requireView().findViewById<TextView>(ViewIds.escalated_risk_msg_text).text = getString(R.string.msg_escalated_risk, escalatedRiskInvalid)
            requireView().findViewById<RelativeLayout>(ViewIds.escalated_risk_banner).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.risk_banner_image).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.risk_level_image).visibility = View.VISIBLE
        }else{
            requireView().findViewById<RelativeLayout>(ViewIds.escalated_risk_banner).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.risk_banner_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.risk_level_image).visibility = View.GONE
        }

        // grey placeholder thumbnail
        val placeholder = kotlin.run {
            // One 100 by 100 bitmap is shared by every placeholder slot of every row. loadPhoto
            // later calls setPhoto on the same slot index with the real thumbnail.
            val width = 100
            val height = 100
            val colour = Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(width, height, colour)
            val canvas = Canvas(bitmap)

            val paint = Paint()
            paint.color = ContextCompat.getColor(requireContext(), zendesk.messaging.R.color.material_grey_300)
            canvas.drawRect(0f, 0f, 100f, 100f, paint)
            bitmap
        }
        // Running count of the photos in rows already added, which becomes each row's tag: the
        // position of the row's first photo in allPhotosList. With 3 images on item 0 and 2 on
        // item 1, the tags are 0 and 3, and allPhotosList holds 5 ids.
        var absPos = 0
        for ((idx, res) in mData.withIndex()) {
            // Added for every item, shown or not, to keep photosList aligned with mData.
            photosList.add(Photographs(activity as Context))

            // The answer is shown through its string resource when one exists, and otherwise as
            // the raw value. The test below compares this resolved text.
            val resposneValue = resolveString(res.getSelected())
            // A row is made for any answer other than NO MAINTENANCE REQUIRED. It is also made for
            // any item with damage types, a non-blank comment or images, so an item with images
            // always has a row.
            if (( resposneValue.isNotEmpty() && resposneValue != "NO MAINTENANCE REQUIRED")
                || (
                        res.getChoices().isNotEmpty() ||
                                res.getComment().trim().isNotEmpty() ||
                                res.getImages().isNotEmpty()
                        )
            ) {
                val view =
                    layoutInflater.inflate(
                        R.layout.fragment_full_inspection_summary_item,
                        this.view as ViewGroup, false
                    ) as ViewGroup
                requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).addView(view)
                // Replaces the bare Photographs added above, so that showData loads into the
                // visible one.
                photosList[idx] = view.findViewById<Photographs>(ViewIds.photos)
                view.findViewById<Photographs>(ViewIds.photos).apply {
                    tag = absPos
                    // The gallery opens at offset + index within allPhotosList, which holds every
                    // shown photo, and it gets the session token.
                    thumbPressed = { index, offset ->
                        val mainActivity = activity as MainActivity

                        val dialog = PhotoGalleryDialog
                            .newInstance("Inspection", offset + index, allPhotosList)
                        val token = getCasaApp()?.getSession()?.getString("TOKEN") as String
                        mainActivity.showDialog(dialog.withToken(token))
                    }
                }
                absPos += res.getImages().size

                // Ids are appended in the same order that absPos counts them, so tags and list
                // positions agree.
                for (prev in res.getImages().indices)
                    allPhotosList.add(res.getImages()[prev] as String)
                for (j in res.getImages().indices) {
                    val placeholderPhoto = view.findViewById<Photographs>(ViewIds.photos)
                    // Each image slot shows the grey placeholder until its thumbnail is loaded.
                    placeholderPhoto.setPhoto(placeholder, j)
                }
                view.findViewById<Photographs>(ViewIds.photos).refresh()

                (view.findViewById<LinearLayout>(ViewIds.action_required_container).layoutParams as LinearLayout.LayoutParams).run {
                    topMargin = dpToPx(8)
                    view.findViewById<LinearLayout>(ViewIds.action_required_container).layoutParams = this
                }

                view.findViewById<TextView>(ViewIds.item_name).text = res.getLabel()
                view.findViewById<TextView>(ViewIds.action_required).text = resposneValue

                // The damage types form one extra block, with one choice per line.
                if (res.getChoices().isNotEmpty()) {
                    val optionalLayout = view.findViewById<LinearLayout>(ViewIds.item_optionals)
                    (optionalLayout.layoutParams as LinearLayout.LayoutParams).run {
                        topMargin = dpToPx(8)
                        optionalLayout.layoutParams = this
                    }
                    val optionalChoices =
                        layoutInflater.inflate(
                            R.layout.fragment_full_inspection_summary_item_optional,
                            this.view as ViewGroup,
                            false
                        ) as ViewGroup
                    view.findViewById<LinearLayout>(ViewIds.item_optionals).addView(optionalChoices)
                    optionalChoices.findViewById<TextView>(ViewIds.optional_name).text =
                        getString(R.string.ttl_type_of_damage)
                    optionalChoices.findViewById<TextView>(ViewIds.optional_detail)
                        .text = res.getChoices().joinToString(separator = "\n") {
                        // Each choice is looked up as a string resource named "ar_<choice>", in
                        // lower case with underscores. If there is none, that name is shown.
                        resolveString("ar_" + it.lowercase(Locale.ROOT).replace(" ", "_"))
                    }
                }

                // Each measurement key becomes a line named by its lower-case string resource,
                // with the value in whole millimetres.
                if (res.getMeasurements().length() > 0) {
                    // f stays true until the first measurement line is added.
                    var f = true
                    res.getMeasurements().keys().forEach {
                        // Values are strings parsed as floats and cut to whole numbers. For
                        // example, 12.7 gives 12 and shows 12mm, while 0.4 gives 0, so its line is
                        // built but not added.
                        val k = res.getMeasurements().getString(it)
                        val optionalDamagedPosts =
                            layoutInflater.inflate(
                                R.layout.fragment_full_inspection_summary_item_optional,
                                this.view as ViewGroup, false
                            ) as ViewGroup
                        optionalDamagedPosts.findViewById<TextView>(ViewIds.optional_name).text =
                            resolveString(it.lowercase(Locale.ROOT))
                        optionalDamagedPosts.findViewById<TextView>(ViewIds.optional_detail).text =
                            String.format("%dmm", k!!.toFloat().toInt())

                        // Zero and negative values are left out of the row.
                        if (k.toFloat().toInt() > 0) {
                            view.findViewById<LinearLayout>(ViewIds.item_optionals)
                                .addView(optionalDamagedPosts)

                            // only the first shown measurement gets a top margin
                            if(f) {
                                (optionalDamagedPosts.layoutParams as LinearLayout.LayoutParams).run {
                                    topMargin = dpToPx(8)
                                    optionalDamagedPosts.layoutParams = this
                                }
                            }
                            f = false
                        }
                    }
                }

                val additionalField = res.getComment()
                // A comment that is only whitespace counts as none and hides the notes. Otherwise
                // the untrimmed comment is shown.
                if (additionalField.trim().toString() != "") {
                    (view.findViewById<TextView>(ViewIds.txt_notes).layoutParams as LinearLayout.LayoutParams).run {
                        topMargin = dpToPx(8)
                        view.findViewById<TextView>(ViewIds.txt_notes).layoutParams = this
                    }
                    view.findViewById<TextView>(ViewIds.txt_notes).apply {
                        text = res.getComment()
                        visibility = View.VISIBLE
                    }
                } else {
                    view.findViewById<TextView>(ViewIds.txt_notes).visibility = View.GONE
                }
            }
        }
        // Loading starts from the first item once every row and placeholder exists.
        photosIndex = 0
        showData()
    }

    /**
     * Looks the name up as a string resource. getIdentifier returns 0 when there is none, and then
     * the name itself is returned.
     */
    private fun resolveString(res: String): String {
        val id = resources.getIdentifier(res, "string", requireActivity().packageName)
        if (id == 0) return String.format("%s", res)
        return getString(id)
    }

    /**
     * Reads the responses through the parent's adapter rather than from the parent itself. With no
     * responses it returns without parsing, so the summary stays as it was.
     */
    fun renderUI() {
        val inspection = (parentFragment as ResolutionDialog).getAdapter()?.getResolutionDialog(
        ) as ResolutionDialog
        val report = inspection.getViewModel()
        if(report.getResponses().length() == 0) return

        // Parsing runs off the UI thread, and parseData posts the redraw back by itself.
        thread {
            parseData(report.getResponses())
        }
    }

    fun refreshSummaryView() {
        // Keeps the first three children of inspection_summary and removes the rest, always at
        // index 3, so rows from an earlier render are not duplicated.
        while (requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).childCount > 3) {
            requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).removeView(requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).getChildAt(3))
        }
        showInspectionSummary()
    }
}
