package com.lanrito.casa.dialog.editaisle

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
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus
import com.lanrito.casa.views.EditTextWithCharCount
import org.json.JSONObject

/**
 * Renames an aisle. The server checks the name; its errors (AISLE_NAME) show under the field
 * and keep the update button disabled until the name is edited again.
 */
class EditAisleDialog : BaseDialog() {

    private var aisleId = 0
    private var aisleName = ""
    private var zoneName = ""
    private lateinit var viewModel: EditAisleDialog2

    companion object {
        fun newInstance(aisle: JSONObject, zoneName: String) = EditAisleDialog().apply {
            arguments = Bundle().apply {
                putInt("ASSET_GROUP_ID", aisle.getInt("ID"))
                putString("ASSET_GROUP_NAME", aisle.getString("NAME"))
                putString("ZONE_NAME", zoneName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        aisleId = arguments?.getInt("ASSET_GROUP_ID") ?: 0
        aisleName = arguments?.getString("ASSET_GROUP_NAME") ?: ""
        zoneName = arguments?.getString("ZONE_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_edit_aisle, container, false).apply { keepScreenOn = true }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory()).get(EditAisleDialog2::class.java)
        viewModel.aisleId = aisleId
        viewModel.notifyAck = { dismiss() }
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            view?.findViewById<ConnectionStatus>(R.id.connection_status)?.let {
                if (status == "Connected") it.setState(ConnectionStatus.State.CONNECTED, animated)
                if (status == "Disconnected") it.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }
        viewModel.notifyErrors = { showNameError(it) }
        // register returns at once for a view model already registered (one kept on recreation).
        viewModel.register(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        val root = requireView()
        root.findViewById<TextView>(R.id.close).setOnClickListener { dismiss() }

        if (!PermissionFlags.hasPermission(userPermissions(), "ZAL", PermissionFlags.update)) {
            root.findViewById<TextView>(R.id.instructions).setText(R.string.permission_denied)
            root.findViewById<EditTextWithCharCount>(R.id.aisle_name).visibility = View.GONE
            root.findViewById<AppCompatButton>(R.id.button_update).visibility = View.GONE
            return
        }

        root.findViewById<TextView>(R.id.instructions).text = Util.toStyledText(
            Util.prepareText(getString(R.string.dialog_editaisle_instructions, aisleName, zoneName))
        )
        root.findViewById<AppCompatButton>(R.id.button_update).setOnClickListener {
            Util.hideKeyboard(root)
            viewModel.aisleName = root.findViewById<EditTextWithCharCount>(R.id.aisle_name).text.toString()
            viewModel.sendPatch()
        }
        root.findViewById<EditTextWithCharCount>(R.id.aisle_name).apply {
            // Filled once; on a later start (or after a restore) the field keeps what was typed.
            if (tag == null) {
                if (text.isNullOrEmpty()) setText(aisleName)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        root.findViewById<AppCompatButton>(R.id.button_update).isEnabled = true
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
                tag = true
            }
        }
    }

    /** Shows the first AISLE_NAME error, named by a string resource, and disables the update. */
    private fun showNameError(errors: JSONObject) {
        val root = view ?: return
        val errorView = root.findViewById<TextView>(R.id.aisle_name_err)
        val message = errors.optJSONArray("AISLE_NAME")?.optJSONObject(0)?.optString("message") ?: ""
        val id = if (message.isEmpty()) 0 else resources.getIdentifier(message, "string", requireActivity().packageName)
        errorView.text = if (id > 0) getString(id) else message
        errorView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        root.findViewById<AppCompatButton>(R.id.button_update).isEnabled = message.isEmpty()
    }
}
