/*
 * Builds each drawer row from layoutRes, sets its label from the option string and its icon from
 * the drawable at the same index of the array given to setIcons, and reports taps through a single
 * position callback.
 */
package com.lanrito.casa.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lanrito.casa.MainActivity
import com.lanrito.casa.casaproduction.R

/**
 * The drawer's menu: one row per option, with its icon, reporting taps by position.
 */
class MenuAdapter(
    private val activity: MainActivity,
    private val layoutRes: Int,
    private val options: ArrayList<String>
) : ArrayAdapter<String>(activity, layoutRes, options) {

    private var icons: TypedArray? = null
    private var onItemClick: ((Int) -> Unit)? = null

    fun setIcons(icons: TypedArray) {
        this.icons = icons
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(activity).inflate(layoutRes, parent, false)
        row.findViewById<TextView>(R.id.menu_label).text = options[position]
        // Icons are matched to options by index, so the array must list them in the same order.
        // Before setIcons is called, rows show no icon.
        row.findViewById<ImageView>(R.id.menu_icon).setImageDrawable(icons?.getDrawable(position))
        // The listener is replaced on every getView, so a recycled convertView reports the
        // position it was last bound to.
        row.setOnClickListener { onItemClick?.invoke(position) }
        return row
    }
}
