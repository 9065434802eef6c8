/*
 * Binds each zone JSON row to a list cell. The gateway text and the gateway action buttons follow
 * GATEWAY_ENABLED. The edit and delete buttons follow two permission flags that the caller sets
 * before binding. Every click goes out through the caller's callbacks with the row's current
 * adapter position.
 */
package com.lanrito.casa.ui.zones

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.casaproduction.R
import org.json.JSONObject

/**
 * A building's zone rows: name, type and gateway; the row opens the zone, its buttons the zone
 * dialogs and, where the zone has a gateway, the gateway dialogs.
 */
class ZonesAdapter(private val list: ArrayList<JSONObject>) : RecyclerView.Adapter<ZonesAdapter.Holder>() {
    var onZoneClick: ((position: Int) -> Unit)? = null
    /** Row button id to what it opens, given the row's position. */
    var onButtonClick: ((buttonId: Int, position: Int) -> Unit)? = null
    /**
     * Read during binding, so both must be set before the list is shown; both default to hidden.
     */
    var zalUpdateAllowed = false
    var zalDeleteAllowed = false

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.listview_cell_zone, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val zone = list[position]
        val view = holder.itemView
        val res = view.resources
        // A missing GATEWAY_ENABLED counts as false, which gives the no-gateway text and hides the
        // gateway actions.
        val gateway = zone.optBoolean("GATEWAY_ENABLED")
        view.findViewById<TextView>(R.id.zone_name).text = zone.optString("ZONE_NAME")
        view.findViewById<TextView>(R.id.zone_type).text =
            res.getString(if (zone.optString("ZONE_TYPE") == "BARRIER") R.string.zone_type_barrier else R.string.zone_type_racking)
        // For example, an enabled zone with GATEWAY_ONLINE false gets its gateway name with the
        // offline text, in the zone_gateway format.
        view.findViewById<TextView>(R.id.zone_gateway).text = if (gateway)
            res.getString(R.string.zone_gateway, zone.optString("GATEWAY_NAME"),
                res.getString(if (zone.optBoolean("GATEWAY_ONLINE")) R.string.online else R.string.offline))
        else res.getString(R.string.zone_no_gateway)
        view.findViewById<LinearLayout>(R.id.gateway_actions).visibility = if (gateway) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.zone_edit).visibility = if (zalUpdateAllowed) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.zone_delete).visibility = if (zalDeleteAllowed) View.VISIBLE else View.GONE
        view.setOnClickListener { onZoneClick?.invoke(holder.adapterPosition) }
        // Listeners go on all six buttons, hidden ones included, and the clicked id is handed on
        // so that one callback can tell them apart.
        for (id in intArrayOf(R.id.zone_info, R.id.zone_edit, R.id.zone_delete, R.id.gateway_info, R.id.gateway_locate, R.id.gateway_rename)) {
            view.findViewById<AppCompatButton>(id).setOnClickListener { onButtonClick?.invoke(id, holder.adapterPosition) }
        }
    }
}
