/*
 * Shows a zone's runs and their posts from one flat list, building a RunHolder or a PostHolder
 * from each item's "type". Permissions are copied into booleans by the setters or
 * updatePermissions and read only when a holder binds, so they must be set before the rows bind or
 * be followed by a redraw. Both holders are inner classes. They register their SwipeLayout with
 * the shared binderHelper under a type-ID key and wire each button through action, which reads the
 * row's position when it is clicked.
 */
package com.lanrito.casa.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.ViewBinderHelper
import com.lanrito.casa.views.SwipeLayout
import org.json.JSONObject

/**
 * The runs of a zone, each followed by its barrier posts. Items are {"type": 0 (run) or 1 (post),
 * "data": {...}}. A row's actions sit behind its front and show when the front is swiped aside;
 * which actions show depends on the user's permissions. Clicks are reported by list position.
 */
class RunListAdapter(private val list: ArrayList<JSONObject>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One helper serves both holders through the inner classes, so the swipe states of runs and
     * posts live in the same keyed store.
     */
    private val binderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }

    /**
     * Callbacks receive a list position. When one is unset, its button does nothing when tapped.
     */
    private var onInfoClick: ((Int) -> Unit)? = null
    private var onAddPostClick: ((Int) -> Unit)? = null
    private var onEditRunClick: ((Int) -> Unit)? = null
    private var onDeleteRunClick: ((Int) -> Unit)? = null
    private var onEditPostClick: ((Int) -> Unit)? = null
    private var onDeletePostClick: ((Int) -> Unit)? = null
    private var onActivateClick: ((Int) -> Unit)? = null
    private var onCleanRunClick: ((Int) -> Unit)? = null

    /**
     * All start false, which hides every action button and status icon and makes a post's front
     * tap report nothing.
     */
    private var rackeyeInstallPermission = false
    private var rackeyePermission = false
    private var zalViewPermission = false
    private var zalCreatePermission = false
    private var zalUpdatePermission = false
    private var zalDeletePermission = false
    private var aisleCleanPermission = false

    fun setOnInfoClick(listener: (Int) -> Unit) { onInfoClick = listener }
    fun setOnAddPostClick(listener: (Int) -> Unit) { onAddPostClick = listener }
    fun setOnEditRunClick(listener: (Int) -> Unit) { onEditRunClick = listener }
    fun setOnDeleteRunClick(listener: (Int) -> Unit) { onDeleteRunClick = listener }
    fun setOnEditPostClick(listener: (Int) -> Unit) { onEditPostClick = listener }
    fun setOnDeletePostClick(listener: (Int) -> Unit) { onDeletePostClick = listener }
    fun setOnActivateClick(listener: (Int) -> Unit) { onActivateClick = listener }
    fun setOnCleanRunClick(listener: (Int) -> Unit) { onCleanRunClick = listener }

    fun setRackeyeInstallPermission(allowed: Boolean) { rackeyeInstallPermission = allowed }
    fun setRackeyePermission(allowed: Boolean) { rackeyePermission = allowed }
    fun setZalViewPermission(allowed: Boolean) { zalViewPermission = allowed }
    fun setZalCreatePermission(allowed: Boolean) { zalCreatePermission = allowed }
    fun setZalUpdatePermission(allowed: Boolean) { zalUpdatePermission = allowed }
    fun setZalDeletePermission(allowed: Boolean) { zalDeletePermission = allowed }
    fun setAisleCleanPermission(allowed: Boolean) { aisleCleanPermission = allowed }

    /** Runs can be added with ZAL create. */
    fun canAddRun(): Boolean = zalCreatePermission

    /** Takes the user's permissions again and redraws the rows with them. */
    fun updatePermissions(permissions: JSONObject) {
        // Each flag is one PermissionFlags bit under a permission name: RACKEYE-INSTALL update
        // gates activate, RACKEYE view gates the status icon, ZAL view/create/update/delete gate
        // info, add post, edit and delete, and AISLE-CLEAN update gates clean.
        rackeyeInstallPermission = PermissionFlags.hasPermission(permissions, "RACKEYE-INSTALL", PermissionFlags.update)
        rackeyePermission = PermissionFlags.hasPermission(permissions, "RACKEYE", PermissionFlags.view)
        zalViewPermission = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.view)
        zalCreatePermission = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.create)
        zalUpdatePermission = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.update)
        zalDeletePermission = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.delete)
        aisleCleanPermission = PermissionFlags.hasPermission(permissions, "AISLE-CLEAN", PermissionFlags.update)
        // Visibility is set only while binding, so every visible row must be rebound for the new
        // flags to show.
        notifyDataSetChanged()
    }

    /** Keeps which rows are swiped open across a recreation. */
    fun saveState(outState: Bundle) = binderHelper.saveStates(outState)

    /**
     * Call this before the rows bind again, so each key finds its saved open state.
     */
    fun restoreState(savedState: Bundle) = binderHelper.restoreStates(savedState)

    override fun getItemCount(): Int = list.size

    /**
     * Type 0 builds a RunHolder; any other value builds a PostHolder.
     */
    override fun getItemViewType(position: Int): Int = list[position].getInt("type")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) RunHolder(inflater.inflate(R.layout.listview_cell_run, parent, false))
        else PostHolder(inflater.inflate(R.layout.listview_cell_post, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position].getJSONObject("data")
        // The key joins type and ID with a dash: a run with ID 12 becomes "0-12" and a post with
        // ID 12 becomes "1-12", so they keep separate state. optInt gives 0 when ID is missing.
        val key = "${list[position].getInt("type")}-${data.optInt("ID")}"
        when (holder) {
            is RunHolder -> holder.bind(data, key)
            is PostHolder -> holder.bind(data, key)
        }
    }

    /** Shows [button] when [allowed], reporting a click with the row's current position. */
    private fun RecyclerView.ViewHolder.action(button: View, allowed: Boolean, listener: ((Int) -> Unit)?) {
        // GONE takes the button out of the layout, so a hidden action leaves no gap behind the
        // front.
        button.visibility = if (allowed) View.VISIBLE else View.GONE
        button.setOnClickListener {
            // The position is read on click, not at bind, so the index stays right after other
            // rows move. NO_POSITION drops the click.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.invoke(position)
        }
    }

    /**
     * An inner class, so bind reads the adapter's flags, callbacks and binderHelper directly.
     */
    inner class RunHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val swipe = view.findViewById<SwipeLayout>(R.id.swipe_layout)
        private val name = view.findViewById<TextView>(R.id.run_name)
        private val addPost = view.findViewById<AppCompatButton>(R.id.button_add_post)
        private val edit = view.findViewById<AppCompatButton>(R.id.button_edit)
        private val delete = view.findViewById<AppCompatButton>(R.id.button_delete)
        private val clean = view.findViewById<AppCompatButton>(R.id.button_clean)

        fun bind(data: JSONObject, key: String) {
            binderHelper.bind(swipe, key)
            name.text = data.optString("NAME")
            // Each run button has its own right: ZAL create to add a post, update to edit, delete
            // to delete, and AISLE-CLEAN update to clean.
            action(addPost, zalCreatePermission, onAddPostClick)
            action(edit, zalUpdatePermission, onEditRunClick)
            action(delete, zalDeletePermission, onDeleteRunClick)
            action(clean, aisleCleanPermission, onCleanRunClick)
        }
    }

    inner class PostHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val swipe = view.findViewById<SwipeLayout>(R.id.swipe_layout)
        private val front = view.findViewById<View>(R.id.front)
        private val name = view.findViewById<TextView>(R.id.post_name)
        private val status = view.findViewById<ImageView>(R.id.post_status)
        private val edit = view.findViewById<AppCompatButton>(R.id.button_edit)
        private val delete = view.findViewById<AppCompatButton>(R.id.button_delete)
        private val activate = view.findViewById<AppCompatButton>(R.id.button_activate)

        fun bind(data: JSONObject, key: String) {
            binderHelper.bind(swipe, key)
            name.text = data.optString("NAME")
            // ENABLED ("true"/"false") tells whether a SmartCap sits on the post.
            val enabled = data.optBoolean("ENABLED")
            // A post without a SmartCap, or a user without RACKEYE view, gets no status icon. The
            // icon is still chosen below, so a recycled holder never keeps an older image.
            status.visibility = if (rackeyePermission && enabled) View.VISIBLE else View.GONE
            status.setImageResource(
                when {
                    // The first true case wins. OFFLINE outranks ALERT, WARN and LOW_V, so a post
                    // that is both offline and inactive shows offline, and only a post with none
                    // of these flags that is not ACTIVE shows unknown.
                    data.optBoolean("OFFLINE") -> R.drawable.leginfo_status_offline
                    data.optBoolean("ALERT") -> R.drawable.leginfo_status_alert
                    data.optBoolean("WARN") -> R.drawable.leginfo_status_warn
                    data.optBoolean("LOW_V") -> R.drawable.leginfo_status_low_v
                    !data.optBoolean("ACTIVE") -> R.drawable.leginfo_status_unknown
                    else -> R.drawable.leginfo_status_good
                }
            )
            // The post's info opens from its front with ZAL view.
            front.setOnClickListener {
                val position = bindingAdapterPosition
                // Without ZAL view, the front still takes the tap but reports nothing.
                if (zalViewPermission && position != RecyclerView.NO_POSITION) onInfoClick?.invoke(position)
            }
            action(edit, zalUpdatePermission, onEditPostClick)
            action(delete, zalDeletePermission, onDeletePostClick)
            // has("ACTIVE") keeps the button hidden for posts that carry no activity state, even
            // when the user has the right and the post has a SmartCap.
            action(activate, rackeyeInstallPermission && enabled && data.has("ACTIVE"), onActivateClick)
            // The label is set even when the button is hidden, so a recycled holder never shows
            // the previous post's label.
            activate.setText(if (data.optBoolean("ACTIVE")) R.string.runs_btn_deactivate else R.string.btn_activate)
        }
    }
}
