package com.lanrito.casa.ui.zones

import android.view.View
import android.widget.TextView
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.zoneinfo.ZoneInfoDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.frame
import com.lanrito.casa.standin.js
import com.lanrito.casa.ui.aisles.AislesFragment
import com.lanrito.casa.ui.runs.RunsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZonesTest : ZonesJobTest() {
    @Test
    fun buildingOpensItsZonesAndTheyOpenAislesAndRuns() {
        openZones()
        // The action bar title names the building that was opened.
        assertEquals("Warehouse A", activity.findViewById<TextView>(R.id.action_bar_title).text.toString())
        waitForZones("Loading Bay Barriers", "Racking Zone 1")

        // Racking Zone 1 is expected to open aisles and Loading Bay Barriers to open runs, and
        // each screen gets that zone's gateway id as its GATEWAY_ID argument.
        tapText({ zoneRow("Racking Zone 1") }, "Racking Zone 1")
        val aisles = waitFor<AislesFragment>()
        assertEquals("GW-100001", aisles.requireArguments().getString("GATEWAY_ID"))
        Host.waitUntil { viewWithText(aisles.requireView(), "Aisle A") != null }

        activity.onBackPressed()
        // The zones screen must be back before the next tap, because the row helpers cast the
        // current screen to ZonesFragment.
        waitFor<ZonesFragment>()
        tapText({ zoneRow("Loading Bay Barriers") }, "Loading Bay Barriers")
        val runs = waitFor<RunsFragment>()
        assertEquals("GW-100002", runs.requireArguments().getString("GATEWAY_ID"))
        Host.waitUntil { viewWithText(runs.requireView(), "Run 1") != null }
    }

    @Test
    fun zoneInfoShowsTheRowsZoneAndGateway() {
        openZones()
        tapInRow("Loading Bay Barriers", R.id.zone_info)
        val info = waitFor<ZoneInfoDialog>()
        // The text is also the assertion message, so a failure names the text that is missing.
        for (text in listOf("Loading Bay Barriers", "Barrier", "Warehouse A", "Gateway A2", "GW-100002", "Online"))
            assertNotNull(text, viewWithText(info.requireView(), text))
    }

    @Test
    fun zonesOfAnotherBuildingStayOffTheList() {
        openZones()
        waitForZones("Loading Bay Barriers", "Racking Zone 1")
        val coldZone = mapOf("ZONE_ID" to 9, "ZONE_NAME" to "Blast Freezer", "BUILDING_ID" to 2, "ZONE_TYPE" to "RACKING")
        // sameZone copies the name and type but belongs to building 1 under id 10, so exactly one
        // Blast Freezer row should appear, listed first.
        val sameZone = coldZone + mapOf("ZONE_ID" to 10, "BUILDING_ID" to 1)
        server.publish(frame("Insert", "Zones", data = listOf(coldZone, sameZone)), 1)
        waitForZones("Blast Freezer", "Loading Bay Barriers", "Racking Zone 1")
        // The inserted rows carry no gateway fields, and their row must hide the gateway actions.
        assertEquals(View.GONE, zoneRow("Blast Freezer").findViewById<View>(R.id.gateway_actions).visibility)
    }

    @Test
    fun userWhoMayOnlyViewZonesGetsNoAddEditOrDelete() {
        // Permissions are changed after start but before logIn, so the login sees only VIEW on ZAL
        // for user 1 in the store.
        start(user = null)
        // The stand-in keeps permissions as operations: 2 is VIEW.
        server.locked { server.store.users[1]!!["PERMISSIONS"] = js(mapOf("ZAL" to listOf(2))) }
        logIn("inspector", "Casa-2024")
        tapText({ screen()!!.requireView() }, "Warehouse A")
        waitFor<ZonesFragment>()
        val row = zoneRow("Racking Zone 1")
        assertEquals(View.GONE, screen()!!.find<View>(R.id.add_zone).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.zone_edit).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.zone_delete).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.zone_info).visibility)
    }
}
