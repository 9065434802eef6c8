/*
 * Checks what a user sees on the dashboard. The toolbar is hidden and the end drawer locked on the
 * login screen, and both are available after login. The building list shows only the user's
 * organisation's buildings with their counts, and each button of a building entry opens its own
 * dialog. building() is the shared helper: it waits for the adapter to reach the position, scrolls
 * there and returns the bound row, so entries below the fold can be checked too.
 */
package com.lanrito.casa.ui.dashboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.alerts.AlertsDialog
import com.lanrito.casa.dialog.locationinfo.LocationInfoDialog
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog
import com.lanrito.casa.dialog.warnings.WarningsDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest : JobTest() {
    /**
     * Getters, so each read finds the view in the current activity.
     */
    private val drawer get() = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
    private val toolbar get() = activity.findViewById<View>(R.id.toolbar_layout)

    /** The dashboard's entry of the building at [position], scrolled into view. */
    private fun building(position: Int): View {
        val list = screen()!!.find<RecyclerView>(R.id.buildings_list)
        // The adapter may be unset or still filling; a missing adapter counts as zero items.
        Host.waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        // Scrolling only requests a layout, and the holder exists once that layout has run.
        Host.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun loggedInUserSeesTheirBuildingsWithToolbarAndDrawerUnlocked() {
        // With user = null the app stops at the login screen, which the wait below confirms along
        // with the hidden toolbar.
        start(user = null)
        Host.waitUntil { screen() is LoginFragment && toolbar.visibility == View.GONE }
        // The login screen keeps the drawer locked closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.END))

        logIn("inspector", "Casa-2024")
        Host.waitUntil { screen() is DashboardFragment }
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.END))
        assertEquals(activity.getString(R.string.title_dashboard), activity.findViewById<TextView>(R.id.action_bar_title).text.toString())

        // The user's organisation's buildings, each with its zone count; a count of none shows no button.
        val warehouse = building(0)
        assertNotNull(viewWithText(warehouse, "Warehouse A"))
        assertNotNull(viewWithText(warehouse, "Zones: 2"))
        // Exactly two entries, so a building outside the user's organisation, such as the one
        // checked below, is not listed.
        assertEquals(2, screen()!!.find<RecyclerView>(R.id.buildings_list).adapter!!.itemCount)
        val coldStore = building(1)
        assertNotNull(viewWithText(coldStore, "Cold Store"))
        // Cold Store's alerts button is hidden entirely.
        assertEquals(View.GONE, coldStore.findViewById<View>(R.id.building_alerts).visibility)
        assertNull(viewWithText(screen()!!.requireView(), "Northgate Depot"))

        // The menu button opens the drawer; Robolectric draws no frames itself, so the test draws them.
        activity.findViewById<View>(R.id.menu_toggle).performClick()
        // A 1x1 bitmap is enough, since only the draw pass matters, not the pixels.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        Host.waitUntil { activity.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.END) }
    }

    @Test
    fun buildingEntriesOpenTheirDialogs() {
        start()
        // Pairs each button of an entry with the dialog class it must open.
        val opens = listOf(
            R.id.building_info to LocationInfoDialog::class.java,
            R.id.building_alerts to AlertsDialog::class.java,
            R.id.building_warnings to WarningsDialog::class.java,
            R.id.building_low_batteries to LowBatteriesDialog::class.java,
            R.id.building_offline_gateways to OfflineGatewaysDialog::class.java,
            R.id.building_offline_rackeyes to OfflineRackeyesDialog::class.java,
        )
        for ((button, dialogClass) in opens) {
            // The entry is looked up again on every pass, since dismissing a dialog may rebind the
            // row.
            building(0).findViewById<View>(button).performClick()
            Host.waitUntil { fragments().any { dialogClass.isInstance(it) && (it as DialogFragment).shown } }
            val dialog = fragments().first { dialogClass.isInstance(it) } as DialogFragment
            // Only the info dialog's content is checked, for the building's location and time
            // zone.
            if (dialog is LocationInfoDialog) {
                assertNotNull(viewWithText(dialog.requireView(), "Leeds Distribution Centre"))
                assertNotNull(viewWithText(dialog.requireView(), "Europe/London"))
            }
            dialog.dismiss()
            // Waits for removal, so the next pass cannot find the dismissed dialog.
            Host.waitUntil { fragments().none { dialogClass.isInstance(it) } }
        }
    }
}
