/*
 * Runs a barrier post's full inspection as a full-screen dialog. onCreate reads the asset and
 * inspector from the arguments and makes or restores one response item per page. onStart builds
 * the InspectionData pager over those items and hands it this dialog. onActivityCreated wires the
 * InspectionViewModel's connection and acknowledgement callbacks and starts the view model on a
 * fresh launch. Pages call back through inspectionData, showWorking, hideWorking and refreshView.
 * The responses, the pager position and the working flag survive recreation through the saved
 * state, and an outcome acknowledged while the state is saved is held until the next resume.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.customviewpager.CustomViewPager
import com.lanrito.casa.data.InspectionData
import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeGreenLevelDialog
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeRedRiskDialog
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONObject

/**
 * The barrier post's full inspection: its pages (barrier post, railings and side posts, summary)
 * in a pager over InspectionData, the working overlay while a photo is saved or the inspection is
 * sent, and the outcome once the server acknowledges the inspection.
 */
class PBAsafeFullInspectionDialog : BaseDialog() {

    /**
     * Set only in onCreate from the arguments; it is an empty string when the argument is missing.
     */
    var assetScanCode: String = ""
        private set
    var assetName: String = ""
        private set
    private var inspectedBy: String = ""
    private var inspectedDate: String = ""

    /**
     * Holds one item per page of InspectionData. It is created empty on a fresh launch and
     * restored from the saved state otherwise, then handed to the pager adapter in onStart and
     * saved under "responses".
     */
    private var responses: ArrayList<InspectionData.ResponseItem> = ArrayList()
    /**
     * Index of the current page. The page-change listener keeps it up to date, goToNextPage
     * advances it, and onSaveInstanceState reads it back from the pager.
     */
    private var position: Int = 0
    private var workingView: View? = null
    /**
     * Whether the working overlay is shown. It is saved and restored so that onCreateView shows
     * the overlay again after recreation.
     */
    private var working: Boolean = false
    /**
     * True from onSaveInstanceState until the next onResume. While it is true, an acknowledged
     * outcome is held instead of opening a result dialog.
     */
    private var stateSaved: Boolean = false
    /**
     * The outcome held while the state was saved; onResume sends it back as an Ack.
     */
    private var outcomeReceived: String? = null

    /**
     * Created once in onStart and null until then, so a page calling inspectionData() before that
     * gets null.
     */
    var pagerAdapter: InspectionData? = null

    private lateinit var viewModel: InspectionViewModel

    companion object {
        /**
         * onCreate reads these arguments back under the same keys.
         */
        fun newInstance(assetId: String, assetName: String, inspectedBy: String, inspectedDate: String): PBAsafeFullInspectionDialog {
            val dialog = PBAsafeFullInspectionDialog()
            dialog.arguments = Bundle().apply {
                putString("ASSET_SCAN_CODE", assetId)
                putString("ASSET_NAME", assetName)
                putString("USERNAME", inspectedBy)
                putString("DATE_INSPECTED", inspectedDate)
            }
            return dialog
        }
    }

    /** The pager adapter, which holds the pages' response items. */
    fun inspectionData(): InspectionData? = pagerAdapter

    /** The asset the summary submits for. */
    fun selectedStatus(): String = assetScanCode

    /** Nothing was found: the post is reported as inspected with no damage. */
    fun submitStatus(assetScanCode: String) {
        // When the view model's notifyAckNoDamage fires for this report, the dialog is dismissed.
        viewModel.reportNoDamage(assetScanCode)
    }

    /**
     * Before onCreateView, workingView is null and only the flag changes; onCreateView then
     * applies the flag to the new view.
     */
    fun showWorking() {
        workingView?.visibility = View.VISIBLE
        working = true
    }

    fun hideWorking() {
        workingView?.visibility = View.GONE
        working = false
    }

    // While a photo is saved the inspection waits behind the working overlay.
    fun hideForPhoto() = showWorking()

    fun pauseDialog() = showWorking()

