/*
 * A full-screen dialog that shows the saved state of a barrier inspection with two items, the post
 * and the railings, and lets a user with create permission supersede it. onCreate reads the
 * arguments, and onActivityCreated wires the view model's callbacks. onStart checks permission and
 * calls renderUI, which runs parseData on a background thread. parseData hands a fresh list to the
 * UI thread, where resetSummary and showData rebuild the summary rows with placeholder images.
 * loadPhotos and loadPhoto then fetch the real images one item at a time and one photo at a time,
 * and loadGeneration discards callbacks left over from an earlier rebuild.
 */
package com.lanrito.casa.dialog.inspectionstate.barrierPost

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
import com.lanrito.casa.data.InspectionData
import com.lanrito.casa.di.storage.InspectionViewModel
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.util.API
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs
import java.util.Locale
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

class PBAsafeInspectionStateDialog: BaseDialog() {
    private lateinit var viewModel: InspectionViewModel
    private val logTag = PBAsafeInspectionStateDialog::class.java.simpleName

    /**
     * These are filled from the fragment arguments in onCreate, and each becomes an empty string
     * when its argument is absent.
     */
    private var legQRCode = ""
    private var legName = ""
    private var inspectedBy = ""
    private var inspectedDate = ""
    private var superseded: Boolean? = null
    /**
     * When an acknowledgement arrives, only one delegate is used, and legDelegate wins if both are
     * set.
     */
    var legDelegate: LegInfoDialog? = null
    var postDelegate: PostInfoDialog? = null

    /**
     * Index into mData and photosList of the item whose photos are loading. loadPhoto advances it
     * after an item's last photo, and loadPhotos advances it past an item with no photos.
     */
    private var photosIndex = 0
    /**
     * Incremented by each showData rebuild and captured by every load it starts, so a load from an
     * older rebuild stops at its next check. It is volatile because background threads and fetch
     * callbacks read it.
     */
    @Volatile private var loadGeneration = 0
    /**
     * Holds one entry per mData index so the two lists stay aligned. Items that get no summary row
     * keep a fresh Photographs that is never added to the layout.
     */
    var photosList = ArrayList<Photographs>()
    /**
     * Flat list of photo ids for all displayed items in row order, passed whole to the photo
     * gallery.
     */
    private var allPhotosList = ArrayList<String>()

    /**
     * Replaced as a whole on the UI thread by parseData and never changed in place.
     */
    private var mData = ArrayList<InspectionData.ResponseItem>()

    companion object {
        // The argument keys written here are read back in onCreate.
        fun newInstance(scanCode: String, legName: String, inspectedBy: String, inspectedDate: String, superseded: Boolean): PBAsafeInspectionStateDialog {
            val args = Bundle()
            args.putString("ASSET_SCAN_CODE", scanCode)
            args.putString("ASSET_NAME", legName)
            args.putString("USERNAME", inspectedBy)
            args.putString("DATE_INSPECTED", inspectedDate)
            args.putBoolean("SUPERSEDED", superseded)
            val frag = PBAsafeInspectionStateDialog()
            frag.arguments = args
            return frag
        }
    }

    /**
     * Any key other than the two main item keys gets an empty label.
     */
    private fun getLabelForKey(key: String): String {
        return when (key) {
            "BARRIER_POST_DAMAGE" -> getString(R.string.dialog_full_inspection_barrier_post)
            "BARRIER_RAILINGS_DAMAGE"-> getString(R.string.dialog_post_inspection_railing_side_post)
            else -> ""
        }
    }

