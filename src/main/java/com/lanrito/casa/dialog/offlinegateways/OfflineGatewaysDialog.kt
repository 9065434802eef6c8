/*
 * Shows one building's offline gateways in a dialog fed by OfflineGatewaysDialog2. newInstance
 * puts the building id and name into the arguments, and onCreate reads them back.
 * onActivityCreated hands the id to the view model, wires its two callbacks and starts it. Both
 * the view model's data callback and any list it already holds end in showGateways, which rebuilds
 * the rows from scratch, so a repeated delivery replaces the rows rather than adding to them. The
 * connection callback drives the ConnectionStatus widget in the shell layout.
 */
package com.lanrito.casa.dialog.offlinegateways

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray

/** Lists a building's offline gateways: name, serial number and the zone each serves. */
class OfflineGatewaysDialog : BaseDialog() {
    private lateinit var viewModel: OfflineGatewaysDialog2
    private var buildingId = 0
    private var buildingName = ""

    companion object {
        fun newInstance(buildingId: Int, buildingName: String) = OfflineGatewaysDialog().apply {
            arguments = Bundle().apply {
                putInt("BUILDING_ID", buildingId)
                putString("BUILDING_NAME", buildingName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        // Missing arguments fall back to id 0 and an empty name, and that empty name then appears
        // in the title and the empty-list message.
        buildingId = arguments?.getInt("BUILDING_ID") ?: 0
        buildingName = arguments?.getString("BUILDING_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shell_info, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[OfflineGatewaysDialog2::class.java]
        // The id must be set before start, because start may send the request at once.
        viewModel.buildingId = buildingId
        viewModel.notifyDataLoaded = { gateways -> showGateways(gateways) }
        // Only "Connected" and "Disconnected" move the widget; any other status, such as
        // "Resumed", leaves it as it was.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (status == "Connected") conn?.setState(ConnectionStatus.State.CONNECTED, animated)
            if (status == "Disconnected") conn?.setState(ConnectionStatus.State.DISCONNECTED, animated)
        }
        viewModel.start(activity as MainActivity)
        // A view model kept across recreation returns early from start and already holds its list,
        // so the cached list is drawn here; on a first start gateways is still null.
        viewModel.gateways?.let { showGateways(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_offlinegateways_title, buildingName)
        requireView().findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
    }

    private fun showGateways(gateways: JSONArray) {
        val view = requireView()
        view.findViewById<TextView>(R.id.message).apply {
            text = getString(R.string.dialog_offlinegateways_none, buildingName)
            // The message text is filled in every time but is shown only for an empty list.
            visibility = if (gateways.length() == 0) View.VISIBLE else View.GONE
        }
        val rows = view.findViewById<LinearLayout>(R.id.info_rows)
        rows.removeAllViews()
        for (i in 0 until gateways.length()) {
            val gateway = gateways.getJSONObject(i)
            val row = layoutInflater.inflate(R.layout.listview_cell_info, rows, false)
            row.findViewById<TextView>(R.id.info_label).text = gateway.optString("GSM_SERIAL_ID")
            // A gateway without a zone shows its name alone; with name "G1" and zone "Dock" the
            // value is offline_gateway_row formatted with "G1" then "Dock". optString gives an
            // empty string for a missing key, so a missing zone counts as no zone.
            row.findViewById<TextView>(R.id.info_value).text = gateway.optString("ZONE_NAME").let {
                if (it.isEmpty()) gateway.optString("GATEWAY_NAME") else getString(R.string.offline_gateway_row, gateway.optString("GATEWAY_NAME"), it)
            }
            rows.addView(row)
        }
    }
}
