/*
 * Confirmation dialog for deleting an aisle, backed by the DeleteAisleDialog view model and
 * showing the socket's connection state. onActivityCreated gives the view model the aisle id, a
 * dismiss callback for the Ack and a ConnectionStatus update, then registers it. onStart reads the
 * name and legs from the arguments, picks the message and wires the buttons.
 */
package com.lanrito.casa.dialog.deleteaisle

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

/**
 * Asks before an aisle is deleted, naming the racking legs that go with it (an HTML list, empty
 * when it has none); on the server's Ack it closes and the list loses the aisle through the
 * server's Delete.
 */
class DeleteAisleConfirmDialog : BaseDialog() {
    private lateinit var viewModel: DeleteAisleDialog

    companion object {
        fun newInstance(aisleId: Int, aisleName: String, legs: String) = DeleteAisleConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt("ASSET_GROUP_ID", aisleId)
                putString("ASSET_GROUP_NAME", aisleName)
                putString("LEGS", legs)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 lets DialogFragment choose its default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.aisles_dialog_confirm, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this dialog, so a configuration change returns the same view model along with
        // its registration.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(DeleteAisleDialog::class.java)
        // requireArguments throws when the dialog has none; a missing id reads as 0.
        viewModel.aisleId = requireArguments().getInt("ASSET_GROUP_ID")
        viewModel.notifyAck = { dismiss() }
        // Set before register, which may call it straight away with "Disconnected" and animated
        // false; broadcast changes arrive with animated true. A null view or any other status is
        // ignored.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            view?.findViewById<ConnectionStatus>(R.id.connection_status)?.let {
                if (status == "Connected") it.setState(ConnectionStatus.State.CONNECTED, animated)
                if (status == "Disconnected") it.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }
        // Runs on every creation; the view model's registered flag turns repeat calls into no-ops.
        viewModel.register(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        val root = requireView()
        val name = requireArguments().getString("ASSET_GROUP_NAME") ?: ""
        val legs = requireArguments().getString("LEGS") ?: ""
        root.findViewById<TextView>(R.id.confirm_title).setText(R.string.dialog_deleteaisle_title)
        // With legs "", the short message takes only the name. Otherwise the legs string is the
        // second format argument of dialog_deleteaisle_message_legs.
        root.findViewById<TextView>(R.id.confirm_message).text = Util.toStyledText(
            if (legs.isEmpty()) getString(R.string.dialog_deleteaisle_message, name)
            else getString(R.string.dialog_deleteaisle_message_legs, name, legs)
        )
        root.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.aisles_action_delete)
            // The dialog stays open after sending and closes only through notifyAck.
            setOnClickListener { viewModel.sendDelete() }
        }
        root.findViewById<AppCompatButton>(R.id.button_cancel).setOnClickListener { dismiss() }
    }
}
