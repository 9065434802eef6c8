/*
 * Binds each building JSON row into a list cell. The list is the caller's own ArrayList, so
 * changes made to it show up after notifyDataSetChanged. Each of the five count buttons appears
 * only when its count is positive. Every click is reported through the caller's callbacks,
 * together with the key where there is one and the row's current adapter position.
 */
package com.lanrito.casa.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.casaproduction.R
import org.json.JSONObject

/**
 * The dashboard's building entries: name, site, zone count, and a button per count (alerts,
 * warnings, low batteries, offline gateways, offline RackEyes) shown only when it is above zero.
 */
class BuildingsAdapter(private val list: ArrayList<JSONObject>) : RecyclerView.Adapter<BuildingsAdapter.Holder>() {
    /** The count keys of the building rows, each with its button and text. */
    private val counts = listOf(
        Triple("ALERTS", R.id.building_alerts, R.string.btn_building_alerts),
        Triple("WARNINGS", R.id.building_warnings, R.string.btn_building_warnings),
        Triple("LOW_BATTERIES", R.id.building_low_batteries, R.string.btn_building_low_batteries),
        Triple("OFFLINE_GATEWAYS", R.id.building_offline_gateways, R.string.btn_building_offline_gateways),
        Triple("OFFLINE_RACKEYES", R.id.building_offline_rackeyes, R.string.btn_building_offline_rackeyes),
    )

    /**
     * The callbacks stay null until set, and a click with no callback does nothing.
     */
    var onBuildingClick: ((position: Int) -> Unit)? = null
    var onInfoClick: ((position: Int) -> Unit)? = null
    var onCountClick: ((key: String, position: Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.listview_cell_building, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val building = list[position]
        val view = holder.itemView
        val res = view.resources
        view.findViewById<TextView>(R.id.building_name).text = building.optString("BUILDING_NAME")
        view.findViewById<TextView>(R.id.site_name).text = building.optString("SITE_NAME")
        view.findViewById<TextView>(R.id.zone_count).text = res.getString(R.string.building_zones, building.optInt("ZONES"))
        // Listeners are set on every bind because cells are recycled. They read adapterPosition at
        // click time, so a row that moved after binding reports where it is now.
        view.setOnClickListener { onBuildingClick?.invoke(holder.adapterPosition) }
        view.findViewById<AppCompatButton>(R.id.building_info).setOnClickListener { onInfoClick?.invoke(holder.adapterPosition) }
        for ((key, id, text) in counts) {
            // optInt gives 0 for a missing count. For example, WARNINGS 3 shows the button with 3
            // in its text, while WARNINGS 0 or no WARNINGS key hides it.
            val count = building.optInt(key)
            val button = view.findViewById<AppCompatButton>(id)
            button.visibility = if (count > 0) View.VISIBLE else View.GONE
            button.text = res.getString(text, count)
            button.setOnClickListener { onCountClick?.invoke(key, holder.adapterPosition) }
        }
    }
}
