package com.lanrito.casa.dialog.editPost

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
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
 * Renames a barrier post (Patch Posts). The server's Ack closes the dialog; a refused name shows
 * the server's POST_NAME message under the field until the name is changed.
 */
class EditPostDialog : BaseDialog() {
    private lateinit var viewModel: EditPostViewModel
    private var postId = 0
    private var postName = ""
    private var runName = ""
    private var zoneId = 0

    companion object {
        /** [post] is a post row of the runs list: ID, NAME, ASSET_GROUP_NAME. */
        fun newInstance(post: JSONObject, zoneName: String, zoneId: Int, gatewayEnabled: Boolean, gatewayId: String) =
            EditPostDialog().apply {
                arguments = Bundle().apply {
                    putInt("ASSET_ID", post.getInt("ID"))
                    putString("ASSET_NAME", post.getString("NAME"))
                    putString("ASSET_GROUP_NAME", post.optString("ASSET_GROUP_NAME"))
                    putInt("ZONE_ID", zoneId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        postId = arguments?.getInt("ASSET_ID") ?: 0
        // The typed name is kept across a recreation.
        postName = savedInstanceState?.getString("ASSET_NAME") ?: arguments?.getString("ASSET_NAME") ?: ""
        runName = arguments?.getString("ASSET_GROUP_NAME") ?: ""
        zoneId = arguments?.getInt("ZONE_ID") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_edit_post, container, false)
        root.keepScreenOn = true
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[EditPostViewModel::class.java]
        viewModel.postId = postId
        viewModel.zoneId = zoneId
        viewModel.notifyAck = { dismiss() }
        viewModel.notifyErrors = { showPostNameError(it) }
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            view?.findViewById<ConnectionStatus>(R.id.connection_status)?.let {
                if (status == "Connected") it.setState(ConnectionStatus.State.CONNECTED, animated)
                if (status == "Disconnected") it.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }
        if (savedInstanceState == null) viewModel.register(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismiss() }

        val nameField = requireView().findViewById<EditTextWithCharCount>(R.id.post_name)
        val updateButton = requireView().findViewById<AppCompatButton>(R.id.button_update)
        if (!PermissionFlags.hasPermission(userPermissions(), "ZAL", PermissionFlags.update)) {
            requireView().findViewById<TextView>(R.id.instructions).setText(R.string.permission_denied)
            nameField.visibility = View.GONE
            updateButton.visibility = View.GONE
            return
        }

        requireView().findViewById<TextView>(R.id.instructions).text =
            Util.toStyledText(Util.prepareText(getString(R.string.runs_editpost_instructions, postName, runName)))
        requireView().findViewById<TextView>(R.id.post_name_err).visibility = View.GONE
        nameField.setText(postName)
        nameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButton.isEnabled = true
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        updateButton.setOnClickListener {
            Util.hideKeyboard(requireView())
            postName = nameField.text.toString()
            viewModel.postName = postName
            viewModel.sendPatch()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<EditTextWithCharCount>(R.id.post_name)?.let { postName = it.text.toString() }
        outState.putString("ASSET_NAME", postName)
    }

    /** Shows the first POST_NAME message (a string name) and holds the update back until the name changes. */
    private fun showPostNameError(errors: JSONObject) {
        val errorView = requireView().findViewById<TextView>(R.id.post_name_err)
        errorView.visibility = View.GONE
        var hasError = false
        if (errors.has("POST_NAME")) {
            val key = (errors.getJSONArray("POST_NAME").get(0) as JSONObject).getString("message")
            val id = resources.getIdentifier(key, "string", requireActivity().packageName)
            errorView.text = if (id > 0) getString(id) else key
            errorView.visibility = View.VISIBLE
            hasError = true
        }
        requireView().findViewById<AppCompatButton>(R.id.button_update).isEnabled = !hasError
    }
}