    /**
     * Loads photo number photo of one item. Its callback requests the next photo, so the fetches
     * form a chain. For an item with 3 photos, the chain fetches 0, 1 and 2; after 2 the size 3 is
     * not greater than 3, so the view is refreshed and loadPhotos moves to the next item.
     */
    private fun loadPhoto(photosview: Photographs, response: InspectionData.ResponseItem, photo: Int) {
        val generation = loadGeneration
        val callback = callback@{ bitmap: Bitmap ->
            if (generation != loadGeneration) return@callback
            activity?.runOnUiThread {
                photosview.setPhotoBitmap(bitmap, photo)
            }
            // Once an item's last photo has arrived, the next item starts, so at most one fetch is
            // in flight at a time.
            val sz = response.photos.size
            if (sz > photo+1) {
                loadPhoto(photosview, response, photo+1)
            } else {
                photosview.refresh()
                photosIndex++
                loadPhotos()
            }
        }
        // The cast to a non-null String throws if app, authInfo or the TOKEN entry is null.
        val authToken = app?.authInfo?.getString("TOKEN") as String
        // The fetch is started from the UI thread, even when loadPhoto runs on a background thread
        // or inside a fetch callback.
        activity?.runOnUiThread {
            activity?.let {
                API.fetchInspectionImage(it, authToken, response.photos[photo],
                    photosview.thumbSize, callback)
            }
        }
    }

    /**
     * Walks mData from photosIndex and stops once the index reaches the list size. It starts
     * loading photos only for the first item that has any; items without photos are skipped at
     * once.
     */
    private fun loadPhotos() {
        if (mData.size == photosIndex) return
        val response = mData[photosIndex]
        val s = "SZ: ${response.photos.size}"
        if (response.photos.size == 0) {
            photosIndex++
            loadPhotos()
            return
        }


        // The view at the same index as the response, which is the inflated row's Photographs
        // because items with photos always get a row.
        val photosview = photosList[photosIndex]
        photosview.refresh()
        // wait in the background until the view can take photos
        val generation = loadGeneration
        // A daemon thread polls every 10 ms until the view reports it is ready. It then checks the
        // generation again, so a rebuild during the wait cancels the load.
        thread (isDaemon = true) {
            while (!photosview.isReady()) {
                Thread.sleep(10)
            }
            if (generation == loadGeneration) loadPhoto(photosview, response, 0)
        }
    }
    /**
     * Fills the header lines, then inflates one summary row per item worth showing and starts the
     * photo loading.
     */
    private fun showData() {
        // The stored date string is parsed and then reformatted for display. Both steps are
        // skipped, giving null, when the fragment has no activity.
        val inspectDate = activity?.let { Util.parseDate(it, inspectedDate) }
        val formatDate = activity?.let { Util.formatDate(it, inspectDate) }

        requireView().findViewById<TextView>(ViewIds.inspection_date).text = Util.toSpanned(
            Util.toMarkup(String.format(getString(R.string.dialog_full_inspection_inspection_date), formatDate)))

        requireView().findViewById<TextView>(ViewIds.inspected_by).text = Util.toSpanned(
            Util.toMarkup(String.format(getString(R.string.dialog_full_inspection_inspected_by), inspectedBy)))

        requireView().findViewById<TextView>(ViewIds.inspected_leg).text = Util.toSpanned(
            Util.toMarkup(String.format(getString(R.string.dialog_full_inspection_inspected_post), legName)))

        photosList = ArrayList<Photographs>()
        allPhotosList = ArrayList<String>()
        var allPhotosIndex = 0

        // A 100x100 bitmap filled with the placeholder colour, drawn into every photo slot until
        // the real image arrives.
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        val canvas = Canvas(bitmap)
        paint.color = ContextCompat.getColor(requireContext(), R.color.photo_placeholder)
        canvas.drawRect(0F, 0F, 100F, 100F, paint)

        // A Photographs is added for every index before the skip test, so photosList[i] still
        // matches mData[i] for skipped items.
        for (itemIndex in mData.indices) {
            photosList.add(Photographs(requireActivity()))
            val response = mData[itemIndex]
            // An item gets no row if its choice is empty or "NO MAINTENANCE REQUIRED" and it also
            // has no damage types, blank notes and no photos. A post with that choice but one
            // photo is still shown.
            if (
                (response.choice.isEmpty() || response.choice == "NO MAINTENANCE REQUIRED")
                && response.types.isEmpty()
                && response.notes.trim() == ""
                && response.photos.size <= 0
            ) continue
            val item = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item,
                requireView() as ViewGroup?, false) as ViewGroup
            requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).addView(item)
            photosList[itemIndex] = item.findViewById<Photographs>(ViewIds.photos)
            // The tag holds the item's first position in allPhotosList. For example, if the post
            // has 2 photos, the railings row gets tag 2.
            item.findViewById<Photographs>(ViewIds.photos).tag = allPhotosIndex
            // The gallery opens at offset + index within the flat list of all photos.
            item.findViewById<Photographs>(ViewIds.photos).thumbPressed = { index: Int, offset: Int ->
                val activity = requireActivity() as MainActivity
                val photoDialog = PhotoGalleryDialog.newInstance(
                    "Inspection",
                    offset + index,
                    allPhotosList
                )
                val authToken = app?.authInfo?.getString("TOKEN") as String
                activity.showDialog(photoDialog.buildWithToken(authToken))
            }
            allPhotosIndex += response.photos.size
            for (p in 0 until response.photos.size)
                allPhotosList.add(response.photos[p])
            for (p in 0 until response.photos.size)
                item.findViewById<Photographs>(ViewIds.photos).setPhotoBitmap(bitmap, p)
            item.findViewById<Photographs>(ViewIds.photos).refresh()

