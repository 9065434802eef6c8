/*
 * Drives the dashboard's warnings flow through the UI. start() logs in, and the test taps a
 * building's warning count. It then checks that the WarningsDialog lists one asset with its zone
 * and aisle, confirms the clean-all step, and checks both the emptied dialog and the server's
 * asset flags. The dialog is kept in a local across the confirm step, so the final checks read the
 * same instance that was first opened.
 */
package com.lanrito.casa.dialog.warnings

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
class WarningsTest : JobTest() {
    /**
     * Looks an asset up on the server by scan code and returns the flag as text. Each !! makes a
     * missing asset or key fail the test at once rather than compare against null.
     */
    private fun flag(code: String, key: String) = server.assetByCode(code)!![key]!!.jsonPrimitive.content

    @Test
    fun buildingsWarningsAreListedAndCleanedFromTheDashboard() {
        start()
        // A lambda rather than a value, so each poll looks the list up again on whatever screen is
        // current.
        val buildings = { screen()!!.requireView().findViewById<RecyclerView>(R.id.buildings_list) }
        // The count is bound asynchronously, so the test waits for it before tapping the same
        // text.
        Host.waitUntil { viewWithText(buildings(), "Warnings: 1") != null }
        viewWithText(buildings(), "Warnings: 1")!!.performClick()

        val warnings = waitFor<WarningsDialog>()
        Host.waitUntil { warnings.find<LinearLayout>(R.id.assets_list).childCount == 1 }
        assertEquals("Warnings: Warehouse A", warnings.text(R.id.action_bar_title))
        assertNotNull(viewWithText(warnings.requireView(), "Racking leg A2"))
        assertNotNull(viewWithText(warnings.requireView(), "Racking Zone 1, Aisle A"))

        warnings.tap(R.id.button_clean)
        val confirm = waitFor<CleanBuildingWarningsDialog>()
        assertEquals("Clean all warnings in Warehouse A?", confirm.text(R.id.confirm_message))
        confirm.tap(R.id.button_confirm)
        waitGone<CleanBuildingWarningsDialog>()

        Host.waitUntil { warnings.find<View>(R.id.empty_text).visibility == View.VISIBLE }
        assertEquals(0, warnings.find<LinearLayout>(R.id.assets_list).childCount)
        // After the clean, RL000002's warning flag is cleared while RL000004's alert flag stays
        // set.
        assertEquals("false", flag("RL000002", "WARN"))
        assertEquals("true", flag("RL000004", "ALERT"))
    }
}
