/*
 * Shows a gateway's name and serial number with a locate button that hands the request to
 * GatewayLocateViewModel, and reports back when that view model's Ack callback fires. Callbacks
 * are set before start so that an early connection notice is not lost. onStart fills the texts and
 * buttons each time the dialog becomes visible.
 */
package com.lanrito.casa.dialog.gatewaylocate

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
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus

/** Asks a gateway to show itself (Post "LocateGateway"); the server's Ack says the command went out. */
class GatewayLocateDialog : BaseDialog() {
    private lateinit var viewModel: GatewayLocateViewModel
    private var gatewayId = ""
    private var gatewayName = ""

    companion object {
        fun newInstance(gatewayId: String, gatewayName: String) = GatewayLocateDialog().apply {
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
        inflater.inflate(R.layout.dialog_shell_confirm, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[GatewayLocateViewModel::class.java]
        viewModel.gatewayId = gatewayId
        // The Ack replaces the prompt with a sent notice naming the gateway. Because onStart
        // writes the prompt again, the notice lasts only until the dialog is next started.
        viewModel.notifyAck = {
            requireView().findViewById<TextView>(R.id.message).text = getString(R.string.dialog_gatewaylocate_sent, gatewayName)
        }
        // Only "Connected" and "Disconnected" change the indicator. view is null-checked because
        // the callback can fire after the view is gone.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (status == "Connected") conn?.setState(ConnectionStatus.State.CONNECTED, animated)
            if (status == "Disconnected") conn?.setState(ConnectionStatus.State.DISCONNECTED, animated)
        }
        viewModel.start(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        val view = requireView()
        view.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_gatewaylocate_title)
        view.findViewById<TextView>(R.id.message).text =
            Util.toStyledText(Util.prepareText(getString(R.string.dialog_gatewaylocate_message, gatewayName, gatewayId)))
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
        // Each press calls locateGateway again, and the button stays enabled after a send.
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            text = getString(R.string.shell_btn_locate)
            setOnClickListener { viewModel.locateGateway() }
        }
    }
}
