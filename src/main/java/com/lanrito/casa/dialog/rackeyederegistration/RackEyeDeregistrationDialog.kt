/*
 * Runs the removal of a RackEye from an asset through a view model. onCreate reads the asset name,
 * scan code and IPUI from the arguments built by args, and passes the scan code and IPUI to the
 * view model. onActivityCreated connects the view model's callbacks to the shared
 * dialog_sensor_command layout, then starts listening and asks for the sensor's details. onStart
 * fills in the title, instructions and buttons. The primary button disables itself and sends the
 * deregistration. An error enables it again; success hides it. Subclasses can supply their own
 * view model class and title and instruction strings.
 */
package com.lanrito.casa.dialog.rackeyederegistration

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
 * Removes the RackEye from a racking leg: the server first says what it knows of the sensor, the
 * user confirms, and the server answers once the sensor is deregistered.
 */
open class RackEyeDeregistrationDialog : BaseDialog() {

    companion object {
        /**
         * The values go into the fragment's arguments so they survive the fragment being
         * recreated; a constructor parameter would not.
         */
        fun newInstance(assetId: String, assetScanCode: String, assetName: String, ipui: String): RackEyeDeregistrationDialog =
            RackEyeDeregistrationDialog().apply { arguments = args(assetId, assetScanCode, assetName, ipui) }

        /**
         * These keys must match the ones read in onCreate; a key that is missing reads back as
         * null there and becomes an empty string.
         */
        fun args(assetId: String, assetScanCode: String, assetName: String, ipui: String) = Bundle().apply {
            putString("ASSET_ID", assetId)
            putString("ASSET_SCAN_CODE", assetScanCode)
            putString("ASSET_NAME", assetName)
            putString("IPUI", ipui)
        }
    }

    /**
     * Open so a subclass can use its own view model; it must extend RackEyeDeregistrationViewModel
     * because onActivityCreated sets that type's callbacks.
     */
    protected open val viewModelClass: Class<out RackEyeDeregistrationViewModel> = RackEyeDeregistrationViewModel::class.java
    protected open val titleId = R.string.dialog_rackeyederegistration_title
    protected open val instructionsId = R.string.rackeyederegistration_instructions

    private lateinit var viewModel: RackEyeDeregistrationViewModel
    private var assetName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        // Used only to format the instructions, so a missing name shows as an empty gap in the
        // text.
        assetName = arguments?.getString("ASSET_NAME") ?: ""
        // The provider is scoped to this fragment, so a recreated dialog gets the same view model
        // back; the scan code and IPUI are simply assigned again.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(viewModelClass)
        viewModel.assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        viewModel.ipui = arguments?.getString("IPUI") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_sensor_command, container, false).apply { keepScreenOn = true }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each callback reaches the view through view?, so a message that arrives while there is
        // no view is dropped rather than crashing.
        viewModel.notifyConnectionStatusChanged = { status, animated -> view?.showConnectionStatus(status, animated) }
        viewModel.notifyProgress = { message -> view?.showCommandProgress(message, null) }
        // The primary button was disabled on tap; enabling it here lets the user send the
        // deregistration again.
        viewModel.notifyError = { message ->
            view?.showCommandProgress(null, message)
            view?.findViewById<AppCompatButton>(ViewIds.button_primary)?.isEnabled = true
        }
        // Hiding the primary button stops a second deregistration, and the close button becomes
        // the only way out.
        viewModel.notifyRackEyeDeregistered = { message ->
            view?.showCommandProgress(message, null)
            view?.findViewById<AppCompatButton>(ViewIds.button_primary)?.visibility = View.GONE
            view?.findViewById<TextView>(ViewIds.button_close)?.text = getString(R.string.rackeye_done)
        }

        // startListening runs once per view model; a dialog opened while connected asks for the
        // sensor's details straight away, otherwise the connection's status asks.
        viewModel.startListening(activity as MainActivity)
        viewModel.requestRegistrationInfo()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // In offline mode the indicator is left as it is. Otherwise it starts from the monitor's
        // current state without animation, and later changes arrive through
        // notifyConnectionStatusChanged.
        if (!casaApp.isOfflineMode()) requireView().showConnectionStatus(if (connectionMonitor().isConnected()) "Connected" else "Disconnected", false)

        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(titleId)
        // The instruction string takes the IPUI as its first argument and the asset name as its
        // second; the resource's placeholders must keep that order.
        requireView().findViewById<TextView>(ViewIds.instructions).text = getString(instructionsId, viewModel.ipui, assetName)
        requireView().findViewById<AppCompatButton>(ViewIds.button_primary).apply {
            text = getString(R.string.rackeyederegistration_remove)
            setOnClickListener {
                // Disabled before sending, so a double tap sends only one request; only
                // notifyError enables it again.
                isEnabled = false
                viewModel.sendDeregisterRackeye()
            }
        }
        // Closing tells the view model nothing, so a deregistration already sent is not cancelled.
        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener { dismissDialog() }
    }
}
