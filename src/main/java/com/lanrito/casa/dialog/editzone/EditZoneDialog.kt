/*
 * Lets a user rename a zone in a full-screen dialog that talks to the server through
 * EditZoneDialog2. The zone's id and name arrive as arguments. onActivityCreated hands the id to
 * the view model, wires its callbacks and only then starts it. onStart shows the form only when
 * the user may update "ZAL", and the update button copies the field into the view model before
 * asking it to send. An Ack closes the dialog, while a name error disables the button until the
 * text changes.
 */
package com.lanrito.casa.dialog.editzone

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

/** Renames a zone; the server refuses an empty or taken name, and the error shows under the field. */
class EditZoneDialog : BaseDialog() {
    /**
     * Scoped to this fragment, so it survives a configuration change, and its start guard keeps a
     * recreated dialog from registering a second receiver.
     */
    private lateinit var viewModel: EditZoneDialog2
    private var zoneId = 0
    private var zoneName = ""
    private var buildingName = ""

    companion object {
        /**
         * getInt and getString throw a JSONException when the zone object lacks ZONE_ID or
         * ZONE_NAME, so the caller must pass a complete zone row.
         */
        fun newInstance(zone: JSONObject, buildingName: String) = EditZoneDialog().apply {
            arguments = Bundle().apply {
                putInt("ZONE_ID", zone.getInt("ZONE_ID"))
                putString("ZONE_NAME", zone.getString("ZONE_NAME"))
                putString("BUILDING_NAME", buildingName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        zoneId = arguments?.getInt("ZONE_ID") ?: 0
        zoneName = arguments?.getString("ZONE_NAME") ?: ""
        buildingName = arguments?.getString("BUILDING_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shell_edit_name, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[EditZoneDialog2::class.java]
        viewModel.zoneId = zoneId
        viewModel.notifyAck = { dismissDialog() }
        // Errors arrive as an object keyed by field name, and showNameError reads only its
        // ZONE_NAME entry.
        viewModel.notifyErrors = { errors -> showNameError(errors) }
        // Status strings other than these two leave the indicator as it is, and the lookup does
        // nothing once the view is gone.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (status == "Connected") conn?.setState(ConnectionStatus.State.CONNECTED, animated)
            if (status == "Disconnected") conn?.setState(ConnectionStatus.State.DISCONNECTED, animated)
        }
        // Starting after the callbacks are set matters, because start may report "Disconnected" at
        // once and an unset callback would drop that notice.
        viewModel.start(activity as MainActivity)

        val name = requireView().findViewById<EditTextWithCharCount>(R.id.name)
        // Text saved by onSaveInstanceState wins over the argument, so an unsent edit survives a
        // recreation.
        name.setText(savedInstanceState?.getString("ZONE_NAME") ?: zoneName)
        // The watcher is added after setText, so restoring the text does not fire it.
        name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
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
        view.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_editzone_title)
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }

        // Without update permission on "ZAL" only the refusal shows.
        if (!PermissionFlags.hasPermission(permissions(), "ZAL", PermissionFlags.update)) {
            view.findViewById<TextView>(R.id.instructions).setText(R.string.permission_denied)
            view.findViewById<View>(R.id.name).visibility = View.GONE
            view.findViewById<View>(R.id.button_update).visibility = View.GONE
            return
        }
        view.findViewById<TextView>(R.id.instructions).text =
            Util.toStyledText(Util.prepareText(getString(R.string.dialog_editzone_instructions, zoneName, buildingName)))
        // The listener is set only past the permission check, so a user without update permission
        // has no way to send.
        view.findViewById<AppCompatButton>(R.id.button_update).setOnClickListener {
            Util.hideKeyboard(view)
            // The view model must hold the new name before saveZone runs, because saveZone reads
            // zoneName to build the Patch.
            viewModel.zoneName = view.findViewById<EditTextWithCharCount>(R.id.name).text.toString()
            viewModel.saveZone()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The text goes under the same ZONE_NAME key that onActivityCreated reads back.
        view?.findViewById<EditTextWithCharCount>(R.id.name)?.let { outState.putString("ZONE_NAME", it.text.toString()) }
    }

    // Shows the ZONE_NAME error (a string's name) and holds the button until the name is edited.
    private fun showNameError(errors: JSONObject) {
        // A reply without a ZONE_NAME array or first entry returns here, which leaves the field
        // error hidden and the button enabled.
        val message = errors.optJSONArray("ZONE_NAME")?.optJSONObject(0)?.optString("message") ?: return
        // getIdentifier returns 0 when no string resource has that name, and the raw message is
        // then shown as it came.
        val stringId = resources.getIdentifier(message, "string", requireActivity().packageName)
        requireView().findViewById<TextView>(R.id.name_err).apply {
            text = if (stringId != 0) getString(stringId) else message
            visibility = View.VISIBLE
        }
        // The text watcher enables it again on the next edit.
        requireView().findViewById<AppCompatButton>(R.id.button_update).isEnabled = false
    }
}
