package com.lanrito.casa.dialog.rackeyeregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.views.ConnectionStatus

/**
 * Registers a scanned RackEye on a racking leg through the zone's gateway: the gateway reports
 * what it finds, the user starts the registration, the gateway opens, and once the server answers
 * with the RackEye's IPUI the gateway is closed again.
 */
open class RackEyeRegistrationDialog : BaseDialog() {

    companion object {
        fun newInstance(gatewayId: String, assetScanCode: String, sensorScanCode: String): RackEyeRegistrationDialog =
            RackEyeRegistrationDialog().apply { arguments = args(gatewayId, assetScanCode, sensorScanCode) }

        fun args(gatewayId: String, assetScanCode: String, sensorScanCode: String) = Bundle().apply {
            putString("GSM_SERIAL_ID", gatewayId)
            putString("ASSET_SCAN_CODE", assetScanCode)
            putString("SENSOR_NODE_SCAN_CODE", sensorScanCode)
        }
    }

    protected open val viewModelClass: Class<out RackEyeRegistrationViewModel> = RackEyeRegistrationViewModel::class.java
    protected open val titleId = R.string.dialog_rackeyeregistration_title
    protected open val instructionsId = R.string.rackeyeregistration_instructions
    protected open val registeredId = R.string.rackeyeregistration_done

    private lateinit var viewModel: RackEyeRegistrationViewModel
    private var assetScanCode = ""
    private var gatewayOpen = false
    private var registered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        gatewayOpen = savedInstanceState?.getBoolean("GATEWAY_OPEN") ?: false
        viewModel = ViewModelProvider(this, viewModelFactory()).get(viewModelClass)
        viewModel.gatewayId = arguments?.getString("GSM_SERIAL_ID")
        viewModel.qrCode = arguments?.getString("SENSOR_NODE_SCAN_CODE")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("GATEWAY_OPEN", gatewayOpen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_sensor_command, container, false).apply { keepScreenOn = true }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.notifyConnectionStatusChanged = { status, animated -> view?.showConnectionStatus(status, animated) }
        viewModel.notifyProgress = { message -> view?.showCommandProgress(message, null) }
        viewModel.notifyError = { message ->
            view?.showCommandProgress(null, message)
            // a refused registration can be started again
            view?.findViewById<AppCompatButton>(ViewIds.button_primary)?.isEnabled = true
        }
        viewModel.notifyRackEyeRegistered = { ipui, qrCode ->
            registered = true
            viewModel.closeGateway()
            gatewayOpen = false
            view?.showCommandProgress(getString(registeredId, qrCode, ipui), null)
            view?.findViewById<AppCompatButton>(ViewIds.button_primary)?.visibility = View.GONE
            view?.findViewById<TextView>(ViewIds.button_close)?.text = getString(R.string.rackeye_done)
        }

        // The gateway says what it knows of the RackEye once the request reaches it; a dialog
        // opened while connected asks straight away, otherwise the connection's status asks.
        if (savedInstanceState == null) {
            viewModel.attach(activity as MainActivity)
            viewModel.requestRegistrationInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        if (!casaApp.isOfflineMode()) requireView().showConnectionStatus(if (connectionMonitor().isConnected()) "Connected" else "Disconnected", false)

        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(titleId)
        requireView().findViewById<TextView>(ViewIds.instructions).text =
            getString(instructionsId, viewModel.qrCode ?: "", assetScanCode)
        requireView().findViewById<AppCompatButton>(ViewIds.button_primary).apply {
            text = getString(R.string.rackeyeregistration_start)
            setOnClickListener {
                isEnabled = false
                gatewayOpen = true
                viewModel.openGateway(assetScanCode)
            }
        }
        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener {
            // a gateway left open would keep listening for new devices
            if (gatewayOpen && !registered) viewModel.closeGateway()
            dismissDialog()
        }
    }
}

/** Shows the websocket's status on a dialog's indicator; other statuses leave it as it is. */
fun View.showConnectionStatus(status: String, animated: Boolean) {
    val indicator = findViewById<ConnectionStatus>(ViewIds.connection_status) ?: return
    if (status == "Connected") indicator.setState(ConnectionStatus.State.CONNECTED, animated)
    if (status == "Disconnected") indicator.setState(ConnectionStatus.State.DISCONNECTED, animated)
}

/** A device command's last word (dialog_sensor_command): progress replaces the text, an error shows below it. */
fun View.showCommandProgress(progress: String?, error: String?) {
    progress?.let { findViewById<TextView>(ViewIds.status_text).text = it }
    findViewById<TextView>(ViewIds.error_text).apply {
        text = error ?: ""
        visibility = if (error == null) View.GONE else View.VISIBLE
    }
}
