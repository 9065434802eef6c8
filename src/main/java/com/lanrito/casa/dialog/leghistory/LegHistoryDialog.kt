/*
 * Shows one racking leg's inspection history as rows in a list. newInstance stores the leg's QR
 * code and name in the arguments, and onCreate reads them back. onActivityCreated hands the code
 * to LegHistoryDialog2, wires its two callbacks to this view and registers it with the hosting
 * MainActivity. Both onStart and each Response the view model reports redraw the list through
 * showHistory. Tapping a row opens either the resolution view or the inspection view, depending on
 * whether the entry has a resolution date.
 */
package com.lanrito.casa.dialog.leghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.inspectionview.rackingLeg.RLSemaInspectionViewDialog
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

/**
 * A racking leg's past inspections, newest first as the server sends them. An entry opens the
 * inspection, or its resolution once it is resolved.
 */
class LegHistoryDialog : BaseDialog() {
    /**
     * Obtained through viewModelFactory() with this dialog as owner, so the view model and the
     * history it last received belong to this dialog.
     */
    private lateinit var viewModel: LegHistoryDialog2
    private var legQRCode = ""
    private var legName = ""

    companion object {
        fun newInstance(legQRCode: String, legName: String) = LegHistoryDialog().apply {
            arguments = Bundle().apply {
                putString("ASSET_SCAN_CODE", legQRCode)
                putString("ASSET_NAME", legName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        // A missing argument leaves an empty code, and that empty string is what the view model
        // later sends as the request's data.
        legQRCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        legName = arguments?.getString("ASSET_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_leg_history, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onStart reads viewModel.history, so this must run before it; onActivityCreated comes
        // before onStart in the fragment lifecycle, and reading an unset lateinit would throw.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(LegHistoryDialog2::class.java)
        viewModel.legQRCode = legQRCode
        // showHistory returns early when the view is gone, so a Response that arrives after the
        // view is destroyed draws nothing.
        viewModel.notifyHistoryLoaded = { showHistory(it) }
        // Only Connected and Disconnected change the indicator; any other status leaves it as it
        // is.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            view?.findViewById<ConnectionStatus>(R.id.connection_status)?.let {
                if (status == "Connected") it.setState(ConnectionStatus.State.CONNECTED, animated)
                if (status == "Disconnected") it.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }
        // register returns at once if it has already run, so recreating the view with the same
        // view model neither registers the receiver twice nor resends the request.
        viewModel.register(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        val root = requireView()
        root.findViewById<TextView>(R.id.action_bar_title).setText(R.string.dialog_leghistory_title)
        root.findViewById<TextView>(R.id.close_button).setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.leg_name).text = legName
        // Before the first Response this is an empty array, so the empty-state text shows until
        // the list arrives.
        showHistory(viewModel.history)
    }

    private fun showHistory(history: JSONArray) {
        val root = view ?: return
        val list = root.findViewById<LinearLayout>(R.id.history_list)
        // Clearing first makes each call a full redraw, so drawing from both onStart and the
        // Response callback never duplicates rows.
        list.removeAllViews()
        root.findViewById<TextView>(R.id.history_empty).visibility = if (history.length() == 0) View.VISIBLE else View.GONE
        for (i in 0 until history.length()) {
            val entry = history.getJSONObject(i)
            val row = layoutInflater.inflate(R.layout.aisles_cell_leg_history, list, false)
            val inspectedDate = entry.optString("DATE_INSPECTED")
            val inspectedBy = entry.optString("USERNAME")
            val outcome = entry.optString("OUTCOME")
            // isNull is true both for a JSON null and for an absent key, so either counts as
            // unresolved.
            val resolved = !entry.isNull("RESOLVED_DATE")
            row.findViewById<TextView>(R.id.history_date).text =
                Util.formatDate(requireContext(), Util.parseDate(requireContext(), inspectedDate))
            row.findViewById<TextView>(R.id.history_by).text = inspectedBy
            row.findViewById<TextView>(R.id.history_outcome).apply {
                text = outcome
                setTextColor(ContextCompat.getColor(requireContext(), outcomeColour(outcome)))
            }
            // For a resolved entry the string resource gets the formatted resolution date and
            // RESOLVED_BY as its two arguments. An unresolved entry gets an empty line.
            row.findViewById<TextView>(R.id.history_resolved).text = if (resolved) getString(
                R.string.dialog_leghistory_resolved,
                Util.formatDate(requireContext(), Util.parseDate(requireContext(), entry.getString("RESOLVED_DATE"))),
                entry.optString("RESOLVED_BY")
            ) else ""
            // The listener captures this entry and the fields already read, so the click needs no
            // lookup by position.
            row.setOnClickListener { openEntry(entry, resolved, inspectedBy, inspectedDate) }
            list.addView(row)
        }
    }

    private fun openEntry(entry: JSONObject, resolved: Boolean, inspectedBy: String, inspectedDate: String) {
        // INSPECTION_ID must be present and numeric, because getInt throws otherwise.
        val inspectionId = entry.getInt("INSPECTION_ID")
        (activity as MainActivity).showDialog(
            if (resolved) ResolutionViewDialog.createInstance(inspectionId, "FROM_LEG")
            else RLSemaInspectionViewDialog.newInstance(inspectionId, legName, inspectedBy, inspectedDate)
        )
    }

    /**
     * Matches the exact outcome text. For example, "AMBER RISK" gives amber_risk, while "amber
     * risk" or an empty outcome falls through to textLabel.
     */
    private fun outcomeColour(outcome: String) = when (outcome) {
        "RED RISK" -> R.color.red_risk
        "AMBER RISK" -> R.color.amber_risk
        "GREEN LEVEL" -> R.color.green_level
        else -> R.color.textLabel
    }
}
