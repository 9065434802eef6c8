/*
 * Shows the warnings of one building and offers to clean them. onCreate reads the building id and
 * name from the arguments. onActivityCreated gives the id to a WarningsViewModel, subscribes to
 * its data and connection callbacks, binds it to the websocket on first creation and requests the
 * warnings. onStart sets the title, the connection indicator and the buttons. The asset
 * entitlement arrives with the data and is passed on to CleanBuildingWarningsDialog when the clean
 * button is tapped.
 */
package com.lanrito.casa.dialog.warnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.alerts.showBuildingAssets
import com.lanrito.casa.dialog.alerts.showConnectionStatus

/** A building's warnings: its legs and posts whose sensor raised a warning, and the clean of them. */
class WarningsDialog : BaseDialog() {

    private lateinit var viewModel: WarningsViewModel
    private var buildingId = 0
    private var buildingName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        // Kept in fields so that onActivityCreated and the clean button's handler can use them
        // without rereading the arguments.
        buildingId = arguments?.getInt("BUILDING_ID") ?: 0
        buildingName = arguments?.getString("BUILDING_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_building_alerts, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[WarningsViewModel::class.java]
        viewModel.buildingId = buildingId
        // Each data load updates the entitlement before drawing, so a later clean tap passes the
        // latest value. The view check skips drawing once the view is gone, and a reply without
        // ASSETS throws from getJSONArray.
        viewModel.notifyDataLoaded = {
            viewModel.assetEntitlement = it.optString("ASSET_ENTITLEMENT")
            view?.let { root -> showBuildingAssets(root, it.getJSONArray("ASSETS"), R.string.dialog_warnings_empty) }
        }
        viewModel.notifyConnectionStatusChanged = { status, animated -> showConnectionStatus(view, status, animated) }
        if (savedInstanceState == null) viewModel.bindToWebSocketService(activity as MainActivity)
        // The warnings are requested on every activity creation, recreations included, while the
        // binding above happens only once.
        viewModel.requestWarnings()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // Seeds the indicator without animation from the monitor's current state, using the same
        // status strings the websocket broadcasts.
        showConnectionStatus(view, if (connectionMonitor()?.isConnected() == true) "Connected" else "Disconnected", false)
        requireView().findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_warnings_title, buildingName)
        requireView().findViewById<AppCompatButton>(R.id.button_clean).apply {
            setText(R.string.dialog_warnings_clean)
            setOnClickListener {
                (activity as MainActivity).showDialog(CleanBuildingWarningsDialog.newInstance(buildingId, buildingName, viewModel.assetEntitlement))
            }
        }
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismissDialog() }
    }

    companion object {
        fun newInstance(buildingId: Int, buildingName: String): WarningsDialog {
            val f = WarningsDialog()
            val args = Bundle()
            args.putInt("BUILDING_ID", buildingId)
            args.putString("BUILDING_NAME", buildingName)
            f.arguments = args
            return f
        }
    }
}
