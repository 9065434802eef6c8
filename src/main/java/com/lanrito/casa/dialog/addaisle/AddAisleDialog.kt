/*
 * Runs the add-aisles form: a ViewPager of per-aisle pages backed by AddAislesPagerAdapter, with
 * the typed aisles and the current page kept across recreation in the saved state. submitAisles
 * turns every page's aisle into JSON and hands the array to the view model. The view model reports
 * through three callbacks set in onActivityCreated. Connection status updates the indicator, an
 * Ack closes the dialog, and an errors object is broadcast to the pages and turns the pager to the
 * first page that failed. The adapter is rebuilt at each onStart from the aisles list, which is
 * the state the pages share.
 */
package com.lanrito.casa.dialog.addaisle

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
import com.lanrito.casa.adapters.AddAislesPagerAdapter
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Adds aisles to a zone: one page per aisle, all posted together. The new aisles reach the list
 * through the server's Insert; errors go back to their pages.
 */
class AddAisleDialog : BaseDialog() {

    /**
     * Copied into the view model in onActivityCreated; it is 0 when no ZONE_ID argument was given.
     */
    private var zoneId: Int = 0
    var zoneName: String = ""
        private set

    /**
     * Restored from AISLES. It is handed to each new adapter in onStart and read back from that
     * adapter afterwards and before saving.
     */
    private var aisles = ArrayList<AddAislesPagerAdapter.AisleData>()
    /**
     * The 0-based pager item, saved under Position.
     */
    private var position: Int = 0

    var addAislesPagerAdapter: AddAislesPagerAdapter? = null
    private lateinit var viewModel: AislesViewModel2

    /**
     * The last errors the view model reported, kept here after they are broadcast.
     */
    var errors: JSONObject = JSONObject()

    companion object {
        fun newInstance(zoneId: Int, zoneName: String) =
            AddAisleDialog().apply {
                arguments = Bundle().apply {
                    putInt("ZONE_ID", zoneId)
                    putString("ZONE_NAME", zoneName)
                }
            }
    }

    /** Pages are numbered from 1: page 1 is pager item 0. */
    fun selectPage(page: Int) {
        requireView().findViewById<ViewPager>(R.id.pager).currentItem = page - 1
    }

    /** Posts the aisles of all pages, in pager order. */
    fun submitAisles() {
        val json = JSONArray()
        // Relies on the adapter that onStart builds; called before that, the !! throws.
        for (aisle in addAislesPagerAdapter!!.aisles) json.put(aisle.toJson())
        viewModel.sendData(json)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zoneId = arguments?.getInt("ZONE_ID") ?: 0
        // A missing ZONE_NAME falls back to a placeholder.
        zoneName = arguments?.getString("ZONE_NAME") ?: "???"
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        if (savedInstanceState != null) {
            // If no saved list is found, the empty list is kept.
            aisles = savedInstanceState.getParcelableArrayList("AISLES") ?: aisles
            position = savedInstanceState.getInt("Position")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_add_batch, container, false).apply {
            // Keeps the screen on while the form is shown.
            keepScreenOn = true
            findViewById<View>(R.id.connection_status).visibility = View.VISIBLE
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory()).get(AislesViewModel2::class.java)
        viewModel.zoneId = zoneId
        // If the view has already been destroyed, the update is dropped. Statuses other than
        // Connected and Disconnected change nothing.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            view?.findViewById<ConnectionStatus>(R.id.connection_status)?.let {
                if (status == "Connected") it.setState(ConnectionStatus.State.CONNECTED, animated)
                if (status == "Disconnected") it.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }
        viewModel.notifyAck = { dismiss() }
        viewModel.notifyErrors = { errors ->
            this.errors = errors
            // The pages read the errors from this broadcast, each its own entry of ASSET_GROUP_NAME.
            val intent = Intent("errorsReceived").putExtra("data", errors.toString())
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
            // Show the first page with an error.
            val names = errors.optJSONArray("ASSET_GROUP_NAME")
            for (i in 0 until (names?.length() ?: 0)) {
                // Example: with ASSET_GROUP_NAME as [{}, {message non-empty}], page 2 is selected,
                // which is pager item 1. Entries that are not objects or have no message are
                // skipped.
                if (names!!.optJSONObject(i)?.optString("message").orEmpty().isNotEmpty()) {
                    selectPage(i + 1)
                    break
                }
            }
        }
        // Only a fresh dialog starts the view model listening; a dialog restored from saved state
        // skips this call.
        if (savedInstanceState == null) viewModel.startListening(activity as MainActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter's list and the shown page are read at save time, so edits made since onStart
        // are kept. Without an adapter or a view, the previous values are saved.
        aisles = addAislesPagerAdapter?.aisles ?: aisles
        position = view?.findViewById<ViewPager>(R.id.pager)?.currentItem ?: position
        outState.putParcelableArrayList("AISLES", aisles)
        outState.putInt("Position", position)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_addaisle_title)
        requireView().findViewById<TextView>(R.id.cancel_button).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismiss() }

        // The adapter is built again on every start, from the aisles typed so far, on the page shown.
        val pager = requireView().findViewById<ViewPager>(R.id.pager)
        // After the first start the pager already has an adapter, so the page currently shown
        // replaces the stored position.
        if (pager.adapter != null) position = pager.currentItem
        addAislesPagerAdapter = AddAislesPagerAdapter(childFragmentManager).apply { setAisles(aisles) }
        // From here on aisles is what the adapter holds, so the next save or start uses the same
        // data.
        aisles = addAislesPagerAdapter!!.aisles
        pager.adapter = addAislesPagerAdapter
        // The page is set only after the adapter is attached; a pager without an adapter has no
        // items to select.
        pager.currentItem = position
    }
}
