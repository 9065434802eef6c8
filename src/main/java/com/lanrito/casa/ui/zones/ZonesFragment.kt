/*
 * Sets up the zones screen of one building. onCreate reads the building id and name, gets a
 * ZonesViewModel for that building and routes its data and connection callbacks. setupViews builds
 * a ZonesAdapter over the ViewModel's list and sets its edit and delete permissions. It maps row
 * clicks to openZone and button clicks to the zone and gateway dialogs, shows the add button only
 * with create permission and then attaches the ViewModel.
 */
package com.lanrito.casa.ui.zones

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseFragment
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.addzone.AddZoneDialog
import com.lanrito.casa.dialog.deletezone.DeleteZoneConfirmDialog
import com.lanrito.casa.dialog.editzone.EditZoneDialog
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateDialog
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog
import com.lanrito.casa.dialog.zoneinfo.ZoneInfoDialog
import com.lanrito.casa.ui.aisles.AislesFragment
import com.lanrito.casa.ui.runs.RunsFragment
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.views.ConnectionStatus

// Lists the zones of a building: a racking zone opens its aisles, a barrier zone its runs.
class ZonesFragment : BaseFragment() {
    private var buildingId = 0
    private var buildingName = ""

    private lateinit var viewModel: ZonesViewModel
    private var adapter: ZonesAdapter? = null

    companion object {
        fun newInstance(buildingId: Int, buildingName: String): ZonesFragment {
            val fragment = ZonesFragment()
            fragment.arguments = Bundle().apply {
                putInt("BUILDING_ID", buildingId)
                putString("BUILDING_NAME", buildingName)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildingId = arguments?.getInt("BUILDING_ID") ?: 0
        // getInt gives 0 for a missing id. The name falls back to ??? and is used for the heading,
        // the title and the dialogs.
        buildingName = arguments?.getString("BUILDING_NAME") ?: "???"

        viewModel = ViewModelProvider(this, viewModelFactory())[ZonesViewModel::class.java]
        // Given to the ViewModel before setupViews attaches it.
        viewModel.buildingId = buildingId
        // Posted to the UI thread. Before setupViews the adapter is null, so the notify does
        // nothing.
        viewModel.notifyDataChanged = { activity?.runOnUiThread { adapter?.notifyDataSetChanged() } }
        // Statuses other than "Connected" and "Disconnected" leave the indicator unchanged.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (status == "Connected") conn?.setState(ConnectionStatus.State.CONNECTED, animated)
            if (status == "Disconnected") conn?.setState(ConnectionStatus.State.DISCONNECTED, animated)
        }
    }

    override fun getLayoutId() = R.layout.fragment_zones

    override fun setupViews() {
        val main = activity as MainActivity
        val permissions = userPermissions()
        view?.findViewById<TextView>(R.id.zones_heading)?.text = buildingName

        // The permission flags are set before the adapter goes onto the list, since binding reads
        // them; the ZAL entry controls edit, delete and create alike.
        adapter = ZonesAdapter(viewModel.list).also { a ->
            a.zalUpdateAllowed = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.update)
            a.zalDeleteAllowed = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.delete)
            a.onZoneClick = { position -> openZone(position) }
            a.onButtonClick = { id, position ->
                val zone = viewModel.list[position]
                val gatewayId = zone.optString("GATEWAY_ID")
                val gatewayName = zone.optString("GATEWAY_NAME")
                main.showDialog(when (id) {
                    R.id.zone_info -> ZoneInfoDialog.newInstance(zone, buildingName)
                    R.id.zone_edit -> EditZoneDialog.newInstance(zone, buildingName)
                    // getInt and getString throw if the zone lacks ZONE_ID or ZONE_NAME.
                    R.id.zone_delete -> DeleteZoneConfirmDialog.newInstance(zone.getInt("ZONE_ID"), zone.getString("ZONE_NAME"))
                    R.id.gateway_info -> GatewayInfoDialog.newInstance(gatewayId, gatewayName)
                    R.id.gateway_locate -> GatewayLocateDialog.newInstance(gatewayId, gatewayName)
                    else -> RenameGatewayDialog.newInstance(gatewayId, gatewayName)
                })
            }
        }
        val list = requireView().findViewById<RecyclerView>(R.id.zones_list)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter

        // Button: adding zones, for users who may create them
        val addZone = requireView().findViewById<AppCompatButton>(R.id.add_zone)
        addZone.visibility = if (PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.create)) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden; a GONE view cannot be tapped.
        addZone.setOnClickListener { main.showDialog(AddZoneDialog.newInstance(buildingId, buildingName)) }

        requireView().findViewById<ConnectionStatus>(R.id.connection_status).setState(
            if (connectionManager()?.isConnected == true) ConnectionStatus.State.CONNECTED else ConnectionStatus.State.DISCONNECTED, false)
        // Attached after the adapter is in place, so the first data reaches it.
        viewModel.attachActivity(main)
    }

    // A racking zone opens its aisles, a barrier zone its runs, each with the zone's gateway.
    private fun openZone(position: Int) {
        val zone = viewModel.list[position]
        val zoneId = zone.getInt("ZONE_ID")
        val zoneName = zone.getString("ZONE_NAME")
        val gatewayEnabled = zone.optBoolean("GATEWAY_ENABLED")
        val gatewayId = zone.optString("GATEWAY_ID")
        (activity as MainActivity).pushFragment(
            if (zone.optString("ZONE_TYPE") == "BARRIER") RunsFragment.newInstance(zoneId, zoneName, gatewayEnabled, gatewayId)
            else AislesFragment.newInstance(zoneId, zoneName, gatewayEnabled, gatewayId, true))
    }

    override fun updateTitle() {
        val main = requireActivity() as MainActivity
        main.showToolbarLayout()
        // The building name serves as the screen title, whereas the dashboard uses its own title
        // string.
        main.findViewById<TextView>(R.id.action_bar_title).text = buildingName
    }
}
