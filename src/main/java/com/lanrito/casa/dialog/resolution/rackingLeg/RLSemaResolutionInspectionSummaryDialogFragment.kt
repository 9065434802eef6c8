/*
 * Builds a read-only summary of a racking-leg inspection inside a ResolutionDialog. renderUI takes
 * the inspection JSON array from the parent's view model and parses it on a worker thread into one
 * InspectionResponse slot per damage category, plus the outcome and escalation fields. It then
 * posts refreshSummary to the UI thread, which removes the cards added by an earlier render and
 * calls showData to fill the header, risk banner and one card per category that has content.
 * showData starts the photo chain: setPhotos and loadPhoto walk the slots in order using the
 * shared cursor mPhotosIndex, fetching one image at a time and starting the next request from the
 * previous callback. photosList and allPhotosList are rebuilt by each showData call and read by
 * the photo chain and the thumbnail click handler.
 */
package com.lanrito.casa.dialog.resolution.rackingLeg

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
import com.lanrito.casa.R.id as ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2
import com.lanrito.casa.data.ResolutionStateHolder
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.dialog.resolution.ResolutionDialog
import com.lanrito.casa.util.API
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Every access to parentFragment casts it to ResolutionDialog, so this fragment only works as a
 * child of that dialog; any other parent throws ClassCastException on start.
 */
class RLSemaResolutionInspectionSummaryDialogFragment : BaseDialog() {

