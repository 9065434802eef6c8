/*
 * Builds a read-only summary of inspection responses passed in the arguments, adding one inflated
 * row per item that has a status other than "NO MAINTENANCE REQUIRED", damage types, positive
 * measurements, notes or photos. onStart wires the submit button and calls refreshSummary, which
 * stops the current photo chain, strips earlier rows and repopulates. Thumbnails are loaded one
 * item at a time on daemon threads, each finished item starting the next, guarded by a shared
 * generation counter. A local broadcast with type "UIBroadcast" and topic
 * "updateInspectionSummary" triggers the same rebuild.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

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
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

class PBAsafeFullInspectionSummaryDialogFragment : BaseDialog() {

  private val logTag = PBAsafeFullInspectionSummaryDialogFragment::class.java.simpleName

  /**
   * Read once in onCreateView; populateSummary and loadPhotosAsync both index into it by position.
   */
  private var inspectionData = ArrayList<InspectionData.ResponseItem>()
  private var postName = ""
  private var currentRunningThread : Thread? = null
  val fileStore = ImageFileHelper()
  /**
   * Kept parallel to inspectionData by index; entries for items without a row stay as detached
   * Photographs built in populateSummary.
   */
  var photosList = ArrayList<Photographs>()
  /**
   * Index of the item whose photos the loading chain is working on.
   */
  private var photosIndex : Int = 0
  /**
   * Flat list of every shown photo path in item order, handed whole to the gallery; each row's
   * Photographs tag holds its offset into it.
   */
  private var allPhotosList = ArrayList<String>()
  /**
   * Set by refreshSummary so the chain stops before starting another item; cleared again at the
   * end of populateSummary.
   */
  private var cancelled = false
  /**
   * Bumped under the fragment lock on each refresh; a loader thread advances the chain only if the
   * value it captured still matches.
   */
  private var generation = 0

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val rootView: View = inflater.inflate(R.layout.fragment_post_full_inspection_summary, container, false) as ViewGroup

    arguments?.takeIf { it.containsKey("responses") }?.let {
      inspectionData = it.getParcelableArrayList("responses")!!
    }

    arguments?.takeIf { it.containsKey("ASSET_NAME") }?.let { postName = it.getString("ASSET_NAME") ?: "" }

    // Listens for "INTERNAL" actions; unregistered in onDestroy.
    LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
      mMessageReceiver,
      IntentFilter("INTERNAL")
    )
    return rootView
  }

  override fun onStart() {
    super.onStart()

    val btnSubmit = requireView().findViewById<AppCompatButton>(ViewIds.btn_submit)
    btnSubmit.setOnClickListener {
      var hasDamageAssessment = false
      for (data in inspectionData) {
        // && binds tighter than ||, so this is (non-empty status other than "NO MAINTENANCE
        // REQUIRED") or any damage types, non-blank notes or photos; measurements are not checked
        // here.
        if (data.status.isNotEmpty() && data.status != ("NO MAINTENANCE REQUIRED") || data.optionals.isNotEmpty() || data.notes.trim().isNotEmpty() || data.photos.isNotEmpty()) {
          hasDamageAssessment = true
          break
        }
      }

      // The cast throws ClassCastException if this fragment is hosted by any other parent.
      val parent = parentFragment as PBAsafeFullInspectionDialog
      val status = parent.selectedStatus()

      // Without any damage assessment the status goes straight to the parent; otherwise a
      // submission dialog gets the responses and status and reports back to the parent.
      if (!hasDamageAssessment)
        parent.submitStatus(status)

      else {
        val dialog = BarrierFullInspectionSubmissionDialog.create(inspectionData, status)
        dialog.setParentDialog(parent)
        (requireActivity() as MainActivity).showDialog(dialog)
      }
    }

    // Runs on every onStart, so each return to the fragment rebuilds the rows and restarts photo
    // loading.
    refreshSummary()
  }

  override fun onDestroy() {
    super.onDestroy()
    LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver)
  }

  private fun populateSummary() {
    val dateText = Util.formatDate(requireActivity(), Date())
    val inspectionDate = requireView().findViewById<TextView>(ViewIds.inspection_date)
    inspectionDate.text = Util.toDisplayText(Util.sanitize(String.format(getString(R.string.dialog_full_inspection_inspection_date), dateText)))

    val inspectedBy = requireView().findViewById<TextView>(ViewIds.inspected_by)
    val user = casaApp()?.userInfo()?.get("USERNAME")
    inspectedBy.text =
      Util.toDisplayText(Util.sanitize(String.format(getString(R.string.dialog_full_inspection_inspected_by), user)))

    val inspectedPost = requireView().findViewById<TextView>(ViewIds.inspected_post)
    inspectedPost.text = Util.toDisplayText(Util.sanitize(String.format(getString(R.string.dialog_full_inspection_inspected_post), postName)))

    // Add data for items with values (optionals, status, measurements, notes populated)
    var photoCounter = 0
    // New lists per rebuild keep indices aligned with inspectionData; a thread still running keeps
    // its references to the old ones.
    photosList = ArrayList<Photographs>()
    allPhotosList = ArrayList<String>()
    for ((index, data) in inspectionData.withIndex()) {
      // A placeholder is added for every item so photosList[index] exists even when the item gets
      // no row.
      photosList.add(Photographs(requireActivity()))
      data.apply {
        // Sum of all measurement values of this item
        var measurementsTotal = 0
        measurements.keys().forEach { measurementsTotal += measurements.getInt(it) }
        // Example: status "NO MAINTENANCE REQUIRED", no damage types, measurements {"a":0}, blank
        // notes and no photos gives no row.
        if ((status.isEmpty() || status == "NO MAINTENANCE REQUIRED")
          && optionals.isEmpty()
          && measurementsTotal <= 0
          && notes.trim().isEmpty()
          && photos.isEmpty())
          // Leaves only this item's block; its placeholder stays in photosList and the loop goes
          // on.
          return@apply
        //Summary Head of each asset
        val item = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item, requireView() as ViewGroup, false) as ViewGroup
        requireView().findViewById<LinearLayout>(ViewIds.inspection_summary).addView(item)
        // Swaps the placeholder for the row's view so the loader draws into the visible one.
        photosList[index] = item.findViewById<Photographs>(ViewIds.photos)
        val photographs = item.findViewById<Photographs>(ViewIds.photos)
        // Photos of earlier shown rows; e.g. rows with 2 and 3 photos get tags 0 and 2, so the
        // second row's thumbnail 1 opens the gallery at position 3.
        photographs.tag = photoCounter
        photographs.setThumbPressed { photoIndex, photographTag ->
          // photographTag is the tag for the photographs gallery, it is position to initial photo
          (requireActivity() as MainActivity).showDialog(PhotoGalleryDialog.create("Inspection", photographTag + photoIndex, allPhotosList)) // index here is the index for each photograph of the gellery view
        }

        photoCounter += photos.size
        photos.forEach { allPhotosList.add(it) }

        //Job Status
        val statusContainer = item.findViewById<LinearLayout>(ViewIds.action_required_container)
        val statusContainerParams = statusContainer.layoutParams as LinearLayout.LayoutParams
        statusContainerParams.topMargin = dpToPx(8)
        item.findViewById<LinearLayout>(ViewIds.action_required_container).layoutParams = statusContainerParams
        item.findViewById<TextView>(ViewIds.item_name).text = name
        // e.g. "URGENT MAINTENANCE REQUIRED" becomes "urgent_maintenance_required" and is looked
        // up as a string resource; an unmatched status shows as its own text.
        item.findViewById<TextView>(ViewIds.action_required).text = resolveStringResource(normalizeStatus(status))

        if (optionals.isNotEmpty()) {
          //Show the type of damage if optionals has items
          val containerOptionals = item.findViewById<LinearLayout>(ViewIds.item_optionals)
          val paramsOptionals = containerOptionals.layoutParams as LinearLayout.LayoutParams
          paramsOptionals.topMargin = dpToPx(8)
          item.findViewById<LinearLayout>(ViewIds.item_optionals).layoutParams = paramsOptionals

          val optional = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item_optional, requireView() as ViewGroup, false) as ViewGroup
          item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(optional)
          optional.findViewById<TextView>(ViewIds.optional_name).text = getString(R.string.ttl_type_of_damage)
          // Each damage type becomes a resource name, e.g. "Bent Post" gives "ar_bent_post";
          // without such a resource that name itself is shown.
          optional.findViewById<TextView>(ViewIds.optional_detail).text = optionals.joinToString(separator = "\n", transform = { item ->
            val id = "ar_" + item.lowercase(Locale.ROOT).split(" ").joinToString("_")
            return@joinToString resolveStringResource(id)
          })
        }

        if (measurements.length() > 0) {
          //Show the measurements if available
          var first = true
          val keys = measurements.keys()
          while(keys.hasNext()) {
            val key = keys.next()
            val value = measurements.getString(key)
            val measurement = layoutInflater.inflate(R.layout.fragment_full_inspection_summary_item_optional, requireView() as ViewGroup, false) as ViewGroup
            measurement.findViewById<TextView>(ViewIds.optional_name).text = resolveStringResource(key.lowercase(Locale.ROOT))
            // Parsed as float and truncated, so "12.7" shows "12mm"; a non-numeric value throws
            // NumberFormatException.
            measurement.findViewById<TextView>(ViewIds.optional_detail).text = String.format("%dmm", value.toFloat().toInt())
            // Only positive values are added, and only the first one added gets the top margin.
            if(value.toFloat().toInt() > 0) {
              item.findViewById<LinearLayout>(ViewIds.item_optionals).addView(measurement)
              if (first) {
                val paramsMeasurement = measurement.layoutParams as LinearLayout.LayoutParams
                paramsMeasurement.topMargin = dpToPx(8)
                measurement.layoutParams = paramsMeasurement
                first = false
              }
            }
          }
        }

        val tvNotes = item.findViewById<TextView>(ViewIds.txt_notes)
        if (notes.trim().isNotEmpty()) {
          //Show the notes
          val containerNotes = item.findViewById<TextView>(ViewIds.txt_notes)
          val paramsNotes = containerNotes.layoutParams as LinearLayout.LayoutParams
          paramsNotes.topMargin = dpToPx(8)
          item.findViewById<TextView>(ViewIds.txt_notes).layoutParams = paramsNotes
          item.findViewById<TextView>(ViewIds.txt_notes).text = notes
          tvNotes.visibility = View.VISIBLE
        } else {
          tvNotes.visibility = View.GONE
        }
      }
    }
    // Restarts the chain from the first item and lifts the cancellation set by refreshSummary.
    photosIndex = 0
    cancelled = false
    loadPhotosAsync()
  }

  /**
   * Each status maps to its own resource key. Any other status is passed through and resolved by
   * name.
   */
  private fun normalizeStatus(status: String): String {
    return when (status) {
      "MAINTENANCE REQUIRED" ->
        "maintenance_required"
      "URGENT MAINTENANCE REQUIRED" ->
        "urgent_maintenance_required"
      "NO MAINTENANCE REQUIRED" ->
        "no_maintenance_required"
      else -> status
    }
  }

  /**
   * Walks items in order: items without photos are skipped by direct recursion, and for an item
   * with photos one daemon thread loads its thumbnails and, after the last one, moves on to the
   * next item.
   */
  fun loadPhotosAsync() {
    // Past the last item the chain ends and drops its thread reference.
    if (inspectionData.size <= photosIndex) {
      currentRunningThread = null
      return
    }
    if (cancelled) return
    val data = inspectionData[photosIndex]
    if (data.photos.size == 0) {
      photosIndex++
      loadPhotosAsync()
      return
    }

    // Items that got no row have no photos, so this view is always one attached by
    // populateSummary.
    val photos = photosList[photosIndex]
    val chain = generation
    currentRunningThread =
      thread(isDaemon = true, block = {
        try {
          // Polls every 10 ms until the view reports ready, ending early if interrupted.
          while (!photos.isReady() && !Thread.currentThread().isInterrupted) {
            Thread.sleep(10)
          }
          // Thread.interrupted also clears the flag, so a refresh that interrupts after this check
          // still stops the later callbacks only if it lands again.
          if (!Thread.interrupted()) {
            var count = data.photos.size
            for (photoIndex in data.photos.indices) {
              fileStore.currentPhotoPath = data.photos[photoIndex]
              fileStore.loadCroppedBitmap(photos.getThumbSize()) { // Generate cropped bitmap
                if (!Thread.interrupted()) {
                  activity?.runOnUiThread {
                    photos.setPhotoBitmap(it, photoIndex)
                  }
                  // Decremented only for uninterrupted callbacks, so an interrupted item never
                  // reaches zero and never advances the chain.
                  count--
                  if (count == 0) {
                    photos.onAllPhotosLoaded()
                    // Same lock as the generation bump in refreshSummary: either the refresh comes
                    // first and this chain stops, or it comes after and cancels the newly started
                    // thread.
                    synchronized(this@PBAsafeFullInspectionSummaryDialogFragment) {
                      if (chain == generation) {
                        photosIndex++
                        loadPhotosAsync()
                      }
                    }
                  }
                }
              }
            }
          }
        } catch (e: InterruptedException) {
          // An interrupt during the sleep ends this thread without advancing.
          e.printStackTrace()
        }
      })
  }


  fun refreshSummary() {
    // Order matters: interrupt and cancel first so no old thread appends photos while rows are
    // rebuilt.
    currentRunningThread?.interrupt()
    cancelled = true
    synchronized(this) { generation++ }

    while (true) {
      val rootLayout = requireView().findViewById<LinearLayout>(ViewIds.inspection_summary)

      // The first three children are kept; everything after them, added by populateSummary, is
      // removed from the end.
      if (rootLayout.childCount > 3) {
        val lastView = rootLayout.getChildAt(rootLayout.childCount - 1)
        rootLayout.removeView(lastView)

      } else {
        break // done removing dynamic views
      }
    }
    populateSummary()
  }

  private fun resolveStringResource(id: String): String {
    val resources = requireActivity().resources
    // getIdentifier returns 0 for an unknown name, and the name itself is then returned as the
    // text.
    val stringId = resources.getIdentifier(id, "string", requireActivity().packageName)
    return if (stringId == 0) id else getString(stringId)
  }

  private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      try {
        // A missing extra yields "", which JSONObject rejects with a JSONException caught below.
        val notice = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""

        val jmsg = JSONObject(notice)

        // Messages lacking either field are ignored.
        if (!jmsg.has("type") || !jmsg.has("topic")) return
        when (jmsg.getString("type")) {
          "UIBroadcast" -> when (jmsg.getString("topic")) {
            "updateInspectionSummary" -> refreshSummary()
          }
        }

      } catch (e: JSONException) {
        e.printStackTrace()
      }

    }
  }



}
