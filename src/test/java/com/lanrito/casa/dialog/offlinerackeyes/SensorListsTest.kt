/*
 * Opens a building's offline-RackEye and low-battery dialogs from the dashboard counts and reads
 * their rows as "asset | location | sensor" strings. tapCount waits until the chosen count button
 * in the first building row is shown, then clicks it. rows serves both dialogs, since
 * LowBatteriesDialog is accepted where an OfflineRackeyesDialog is expected. The last test
 * deregisters the one offline RackEye while its list is open and expects the list to empty and its
 * message to show.
 */
package com.lanrito.casa.dialog.offlinerackeyes

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A building's offline RackEyes and low batteries, opened from its counts on the dashboard. */
@RunWith(RobolectricTestRunner::class)
class SensorListsTest : JobTest() {

    /** Taps the count button [id] of the dashboard's first building (Warehouse A). */
    private fun tapCount(id: Int) {
        // Each step is null-safe, so polling continues while the fragment's view, the list or its
        // first row is missing; only a shown button ends the wait.
        Host.waitUntil { screen()!!.view?.findViewById<RecyclerView>(R.id.buildings_list)?.getChildAt(0)?.findViewById<View>(id)?.isShown == true }
        screen()!!.requireView().findViewById<RecyclerView>(R.id.buildings_list).getChildAt(0).findViewById<View>(id).performClick()
    }

    /** The rows the list shows: asset, location, sensor. */
    private fun rows(dialog: OfflineRackeyesDialog): List<String> {
        val list = dialog.find<LinearLayout>(R.id.sensor_list)
        return (0 until list.childCount).map { i ->
            val cell = list.getChildAt(i)
            // Each row's three text views are joined with " | ", in the order asset, location,
            // serial.
            listOf(R.id.asset_name, R.id.asset_location, R.id.sensor_serial).joinToString(" | ") { cell.findViewById<android.widget.TextView>(it).text }
        }
    }

    @Test
    fun listsTheOfflineRackEyes() {
        start()
        tapCount(R.id.building_offline_rackeyes)
        val dialog = waitFor<OfflineRackeyesDialog>()
        Host.waitUntil { rows(dialog).isNotEmpty() }
        assertEquals("Offline RackEyes", dialog.text(R.id.action_bar_title))
        // The expected location is built from the same sensor_location resource, so the check does
        // not depend on that string's wording.
        assertEquals(listOf("B2 | ${dialog.getString(R.string.sensor_location, "Racking Zone 1", "Aisle B")} | RE-0006"), rows(dialog))
    }

    @Test
    fun listsTheLowBatteries() {
        start()
        tapCount(R.id.building_low_batteries)
        val dialog = waitFor<LowBatteriesDialog>()
        Host.waitUntil { rows(dialog).isNotEmpty() }
        assertEquals("Low batteries", dialog.text(R.id.action_bar_title))
        assertEquals(listOf("A4 | ${dialog.getString(R.string.sensor_location, "Racking Zone 1", "Aisle A")} | RE-0004"), rows(dialog))
    }

    @Test
    fun aRemovedRackEyeLeavesTheOpenList() {
        start()
        tapCount(R.id.building_offline_rackeyes)
        val list = waitFor<OfflineRackeyesDialog>()
        Host.waitUntil { rows(list).size == 1 }
        // The deregistration dialog is opened directly rather than through the leg screens, with
        // arguments that include the B2 leg the list shows.
        val remove = RackEyeDeregistrationDialog.newInstance("6", "RL000006", "B2", "0280000006")
        show(remove)
        waitFor<RackEyeDeregistrationDialog>().tap(R.id.button_primary)
        // The open list loses the row without being reopened, so it must follow the removal by
        // itself.
        Host.waitUntil { rows(list).isEmpty() }
        assertEquals("Every RackEye and SmartCap in this building is online.", list.text(R.id.empty_text))
        assertTrue(list.find<View>(R.id.empty_text).isShown)
    }
}