    private val logTag = RLSemaResolutionInspectionSummaryDialogFragment::class.java.simpleName
    var adapter: ResolutionStateHolder? = null
    /**
     * Holds the last "OUTCOME" value seen in the parsed array and selects the banner branch in
     * showData; it stays empty when no response carries an outcome, which shows the completion
     * banner.
     */
    private var riskType: String = ""
    /**
     * One entry per mData slot, kept at the same index, so that setPhotos and loadPhoto can use
     * mPhotosIndex for both lists; skipped categories keep a detached Photographs instance.
     */
    var photosList = ArrayList<Photographs>()
    /**
     * Flat list of every photo id across the shown cards, in display order; the gallery dialog
     * receives it whole and opens at an index into it.
     */
    private var allPhotosList = ArrayList<String>()
    /**
     * Indexed by category slot (0 front, 1 side, 2 diagonal, 3 horizontal, 4 beams, 5 beam
     * deflection, 6 baseplate) and replaced with new objects on every parse.
     */
    private var mData = ArrayList<InspectionData2.InspectionResponse>()
    /**
     * Cursor over mData that tells the photo chain which slot it is loading; showData resets it to
     * 0 and the chain advances it.
     */
    private var mPhotosIndex = 0
    /**
     * Like riskType, this and escalatedRiskAfter take the value from the last response that
     * carries the field, and they keep their old value when no response does.
     */
    private var isEscalatedRisk = false
    private var escalatedRiskAfter = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_resolution_inspection_summary, container, false) as ViewGroup
    }

    override fun onStart() {
        // onStart runs each time the fragment becomes visible, so the listener is re-bound and the
        // summary is re-parsed and rebuilt each time; refreshSummary removes the old cards so they
        // do not stack.
        super.onStart()
        val btnSeeReport = requireView().findViewById<AppCompatButton>(ViewIds.button_resolve)
        // The resolve button only moves the parent dialog to step 1; showData decides whether the
        // button is visible.
        btnSeeReport.setOnClickListener {
            (parentFragment as ResolutionDialog).showStep(1)
        }

        renderUI()
    }

    fun renderUI() {
        // The view model is reached through the parent's adapter and the resolution dialog it
        // returns, and both casts must succeed.
        val viewModel = ((parentFragment as ResolutionDialog).getAdapter()?.getResolutionDialog() as ResolutionDialog).getViewModel()
        // An empty array returns before any parse, so whatever summary was built before stays on
        // screen unchanged.
        if (viewModel.getInspectionData().length() == 0) {
            return
        }
        // Parsing runs off the main thread; parseInspectionData posts the view rebuild back to the
        // UI thread itself when it finishes.
        thread {
            // Parse inspection data
            parseInspectionData(viewModel.getInspectionData())
        }
    }

    /**
     * Runs on the worker thread started by renderUI and touches no views; its only UI work is the
     * refreshSummary call posted at the end.
     */
    private fun parseInspectionData(data: JSONArray) {
        // Initialize inspection data list
        mData = ArrayList()
        // Creates one empty slot per section, and the branches below write to indices 0 to 6
        // directly, so sectionCount must be at least 7 or those writes throw
        // IndexOutOfBoundsException.
        val pageLimits = InspectionData2.PageLimits.sectionCount()
        for (i in 0 until pageLimits) {
            mData.add(InspectionData2.InspectionResponse())
        }

        // Iterate through inspection response array
        for (i in 0 until data.length()) {
            // Each array element must be a JSONObject; any other element throws ClassCastException
            // and ends the worker thread before the summary is posted.
            val response = data.get(i) as JSONObject
            // Check if the JSON object has the key "KEY"
            if (response.has("KEY")) {
                val keyValue = response.getString("KEY")

                // Keys not listed here are ignored. A main category key fills title, choice,
                // comment and photos, and its companion keys add measurements or observations to
                // the same slot, so the order of the responses in the array does not matter.
                when (keyValue) {
                    "FRONT_DAMAGE" -> {
                        // Perform actions for FRONT_DAMAGE category
                        mData[0].title = getDamageTitle(keyValue)
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")
                            // Only the first choice is kept; an empty RESPONSE_CHOICE array makes
                            // get(0) throw JSONException.
                            val responseType = responseChoice.get(0) as String

                            mData[0].choice = responseType

                            // Check if the JSON object has the key "RESPONSE_COMMENT"
                            if (response.has("RESPONSE_COMMENT")) {
                                // The comment and media are read only inside the RESPONSE_CHOICE
                                // check, so a response without a choice leaves them at their
                                // defaults even when it has them.
                                val responseComment = response.getString("RESPONSE_COMMENT")

                                mData[0].comment = responseComment
                            }

                            // Check if the JSON object has the key "RESPONSE_MEDIA"
                            if (response.has("RESPONSE_MEDIA")) {
                                val responseMedia = response.getJSONArray("RESPONSE_MEDIA")

                                // The media array becomes the slot's list of photo ids; showData
                                // and loadPhoto later read this list to show thumbnails and fetch
                                // images.
                                mData[0].photos = Util.jsonArrayToList(responseMedia)
                            }
                        }
                    }
                    "FRONT_DAMAGE_MEASUREMENT" -> {
                        if (response.has("RESPONSE_NUMBER")) {
                            // A new object replaces the slot's measurements, so a
                            // single-measurement category keeps one DAMAGE_MEASUREMENT entry, and
                            // a repeated key leaves the last value.
                            val b = JSONObject()
                            b.put(
                                "DAMAGE_MEASUREMENT",
                                response.getString("RESPONSE_NUMBER")
                            )
                            mData[0].measurements = b
                        }
                    }
                    "SIDE_DAMAGE" -> {
                        // Perform actions for SIDE_DAMAGE category
                        mData[1].title = getDamageTitle(keyValue)
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")
                            // Same handling as slot 0: first choice only, with comment and media
                            // read only when a choice exists.
                            val responseType = responseChoice.get(0) as String

                            mData[1].choice = responseType

                            // Check if the JSON object has the key "RESPONSE_COMMENT"
                            if (response.has("RESPONSE_COMMENT")) {
                                val responseComment = response.getString("RESPONSE_COMMENT")

                                mData[1].comment = responseComment
                            }

                            // Check if the JSON object has the key "RESPONSE_MEDIA"
                            if (response.has("RESPONSE_MEDIA")) {
                                val responseMedia = response.getJSONArray("RESPONSE_MEDIA")

                                mData[1].photos = Util.jsonArrayToList(responseMedia)
                            }
                        }
                    }
                    "SIDE_DAMAGE_MEASUREMENT" -> {
                        // Replaces slot 1's measurements in the same way as the front-damage
                        // measurement.
                        if (response.has("RESPONSE_NUMBER")) {
                            val b = JSONObject()
                            b.put(
                                "DAMAGE_MEASUREMENT",
                                response.getString("RESPONSE_NUMBER")
                            )
                            mData[1].measurements = b
                        }
                    }
                    "DIAGONAL_DAMAGE" -> {
                        // Perform actions for DIAGONAL_DAMAGE category
                        mData[2].title = getDamageTitle(keyValue)
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")
                            // Diagonal damage fills slot 2 with the same rules as the front and
                            // side categories.
                            val responseType = responseChoice.get(0) as String

                            mData[2].choice = responseType

                            // Check if the JSON object has the key "RESPONSE_COMMENT"
                            if (response.has("RESPONSE_COMMENT")) {
                                val responseComment = response.getString("RESPONSE_COMMENT")

                                mData[2].comment = responseComment
                            }

                            // Check if the JSON object has the key "RESPONSE_MEDIA"
                            if (response.has("RESPONSE_MEDIA")) {
                                val responseMedia = response.getJSONArray("RESPONSE_MEDIA")

                                mData[2].photos = Util.jsonArrayToList(responseMedia)
                            }
                        }
                    }
                    "DIAGONAL_DAMAGE_MEASUREMENT" -> {
                        // Replaces slot 2's measurements with one DAMAGE_MEASUREMENT entry.
                        if (response.has("RESPONSE_NUMBER")) {
                            val b = JSONObject()
                            b.put(
                                "DAMAGE_MEASUREMENT",
                                response.getString("RESPONSE_NUMBER")
                            )
                            mData[2].measurements = b
                        }
                    }
                    "HORIZONTAL_DAMAGE" -> {
                        // Perform actions for HORIZONTAL_DAMAGE category
                        mData[3].title = getDamageTitle(keyValue)
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")
                            // Horizontal damage fills slot 3 with the same rules as the other
                            // damage categories.
                            val responseType = responseChoice.get(0) as String

                            mData[3].choice = responseType

                            // Check if the JSON object has the key "RESPONSE_COMMENT"
                            if (response.has("RESPONSE_COMMENT")) {
                                val responseComment = response.getString("RESPONSE_COMMENT")

                                mData[3].comment = responseComment
                            }

                            // Check if the JSON object has the key "RESPONSE_MEDIA"
                            if (response.has("RESPONSE_MEDIA")) {
                                val responseMedia = response.getJSONArray("RESPONSE_MEDIA")

                                mData[3].photos = Util.jsonArrayToList(responseMedia)
                            }
                        }
                    }
                    "HORIZONTAL_DAMAGE_MEASUREMENT" -> {
                        // Replaces slot 3's measurements with one DAMAGE_MEASUREMENT entry.
                        if (response.has("RESPONSE_NUMBER")) {
                            val b = JSONObject()
                            b.put(
                                "DAMAGE_MEASUREMENT",
                                response.getString("RESPONSE_NUMBER")
                            )
                            mData[3].measurements = b
                        }
                    }
                    "BEAMS_DAMAGE" -> {
                        // Perform actions for BEAMS_DAMAGE category
                        mData[4].title = getDamageTitle(keyValue)
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")
                            // Beams damage fills slot 4; its observations come from a separate key
                            // handled below.
                            val responseType = responseChoice.get(0) as String

                            mData[4].choice = responseType

                            // Check if the JSON object has the key "RESPONSE_COMMENT"
                            if (response.has("RESPONSE_COMMENT")) {
                                val responseComment = response.getString("RESPONSE_COMMENT")

                                mData[4].comment = responseComment
                            }

                            // Check if the JSON object has the key "RESPONSE_MEDIA"
                            if (response.has("RESPONSE_MEDIA")) {
                                val responseMedia = response.getJSONArray("RESPONSE_MEDIA")

                                mData[4].photos = Util.jsonArrayToList(responseMedia)
                            }
                        }
                    }
                    "BEAMS_DAMAGE_ADD_OBSER" -> {
                        if (response.has("RESPONSE_CHOICE")) {
                            // Unlike the main categories, every choice in the array is kept here,
                            // not just the first one: ["MISSING BOLTS","BENT"] stores two codes,
                            // which showData later shows as two lines.
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")

                            mData[4].additionalObservations =
                                Array(responseChoice.length()) {
                                    responseChoice.getString(it)
                                }
                        }
                    }
                    "BEAMS_DEFLECTION" -> {
                        // Perform actions for BEAMS_DEFLECTION category
                        mData[5].title = getDamageTitle(keyValue)
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")
                            // Beam deflection fills slot 5; its three measurements come from the
                            // keys handled below.
                            val responseType = responseChoice.get(0) as String

                            mData[5].choice = responseType

                            // Check if the JSON object has the key "RESPONSE_COMMENT"
                            if (response.has("RESPONSE_COMMENT")) {
                                val responseComment = response.getString("RESPONSE_COMMENT")

                                mData[5].comment = responseComment
                            }

                            // Check if the JSON object has the key "RESPONSE_MEDIA"
                            if (response.has("RESPONSE_MEDIA")) {
                                val responseMedia = response.getJSONArray("RESPONSE_MEDIA")

                                mData[5].photos = Util.jsonArrayToList(responseMedia)
                            }
                        }
                    }
                    "BEAMS_DEFLECTION_LENGTH" -> {
                        if (response.has("RESPONSE_NUMBER")) {
                            // The three deflection keys reuse the slot's existing object when it
                            // is not empty, so the values build up in any order: LENGTH "1200" and
                            // then VERTICAL "5" give
                            // {"BEAM_MEASUREMENT":"1200","V_DEFLECTION_MEASUREMENT":"5"}.
                            var b = JSONObject()
                            if (mData[5].measurements.length() > 0) {
                                b = mData[5].measurements
                            }
                            b.put(
                                "BEAM_MEASUREMENT",
                                response.getString("RESPONSE_NUMBER")
                            )
                            mData[5].measurements = b
                        }
                    }
                    "BEAMS_DEFLECTION_LATERAL" -> {
                        if (response.has("RESPONSE_NUMBER")) {
                            // Adds the lateral value to the same shared object without removing
                            // the other deflection values.
                            var b = JSONObject()
                            if (mData[5].measurements.length() > 0) {
                                b = mData[5].measurements
                            }
                            b.put(
                                "L_DEFLECTION_MEASUREMENT",
                                response.getString("RESPONSE_NUMBER")
                            )
                            mData[5].measurements = b
                        }
                    }
                    "BEAMS_DEFLECTION_VERTICAL" -> {
                        if (response.has("RESPONSE_NUMBER")) {
                            // Adds the vertical value to the same shared object without removing
                            // the other deflection values.
                            var b = JSONObject()
                            if (mData[5].measurements.length() > 0) {
                                b = mData[5].measurements
                            }
                            b.put(
                                "V_DEFLECTION_MEASUREMENT",
                                response.getString("RESPONSE_NUMBER")
                            )
                            mData[5].measurements = b
                        }
                    }
                    "BASEPLATE_DAMAGE" -> {
                        // Perform actions for BASEPLATE_DAMAGE category
                        mData[6].title = getDamageTitle(keyValue)
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")
                            // Baseplate damage fills slot 6 with the same first-choice rule as the
                            // other categories.
                            val responseType = responseChoice.get(0) as String

                            mData[6].choice = responseType

                            // Check if the JSON object has the key "RESPONSE_COMMENT"
                            if (response.has("RESPONSE_COMMENT")) {
                                val responseComment = response.getString("RESPONSE_COMMENT")

                                mData[6].comment = responseComment
                            }

                            // Check if the JSON object has the key "RESPONSE_MEDIA"
                            if (response.has("RESPONSE_MEDIA")) {
                                val responseMedia = response.getJSONArray("RESPONSE_MEDIA")

                                mData[6].photos = Util.jsonArrayToList(responseMedia)
                            }
                        }
                    }
                    "BASEPLATE_DAMAGE_ADD_OBSER" -> {
                        // Check if the JSON object has the key "RESPONSE_CHOICE"
                        if (response.has("RESPONSE_CHOICE")) {
                            // Keeps every choice as an observation code for slot 6, the same way
                            // as the beams observations.
                            val responseChoice = response.getJSONArray("RESPONSE_CHOICE")

                            mData[6].additionalObservations =
                                Array(
                                    responseChoice.length()
                                ){ responseChoice.getString(it) }
                        }
                    }
                }
            }
            // These three fields are read from any response, whatever its KEY, and a later
            // response overwrites an earlier one.
            if (response.has("OUTCOME")) {
                riskType = response.getString("OUTCOME")
            }
            if (response.has("INSPECTION_RISK_LEVEL_ESCALATED")) {
                isEscalatedRisk = response.getBoolean("INSPECTION_RISK_LEVEL_ESCALATED")
            }
            if (response.has("ESCALATE_LEG_RISK_AFTER")) {
                escalatedRiskAfter = response.getInt("ESCALATE_LEG_RISK_AFTER")
            }
        }

        // Update the summary view
        activity?.runOnUiThread { if (isAdded && view != null) refreshSummary() }
    }

    /**
     * Must run on the UI thread after parseInspectionData has filled mData, and after
     * refreshSummary has removed the earlier cards, because it only appends new cards. It ends by
     * starting the photo chain.
     */
    private fun showData() {
        var ts = (parentFragment as ResolutionDialog).getInspectionDate()
        // The parent's date string is parsed and then re-formatted through Util before it is put
        // into the date template.
        val d = Util.parseDate(requireActivity(), ts)

        // Display inspection date
        var bt =
            Util.formatDate(requireActivity(), d)

        (requireView().findViewById<View>(ViewIds.inspection_date) as TextView).text = Util.fromHtml(
            Util.toHtml(
                String.format(
                    getString(R.string.dialog_full_inspection_inspection_date),
                    bt
                )
            )
        )

        // Display inspected by data
        val iBy: String = (parentFragment as ResolutionDialog).getInspectedBy()
        (requireView().findViewById<View>(ViewIds.inspected_by) as TextView).text = Util.fromHtml(
            Util.toHtml(
                String.format(
                    getString(com.lanrito.casa.casaproduction.R.string.dialog_full_inspection_inspected_by),
                    iBy
                )
            )
        )

        // The parent supplies the leg label and the inspector's name as plain strings, and each
        // one is formatted into its own string template.
        val legNo: String = (parentFragment as ResolutionDialog).getInspectedLeg()
        (requireView().findViewById<View>(ViewIds.inspected_leg) as TextView).text = Util.fromHtml(
            Util.toHtml(
                String.format(getString(R.string.dialog_full_inspection_inspected_leg), legNo)
            )
        )

        // Both lists start empty on each render, so the thumbnail offsets and the gallery list
        // match the cards built in this pass only.
        photosList = ArrayList()
        allPhotosList = ArrayList()

        // Display color banner based on risk Level
        when (riskType) {
            "AMBER RISK" -> {

                // The outcome strings must match exactly. Amber and red show the resolve button,
                // while green and any other value, including an empty outcome, hide it.
                var summaryBanner = requireView().findViewById<LinearLayout>(ViewIds.risk_banner)
                // The banner background uses a color resource loaded as a drawable.
                summaryBanner.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.color.amber_risk
                )

                var image = requireView().findViewById<ImageView>(ViewIds.risk_banner_image)
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_minor_risk
                    )
                )

                var text = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                text.text =
                    getString(com.lanrito.casa.casaproduction.R.string.amber_risk)

                var textRiskLabel = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                textRiskLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background
                    )
                )

                // The resolve button is visible for amber risk so the parent can move on to step
                // 1.
                var btnSeeReport = requireView().findViewById<AppCompatButton>(ViewIds.button_resolve)
                btnSeeReport.visibility = View.VISIBLE
            }

            "RED RISK" -> {

                // Red risk uses the same layout as amber, with the major-risk icon and its own
                // color.
                var summaryBanner = requireView().findViewById<LinearLayout>(ViewIds.risk_banner)
                summaryBanner.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.color.red_risk
                )

                var image = requireView().findViewById<ImageView>(ViewIds.risk_banner_image)
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_major_risk
                    )
                )

                var text = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                text.text =
                    getString(com.lanrito.casa.casaproduction.R.string.red_risk)

                var textRiskLabel = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                textRiskLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background
                    )
                )

                // Red risk also shows the resolve button.
                var btnSeeReport = requireView().findViewById<AppCompatButton>(ViewIds.button_resolve)
                btnSeeReport.visibility = View.VISIBLE
            }

            "GREEN LEVEL" -> {

                // A green level still gets a colored banner but hides the resolve button.
                var summaryBanner = requireView().findViewById<LinearLayout>(ViewIds.risk_banner)
                summaryBanner.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.color.green_level
                )

                var image = requireView().findViewById<ImageView>(ViewIds.risk_banner_image)
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_no_risk
                    )
                )

                var text = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                text.text =
                    getString(com.lanrito.casa.casaproduction.R.string.green_level)

                var textRiskLabel = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                textRiskLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background
                    )
                )

                var btnSeeReport = requireView().findViewById<AppCompatButton>(ViewIds.button_resolve)
                btnSeeReport.visibility = View.GONE
            }

            else -> {
                // Any other outcome, including none, shows the completion title with a tick in the
                // neutral text color.
                var summaryBanner = requireView().findViewById<LinearLayout>(ViewIds.risk_banner)
                summaryBanner.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.color.no_maintenance_required_banner
                )

                var image = requireView().findViewById<ImageView>(ViewIds.risk_banner_image)
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_success_tick
                    )
                )

                var text = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                text.text =
                    getString(com.lanrito.casa.casaproduction.R.string.dialog_inspection_complete_title)

                var textRiskLabel = requireView().findViewById<TextView>(ViewIds.risk_level_text)
                textRiskLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textLabel
                    )
                )

                var btnSeeReport = requireView().findViewById<AppCompatButton>(ViewIds.button_resolve)
                btnSeeReport.visibility = View.GONE
            }
        }

        // If escalated risk from previous inspection check
        if (isEscalatedRisk) {
            // The escalation count is formatted into the escalated-risk message.
            val damageValue = formatCount(escalatedRiskAfter, "")

            (requireView().findViewById<View>(ViewIds.escalated_risk_msg_text) as TextView).text = getString(
                R.string.msg_escalated_risk,
                damageValue
            )

            val rlEscalatedRisk = requireView().findViewById<RelativeLayout>(ViewIds.escalated_risk_banner)
            // When the risk is escalated, the message banner and risk_level_image replace the
            // normal banner icon; the else branch restores the icon, so a later render without
            // escalation undoes this.
            rlEscalatedRisk.visibility = View.VISIBLE

            val image = requireView().findViewById<ImageView>(ViewIds.risk_banner_image)
            image.visibility = View.GONE

            val image_escalated_text = requireView().findViewById<ImageView>(ViewIds.risk_level_image)
            image_escalated_text.visibility = View.VISIBLE
        } else {
            val rlEscalatedRisk = requireView().findViewById<RelativeLayout>(ViewIds.escalated_risk_banner)
            rlEscalatedRisk.visibility = View.GONE

            val image = requireView().findViewById<ImageView>(ViewIds.risk_banner_image)
            image.visibility = View.VISIBLE

            val image_escalated_text = requireView().findViewById<ImageView>(ViewIds.risk_level_image)
            image_escalated_text.visibility = View.GONE
        }



        // Display inspection outputs
        // Create a placeholder Bitmap with width and height
        val width = 100
        val height = 100
        // One 100x100 grey bitmap is shared by every thumbnail slot and stays in place until
        // loadPhoto replaces that slot with the fetched image.
        val placeholder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Create a Canvas object to draw on the Bitmap
        val canvas = Canvas(placeholder)
        // Create a Paint object with color light grey
        val paint = Paint()
        // The grey fill comes from a color in a library's resources, not from the app's own
        // colors.
        paint.color = ContextCompat.getColor(
            requireContext(),
            zendesk.messaging.R.color.material_grey_300
        )

        // Fill the placeholder with the paint color
        canvas.drawRect(0.0f, 0.0f, placeholder.width.toFloat(), placeholder.height.toFloat(), paint)

        // Each element is cast back to InspectionResponse inside the loop.
        val dataList: List<*> = mData

        // increment counter for photo index
        var j = 0
        // j holds the position in allPhotosList where the current card's photos begin. For
        // example, if slot 0 has 2 photos, slot 1 is skipped and slot 4 has 3 photos, slot 4 gets
        // offset 2, and tapping its second thumbnail opens the gallery at 2 + 1 = 3.
        for (i in dataList.indices) {

            val childView: ViewGroup
            // A Photographs instance is added for every slot, even a skipped one, so that
            // photosList stays index-aligned with mData; shown cards replace it with their own
            // view below.
            photosList.add(Photographs(requireActivity()))
            val response: InspectionData2.InspectionResponse = dataList[i] as
                    InspectionData2.InspectionResponse

            // inflate and display summary item
            val damageType = resolveStringKey(response.choice)
            val additionalObservations = response.additionalObservations
            val additionalInspectionData = response.measurements
            val remarks = response.comment.trim()
            val photos = response.photos
            // A card is left out only when the choice is blank or "NO MAINTENANCE REQUIRED" and
            // there are no observations, remarks or photos. Measurements alone do not keep a card,
            // and a skipped slot never has photos, so the photo chain only loads into views that
            // are shown.
            if ((damageType.isEmpty() || damageType == "NO MAINTENANCE REQUIRED") && additionalObservations.isEmpty() && (remarks.isEmpty() && photos.isEmpty())) {
                continue
            }

            // Inflated with the root view only to get layout params; the card is attached to
            // inspection_summary right after, after the container's fixed children.
            childView =
                layoutInflater.inflate(
                    R.layout.fragment_full_inspection_summary_item,
                    requireView() as ViewGroup?,
                    false
                ) as ViewGroup
            val addToView = requireView().findViewById<LinearLayout>(ViewIds.inspection_summary)
            addToView.addView(childView)

            // keep the photos view of this category
            photosList[i] = childView.findViewById<View>(ViewIds.photos) as Photographs
            // The tag stores this card's starting offset in allPhotosList, the j value described
            // above.
            photosList[i].tag = j

            // Add click event to open Photo frame
            (childView.findViewById<View>(ViewIds.photos) as
                        Photographs).setThumbPressed { index, offset ->
                // Open Photo frame and pass click index
                (activity as MainActivity).showDialog(
                    PhotoGalleryDialog.newInstance(
                        "Inspection",
                        offset + index,
                        allPhotosList
                    ).withToken(
                        getApp()?.getSession()?.getString("TOKEN") as String
                    )
                )
            }

            // increment photo index
            j += response.photos.size

            // Add photos to all photos list
            for (k in 0 until response.photos.size) {
                // Each photo id is cast to String as it is added to the gallery list.
                allPhotosList.add(response.photos[k] as String)
            }

            // Thumbnail k gets the placeholder now; loadPhoto later calls setPhoto with the same
            // index k to replace it.
            for (k in 0 until response.photos.size) {
                (childView.findViewById<View>(ViewIds.photos) as Photographs).setPhoto(
                    placeholder,
                    k
                )
            }

            // trigger rendering check
            (childView.findViewById<View>(ViewIds.photos) as
                    Photographs).refreshPhotos()

            // create item heading from category title
            val ll = childView.findViewById<LinearLayout>(ViewIds.action_required_container)
            // Adds an 8dp gap above the card's heading row.
            val params = ll.layoutParams as LinearLayout.LayoutParams
            params.topMargin = dpToPx(8)
            ll.layoutParams = params
            (childView.findViewById<View>(ViewIds.item_name) as TextView).text =
                response.title
            (childView.findViewById<View>(ViewIds.action_required) as TextView).text =
                damageType

            // add sub-items with additional observations
            // if exist
            if (additionalObservations.isNotEmpty()) {
                // Gives the observations block the same 8dp top gap before the single observations
                // row is added.
                val llO = childView.findViewById<LinearLayout>(ViewIds.item_optionals)
                val paramsO = llO.layoutParams as LinearLayout.LayoutParams
                paramsO.topMargin = dpToPx(8)
                llO.layoutParams = paramsO
                val optional1 = layoutInflater.inflate(
                    R.layout.fragment_full_inspection_summary_item_optional,
                    requireView() as ViewGroup?, false
                ) as ViewGroup
                (childView.findViewById<View>(ViewIds.item_optionals) as LinearLayout).addView(optional1)
                (optional1.findViewById<View>(ViewIds.optional_name) as TextView).text = getString(
                    com.lanrito.casa.casaproduction.R.string.dialog_full_inspection_additional_observations
                )

                // Set content from list of additional observations
                (optional1.findViewById<View>(ViewIds.optional_detail) as TextView).text =
                    additionalObservations.joinToString(separator = "\n") {
                        // Observation codes are looked up as string resources with an "ar_"
                        // prefix: a code "MISSING BOLTS" resolves "ar_missing_bolts", and that
                        // name itself is shown when no such resource exists.
                        resolveStringKey(
                            "ar_" + it.lowercase(Locale.ROOT).replace(" ", "_")
                        )
                    }
            }

            // add sub-items with additional inspection data
            // if exist
            if (additionalInspectionData.length() > 0) {
                // Each measurement key becomes its own row, labelled by looking up the lowercased
                // key as a string resource: "V_DEFLECTION_MEASUREMENT" looks up
                // "v_deflection_measurement" and shows that name when no resource exists.
                val keys = additionalInspectionData.keys()
                var isFirstItem = true
                while (keys.hasNext()) {
                    val key = keys.next() as String
                    val value = additionalInspectionData.getString(key)
                    val optional3 = layoutInflater.inflate(
                        R.layout.fragment_full_inspection_summary_item_optional,
                        requireView() as ViewGroup?, false
                    ) as ViewGroup
                    (optional3.findViewById<View>(ViewIds.optional_name) as TextView).text =
                        resolveStringKey(
                            key.lowercase(Locale.ROOT)
                        )
                    (optional3.findViewById<View>(ViewIds.optional_detail) as TextView).text = String.format(
                        "%dmm", java.lang.Float.valueOf(
                            value
                        ).toInt()
                    )

                    // A row is shown only when the truncated value is above zero, so "0.4" is not
                    // shown; a row is inflated for every key but attached only when this check
                    // passes.
                    if (java.lang.Float.valueOf(value).toInt() > 0) {
                        val lastIndex = childView.findViewById<View>(ViewIds.item_optionals) as LinearLayout
                        lastIndex.addView(optional3)

                        // add gap above the first shown item
                        if (isFirstItem) {
                            // Only the first row actually shown gets the 8dp gap, because
                            // isFirstItem is cleared only after a row is added.
                            val optParams = optional3.layoutParams as LinearLayout.LayoutParams
                            optParams.topMargin = dpToPx(8)
                            optional3.layoutParams = optParams
                        }
                        isFirstItem = false
                    }
                }
            }

            // add sub-item with remarks if exist
            if (remarks != "") {
                // The check uses the trimmed remark, but the row shows the comment as stored, with
                // any surrounding whitespace.
                val textView = childView.findViewById<TextView>(ViewIds.txt_notes)
                val params1 = textView.layoutParams as LinearLayout.LayoutParams
                params1.topMargin = dpToPx(8)
                textView.layoutParams = params1
                textView.text = response.comment
                textView.visibility = View.VISIBLE
            } else {
                // The notes view is hidden when there is no remark, because each card comes from a
                // fresh inflate and the view is shown only by the branch above.
                childView.findViewById<View>(ViewIds.txt_notes).visibility = View.GONE
            }
        }

        // Load photos
        mPhotosIndex = 0
        // The photo chain always starts from the first slot; setPhotos skips slots with no photos
        // on its own.
        setPhotos()
    }

    /**
     * Called first by showData and again from loadPhoto's callback when a slot is finished. It
     * recurses through slots with no photos and stops once the cursor passes the end of mData.
     */
    private fun setPhotos() {
        if (mData.size <= mPhotosIndex) {
            return
        }
        val response = mData[mPhotosIndex]
        val sizeLabel = "SZ: " + response.photos.size

        // skip loading photos and call next index if no photos set
        if (response.photos.size == 0) {
            mPhotosIndex++
            setPhotos()
            return
        }

        // Load all photos for the current index starting from idx 0
        val photosview = photosList[mPhotosIndex]

        photosview.refreshPhotos()
        // The daemon thread checks isReady every 10ms until the view is ready, then starts the
        // chain at photo 0 from that thread.
        thread(isDaemon = true) {
            // Wait for photos view to load
            while (!photosview.isReady()) {
                Thread.sleep(10)
            }

            // Start by loading the first photo
            loadPhoto(photosview, response, 0)
        }
    }

    /**
     * Fetches one photo, and the callback starts the next one, so at most one request for a slot
     * is pending at any time. After the last photo of a slot, the callback moves the shared cursor
     * on to the next slot.
     */
    private fun loadPhoto(photosview: Photographs, response: InspectionData2.InspectionResponse, photo: Int) {
        val callback = { bitmap: Bitmap ->
            // Set photo and refresh view on main thread
            activity?.runOnUiThread { photosview.setPhoto(bitmap, photo) }

            // Check if all photos have been fetched
            if (response.photos.size > photo + 1) {
                // More photos to fetch for this item
                loadPhoto(photosview, response, photo + 1)
            } else if (photosList.getOrNull(mPhotosIndex) === photosview) {
                // No more photos for this idx: Indicate photos fetched
                photosview.refreshPhotos()

                // Move on to the next photos index
                mPhotosIndex++
                setPhotos()
            }
        }
        // The token is read again for every photo, and a missing TOKEN makes the cast throw on the
        // calling thread.
        val token = getApp()?.getSession()?.getString("TOKEN") as String
        // The fetch is started from the UI thread, and no fetch starts once the fragment has no
        // activity.
        activity?.runOnUiThread {
            activity?.let { API.fetchInspectionImage(
                it,
                token,
                response.photos[photo],
                photosview.thumbSize,
                callback
            ) }
        }
    }

    /**
     * Maps the seven main category keys to their title strings; any other key gives an empty
     * title.
     */
    private fun getDamageTitle(responseType: String): String {
        var damageTitle = ""
        when (responseType) {
            "FRONT_DAMAGE" -> damageTitle =
                getString(R.string.dialog_full_inspection_front_damage_title)
            "SIDE_DAMAGE" -> damageTitle =
                getString(R.string.dialog_full_inspection_side_damage_title)
            "DIAGONAL_DAMAGE" -> damageTitle =
                getString(R.string.dialog_full_inspection_diagonal_damage_title)
            "HORIZONTAL_DAMAGE" -> damageTitle =
                getString(R.string.dialog_full_inspection_horizontal_damage_title)
            "BEAMS_DAMAGE" -> damageTitle =
                getString(R.string.dialog_full_inspection_beams_damage_title)
            "BEAMS_DEFLECTION" -> damageTitle =
                getString(R.string.dialog_full_inspection_beams_deflection_title)
            "BASEPLATE_DAMAGE" -> damageTitle =
                getString(R.string.dialog_full_inspection_baseplate_damage_title)
        }
        return damageTitle
    }

    /**
     * Turns a name such as "ar_missing_bolts" into its localized text by looking up a string
     * resource in the app package. When no resource has that name, getIdentifier returns 0 and the
     * name itself is returned.
     */
    private fun resolveStringKey(resName: String): String {
        // Get the resource ID by its name
        val resId = resources.getIdentifier(
            resName,
            "string",
            requireActivity().packageName
        )

        // Check if resource ID is valid (non-zero)
        return if (resId != 0) {
            // Resource found, return the localized string
            getString(resId)
        } else {
            // Resource not found, return a fallback string
            String.format("%s", resName)
        }
    }

    /**
     * Public and must run on the UI thread while the view exists. The first three children of
     * inspection_summary are part of the layout; every card after them is removed from index 3
     * until three remain, so each call rebuilds the cards without duplicates.
     */
    fun refreshSummary() {
        // Clear summary view of previous inspection outputs
        val addToView = requireView().findViewById<LinearLayout>(ViewIds.inspection_summary)
        while (addToView.childCount > 3) {
            addToView.removeView(
                addToView.getChildAt(3)
            )
        }
        showData()
    }
}
