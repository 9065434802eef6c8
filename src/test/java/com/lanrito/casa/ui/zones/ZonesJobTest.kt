package com.lanrito.casa.ui.zones

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Job tests on a building's zones screen: its rows as shown, and tapping a row's buttons. */
abstract class ZonesJobTest : JobTest() {
    /** Logs in and opens the building's zones from the dashboard. */
    fun openZones(building: String = "Warehouse A"): ZonesFragment {
        start()
        tapText({ screen()!!.requireView() }, building)
        return waitFor()
    }

    private val list get() = (screen() as ZonesFragment).find<RecyclerView>(R.id.zones_list)

    /** The row at [position], scrolled into view. */
    private fun row(position: Int): View {
        list.scrollToPosition(position)
        Host.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The zone names the rows show, in order. */
    fun shownZones(): List<String> = (0 until (list.adapter?.itemCount ?: 0)).map { row(it).findViewById<TextView>(R.id.zone_name).text.toString() }

    /** Waits until the rows show these zones. */
    fun waitForZones(vararg zones: String) = Host.waitUntil { shownZones() == zones.toList() }

    /** The row showing [zone]. */
    fun zoneRow(zone: String): View {
        Host.waitUntil { zone in shownZones() }
        return row(shownZones().indexOf(zone))
    }

    fun tapInRow(zone: String, button: Int) {
        zoneRow(zone).findViewById<View>(button).performClick()
        Host.settle(100)
    }

    /** A field of a row the stand-in holds, or null when the row is gone. */
    fun stored(table: String, id: Int, field: String): String? = server.find(table, id)?.get(field)?.jsonPrimitive?.contentOrNull
}
