/*
 * Edits a gateway's name through RenameGatewayDialog2. onCreate reads the id and current name from
 * the arguments. onActivityCreated gets the view model, connects its acknowledgement, error and
 * connection callbacks, starts it, and fills the name field from the saved state or the argument.
 * The update button copies the field into the view model and sends the rename. A GATEWAY_NAME
 * error shows under the field and disables the button until the text changes. An acknowledgement
 * closes the dialog.
 */
package com.lanrito.casa.dialog.renamegateway

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.lanrito.casa.views.EditTextWithCharCount
import org.json.JSONObject

/** Renames a gateway; the server refuses an empty name, and the error shows under the field. */
class RenameGatewayDialog : BaseDialog() {
    /**
     * Set only in onActivityCreated, so nothing may use it before then; onStart's update handler
     * runs after that.
     */
    private lateinit var viewModel: RenameGatewayDialog2
    private var gatewayId = ""
    /**
     * The name as passed in, used for the instructions and as the field's starting text; edits go
     * to the view model, not here.
     */
    private var gatewayName = ""

    companion object {
        fun newInstance(gatewayId: String, gatewayName: String) = RenameGatewayDialog().apply {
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
        inflater.inflate(R.layout.dialog_shell_edit_name, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model comes back after recreation; gatewayId
        // is assigned again each time.
        viewModel = ViewModelProvider(this, viewModelFactory())[RenameGatewayDialog2::class.java]
        viewModel.gatewayId = gatewayId
        viewModel.notifyAck = { dismissDialog() }
        viewModel.notifyErrors = { errors -> showNameError(errors) }
        // Works like showConnectionStatus: any status other than "Connected" or "Disconnected"
        // leaves the indicator unchanged.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (status == "Connected") conn?.setState(ConnectionStatus.State.CONNECTED, animated)
            if (status == "Disconnected") conn?.setState(ConnectionStatus.State.DISCONNECTED, animated)
        }
        // start returns at once on repeat calls, so recreating the dialog does not register the
        // receiver twice.
        viewModel.start(activity as MainActivity)

        val name = requireView().findViewById<EditTextWithCharCount>(R.id.name)
        // Text saved at 563 takes priority over the argument, so an edit survives rotation. This
        // runs before the watcher is added, so filling the field does not enable the button.
        name.setText(savedInstanceState?.getString("GATEWAY_NAME") ?: gatewayName)
        name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any change to the text enables the button again, including a change that puts back
            // the refused name.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An edit allows another try after an error.
                requireView().findViewById<AppCompatButton>(R.id.button_update).isEnabled = true
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        val view = requireView()
        view.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_renamegateway_title)
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
        view.findViewById<TextView>(R.id.instructions).text =
            Util.toStyledText(Util.prepareText(getString(R.string.dialog_renamegateway_instructions, gatewayName, gatewayId)))
        view.findViewById<AppCompatButton>(R.id.button_update).setOnClickListener {
            Util.hideKeyboard(view)
            // The field's text is copied at the moment of the tap and is not checked here; an
            // empty name goes to the server, which answers with an error.
            viewModel.gatewayName = view.findViewById<EditTextWithCharCount>(R.id.name).text.toString()
            viewModel.sendRename()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key read back at 535; if there is no view at this point, nothing is
        // saved and the argument's name is used again.
        view?.findViewById<EditTextWithCharCount>(R.id.name)?.let { outState.putString("GATEWAY_NAME", it.text.toString()) }
    }

    // Shows the GATEWAY_NAME error (a string's name) and holds the button until the name is edited.
    private fun showNameError(errors: JSONObject) {
        // Expects {"GATEWAY_NAME":[{"message":…}]}; if the array or its first object is missing,
        // nothing is shown. A missing message key gives an empty string, which is shown as an
        // empty error.
        val message = errors.optJSONArray("GATEWAY_NAME")?.optJSONObject(0)?.optString("message") ?: return
        // getIdentifier returns 0 when no string resource has that name, and the raw message is
        // shown instead.
        val stringId = resources.getIdentifier(message, "string", requireActivity().packageName)
        requireView().findViewById<TextView>(R.id.name_err).apply {
            text = if (stringId != 0) getString(stringId) else message
            visibility = View.VISIBLE
        }
        requireView().findViewById<AppCompatButton>(R.id.button_update).isEnabled = false
    }
}
