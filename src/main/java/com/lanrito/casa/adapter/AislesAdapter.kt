/*
 * Draws one flat list of aisle and leg rows, choosing one of two swipeable layouts by each item's
 * "type". The screen sets the permission flags through the setters or updateAdapterPermissions,
 * and onBindViewHolder reads them to show or hide each row's hidden actions. binderHelper ties
 * each SwipeLayout to a key made from the row type and ID, so the open state follows the data
 * rather than the recycled view, and saveState and restoreState carry it through a Bundle. Every
 * tap goes through report, which closes the row and hands the callback the holder's current
 * adapter position.
 */
package com.lanrito.casa.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.ViewBinderHelper
import com.lanrito.casa.views.SwipeLayout
import org.json.JSONObject

/**
 * The rows of the aisles screen, read from the view model's list: aisles (type 0) and their racking
 * legs (type 1), each {"type", "data"}. A row's actions (edit, delete, clean, add leg, (de)activate)
 * sit behind its front and show when the front is swiped aside; which of them show follows the
 * user's permissions. Taps are reported by adapter position.
 */
class AislesAdapter(
    private val list: ArrayList<JSONObject>,
    private val isAisleSelected: Boolean
) : RecyclerView.Adapter<AislesAdapter.RowHolder>() {

    /** Keeps each row's swipe state by its key, so it survives rebinding and can be saved. */
    private val binderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }

    /**
     * Click callbacks, each given the adapter position of the tapped row. When a callback is
     * unset, the tap still closes the row but nothing is reported.
     */
    private var onLegClick: ((Int) -> Unit)? = null
    private var onAddLegClick: ((Int) -> Unit)? = null
    private var onEditAisleClick: ((Int) -> Unit)? = null
    private var onDeleteAisleClick: ((Int) -> Unit)? = null
    private var onEditLegClick: ((Int) -> Unit)? = null
    private var onDeleteLegClick: ((Int) -> Unit)? = null
    private var onActivateClick: ((Int) -> Unit)? = null
    private var onCleanAisleClick: ((Int) -> Unit)? = null

    /**
     * Rights are read only at bind time and start false. Until the screen sets them, every gated
     * action button is gone and no status icon shows.
     */
    private var rackeyeInstallAllowed = false
    private var rackeyeAllowed = false
    private var zalViewAllowed = false
    private var zalCreateAllowed = false
    private var zalUpdateAllowed = false
    private var zalDeleteAllowed = false
    private var aisleCleanAllowed = false

    fun setOnLegClick(callback: (Int) -> Unit) { onLegClick = callback }
    fun setOnAddLegClick(callback: (Int) -> Unit) { onAddLegClick = callback }
    fun setOnEditAisleClick(callback: (Int) -> Unit) { onEditAisleClick = callback }
    fun setOnDeleteAisleClick(callback: (Int) -> Unit) { onDeleteAisleClick = callback }
    fun setOnEditLegClick(callback: (Int) -> Unit) { onEditLegClick = callback }
    fun setOnDeleteLegClick(callback: (Int) -> Unit) { onDeleteLegClick = callback }
    fun setOnActivateClick(callback: (Int) -> Unit) { onActivateClick = callback }
    fun setOnCleanAisleClick(callback: (Int) -> Unit) { onCleanAisleClick = callback }

    fun setRackeyeInstallAllowed(allowed: Boolean) { rackeyeInstallAllowed = allowed }
    fun setRackeyeAllowed(allowed: Boolean) { rackeyeAllowed = allowed }
    fun setZalViewAllowed(allowed: Boolean) { zalViewAllowed = allowed }
    fun setZalCreateAllowed(allowed: Boolean) { zalCreateAllowed = allowed }
    fun setZalUpdateAllowed(allowed: Boolean) { zalUpdateAllowed = allowed }
    fun setZalDeleteAllowed(allowed: Boolean) { zalDeleteAllowed = allowed }
    fun setAisleCleanAllowed(allowed: Boolean) { aisleCleanAllowed = allowed }

    /** Takes the rights from the user's permissions, as the screen does on start, and redraws the rows. */
    fun updateAdapterPermissions(permissions: JSONObject) {
        // Each right is one PermissionFlags bit under a name. For example, RACKEYE-INSTALL with
        // the update bit controls the activate button, and AISLE-CLEAN with update controls the
        // clean button.
        setRackeyeInstallAllowed(PermissionFlags.hasPermission(permissions, "RACKEYE-INSTALL", PermissionFlags.update))
        setRackeyeAllowed(PermissionFlags.hasPermission(permissions, "RACKEYE", PermissionFlags.view))
        setZalViewAllowed(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.view))
        setZalCreateAllowed(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.create))
        setZalUpdateAllowed(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.update))
        setZalDeleteAllowed(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.delete))
        setAisleCleanAllowed(PermissionFlags.hasPermission(permissions, "AISLE-CLEAN", PermissionFlags.update))
        // Visibility is decided only in onBindViewHolder, so rows already on screen keep their old
        // buttons until they are rebound. This call rebinds them all.
        notifyDataSetChanged()
    }

    /** Aisles are added by users who may create zone contents. */
    fun canAddAisle(): Boolean = zalCreateAllowed

    fun saveState(outState: Bundle) {
        // Pair this with restoreState when the screen is recreated, before the rows bind again, so
        // open rows come back open.
        binderHelper.saveStates(outState)
    }

    fun restoreState(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }

    /**
     * Aisle and leg layouts share this holder. The views that only one layout has are nullable,
     * and the binder skips them with ?. when the inflated layout lacks them.
     */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swipe: SwipeLayout = view.findViewById(R.id.swipe_layout)
        val front: View = view.findViewById(R.id.row_front)
        val name: TextView = view.findViewById(R.id.row_name)
        val status: ImageView? = view.findViewById(R.id.row_status)
        val edit: TextView = view.findViewById(R.id.action_edit)
        val delete: TextView = view.findViewById(R.id.action_delete)
        val clean: TextView? = view.findViewById(R.id.action_clean)
        val addLeg: TextView? = view.findViewById(R.id.action_add_leg)
        val activate: TextView? = view.findViewById(R.id.action_activate)
    }

    override fun getItemCount() = list.size

    /**
     * The "type" value doubles as the view type. 0 inflates the aisle layout, and any other value
     * inflates the leg layout.
     */
    override fun getItemViewType(position: Int) = list[position].getInt("type")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = if (viewType == 0) R.layout.aisles_cell_aisle else R.layout.aisles_cell_leg
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val isAisle = list[position].getInt("type") == 0
        val data = list[position].getJSONObject("data")
        // The prefix keeps aisle and leg keys apart when their IDs overlap: an aisle and a leg
        // that both have ID 7 become "A7" and "L7". getInt throws JSONException when ID is
        // missing.
        val key = (if (isAisle) "A" else "L") + data.getInt("ID")
        binderHelper.bind(holder.swipe, key)

        holder.name.text = data.getString("NAME")
        // The front tap reports through onLegClick for both row types.
        holder.front.setOnClickListener { report(holder, key, onLegClick) }
        holder.edit.visibility = if (zalUpdateAllowed) View.VISIBLE else View.GONE
        // isAisle is captured when the row binds and picks which callback of the aisle/leg pair
        // receives this row's tap.
        holder.edit.setOnClickListener { report(holder, key, if (isAisle) onEditAisleClick else onEditLegClick) }
        holder.delete.visibility = if (zalDeleteAllowed) View.VISIBLE else View.GONE
        holder.delete.setOnClickListener { report(holder, key, if (isAisle) onDeleteAisleClick else onDeleteLegClick) }

        holder.clean?.apply {
            visibility = if (aisleCleanAllowed) View.VISIBLE else View.GONE
            setOnClickListener { report(holder, key, onCleanAisleClick) }
        }
        holder.addLeg?.apply {
            // The same button reads as adding a leg when the adapter was built with
            // isAisleSelected, and as adding a post otherwise.
            setText(if (isAisleSelected) R.string.aisles_action_add_leg else R.string.aisles_action_add_post)
            visibility = if (zalCreateAllowed) View.VISIBLE else View.GONE
            setOnClickListener { report(holder, key, onAddLegClick) }
        }

        // A leg's RackEye: its state shows with the RACKEYE right, and it is (de)activated with the
        // RACKEYE-INSTALL one. ENABLED arrives as the text "true" or "false".
        val rackeyeEnabled = data.optBoolean("ENABLED")
        // optBoolean gives false for a missing key, so a row without ACTIVE counts as inactive,
        // and a row without ENABLED hides both the activate button and the status icon.
        val active = data.optBoolean("ACTIVE")
        holder.activate?.apply {
            setText(if (active) R.string.aisles_action_deactivate else R.string.aisles_action_activate)
            // Both conditions must hold. For example, a user with RACKEYE-INSTALL on a row whose
            // ENABLED is "false" sees no activate button.
            visibility = if (rackeyeInstallAllowed && rackeyeEnabled) View.VISIBLE else View.GONE
            setOnClickListener { report(holder, key, onActivateClick) }
        }
        holder.status?.apply {
            visibility = if (rackeyeAllowed && rackeyeEnabled) View.VISIBLE else View.GONE
            setImageResource(
                when {
                    // The first true case wins. An inactive device shows the deactivated icon
                    // whatever its flags, ALERT outranks WARN, OFFLINE and LOW_V, and with every
                    // flag false the good icon shows.
                    !active -> R.drawable.ic_device_deactivate_60
                    data.optBoolean("ALERT") -> R.drawable.leginfo_status_alert
                    data.optBoolean("WARN") -> R.drawable.leginfo_status_warn
                    data.optBoolean("OFFLINE") -> R.drawable.leginfo_status_offline
                    data.optBoolean("LOW_V") -> R.drawable.leginfo_status_low_v
                    else -> R.drawable.leginfo_status_good
                }
            )
        }
    }

    /** Closes the row's actions and reports the row's current position. */
    private fun report(holder: RowHolder, key: String, callback: ((Int) -> Unit)?) {
        // The position is read at tap time, not captured at bind, so after inserts or removals the
        // callback gets the row's current index. NO_POSITION drops the tap without closing the
        // row.
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The row is closed by key before the callback runs, so it is already shut if the callback
        // then changes the list.
        binderHelper.closeImmediately(key)
        callback?.invoke(position)
    }
}
