/*
 * Shows a summary of the inspection responses passed in the arguments, with one card for each
 * response that has something to report, and then loads each card's photo thumbnails on background
 * threads, one response at a time. showData builds the cards and a flat list of every photo path;
 * setPhotos then walks the responses, and each one's last bitmap callback starts the next. refresh
 * clears the generated cards and rebuilds them, and it runs on every onStart and whenever the
 * local "updateInspectionSummary" broadcast arrives. mCancel, mLoadGeneration and the interrupt on
 * currentRunningThread are shared between the UI and the loader so that a rebuild stops the old
 * load. The submit button either reloads the leg through the parent dialog or opens the submission
 * dialog, depending on whether any response holds data.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject

class RLSemaFullInspectionInspectionSummaryDialogFragment : BaseDialog() {

    private val logTag = RLSemaFullInspectionInspectionSummaryDialogFragment::class.java.simpleName
    /**
     * Responses from the "responses" argument. photosList and mPhotosIndex use the same indexes as
     * this list.
     */
    private var mData = ArrayList<InspectionData2.InspectionResponse>()
    private var mLegName = ""
    val fs = ImageFileHelper()

    private var mCancel = false
    private var mPhotosIndex = 0
    private var currentRunningThread: Thread? = null
    /**
     * refresh increments this value. Each loader thread captures it and drops any bitmap whose
     * captured value no longer matches. It is volatile because the callbacks read it off the UI
     * thread.
     */
    @Volatile private var mLoadGeneration = 0

    /**
     * Looks up a string resource by name. When no resource has that name, the id is 0 and the name
     * itself is returned, so unknown keys show as raw text.
     */
    private fun resolveResource(string: String): String {
        val res = resources.getIdentifier(string, "string", requireActivity().packageName)
        val text = if (res != 0) getString(res) else string
        return text
    }

    /**
     * Holds one entry per mData index. Responses without a card keep a detached placeholder; shown
     * cards replace it with their own Photographs view.
     */
    var photosList = ArrayList<Photographs>()
    /**
     * Photo paths of the shown cards in display order. The gallery receives this list and indexes
     * into it.
     */
    private var allPhotosList = ArrayList<String>()

    /**
     * Maps status text to resource names. "MINOR DAMAGE" and "MAINTENANCE REQUIRED" share one key,
     * and any other status passes through unchanged to resolveResource.
     */
    private fun toStatusKey(string: String): String = when (string) {
        "NO MAINTENANCE REQUIRED" -> "no_maintenance_required"
        "MINOR DAMAGE", "MAINTENANCE REQUIRED" -> "maintenance_required"
        "URGENT MAINTENANCE REQUIRED" -> "urgent_maintenance_required"
        else -> string
    }

    private fun showData() {
        val dt = Util.formatDate(activity as Context, Date())
        val inspDateText = Util.toDisplayText(
            Util.sanitize(
                String.format(getString(R.string.dialog_full_inspection_inspection_date), dt)
            )
        )
        requireView().findViewById<TextView>(R.id.inspection_date).text = inspDateText

        val user = getCasaApp()?.getUserInfo()?.get("USERNAME")
        val inspectedByText = Util.toDisplayText(
            Util.sanitize(
                String.format(getString(R.string.dialog_full_inspection_inspected_by), user)
            )
        )
        requireView().findViewById<TextView>(R.id.inspected_by).text = inspectedByText

        val inspectedLegText = Util.toDisplayText(
            Util.sanitize(
                String.format(getString(R.string.dialog_full_inspection_inspected_leg), mLegName)
            )
        )
        requireView().findViewById<TextView>(R.id.inspected_leg).text = inspectedLegText

        photosList = ArrayList()
        allPhotosList = ArrayList()

        var photoOffset = 0
        for (rIdx in 0 until mData.size) {
            photosList.add(Photographs(activity as Context))

            val response = mData[rIdx]
            var measurements = 0
            // Sums the measurement values as ints. Any positive total counts as inspection data.
            response.measurements.keys().forEachRemaining {
                measurements += response.measurements.getInt(it)
            }

            // A card is shown only for a real status other than "NO MAINTENANCE REQUIRED", or for
            // optionals, a positive measurement sum, non-blank notes or photos. The submit button
            // in onStart uses the same test.
            if ((response.status.isNotEmpty() && response.status != "NO MAINTENANCE REQUIRED")
                || response.optionals.isNotEmpty()
                || measurements > 0
                || response.notes.trim().isNotEmpty()
                || response.photos.isNotEmpty()) {

                // The fragment view is passed only to supply layout params, with attach set to
                // false. The card is then added explicitly to inspection_summary.
                val childView = layoutInflater.inflate(
                    R.layout.fragment_full_inspection_summary_item,
                    view as ViewGroup,
                    false
                ) as ViewGroup
                val parent = requireView().findViewById<LinearLayout>(R.id.inspection_summary)
                parent.addView(childView)

                photosList[rIdx] = childView.findViewById<Photographs>(R.id.photos)

                // Offset of this item's first photo in allPhotosList
                childView.findViewById<Photographs>(R.id.photos).tag = photoOffset
                // The gallery opens at index plus offset in allPhotosList. For example, if the
                // first card had 3 photos, tapping the second photo (index 1) of the next card
                // opens position 4.
                childView.findViewById<Photographs>(R.id.photos).setThumbPressed { index, offset ->
                    (activity as MainActivity).showDialog(
                        PhotoGalleryDialog.newInstance(
                            "Inspection",
                            index + offset,
                            allPhotosList
                        )
                    )
                }
                // The offset advances only for shown cards, matching allPhotosList. Every response
                // with photos passes the test above, so each of them has a card.
                photoOffset += response.photos.size
                for (p in 0 until response.photos.size) {
                    allPhotosList.add(response.photos[p])
                }

                val containerParams = childView.findViewById<LinearLayout>(R.id.action_required_container).layoutParams as LinearLayout.LayoutParams
                containerParams.topMargin = dpToPx(8)
                childView.findViewById<LinearLayout>(R.id.action_required_container).layoutParams = containerParams
                childView.findViewById<TextView>(R.id.item_name).text = response.name

                val actionRequiredText = resolveResource(toStatusKey(response.status))
                childView.findViewById<TextView>(R.id.action_required).text = actionRequiredText

                if (response.optionals.isNotEmpty()) {
                    val optionalsParams = childView.findViewById<LinearLayout>(R.id.item_optionals).layoutParams as LinearLayout.LayoutParams
                    optionalsParams.topMargin = dpToPx(8)
                    childView.findViewById<LinearLayout>(R.id.item_optionals).layoutParams = optionalsParams
                    val optional1 = layoutInflater.inflate(
                        R.layout.fragment_full_inspection_summary_item_optional,
                        view as ViewGroup,
                        false
                    ) as ViewGroup
                    childView.findViewById<LinearLayout>(R.id.item_optionals).addView(optional1)
                    optional1.findViewById<TextView>(R.id.optional_name).text =
                        getString(R.string.dialog_full_inspection_additional_observations)
                    // All optionals go into one row, joined by newlines. Each is lowercased, its
                    // spaces become underscores and "ar_" is prefixed, so "Loose Bolt" looks up
                    // "ar_loose_bolt".
                    optional1.findViewById<TextView>(R.id.optional_detail).text = response.optionals.joinToString("\n") {
                        val key: String = it.lowercase(Locale.ROOT).split(" ").joinToString("_")
                        resolveResource("ar_${key}")
                    }
                }
                // Adds one row per measurement key. The value is parsed as a float and truncated,
                // so "12.7" shows as "12mm". Only values above zero are added, and only the first
                // added row gets the top margin.
                if (response.measurements.length() > 0) {
                    var fistOption = true
                    val keys = response.measurements.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = response.measurements.getString(key)
                        val optional3 = layoutInflater.inflate(
                            R.layout.fragment_full_inspection_summary_item_optional,
                            view as ViewGroup,
                            false
                        ) as ViewGroup
                        optional3.findViewById<TextView>(R.id.optional_name).text = resolveResource(key.lowercase(Locale.ROOT))
                        val detailValue = value.toFloat().toInt()
                        optional3.findViewById<TextView>(R.id.optional_detail).text = String.format("%dmm", detailValue)
                        if (detailValue > 0) {
                            childView.findViewById<LinearLayout>(R.id.item_optionals).addView(optional3)
                            if (fistOption) {
                                val optionParams = optional3.layoutParams as LinearLayout.LayoutParams
                                optionParams.topMargin = dpToPx(8)
                                optional3.layoutParams = optionParams
                                fistOption = false
                            }
                        }
                    }
                }

                val notes = childView.findViewById<TextView>(R.id.txt_notes)

                // Notes are shown only when they are not blank after trimming, but the untrimmed
                // text is displayed.
                if (response.notes.trim().isNotEmpty()) {
                    val notesParams = notes.layoutParams as LinearLayout.LayoutParams
                    notesParams.topMargin = dpToPx(8)
                    notes.layoutParams = notesParams
                    childView.findViewById<TextView>(R.id.txt_notes).text = response.notes
                    notes.visibility = View.VISIBLE
                } else
                {
                    notes.visibility = View.GONE
                }
            }
        }
        // Resets the loader state so the photo chain starts again from the first response.
        mPhotosIndex = 0
        mCancel = false
        setPhotos()
    }

    /**
     * Stops the previous load before rebuilding. The interrupt ends the waiting thread, mCancel
     * stops the chain at its next setPhotos call, and the generation bump makes in-flight
     * callbacks discard their bitmaps. showData later clears mCancel again.
     */
    fun refresh() {
        currentRunningThread?.interrupt()
        mCancel = true
        mLoadGeneration++

        while (requireView().findViewById<LinearLayout>(R.id.inspection_summary).childCount > 3) {
            requireView().findViewById<LinearLayout>(R.id.inspection_summary).removeView(
                requireView().findViewById<LinearLayout>(R.id.inspection_summary).getChildAt(3)
            )
        }
        showData()
    }

    /**
     * Loads photos for mData[mPhotosIndex]. It is first called on the UI thread from showData,
     * then again from the bitmap callback of the previous response. Responses with no photos are
     * skipped synchronously by recursing right away.
     */
    fun setPhotos() {
        if (mData.size <= mPhotosIndex) {
            currentRunningThread = null
            return
        }
        if (mCancel) return

        val response = mData[mPhotosIndex]

        val sMessage = "SETPHOTOS " + response.photos.toString()
        if (response.photos.size == 0) {
            mPhotosIndex++
            setPhotos()
            return
        }
        val photosview = photosList[mPhotosIndex]
        // Captured for this response's loader so its callbacks can tell whether a refresh happened
        // since.
        val generation = mLoadGeneration

        currentRunningThread = thread(isDaemon = true) {
            try {
                // Polls every 10 ms until the card's Photographs view reports it is ready, or
                // until the thread is interrupted.
                while (!photosview.isReady() && !Thread.currentThread().isInterrupted) {
                    Thread.sleep(10)
                }

                // Thread.interrupted also clears the flag, and the thread exits without loading
                // anything.
                if (Thread.interrupted()) return@thread

                var photoCount = response.photos.size
                for (photo in 0 until response.photos.size) {
                    // fs is one shared helper, so its path is set right before each
                    // loadCroppedBitmap call.
                    fs.currentPhotoPath = response.photos[photo]
                    fs.loadCroppedBitmap(photosview.thumbSize) { bitmap ->
                        if (Thread.interrupted() || generation != mLoadGeneration) return@loadCroppedBitmap
                        activity?.runOnUiThread {
                            photosview.setThumbnail(bitmap, photo)
                        }
                        // Counts down from the number of photos. With 3 photos, the third callback
                        // brings it to zero, finishes the card and moves on to the next response.
                        photoCount--
                        if (photoCount == 0) {
                            photosview.finishLoading()
                            mPhotosIndex++
                            setPhotos()
                        }
                    }
                }
            } catch (e: InterruptedException) {
                // An interrupt during the sleep ends the thread here, and the chain does not
                // continue.
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the layout and reads the responses and the leg name, which defaults to an empty
     * string. It also registers the broadcast receiver that triggers refresh.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_full_inspection_summary, container, false) as ViewGroup

        arguments?.takeIf { it.containsKey("responses") }?.apply {
            mData = getParcelableArrayList<InspectionData2.InspectionResponse>("responses")!!
        }

        arguments?.takeIf { it.containsKey("ASSET_NAME") }?.apply {
            mLegName = getString("ASSET_NAME") ?: ""
        }

        // Registered here and unregistered when the view is destroyed.
        LocalBroadcastManager.getInstance(activity as Context)
            .registerReceiver(mMessageReceiver, IntentFilter("INTERNAL"))
        return view
    }

    /**
     * Unregisters the receiver again, after onDestroyView has already done so.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity as Context)
            .unregisterReceiver(mMessageReceiver)
    }

    /**
     * Parses the "message" extra as JSON. Only type "UIBroadcast" with topic
     * "updateInspectionSummary" triggers refresh; a JSONException is caught and printed.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                val message = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
                val data = JSONObject(message)

                if (data.has("type") && data.has("topic")) {
                    val type = data.getString("type")
                    val topic = data.getString("topic")

                    if (type == "UIBroadcast" && topic == "updateInspectionSummary") {
                        refresh()
                    }
                }
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Unregisters the receiver before the view is torn down, so no refresh can reach a missing
     * view.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(activity as Context)
            .unregisterReceiver(mMessageReceiver)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The submit button decides the next step from whether any response holds inspection data.
        requireView().findViewById<AppCompatButton>(R.id.submit_button).setOnClickListener {
            // Uses the same criteria as the card test in showData.
            var hasInspectionData = false
            for (rIdx in 0 until mData.size) {
                val b = mData[rIdx]
                var measurements = 0
                b.measurements.keys().forEachRemaining {
                    measurements += b.measurements.getInt(it)
                }
                if ((b.status.isNotEmpty() && b.status != "NO MAINTENANCE REQUIRED")
                    || b.optionals.isNotEmpty()
                    || measurements > 0
                    || b.notes.trim().isNotEmpty()
                    || b.photos.isNotEmpty()) {
                    hasInspectionData = true
                }
            }

            // The parent fragment must be an RLSemaFullInspectionDialog, or this cast throws.
            val parent = (parentFragment as RLSemaFullInspectionDialog)
            val qrCode = parent.assetScanCode
            // With no data, the parent reloads the leg by its scan code. Otherwise the submission
            // dialog opens with all responses and is attached to the parent.
            if (!hasInspectionData) {
                parent.loadLegByQRCode(qrCode)
            } else {
                (activity as MainActivity)
                    .showDialog(
                        FullInspectionSubmissionDialog
                            .newInstance(mData, qrCode).also { it.attachTo(parent) }
                    )
            }
        }
        // Rebuilds the summary on every start, so the view shows the current mData.
        refresh() // Show summary
    }
}
