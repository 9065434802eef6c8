/*
 * Shows a building's alerting assets in a dialog under the app theme and offers to clean them.
 * AlertsDialog2 loads the data; the dialog gives it the building ID and two callbacks. One
 * callback stores ASSET_ENTITLEMENT and fills the list through showBuildingAssets; the other
 * updates the indicator through showConnectionStatus. The clean button passes the entitlement from
 * the last load, along with the building ID and name, to CleanBuildingAlertsDialog. The two
 * top-level functions work on any root view that holds the ids they look up.
 */
package com.lanrito.casa.dialog.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

/** A building's alerts: its legs and posts whose sensor raised an alert, and the clean of them. */
class AlertsDialog : BaseDialog() {

    private lateinit var viewModel: AlertsDialog2
    private var buildingId = 0
    private var buildingName = ""
    /**
     * Empty until the first load, so pressing clean before then passes an empty entitlement.
     */
    private var assetEntitlement = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        // A missing argument gives building 0 and an empty name.
        buildingId = arguments?.getInt("BUILDING_ID") ?: 0
        buildingName = arguments?.getString("BUILDING_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_building_alerts, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[AlertsDialog2::class.java]
        viewModel.buildingId = buildingId
        // The view may be gone by the time data arrives, so it is checked first. A payload without
        // ASSETS throws a JSONException, which AlertsDialog2's receiver catches.
        viewModel.notifyDataLoaded = {
            assetEntitlement = it.optString("ASSET_ENTITLEMENT")
            view?.let { root -> showBuildingAssets(root, it.getJSONArray("ASSETS"), R.string.dialog_alerts_empty) }
        }
        viewModel.notifyConnectionStatusChanged = { status, animated -> showConnectionStatus(view, status, animated) }
        // This runs on every activity creation. AlertsDialog2 registers its receiver only the
        // first time; after that it just requests the alerts again.
        viewModel.startListening(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // Each start sets the indicator without animation from the monitor's current state. A null
        // monitor counts as Disconnected.
        showConnectionStatus(view, if (connectionMonitor()?.isConnected() == true) "Connected" else "Disconnected", false)
        requireView().findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_alerts_title, buildingName)
        requireView().findViewById<AppCompatButton>(R.id.button_clean).apply {
            setText(R.string.dialog_alerts_clean)
            // The clean dialog opens on top, and this dialog stays open.
            setOnClickListener {
                (activity as MainActivity).showDialog(CleanBuildingAlertsDialog.newInstance(buildingId, buildingName, assetEntitlement))
            }
        }
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismissDialog() }
    }

    companion object {
        fun newInstance(buildingId: Int, buildingName: String): AlertsDialog {
            val f = AlertsDialog()
            val args = Bundle()
            args.putInt("BUILDING_ID", buildingId)
            args.putString("BUILDING_NAME", buildingName)
            f.arguments = args
            return f
        }
    }
}

/**
 * Fills the list of dialog_building_alerts with the legs and posts (rows as the lists send them),
 * or shows the empty text; the clean button is on only while there is something to clean.
 */
fun showBuildingAssets(root: View, assets: JSONArray, emptyText: Int) {
    val list = root.findViewById<LinearLayout>(R.id.assets_list)
    val inflater = LayoutInflater.from(root.context)
    // Old rows are removed first, so each load replaces the list rather than adding to it.
    list.removeAllViews()
    for (i in 0 until assets.length()) {
        val asset: JSONObject = assets.getJSONObject(i)
        val row = inflater.inflate(R.layout.listview_cell_building_alert, list, false)
        // ASSET_TYPE_ID PB is labelled as a post; any other type, or a missing one, gets the leg
        // label.
        val type = root.context.getString(if (asset.optString("ASSET_TYPE_ID") == "PB") R.string.post else R.string.dialog_leginfo_title)
        row.findViewById<TextView>(R.id.asset_name).text = root.context.getString(R.string.dialog_alerts_asset_name, type, asset.optString("ASSET_NAME"))
        // Missing fields show as empty text, because optString defaults to an empty string.
        row.findViewById<TextView>(R.id.asset_location).text =
            root.context.getString(R.string.dialog_alerts_asset_location, asset.optString("ZONE_NAME"), asset.optString("ASSET_GROUP_NAME"))
        list.addView(row)
    }
    root.findViewById<TextView>(R.id.empty_text).apply {
        setText(emptyText)
        // Example: an empty ASSETS array shows the empty text and disables clean; three rows hide
        // the text and enable clean.
        visibility = if (assets.length() == 0) View.VISIBLE else View.GONE
    }
    root.findViewById<AppCompatButton>(R.id.button_clean).isEnabled = assets.length() > 0
}

/** Shows "Connected" or "Disconnected" on the dialog's connection_status; other states change nothing. */
fun showConnectionStatus(root: View?, status: String, animated: Boolean) {
    // A null root, or a root without the indicator, returns without changing anything.
    val indicator = root?.findViewById<ConnectionStatus>(R.id.connection_status) ?: return
    if (status == "Connected") indicator.setState(ConnectionStatus.State.CONNECTED, animated)
    if (status == "Disconnected") indicator.setState(ConnectionStatus.State.DISCONNECTED, animated)
}