            val actionRequiredLinearLayoutRef = item.findViewById<LinearLayout>(ViewIds.action_required_container)
            val layoutParams = actionRequiredLinearLayoutRef.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = dpToPx(8)
            item.findViewById<LinearLayout>(ViewIds.action_required_container).layoutParams = layoutParams

            item.findViewById<TextView>(ViewIds.item_name).text = response.name
            // The choice is used as a string resource name, and the raw text is shown when no such
            // resource exists.
            item.findViewById<TextView>(ViewIds.action_required).text = resolveStringKey(response.choice)
            if (response.types.isNotEmpty()) {
                val typesOptionalLayout = item.findViewById<LinearLayout>(ViewIds.item_optionals)
                val typesOptionalLayoutParams =
                    typesOptionalLayout.layoutParams as LinearLayout.LayoutParams
                typesOptionalLayoutParams.topMargin = dpToPx(8)
                item.findViewById<LinearLayout>(ViewIds.item_optionals).layoutParams =
                    typesOptionalLayoutParams
                val optional = layoutInflater.inflate(
                    R.layout.fragment_full_inspection_summary_item_optional,
                    requireView() as ViewGroup?,
                    false
                ) as ViewGroup
                item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(optional)
                optional.findViewById<TextView>(ViewIds.optional_name).text =
                    getString(R.string.ttl_type_of_damage)
                optional.findViewById<TextView>(ViewIds.optional_detail).text =
                    response.types.joinToString("\n") {
                        // Each damage type T is looked up as the string resource ar_t (lower case,
                        // spaces as _), falling back to the raw key.
                        resolveStringKey("ar_" + it.lowercase(Locale.ROOT).split(" ").joinToString("_"))
                    }
            }
            // measurements is a JSONObject. A heading row is added first, then one row per key
            // whose value is positive. The value "12.7" becomes 12 and is shown as "12mm", while
            // "0" is left out. A value that is not numeric throws NumberFormatException.
            if (response.measurements.length() > 0) {
                val item2 =
                    layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item_optional,
                        requireView() as ViewGroup?, false) as ViewGroup
                item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(item2)
                item2.findViewById<TextView>(ViewIds.optional_name).text =
                    getString(R.string.dialog_full_inspection_measurement)
                // Only the first measurement row that is actually shown gets the 8dp top margin.
                var firstTime = true

