/*
 * Shows the history of one barrier post, fed by PostHistoryDialog2, and opens the matching detail
 * dialog when an entry is tapped. newInstance stores the post's scan code and name, and onCreate
 * reads them back. onViewCreated fills the header and the close button. onActivityCreated hands
 * the scan code to the view model and wires its callbacks. Each history delivery rebuilds the list
 * in showHistory, and a tap goes through openEntry to MainActivity.showDialog.
 */
package com.lanrito.casa.dialog.postHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.inspectionview.barrierPost.PBAsafeInspectionViewDialog
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

/**
 * A barrier post's past inspections and resolutions, newest first. An entry opens the
 * inspection's or the resolution's view.
 */
class PostHistoryDialog : BaseDialog() {
    private lateinit var viewModel: PostHistoryDialog2
    private var postCode = ""
    private var postName = ""

    companion object {
        fun newInstance(postCode: String, postName: String) = PostHistoryDialog().apply {
            arguments = Bundle().apply {
                putString("ASSET_SCAN_CODE", postCode)
                putString("ASSET_NAME", postName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        // Missing arguments become empty strings, and an empty scan code is still sent as the
        // request's data.
        postCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        postName = arguments?.getString("ASSET_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_post_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.action_bar_title).setText(R.string.dialog_leghistory_title)
        view.findViewById<TextView>(R.id.post_name).text = postName
        view.findViewById<TextView>(R.id.close_button).setOnClickListener { dismiss() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[PostHistoryDialog2::class.java]
        viewModel.scanCode = postCode
        viewModel.notifyHistory = { showHistory(it) }
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            view?.findViewById<ConnectionStatus>(R.id.connection_status)?.let {
                if (status == "Connected") it.setState(ConnectionStatus.State.CONNECTED, animated)
                if (status == "Disconnected") it.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }
        // A first creation registers the receiver, binds the service and asks for the history when
        // connected. After recreation the kept view model is already registered, so only the
        // history is asked for again, and the callbacks set above now point at the new fragment.
        if (savedInstanceState == null) viewModel.register(activity as MainActivity) else viewModel.requestHistory()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // A missing connection counts as disconnected, and the widget is set without animation.
        val connected = getConnection()?.isConnected == true
        requireView().findViewById<ConnectionStatus>(R.id.connection_status)
            .setState(if (connected) ConnectionStatus.State.CONNECTED else ConnectionStatus.State.DISCONNECTED, false)
    }

    /**
     * One row per entry: {EVENT: "INSPECTION" | "RESOLUTION", INSPECTION_ID, USERNAME, DATE,
     * OUTCOME}.
     */
    private fun showHistory(entries: JSONArray) {
        // A delivery that arrives after the view is gone is dropped.
        val root = view ?: return
        val list = root.findViewById<LinearLayout>(R.id.history_list)
        list.removeAllViews()
        root.findViewById<TextView>(R.id.history_empty).visibility = if (entries.length() == 0) View.VISIBLE else View.GONE
        for (i in 0 until entries.length()) {
            val entry = entries.getJSONObject(i)
            val row = layoutInflater.inflate(R.layout.listview_cell_post_history, list, false)
            // Any EVENT other than "RESOLUTION", a missing one included, is treated as an
            // inspection.
            val resolution = entry.optString("EVENT") == "RESOLUTION"
            // The raw DATE is parsed and re-formatted for display, while openEntry passes the raw
            // string on.
            val date = Util.formatDateTime(requireContext(), Util.parseDate(requireContext(), entry.optString("DATE")))
            row.findViewById<TextView>(R.id.history_title).text =
                getString(if (resolution) R.string.runs_history_resolution else R.string.runs_history_inspection, entry.optString("OUTCOME"))
            row.findViewById<TextView>(R.id.history_detail).text = getString(R.string.runs_history_detail, date, entry.optString("USERNAME"))
            // Each row keeps its own entry and kind, so a tap opens exactly that entry.
            row.setOnClickListener { openEntry(entry, resolution) }
            list.addView(row)
        }
    }

    private fun openEntry(entry: JSONObject, resolution: Boolean) {
        // Unlike the optString reads, getInt needs INSPECTION_ID to be present and numeric.
        val inspectionId = entry.getInt("INSPECTION_ID")
        // Both detail dialogs take the entry's INSPECTION_ID. A resolution opens with the
        // "FROM_POST" source, and an inspection opens with the post name, the user and the
        // unformatted date.
        val dialog = if (resolution) ResolutionViewDialog.createInstance(inspectionId, "FROM_POST")
        else PBAsafeInspectionViewDialog.newInstance(inspectionId, postName, entry.optString("USERNAME"), entry.optString("DATE"))
        (activity as MainActivity).showDialog(dialog)
    }
}
