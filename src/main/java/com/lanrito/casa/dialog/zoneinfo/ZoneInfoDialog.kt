/*
 * Shows a zone's details as label and value rows. newInstance stores the zone JSON as text in the
 * arguments. onStart parses it back and rebuilds the rows each time the dialog starts, with addRow
 * inflating one cell per row. A gateway-enabled zone gets rows for the gateway name, serial number
 * and online status; any other zone gets a single no-gateway row.
 */
package com.lanrito.casa.dialog.zoneinfo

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

/** A zone's details, from its row in the zones list: name, type, building and gateway. */
class ZoneInfoDialog : BaseDialog() {
    companion object {
        fun newInstance(zone: JSONObject, buildingName: String) = ZoneInfoDialog().apply {
            arguments = Bundle().apply {
                // A Bundle cannot hold a JSONObject, so the zone travels in its string form.
                putString("ZONE", zone.toString())
                putString("BUILDING_NAME", buildingName)
            }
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
        // With no ZONE argument, the empty object yields blank names plus the racking and
        // no-gateway texts, since optString and optBoolean fall back to empty and false.
        val zone = JSONObject(arguments?.getString("ZONE") ?: "{}")
        view.findViewById<TextView>(R.id.action_bar_title).text = getString(R.string.dialog_zoneinfo_title)
        view.findViewById<View>(R.id.close_button).setOnClickListener { dismissDialog() }
        view.findViewById<View>(R.id.connection_status).visibility = View.GONE
        val rows = view.findViewById<LinearLayout>(R.id.info_rows)
        // Cleared first because onStart runs on every start, and the rows would otherwise pile up.
        rows.removeAllViews()
        addRow(rows, R.string.shell_label_name, zone.optString("ZONE_NAME"))
        // Only the exact value BARRIER shows as barrier; any other or missing type shows as
        // racking.
        addRow(rows, R.string.shell_label_zone_type,
            getString(if (zone.optString("ZONE_TYPE") == "BARRIER") R.string.zone_type_barrier else R.string.zone_type_racking))
        addRow(rows, R.string.shell_label_building, arguments?.getString("BUILDING_NAME") ?: "")
        if (zone.optBoolean("GATEWAY_ENABLED")) {
            addRow(rows, R.string.shell_label_gateway, zone.optString("GATEWAY_NAME"))
            addRow(rows, R.string.shell_label_serial_number, zone.optString("GATEWAY_ID"))
            addRow(rows, R.string.shell_label_status, getString(if (zone.optBoolean("GATEWAY_ONLINE")) R.string.online else R.string.offline))
        } else {
            addRow(rows, R.string.shell_label_gateway, getString(R.string.zone_no_gateway))
        }
    }

    private fun addRow(rows: LinearLayout, label: Int, value: String) {
        // Inflated against rows without attaching, so the cell gets the LinearLayout's layout
        // params, and then added explicitly.
        val row = layoutInflater.inflate(R.layout.listview_cell_info, rows, false)
        row.findViewById<TextView>(R.id.info_label).setText(label)
        row.findViewById<TextView>(R.id.info_value).text = value
        rows.addView(row)
    }
}