                for (it in response.measurements.keys()) {
                    val value = response.measurements.getString(it)

                    val item3 = layoutInflater.inflate(
                        R.layout.fragment_full_inspection_summary_item_optional,
                        requireView() as ViewGroup?, false
                    ) as ViewGroup
                    item3.findViewById<TextView>(ViewIds.optional_name).text =
                        resolveStringKey(it.lowercase(Locale.ROOT))
                    item3.findViewById<TextView>(ViewIds.optional_detail).text =
                        String.format("%dmm", value.toFloat().toInt())

                    if(value.toFloat().toInt() > 0) {
                        item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(item3)
                        if (firstTime) {
                            val measurementTopMarginLayoutParams = item3.layoutParams as LinearLayout.LayoutParams
                            measurementTopMarginLayoutParams.topMargin = dpToPx(8)
                            item3.layoutParams = measurementTopMarginLayoutParams
                        }

                        firstTime = false
                    }


                }
            }

            // Notes that are only whitespace count as none, so the notes view is hidden.
            if (response.notes.trim() != "") {
                val resultsTopMarginLayoutParams =
                    item.findViewById<TextView>(ViewIds.txt_notes).layoutParams as LinearLayout.LayoutParams
                resultsTopMarginLayoutParams.topMargin = dpToPx(8)
                item.findViewById<TextView>(ViewIds.txt_notes).layoutParams =
                    resultsTopMarginLayoutParams

                item.findViewById<TextView>(ViewIds.txt_notes).text = response.notes
                item.findViewById<TextView>(ViewIds.txt_notes).visibility = View.VISIBLE
            } else {
                item.findViewById<TextView>(ViewIds.txt_notes).visibility = View.GONE
            }

        }
        // The increment must come before loadPhotos restarts from index 0, so chains from the
        // previous rebuild see a changed generation and stop writing into the new views.
        loadGeneration++
        photosIndex = 0
        loadPhotos()
    }

    /**
     * getIdentifier returns 0 when no string resource has this name, and the key is then returned
     * unchanged.
     */
    private fun resolveStringKey(key: String): String {
        val resId = resources.getIdentifier(key, "string", activity?.packageName)
        if (resId == 0) {
            return String.format("%s", key)
        }
        return getString(resId)
    }

    /**
     * Does nothing while the view model has no data. Otherwise it parses on a new thread, so JSON
     * handling stays off the main thread.
     */
    fun renderUI() {
        if (viewModel.data.length() == 0) return


        thread {
            parseData(viewModel.data)
        }
    }

    /**
     * Builds a fresh list into a local that shadows the field. DAMAGE keys set the name, the first
     * choice, the comment and the media, while DAMAGE_TYPE keys set the types. The entries can
     * arrive in any order.
     */
    private fun parseData(data: JSONArray) {
        val mData = ArrayList<InspectionData.ResponseItem>()
        // Slots are pre-allocated so entries can arrive in any order. Index 0 holds the barrier
        // post and index 1 the railings.
        for ( i in 0 until InspectionData.itemCount())
            mData.add(InspectionData.ResponseItem())


        var key: String
        // Every entry must be a JSONObject, or the cast throws. Entries without KEY and unknown
        // keys are ignored.
        for (itemIndex in 0 until data.length()) {
            val item = data.get(itemIndex) as JSONObject
            if (item.has("KEY")) {
                key = item.getString("KEY")
                key = item.getString("KEY")
                when (key) {
                    "BARRIER_POST_DAMAGE" -> {
                        mData[0].name = getLabelForKey(key)
                        // The name is set before this check, so an item without a choice still
                        // carries its label, but its notes and photos are not read.
                        if (!item.has("RESPONSE_CHOICE")) continue

                        // Only the first element of RESPONSE_CHOICE is kept, and it must be a
                        // string.
                        mData[0].choice = item.getJSONArray("RESPONSE_CHOICE")[0] as String
                        if (item.has("RESPONSE_COMMENT"))
                            mData[0].notes = item.getString("RESPONSE_COMMENT")
                        if (item.has("RESPONSE_MEDIA"))
                            mData[0].photos = Util.parseMedia(item.getJSONArray("RESPONSE_MEDIA"))
                    }
                    "BARRIER_POST_DAMAGE_TYPE" -> {
                        if (item.has("RESPONSE_CHOICE")) {
                            val responses = item.getJSONArray("RESPONSE_CHOICE")
                            mData[0].types = Array(responses.length()) { linha -> responses.getString(linha) }
                        }
                    }
                    "BARRIER_RAILINGS_DAMAGE" -> {
                        mData[1].name = getLabelForKey(key)
                        if (!item.has("RESPONSE_CHOICE")) continue

                        mData[1].choice = item.getJSONArray("RESPONSE_CHOICE")[0] as String
                        if (item.has("RESPONSE_COMMENT"))
                            mData[1].notes = item.getString("RESPONSE_COMMENT")
                        if (item.has("RESPONSE_MEDIA"))
                            mData[1].photos = Util.parseMedia(item.getJSONArray("RESPONSE_MEDIA"))
                    }
                    "BARRIER_RAILINGS_DAMAGE_TYPE" -> {
                        if (item.has("RESPONSE_CHOICE")) {
                            val responses = item.getJSONArray("RESPONSE_CHOICE")
                            mData[1].types = Array(responses.length()) { linha -> responses.getString(linha) }
                        }
                    }
                }
            }
        }

        // The new list is published on the UI thread together with the rebuild, so showData never
        // sees a half-filled list. If there is no activity, the result is dropped.
        activity?.runOnUiThread {
            this@PBAsafeInspectionStateDialog.mData = mData
            resetSummary()
        }
    }

    /**
     * The first three children of the summary layout are kept. Index 3 is removed repeatedly until
     * only those three remain, and then showData adds fresh rows.
     */
    fun resetSummary() {
        // keep the first three children of the summary, drop the generated items
        while (requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).childCount > 3)
            requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).removeView(requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).getChildAt(3))
        showData()
    }

    /**
     * Gets the view model scoped to this dialog. A data update triggers a new parse off the main
     * thread, and an acknowledgement hands off to the leg or post delegate before dismissing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            InspectionViewModel::class.java)

        viewModel.legQRCode = legQRCode
        viewModel.notifyDataUpdated = {
            thread { parseData(viewModel.data) }
        }

        viewModel.notifyAck = {
            if(legDelegate != null) {
                legDelegate?.openFullInspection()
            } else if (postDelegate != null) {
                postDelegate?.startFullInspection()
            }

            dismiss()
        }

        // The view model is attached to the activity only on first creation, not when the dialog
        // is restored from saved state.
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
        // superseded falls back to false when there are no arguments.
        superseded = arguments?.getBoolean("SUPERSEDED") ?: false

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.dialog_inspection_state, container, false)
        // The screen stays on while the dialog is shown.
        contentView.keepScreenOn = true
        super.onViewInflated(savedInstanceState)
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The summary is rendered only for users allowed to create inspections. Without that
     * permission, the supersede button and summary are hidden, a message is shown, and renderUI is
     * never reached.
     */
    override fun onStart() {
        super.onStart()

        requireView().findViewById<TextView>(ViewIds.heading).text = getString(R.string.dialog_inspection_state_title)
        requireView().findViewById<ImageButton>(ViewIds.button_close).setOnClickListener { dismiss() }

        val canCreate = PermissionFlags.hasPermission(permissions, "INSPECTION", PermissionFlags.create)
        if (!canCreate) {
            requireView().findViewById<AppCompatButton>(ViewIds.button_inspection_supersede).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.message).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.message).text = getString(R.string.permission_denied)
            requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).visibility = View.GONE
            return
        }

        // Pressing supersede sends the patch through the view model.
        requireView().findViewById<AppCompatButton>(ViewIds.button_inspection_supersede).setOnClickListener {
            viewModel.sendPatch()
        }

        renderUI()
    }
}
