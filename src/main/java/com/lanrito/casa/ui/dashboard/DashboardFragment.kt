/*
 * Sets up the dashboard screen around the Dashboard ViewModel. onCreate gets the ViewModel and
 * routes its data and connection callbacks to the adapter and the indicator. setupViews builds a
 * BuildingsAdapter over the ViewModel's own list and maps row, info and count clicks to the zones
 * screen or a dialog. It then seeds the indicator and attaches the ViewModel, which sends the
 * first request. The ViewModel is created in onCreate, while the adapter belongs to the view.
 */
package com.lanrito.casa.ui.dashboard

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.base.BaseFragment
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.alerts.AlertsDialog
import com.lanrito.casa.dialog.locationinfo.LocationInfoDialog
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog
import com.lanrito.casa.dialog.warnings.WarningsDialog
import com.lanrito.casa.ui.zones.ZonesFragment
import com.lanrito.casa.views.ConnectionStatus

// The home screen after login: the user's buildings; choosing one opens its zones.
class DashboardFragment : BaseFragment() {
    private lateinit var viewModel: Dashboard
    private var adapter: BuildingsAdapter? = null

    companion object {
        fun newInstance() = DashboardFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[Dashboard::class.java]
        // runOnUiThread keeps the adapter notify on the main thread. Because the adapter is null
        // before setupViews, an early notify does nothing.
        viewModel.notifyDataChanged = { activity?.runOnUiThread { adapter?.notifyDataSetChanged() } }
        // Statuses other than "Connected" and "Disconnected" leave the indicator unchanged.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (status == "Connected") conn?.setState(ConnectionStatus.State.CONNECTED, animated)
            if (status == "Disconnected") conn?.setState(ConnectionStatus.State.DISCONNECTED, animated)
        }
    }

    override fun getLayoutId() = R.layout.fragment_dashboard

    override fun setupViews() {
        val main = activity as MainActivity
        // Built over viewModel.list itself, so replacements and patches in the ViewModel need only
        // a notify.
        adapter = BuildingsAdapter(viewModel.list).also { a ->
            a.onBuildingClick = { position ->
                val building = viewModel.list[position]
                main.pushFragment(ZonesFragment.newInstance(building.getInt("BUILDING_ID"), building.getString("BUILDING_NAME")))
            }
            a.onInfoClick = { position -> main.showDialog(LocationInfoDialog.newInstance(viewModel.list[position])) }
            a.onCountClick = { key, position ->
                val id = viewModel.list[position].getInt("BUILDING_ID")
                val name = viewModel.list[position].getString("BUILDING_NAME")
                val dialog: BaseDialog = when (key) {
                    "ALERTS" -> AlertsDialog.newInstance(id, name)
                    "WARNINGS" -> WarningsDialog.newInstance(id, name)
                    "LOW_BATTERIES" -> LowBatteriesDialog.newInstance(id, name)
                    "OFFLINE_GATEWAYS" -> OfflineGatewaysDialog.newInstance(id, name)
                    else -> OfflineRackeyesDialog.newInstance(id, name)
                }
                main.showDialog(dialog)
            }
        }
        val list = requireView().findViewById<RecyclerView>(R.id.buildings_list)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // Seeds the indicator without animation from the connection manager's state; broadcast
        // status changes then update it.
        requireView().findViewById<ConnectionStatus>(R.id.connection_status).setState(
            if (connectionManager()?.isConnected == true) ConnectionStatus.State.CONNECTED else ConnectionStatus.State.DISCONNECTED, false)
        // Attached last so that the adapter exists when the first data arrives.
        viewModel.attachActivity(main)
    }

    override fun updateTitle() {
        val main = requireActivity() as MainActivity
        main.showToolbarLayout()
        main.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.title_dashboard)
    }
}
