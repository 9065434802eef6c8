/*
 * Runs a full-screen inspection dialog that hosts a seven-page pager for one asset, keeps each
 * page's response and the current page across recreation, and reacts to outcomes reported by a
 * dialog-scoped view model. The asset, user and date travel from newInstance arguments into
 * onCreate, which also builds or restores the responses. onCreateView sets up the working overlay,
 * and onActivityCreated wires the view model callbacks. onStart checks permission and builds the
 * pager adapter once. An outcome that arrives after state was saved is stored and sent as an Ack
 * broadcast in onResume; otherwise a result dialog is opened and this one closes.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.customviewpager.CustomViewPager
import com.lanrito.casa.data.InspectionData2
import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeGreenLevelDialog
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeRedRiskDialog
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.views.ConnectionStatus
import android.content.Intent
import org.json.JSONObject

class RLSemaFullInspectionDialog : BaseDialog() {

    private var logTag: String = RLSemaFullInspectionDialog::class.java.simpleName
    /**
     * Filled from the "ASSET_SCAN_CODE" argument in onCreate, empty if absent, and copied into the
     * view model in onActivityCreated.
     */
    var assetScanCode: String = ""
        private set
    var assetName: String = ""
        private set
    private var inspectedBy: String = ""
    private var inspectedDate: String = ""

    /**
     * Holds one response per page. A fresh start creates numOfPages empty entries; after
     * recreation the list is restored from the "responses" key.
     */
    private var responses: ArrayList<InspectionData2.InspectionResponse> = ArrayList()
    /**
     * Index of the current pager page. goToNextPage, the page-change listener and
     * onSaveInstanceState update it; onCreate restores it and onStart applies it to the pager.
     */
    private var position: Int = 0
    private var workingView: View? = null
    /**
     * Tracks whether the working overlay is shown. It is saved so onCreateView can show the
     * overlay again after recreation.
     */
    private var working: Boolean = false
    /**
     * True from onSaveInstanceState until the next onResume. While it is set, notifyAck stores the
     * outcome instead of opening result dialogs.
     */
    private var stateSaved: Boolean = false
    /**
     * Non-null once an outcome arrived while state was saved, and each onResume then broadcasts
     * it.
     */
    private var outcomeReceived: String? = null
    private var assetType: String = ""

    companion object {
        /**
         * Puts the values into the argument bundle so they survive recreation. onCreate reads them
         * back under the same four keys.
         */
        fun newInstance(assetId: String, assetName: String, inspectedBy: String, inspectedDate: String): RLSemaFullInspectionDialog {
            val fullInspectionDialog = RLSemaFullInspectionDialog()

            val args = Bundle()
            args.putString("ASSET_SCAN_CODE", assetId)
            args.putString("ASSET_NAME", assetName)
            args.putString("USERNAME", inspectedBy)
            args.putString("DATE_INSPECTED", inspectedDate)
            fullInspectionDialog.arguments = args

            return fullInspectionDialog
        }
    }

    override fun getDialogName(): String {
        return "RLSemaFullInspectionDialog"
    }

    /**
     * Created once in onStart. The null check stops a later onStart from replacing it.
     */
    var pagerAdapter: InspectionData2? = null

    private lateinit var viewModel: InspectionViewModel // scoped to this dialog

    /**
     * Sets both the number of empty responses made in onCreate and the page count given to the
     * adapter, so the two stay equal.
     */
    private var numOfPages = 7

    /**
     * Needs workingView, which is set in onCreateView, so it must not be called before the view
     * exists.
     */
    fun hideWorking() {
        workingView!!.visibility = View.GONE
        working = false
    }

    /**
     * Moves the local index first, then the pager. For example, from page 2 it selects page 3.
     */
    fun goToNextPage() {
        position++
        val customViewPager = requireView().findViewById<CustomViewPager>(R.id.pager)
        customViewPager.currentItem = position
    }

    fun showWorking() {
        val s = "WORKING: $this"

        workingView!!.visibility = View.VISIBLE
        working = true
    }

    /**
     * Posts a no-damage inspection for the leg code. The view model's notifyAckNoDamage callback
     * then closes this dialog.
     */
    fun loadLegByQRCode(legQRCode: String) {
        viewModel.postInspectionNoDamage(legQRCode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needs the host to be MainActivity and its settings to hold a "PREFERENCES" object;
        // otherwise the cast or getJSONObject throws.
        val mainActivity: MainActivity = activity as MainActivity
        val app: CasaApp? = mainActivity.getApp()
        val settings = app?.getSettings() as JSONObject
        val preferences = settings.getJSONObject("PREFERENCES")

        // Create a ViewModelProvider bound to this Fragment
        viewModel = ViewModelProvider(this, this.defaultViewModelProviderFactory).get(InspectionViewModel::class.java)
        viewModel.assetScanCode = assetScanCode

        // getInt throws a JSONException if the key is missing.
        val inspectionTypeId = preferences.getInt("INSPECTION_TYPE_ID_RL")

        // any other configured type falls back to 0
        var realInspectionTypeId = 0
        // Only 1 and 2 pass through; for example, a configured 3 is sent to the view model as 0.
        when (inspectionTypeId) {
            1 -> realInspectionTypeId = 1
            2 -> {
                realInspectionTypeId = 2
            }
        }

        viewModel.inspectionTypeID = realInspectionTypeId

        // The view lookup guard skips updates when the view is not created or already destroyed.
        // Status strings other than the two listed are ignored.
        viewModel.notifyConnectionStatusChanged = { strStatus: String, newLoad: Boolean ->

            val csid = R.id.csid
            if (view?.findViewById<ConnectionStatus>(csid) != null) {
                if (strStatus == "Connected") {
                    requireView().findViewById<ConnectionStatus>(csid).setState(ConnectionStatus.State.CONNECTED, newLoad)
                }
                if (strStatus == "Disconnected") {
                    requireView().findViewById<ConnectionStatus>(csid).setState(ConnectionStatus.State.DISCONNECTED, newLoad)
                }
            }
        }

        // Opens one result dialog per known outcome string. An empty outcome leaves this dialog
        // open, while an unknown non-empty one opens nothing but still dismisses.
        viewModel.notifyAck = { outcomeReceived: String ->
            var l = logTag
            if (stateSaved) {
                // keep the outcome so it can be acknowledged again in onResume
                l = logTag
                this.outcomeReceived = outcomeReceived
            } else {
                if ("" != outcomeReceived) {
                    when (outcomeReceived) {
                        "AMBER RISK" -> {
                            (activity as MainActivity).showDialog(FullInspectionAmberRiskDialog.newInstance())
                        }
                        "RED RISK" -> {
                            (activity as MainActivity).showDialog(FullInspectionOutcomeRedRiskDialog.newInstance(assetType))
                        }
                        "GREEN LEVEL" -> {
                            (activity as MainActivity).showDialog(FullInspectionOutcomeGreenLevelDialog.newInstance(assetType))
                        }
                        "NO MAINTENANCE REQUIRED" -> {
                            (activity as MainActivity).showDialog(InspectionNoDamageSubmittedDialog.newInstance(assetType))
                        }
                    }
                    dismissDialog()
                }
            }
        }

        viewModel.notifyAckNoDamage = {
            dismissDialog()
        }

        // Attaches the activity only on first creation, not when restored from saved state.
        if (savedInstanceState == null) {
            viewModel.attachActivity(activity as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        assetName = arguments?.getString("ASSET_NAME") ?: ""
        inspectedBy = arguments?.getString("USERNAME") ?: ""
        inspectedDate = arguments?.getString("DATE_INSPECTED") ?: ""
        // Fixed value handed to the red, green and no-damage outcome dialogs.
        assetType = "FROM_LEG"

        setStyle(STYLE_NORMAL, R.style.AppTheme)

        // Restores user entries and page. The !! throws if the bundle lacks "responses".
        if (savedInstanceState != null) {
            responses = savedInstanceState.getParcelableArrayList<InspectionData2.InspectionResponse>("responses")!!
            position = savedInstanceState.getInt("Position")
            working = savedInstanceState.getBoolean("working")
        } else {
            for (page in 0 until numOfPages) {
                val response = InspectionData2.InspectionResponse()

                responses.add(response)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.dialog_full_inspection, container, false)
        // Keeps the display awake while the inspection is open.
        view.keepScreenOn = true

        super.restoreState(savedInstanceState)

        var hw = view.findViewById<View>(R.id.working)
        workingView = hw

        // Uses the working flag restored in onCreate to pick the overlay's initial state.
        if (working) {
            showWorking()
        } else {
            hideWorking()
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets the next notifyAck open result dialogs directly.
        stateSaved = false

        var s = "??: " + outcomeReceived
        // Sends the held outcome to the "websocketservice" local broadcast, for example
        // {"type":"Ack","topic":"Inspection","data":"RED RISK"}. outcomeReceived is not cleared
        // here.
        if (outcomeReceived != null) {
            s = "REGENERATING: " + outcomeReceived

            val json = JSONObject()
            json.put("type", "Ack")
            json.put("topic", "Inspection")
            json.put("data", outcomeReceived)

            val intent = Intent("websocketservice")
            intent.putExtra("message", json.toString())
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelableArrayList("responses", responses)

        // Reads the pager's own current item, so the saved position matches what is on screen even
        // if no listener fired.
        val customViewPager = requireView().findViewById<CustomViewPager>(R.id.pager)
        position = customViewPager.currentItem
        outState.putInt("Position", position)

        outState.putBoolean("working", working)

        // From here until onResume, incoming outcomes are held rather than shown.
        stateSaved = true

    }

    override fun onStart() {
        val s = "START:$this"

        // safety check - we cannot allow this to be seen if the logged in user does not have the required permission
        super.onStart()

        // Without the INSPECTION create permission, the dialog closes before the title, close
        // button and pager are set up.
        if (!PermissionFlags.hasPermission(permissionsJson, "INSPECTION", PermissionFlags.create)) {
            dismiss()
            return
        }

        // safe to continue and make visible
        // change the animation of the dialog
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)

        val tvTitle = requireView().findViewById<TextView>(R.id.action_bar_title)
        tvTitle.text = getString(R.string.dialog_full_inspection_title)


        val btnClose = requireView().findViewById<TextView>(R.id.btnClose)
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog?.dismiss()
            }
        })

        // Guards against adding a second adapter and page listener on each onStart.
        if (pagerAdapter == null) {

            pagerAdapter = InspectionData2(childFragmentManager)

            // give the pagerAdapter the previous responses state (user entered data on each page)
            pagerAdapter?.setResponses(responses)

            // give the pagerAdapter the dialog to allow the pages to send data directly to the dialog/viewmodel
            pagerAdapter?.attachDialog(this)

            // specifying the number of pages being hosted in the ViewPager
            InspectionData2.PageLimits.setPageCount(numOfPages)

            val customViewPager = requireView().findViewById<CustomViewPager>(R.id.pager)
            customViewPager.adapter = pagerAdapter

            val customViewPager2 = requireView().findViewById<CustomViewPager>(R.id.pager)
            customViewPager2.currentItem = position

            val customViewPager3 = requireView().findViewById<CustomViewPager>(R.id.pager)
            customViewPager3.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                }

                // Keeps position in step with swipes, so goToNextPage continues from the page the
                // user is on.
                override fun onPageSelected(i: Int) {
                    position = i
                }

                override fun onPageScrollStateChanged(i: Int) {

                }
            })
        }
    }

}
