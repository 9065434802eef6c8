/*
 * Shows the zones-added confirmation in the shell layout under the app theme. The message argument
 * is parsed as a JSON array of zone rows, and their ZONE_NAME values are joined with commas into
 * the added-zones string. If parsing fails, or a row has no name, the raw message is shown
 * instead. Both close controls call dismissDialog.
 */
package com.lanrito.casa.dialog.addzone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import org.json.JSONArray

/** Shown once the zones are stored: the server's acknowledgement, the zones it added. */
class AddZoneMessageDialog : BaseDialog() {
    companion object {
        fun newInstance(message: String) = AddZoneMessageDialog().apply {
            arguments = Bundle().apply { putString("MESSAGE", message) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shell_confirm, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        val view = requireView()
        val message = arguments?.getString("MESSAGE") ?: ""
        // The acknowledgement carries the stored zone rows; their names are listed.
        val names = try {
            // Example: [{"ZONE_NAME":"A"},{"ZONE_NAME":"B"}] gives "A, B". An empty array gives an
            // empty name list.
            JSONArray(message).let { zones -> (0 until zones.length()).joinToString(", ") { zones.getJSONObject(it).getString("ZONE_NAME") } }
        } catch (e: Exception) {
            message
        }
        view.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_addzone_added_title)
        view.findViewById<TextView>(R.id.message).text = getString(R.string.dialog_addzone_added, names)
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
        // This dialog does not use the shell's connection indicator.
        view.findViewById<View>(R.id.connection_status).visibility = View.GONE
        view.findViewById<View>(R.id.button_confirm).setOnClickListener { dismissDialog() }
    }
}
