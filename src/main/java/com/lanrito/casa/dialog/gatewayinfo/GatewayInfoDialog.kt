/*
 * Shows a gateway's details as labelled rows, filled from GatewayInfoDialog2's response. The
 * dialog passes the serial number, sets the callbacks, starts the view model and then draws any
 * row the view model already holds. A recreated dialog therefore shows the cached details without
 * asking again. Errors appear in the message view, and connection changes appear in the
 * ConnectionStatus indicator.
 */
package com.lanrito.casa.dialog.gatewayinfo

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
import org.json.JSONObject

/** A gateway's details as the server has them: name, serial number, status, building and zone. */
class GatewayInfoDialog : BaseDialog() {
    private lateinit var viewModel: GatewayInfoDialog2
    private var gatewayId = ""
    private var gatewayName = ""

    companion object {
        fun newInstance(gatewayId: String, gatewayName: String) = GatewayInfoDialog().apply {
            arguments = Bundle().apply {
                putString("GATEWAY_ID", gatewayId)
                putString("GATEWAY_NAME", gatewayName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        gatewayId = arguments?.getString("GATEWAY_ID") ?: ""
        gatewayName = arguments?.getString("GATEWAY_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shell_info, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[GatewayInfoDialog2::class.java]
        viewModel.gatewayId = gatewayId
        viewModel.notifyDataLoaded = { gateway -> showGateway(gateway) }
        // The error's message names a string, e.g. zal_err_not_found.
        viewModel.notifyErrors = { errors ->
            val message = errors.optJSONArray("GATEWAY_ID")?.optJSONObject(0)?.optString("message") ?: ""
            val stringId = resources.getIdentifier(message, "string", requireActivity().packageName)
            requireView().findViewById<TextView>(R.id.message).apply {
                // getIdentifier gives 0 when no string resource has that name, and the message
                // then shows as it came.
                text = if (stringId != 0) getString(stringId) else message
                visibility = View.VISIBLE
            }
        }
        // "Resumed" and other statuses pass through without changing the indicator.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (status == "Connected") conn?.setState(ConnectionStatus.State.CONNECTED, animated)
            if (status == "Disconnected") conn?.setState(ConnectionStatus.State.DISCONNECTED, animated)
        }
        viewModel.start(activity as MainActivity)
        // Runs after start so that a retained view model's cached row is drawn at once. On a first
        // start data is still null.
        viewModel.data?.let { showGateway(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_gatewayinfo_title)
        requireView().findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
    }

    private fun showGateway(gateway: JSONObject) {
        val rows = requireView().findViewById<LinearLayout>(R.id.info_rows)
        // Clearing first lets a later response replace the rows instead of adding a second set.
        rows.removeAllViews()
        // The name and serial fall back to the dialog's arguments when the row lacks them. A
        // missing ONLINE reads as false and shows offline.
        addRow(rows, R.string.shell_label_name, gateway.optString("GATEWAY_NAME", gatewayName))
        addRow(rows, R.string.shell_label_serial_number, gateway.optString("GSM_SERIAL_ID", gatewayId))
        addRow(rows, R.string.shell_label_status, getString(if (gateway.optBoolean("ONLINE")) R.string.online else R.string.offline))
        addRow(rows, R.string.shell_label_building, gateway.optString("BUILDING_NAME"))
        addRow(rows, R.string.shell_label_site, gateway.optString("SITE_NAME"))
        addRow(rows, R.string.shell_label_zone, gateway.optString("ZONE_NAME"))
    }

    private fun addRow(rows: LinearLayout, label: Int, value: String) {
        // Inflating against rows gives the cell its layout parameters, while attachToRoot false
        // leaves the adding to addView below.
        val row = layoutInflater.inflate(R.layout.listview_cell_info, rows, false)
        row.findViewById<TextView>(R.id.info_label).setText(label)
        row.findViewById<TextView>(R.id.info_value).text = value
        rows.addView(row)
    }
}
