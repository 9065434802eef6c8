/*
 * Turns the message given to create into the dialog's text. If the message parses as a JSON array,
 * each element's ASSET_GROUP_NAME becomes a list item inside the runs-added string; otherwise the
 * raw message is shown. Either way the text goes through Util.toStyledText. Only an OK button
 * remains, and it closes the dialog.
 */
package com.lanrito.casa.dialog.addRun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.Util
import org.json.JSONArray
import org.json.JSONException

/**
 * Tells that runs were added, after the server's Ack. The Ack's data lists the new runs; any
 * other text is shown as it is.
 */
class AddRunMessages : BaseDialog() {

    companion object {
        fun create(message: String) = AddRunMessages().apply {
            arguments = Bundle().apply { putString("MESSAGE", message) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_runs_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = arguments?.getString("MESSAGE") ?: ""
        val text = try {
            val runs = JSONArray(message)
            // Example: rows named A and B give <ul><li>&nbsp;A</li><li>&nbsp;B</li></ul>. A row
            // without the name gives an empty item. An element that is not an object throws, and
            // the raw message is shown instead.
            val names = (0 until runs.length()).joinToString("") { "<li>&nbsp;${runs.getJSONObject(it).optString("ASSET_GROUP_NAME")}</li>" }
            getString(R.string.runs_msg_runs_added, "<ul>$names</ul>")
        } catch (e: JSONException) {
            message
        }
        view.findViewById<TextView>(R.id.action_bar_title).setText(R.string.dialog_addrun_title)
        view.findViewById<TextView>(R.id.message).text = Util.toStyledText(text)
        // Only the confirm button is kept, as the OK button.
        view.findViewById<AppCompatButton>(R.id.button_cancel).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.ok)
            setOnClickListener { dismiss() }
        }
    }
}