    /** A photo was added: the overlay goes and the summary shows the photo. */
    fun refreshView() {
        hideWorking()
        // Sent on the local "INTERNAL" action for whichever receiver handles the
        // updateInspectionSummary topic.
        val json = JSONObject().put("type", "UIBroadcast").put("topic", "updateInspectionSummary")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("INTERNAL").putExtra("message", json.toString()))
    }

    fun onPhotoAdded() = refreshView()

    fun goToNextPage() {
        // The stored position is advanced first so that it matches the page the pager shows.
        position++
        requireView().findViewById<CustomViewPager>(R.id.pager).currentItem = position
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this dialog, so it survives recreation. The callbacks below
        // are set again each time so that they reach the current instance.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(InspectionViewModel::class.java)
        viewModel.assetScanCode = assetScanCode
        // The INSPECTION_TYPE_ID_PB setting overrides the type id; when the setting is absent, the
        // view model's current value stays.
        viewModel.inspectionTypeID = getSettings().optInt("INSPECTION_TYPE_ID_PB", viewModel.inspectionTypeID)

        // The indicator is looked up on each call, so a call with no view does nothing. Statuses
        // other than "Connected" and "Disconnected" are ignored.
        viewModel.notifyConnectionStatusChanged = { status: String, animated: Boolean ->
            view?.findViewById<ConnectionStatus>(R.id.csid)?.let {
                if (status == "Connected") it.setState(ConnectionStatus.State.CONNECTED, animated)
                if (status == "Disconnected") it.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }

        // An empty outcome does nothing. A known outcome opens its result dialog, and any
        // non-empty outcome, known or not, dismisses this dialog. For example, "RED RISK" opens
        // the red-risk dialog with "FROM_POST" and then dismisses.
        viewModel.notifyAck = { outcome: String ->
            // While the state is saved the outcome is kept, and acknowledged again in onResume.
            if (stateSaved) {
                outcomeReceived = outcome
            } else if (outcome != "") {
                val activity = activity as MainActivity
                when (outcome) {
                    "AMBER RISK" -> activity.showDialog(FullInspectionAmberRiskDialog.newInstance())
                    "RED RISK" -> activity.showDialog(FullInspectionOutcomeRedRiskDialog.newInstance("FROM_POST"))
                    "GREEN LEVEL" -> activity.showDialog(FullInspectionOutcomeGreenLevelDialog.newInstance("FROM_POST"))
                    "NO MAINTENANCE REQUIRED" -> activity.showDialog(InspectionNoDamageSubmittedDialog.newInstance("FROM_POST"))
                }
                dismissDialog()
            }
        }

        viewModel.notifyAckNoDamage = {
            dismissDialog()
        }

        // This runs only on a fresh launch; after recreation the existing view model is reused
        // without starting it again.
        if (savedInstanceState == null) {
            viewModel.start(activity as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the keys newInstance wrote; each missing argument leaves an empty string.
        assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        assetName = arguments?.getString("ASSET_NAME") ?: ""
        inspectedBy = arguments?.getString("USERNAME") ?: ""
        inspectedDate = arguments?.getString("DATE_INSPECTED") ?: ""

        setStyle(STYLE_NORMAL, R.style.AppTheme)

        if (savedInstanceState != null) {
            // Restores what onSaveInstanceState wrote. The !! relies on the list always being
            // present in a saved state.
            responses = savedInstanceState.getParcelableArrayList<InspectionData.ResponseItem>("responses")!!
            position = savedInstanceState.getInt("Position")
            working = savedInstanceState.getBoolean("working")
        } else {
            // Adds one empty item per page, so item indices run from 0 to itemCount() - 1 in step
            // with the pages.
            for (item in 0 until InspectionData.itemCount()) responses.add(InspectionData.ResponseItem())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_full_inspection, container, false)
        view.keepScreenOn = true
        super.restoreState(savedInstanceState)
        workingView = view.findViewById(R.id.working)
        // Applies the working flag, which may have been restored, to the new overlay view.
        if (working) showWorking() else hideWorking()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Once resumed, outcomes from notifyAck are shown directly again.
        stateSaved = false
        // Repeats the acknowledgement for the held outcome on the websocketservice action.
        outcomeReceived?.let {
            val json = JSONObject().put("type", "Ack").put("topic", "Inspection").put("data", it)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("websocketservice").putExtra("message", json.toString()))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("responses", responses)
        // Reads the pager itself rather than the field before saving the position.
        position = requireView().findViewById<CustomViewPager>(R.id.pager).currentItem
        outState.putInt("Position", position)
        outState.putBoolean("working", working)
        stateSaved = true
    }

    override fun onStart() {
        super.onStart()

        // Only a user who may create inspections sees the inspection.
        if (!PermissionFlags.hasPermission(permissionsJson, "INSPECTION", PermissionFlags.create)) {
            // Returns at once after dismissing, so no pager or adapter is built.
            dismiss()
            return
        }

        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_full_inspection_title)
        requireView().findViewById<TextView>(R.id.btnClose).setOnClickListener { dialog?.dismiss() }

        // onStart runs on each return to the foreground; this guard builds and wires the adapter
        // only once per instance.
        if (pagerAdapter == null) {
            pagerAdapter = InspectionData(childFragmentManager)
            pagerAdapter?.setResponses(responses)
            pagerAdapter?.attachDialog(this)

            val pager = requireView().findViewById<CustomViewPager>(R.id.pager)
            pager.adapter = pagerAdapter
            // Restores the saved or initial page before the listener starts tracking changes.
            pager.currentItem = position
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(i: Int) {
                    position = i
                }
            })
        }
    }
}
