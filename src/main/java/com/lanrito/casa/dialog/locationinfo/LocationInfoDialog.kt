/*
 * Shows a building's details as label and value rows in a modal. newInstance serialises the
 * building JSON into the arguments as a string. onStart parses it back and rebuilds the rows each
 * time the dialog starts. Nothing is exchanged with the server, so the connection indicator in the
 * shared layout is hidden.
 */
package com.lanrito.casa.dialog.locationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import org.json.JSONObject

/** A building's details, from its dashboard entry: building, site, time zone and zones. */
class LocationInfoDialog : BaseDialog() {
    companion object {
        fun newInstance(building: JSONObject) = LocationInfoDialog().apply {
            arguments = Bundle().apply { putString("BUILDING", building.toString()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shell_info, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        val view = requireView()
        // With no arguments this parses as an empty object, so the three text rows show empty
        // values and the zones row shows 0, the defaults of optString and optInt.
        val building = JSONObject(arguments?.getString("BUILDING") ?: "{}")
        view.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_locationinfo_title)
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
        view.findViewById<View>(R.id.connection_status).visibility = View.GONE
        val rows = view.findViewById<LinearLayout>(R.id.info_rows)
        // onStart runs again after each stop, so the rows are cleared first to keep just four.
        rows.removeAllViews()
        addRow(rows, R.string.shell_label_building, building.optString("BUILDING_NAME"))
        addRow(rows, R.string.shell_label_site, building.optString("SITE_NAME"))
        addRow(rows, R.string.shell_label_timezone, building.optString("TIMEZONE_NAME"))
        addRow(rows, R.string.shell_label_zones, building.optInt("ZONES").toString())
    }

    private fun addRow(rows: LinearLayout, label: Int, value: String) {
        // Inflated with the list as parent but not attached, so the row gets LinearLayout layout
        // parameters; addView then attaches it.
        val row = layoutInflater.inflate(R.layout.listview_cell_info, rows, false)
        row.findViewById<TextView>(R.id.info_label).setText(label)
        row.findViewById<TextView>(R.id.info_value).text = value
        rows.addView(row)
    }
}
