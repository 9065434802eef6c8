/*
 * Tests the building alerts dialog opened from a dashboard row. It checks the listed assets, the
 * clean-all confirmation, and the effect of cleaning on the assets' flags on the server and on the
 * dashboard row.
 */
package com.lanrito.casa.dialog.alerts

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlertsTest : JobTest() {
    /**
     * Returns a field of an asset on the server as its string content, and throws if the code or
     * the key is absent.
     */
    private fun flag(code: String, key: String) = server.assetByCode(code)!![key]!!.jsonPrimitive.content

    @Test
    fun buildingsAlertsAreListedAndCleanedFromTheDashboard() {
        start()
        val buildings = { screen()!!.requireView().findViewById<RecyclerView>(R.id.buildings_list) }
        // The buildings list loads after the dashboard shows, so the row with the alert count is
        // awaited before it is tapped.
        Host.waitUntil { viewWithText(buildings(), "Alerts: 2") != null }
        viewWithText(buildings(), "Alerts: 2")!!.performClick()

        val alerts = waitFor<AlertsDialog>()
        Host.waitUntil { alerts.find<LinearLayout>(R.id.assets_list).childCount == 2 }
        assertEquals("Alerts: Warehouse A", alerts.text(R.id.action_bar_title))
        assertNotNull(viewWithText(alerts.requireView(), "Racking leg A4"))
        assertNotNull(viewWithText(alerts.requireView(), "Barrier post P3"))
        assertNotNull(viewWithText(alerts.requireView(), "Loading Bay Barriers, Run 1"))

        alerts.tap(R.id.button_clean)
        val confirm = waitFor<CleanBuildingAlertsDialog>()
        assertEquals("Clean all alerts in Warehouse A?", confirm.text(R.id.confirm_message))
        confirm.tap(R.id.button_confirm)
        waitGone<CleanBuildingAlertsDialog>()

        Host.waitUntil { alerts.find<View>(R.id.empty_text).visibility == View.VISIBLE }
        assertEquals(0, alerts.find<LinearLayout>(R.id.assets_list).childCount)
        assertEquals(false, alerts.find<View>(R.id.button_clean).isEnabled)
        // Cleaning clears ALERT on both listed assets but leaves the WARN flag of another asset in
        // the building set.
        assertEquals("false", flag("RL000004", "ALERT"))
        assertEquals("false", flag("PB000009", "ALERT"))
        assertEquals("true", flag("RL000002", "WARN"))
        // The dashboard's count follows the clean.
        val row = { (0 until buildings().childCount).map { buildings().getChildAt(it) }.first { viewWithText(it, "Warehouse A") != null } }
        // row is looked up afresh on every check because the list may rebind its children. The
        // alerts badge of that building must end up hidden.
        Host.waitUntil { row().findViewById<View>(R.id.building_alerts).visibility == View.GONE }
    }
}
