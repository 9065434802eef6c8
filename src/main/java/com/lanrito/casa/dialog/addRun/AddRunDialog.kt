/*
 * Shows a full-screen dialog for entering runs for one zone, one ViewPager page per run, and sends
 * them through RunsViewModel2. onCreate reads the zone from the newInstance arguments and any
 * saved runs. onActivityCreated sets the view model's connection, acknowledgement and error
 * callbacks, then starts listening. onStart builds the pager adapter from the restored runs.
 * onSaveInstanceState reads the adapter and pager back, so it needs onStart to have run first.
 * Received errors are kept in errors and sent as a local broadcast with the action
 * "errorsReceived".
 */
package com.lanrito.casa.dialog.addRun

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.adapters.AddRunsPagerAdapter
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

class AddRunDialog : BaseDialog() {

    /**
     * Set in onCreate from the arguments and copied into the view model in onActivityCreated.
     */
    private var zoneId : Int? = null
    var zoneName : String? = null
        private set

    /**
     * Empty on a first start, or the list saved in onSaveInstanceState; onStart hands it to the
     * adapter.
     */
    private var runs = ArrayList<AddRunsPagerAdapter.RunData>()
    private var position : Int = 0

    var addRunsPagerAdapter: AddRunsPagerAdapter? = null
    private lateinit var viewModel: RunsViewModel2

    /**
     * The whole error object from the last notifyErrors call, replaced each time rather than
     * merged.
     */
    var errors: JSONObject = JSONObject()

    companion object {
        fun newInstance(zoneId: Int, zoneName: String) =
            AddRunDialog().apply {
                arguments = Bundle().apply {
                    putInt("ZONE_ID", zoneId)
                    putString("ZONE_NAME", zoneName)
                }
            }
    }

    /**
     * Takes a 1-based page number, so page 1 selects pager item 0. Needs the view to exist.
     */
    fun selectPage(page : Int) {

        val viewPager = requireView().findViewById<ViewPager>(ViewIds.pager)
        viewPager.currentItem = (page - 1)
    }

    /**
     * Reads the adapter created in onStart and sends one JSON object per run, in adapter order.
     */
    fun submitRuns() {
        val runs = addRunsPagerAdapter!!.runs

        val json = JSONArray()
        for (i in runs.indices) {
            json.put(runs[i].toJson())
        }

        viewModel.sendData(json)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(RunsViewModel2::class.java)
        viewModel.zoneId = zoneId
        // Only the exact strings "Connected" and "Disconnected" change the indicator; any other
        // state is ignored. The view lookup can give null once the view is gone, and then nothing
        // happens.
        viewModel.notifyConnectionStatusChanged = { connectionState: String, updateNow: Boolean ->
            val connectionStatus = view?.findViewById<ConnectionStatus>(ViewIds.connection_status)

            if (connectionStatus != null) {
                if (connectionState == "Connected")
                    connectionStatus.setState(ConnectionStatus.State.CONNECTED, updateNow)

                if (connectionState == "Disconnected")
                    connectionStatus.setState(ConnectionStatus.State.DISCONNECTED, updateNow)
            }
        }
        // Dismisses this dialog first, then asks the activity, which must be a MainActivity, to
        // show the message dialog.
        viewModel.notifyAck = { message: String ->
            dismiss()
            (activity as MainActivity).showDialog(AddRunMessages.create(message))
        }
        viewModel.notifyErrors = onErrors@{ errors ->

            this.errors = errors

            // Apply errors to all views.
            val intent = Intent("errorsReceived")
            intent.putExtra("data", errors.toString())
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)

            // Jump to the first page with an error.
            if (errors.has("ASSET_GROUP_NAME")) {

                // Each entry is a JSONObject holding the error message for that page.
                val errorsArray = errors.getJSONArray("ASSET_GROUP_NAME")
                // An entry's index in the array is used as its pager item. For example,
                // [{"message":""},{"message":"Required"}] scrolls to item 1, the second page. Only
                // the first entry with a non-empty message is used.
                for (i in 0 until errorsArray.length()) {
                    if (errorsArray.get(i) != null) {
                        val error : JSONObject = errorsArray.get(i) as JSONObject
                        if (error.getString("message") != "") {
                            requireView().findViewById<ViewPager>(ViewIds.pager).setCurrentItem(i, true)
                            return@onErrors
                        }
                    }
                }
            }
        }

        // On recreation the ViewModel, scoped to this fragment, may survive and already be
        // listening; startListening then returns at once, and a new one (a recreated process)
        // starts. The callbacks above are still set again so they reach the new fragment instance.
        viewModel.startListening(activity as MainActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt gives 0 when the key is missing, so the ?: fallbacks apply only when there are no
        // arguments at all.
        zoneId = arguments?.getInt("ZONE_ID") ?: 0
        zoneName = arguments?.getString("ZONE_NAME") ?: "???"

        // setStyle has to run here, in onCreate, before the dialog is built.
        setStyle( DialogFragment.STYLE_NORMAL, R.style.AppTheme)

        if (savedInstanceState != null) {
            // Restores the runs and page that onSaveInstanceState wrote under these same keys.
            runs = savedInstanceState.getParcelableArrayList("RUNS")!!
            position = savedInstanceState.getInt("Position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment.
        // Don't allow the screen to go to sleep while in this view.
        val view : View

        view = inflater.inflate(R.layout.dialog_add_batch, container, false)
        // Keeps the screen awake while this view is shown.
        view.keepScreenOn = true
        view.findViewById<View>(ViewIds.connection_status).visibility = View.VISIBLE

        return view
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        // Copies the adapter's current list, so edits made on the pages are saved, not the list
        // restored at start.
        runs = addRunsPagerAdapter!!.runs
        position = requireView().findViewById<ViewPager>(ViewIds.pager).currentItem

        outState.putParcelableArrayList("RUNS", runs)
        outState.putInt("Position", position)
    }

    override fun onStart() {
        super.onStart()

        // Set the dialog's window animations.
        dialog!!.window!!.setWindowAnimations(R.style.ModalDialogAnimation)

        // Set up the toolbar appropriately for this view.
        val actionBarTitle = requireView().findViewById<TextView>(ViewIds.action_bar_title)
        actionBarTitle.setText(getString(R.string.dialog_addrun_title))

        // The "cancel" button dismisses this view.
        val addRunCancelButton = requireView().findViewById<TextView>(ViewIds.cancel_button)
        addRunCancelButton.setOnClickListener { this.dismiss() }

        // The "close" button dismisses this view.
        val addRunCloseButton = requireView().findViewById<TextView>(ViewIds.close_button)
        addRunCloseButton.setOnClickListener { this.dismiss() }

        // A new adapter is built each time onStart runs. It uses the child fragment manager
        // because the pages are fragments nested in this dialog.
        addRunsPagerAdapter = AddRunsPagerAdapter(childFragmentManager)
        addRunsPagerAdapter!!.setRuns(runs)
        addRunsPagerAdapter!!.setHost(this)

        val viewPager = requireView().findViewById<ViewPager>(ViewIds.pager)

        viewPager.adapter = addRunsPagerAdapter
        // Returns to the page that was showing when the state was saved, or item 0 on a first
        // start.
        viewPager.currentItem = position
    }
}
