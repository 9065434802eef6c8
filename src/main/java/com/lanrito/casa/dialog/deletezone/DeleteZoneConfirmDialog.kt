package com.lanrito.casa.dialog.deletezone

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

/** The confirm step before a zone is deleted; the zone goes once the server acknowledges. */
class DeleteZoneConfirmDialog : BaseDialog() {
    private lateinit var viewModel: DeleteZoneDialog
    private var zoneId = 0
    private var zoneName = ""

    companion object {
        fun newInstance(zoneId: Int, zoneName: String) = DeleteZoneConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt("ZONE_ID", zoneId)
                putString("ZONE_NAME", zoneName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        zoneId = arguments?.getInt("ZONE_ID") ?: 0
        zoneName = arguments?.getString("ZONE_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shell_confirm, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[DeleteZoneDialog::class.java]
        viewModel.zoneId = zoneId
        viewModel.notifyAck = { dismissDialog() }
        // The error's message names a string, e.g. zal_err_not_found.
        viewModel.notifyErrors = { errors ->
            val message = errors.optJSONArray("ZONE_ID")?.optJSONObject(0)?.optString("message") ?: ""
            val stringId = resources.getIdentifier(message, "string", requireActivity().packageName)
            requireView().findViewById<TextView>(R.id.message_err).apply {
                text = if (stringId != 0) getString(stringId) else message
                visibility = View.VISIBLE
            }
        }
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
        view.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_deletezone_title)
        view.findViewById<TextView>(R.id.message).text =
            Util.toStyledText(Util.prepareText(getString(R.string.dialog_deletezone_message, zoneName)))
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            text = getString(R.string.shell_btn_delete)
            setOnClickListener { viewModel.sendDelete() }
        }
    }
}
