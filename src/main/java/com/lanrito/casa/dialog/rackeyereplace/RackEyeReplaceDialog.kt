/*
 * Puts a newly scanned sensor in place of an asset's sensor through a gateway view model. onCreate
 * reads the gateway, asset and sensor codes, the FROM origin, and the saved started and replaced
 * flags. onActivityCreated connects the callbacks to the shared dialog_sensor_command layout, then
 * connects and asks about the new sensor. The start button sends the replacement. The success
 * callback closes the gateway itself. The close button closes it only when a replacement was
 * started but never confirmed. Both flags are written to the saved state, so a recreated dialog
 * still knows whether the gateway needs closing.
 */
package com.lanrito.casa.dialog.rackeyereplace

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
import com.lanrito.casa.dialog.rackeyeregistration.showCommandProgress
import com.lanrito.casa.dialog.rackeyeregistration.showConnectionStatus

/**
 * Puts a newly scanned RackEye (a leg's) or SmartCap (a post's) in place of the asset's sensor
 * through the zone's gateway, which is closed again once the new sensor is registered.
 */
class RackEyeReplaceDialog : BaseDialog() {

    companion object {
        /**
         * A from of "FROM_POST" gives the SmartCap title; any other value gives the RackEye title.
         */
        fun newInstance(gsmSerialId: String, assetScanCode: String, sensorScanCode: String, from: String): RackEyeReplaceDialog {
            val dialog = RackEyeReplaceDialog()
            dialog.arguments = Bundle().apply {
                putString("GSM_SERIAL_ID", gsmSerialId)
                putString("ASSET_SCAN_CODE", assetScanCode)
                putString("SENSOR_NODE_SCAN_CODE", sensorScanCode)
                putString("FROM", from)
            }
            return dialog
        }
    }

    private lateinit var viewModel: RackEyeReplaceViewModel
    private var assetScanCode = ""
    /**
     * Only the title depends on this; the instructions and button text are the same for legs and
     * posts.
     */
    private var fromPost = false
    /**
     * Set on the start tap and never cleared, even after an error, so closing after a failed
     * attempt still closes the gateway.
     */
    private var started = false
    /**
     * Set once the new sensor is confirmed, so the close button does not send a second close.
     */
    private var replaced = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        fromPost = arguments?.getString("FROM") == "FROM_POST"
        // Restored from the saved state; without this, a dialog recreated after rotation would
        // treat a started replacement as never started and leave the gateway open on close.
        started = savedInstanceState?.getBoolean("STARTED") ?: false
        replaced = savedInstanceState?.getBoolean("REPLACED") ?: false
        // The same view model comes back after recreation, and the gateway id and QR code are
        // reassigned from the arguments each time.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(RackEyeReplaceViewModel::class.java)
        viewModel.gatewayId = arguments?.getString("GSM_SERIAL_ID")
        viewModel.qrCode = arguments?.getString("SENSOR_NODE_SCAN_CODE")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("STARTED", started)
        outState.putBoolean("REPLACED", replaced)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_sensor_command, container, false).apply { keepScreenOn = true }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.notifyConnectionStatusChanged = { status, animated -> view?.showConnectionStatus(status, animated) }
        viewModel.notifyProgress = { message -> view?.showCommandProgress(message, null) }
        // Only the button is enabled again; started stays true.
        viewModel.notifyError = { message ->
            view?.showCommandProgress(null, message)
            view?.findViewById<AppCompatButton>(ViewIds.button_primary)?.isEnabled = true
        }
        // replaced is set before the close is sent, so a later tap on close skips
        // sendCloseGateway.
        viewModel.notifyRackEyeRegistered = { ipui, qrCode ->
            replaced = true
            viewModel.sendCloseGateway()
            view?.showCommandProgress(getString(R.string.rackeyereplace_done, qrCode, ipui), null)
            view?.findViewById<AppCompatButton>(ViewIds.button_primary)?.visibility = View.GONE
            view?.findViewById<TextView>(ViewIds.button_close)?.text = getString(R.string.rackeye_done)
        }

        // connect runs once per view model; a dialog opened while connected asks the gateway about
        // the new sensor straight away, otherwise the connection's status asks.
        viewModel.connect(activity as MainActivity)
        viewModel.sendRegistrationInfo()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        if (!casaApp.isOfflineMode()) requireView().showConnectionStatus(if (connectionMonitor().isConnected()) "Connected" else "Disconnected", false)

        requireView().findViewById<TextView>(ViewIds.action_bar_title).text =
            getString(if (fromPost) R.string.dialog_smartcapreplace_title else R.string.dialog_rackeyereplace_title)
        // The new sensor's QR code fills the first placeholder (empty if missing) and the asset's
        // scan code fills the second.
        requireView().findViewById<TextView>(ViewIds.instructions).text =
            getString(R.string.rackeyereplace_instructions, viewModel.qrCode ?: "", assetScanCode)
        requireView().findViewById<AppCompatButton>(ViewIds.button_primary).apply {
            text = getString(R.string.rackeyereplace_start)
            setOnClickListener {
                isEnabled = false
                // Set before the request goes out, so closing at any point after this tap sends a
                // gateway close unless the replacement was confirmed.
                started = true
                viewModel.sendReplaceSensorNode(assetScanCode)
            }
        }
        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener {
            // For example, a tap on start, an error, then close sends the close; close without a
            // start sends nothing; close after success sends nothing more.
            if (started && !replaced) viewModel.sendCloseGateway()
            dismissDialog()
        }
    }
}
