/*
 * Tests of the add-zone dialog, whose pager holds one ZonePage form per zone. Each test opens the
 * dialog from the zones screen, fills pages through their views and submits with the dialog's own
 * button. A page is reached by waiting for the pager to show its index and for the ZonePage child
 * fragment carrying that INDEX argument to resume, since that fragment may not exist yet when the
 * page is asked for. Results are checked in the dialogs that follow, the zones list and the stored
 * rows.
 */
package com.lanrito.casa.dialog.addzone

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.adapters.AddZonesPagerAdapter.ZonePage
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.dashboard.DashboardFragment
import com.lanrito.casa.ui.zones.ZonesJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddZoneDialogTest : ZonesJobTest() {
    private fun openDialog(): AddZoneDialog {
        openZones()
        screen()!!.tap(R.id.add_zone)
        return waitFor()
    }

    /** The form of page [index], once it is the current page. */
    private fun page(dialog: AddZoneDialog, index: Int): View {
        Host.waitUntil { dialog.find<ViewPager>(R.id.pager).currentItem == index }
        // The pager can report the new index before that page's fragment has resumed, so the two
        // conditions are awaited separately.
        Host.waitUntil { dialog.childFragmentManager.fragments.any { it is ZonePage && it.isResumed && it.requireArguments().getInt("INDEX") == index } }
        return dialog.childFragmentManager.fragments.first { it is ZonePage && it.requireArguments().getInt("INDEX") == index }.requireView()
    }

    /** Fills in a page; [gateway] is chosen from the building's free gateways. */
    private fun fill(page: View, name: String, type: Int, gateway: String? = null) {
        page.findViewById<EditText>(R.id.zone_name).setText(name)
        // type is the view id of a zone-type control, and clicking it selects that type.
        page.findViewById<View>(type).performClick()
        if (gateway != null) {
            val spinner = page.findViewById<Spinner>(R.id.zone_gateway)
            // The gateway list can fill in after the page shows, so the wait is for the named
            // gateway to be among the adapter items.
            Host.waitUntil { spinner.adapter != null && (0 until spinner.adapter.count).any { spinner.adapter.getItem(it) == gateway } }
            // The spinner is set by position: the index of the first item equal to the name.
            spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == gateway })
            Host.settle(100)
        }
    }

    @Test
    fun twoZonesAddedTogetherAreListed() {
        val dialog = openDialog()
        fill(page(dialog, 0), "Mezzanine", R.id.zone_type_racking, gateway = "Gateway A3")
        // The next page call waits for the pager to move to page 1 after this click.
        page(dialog, 0).findViewById<View>(R.id.add_another_zone).performClick()
        fill(page(dialog, 1), "Yard Barriers", R.id.zone_type_barrier)
        dialog.tap(R.id.buttonSubmit)

        val added = waitFor<AddZoneMessageDialog>()
        // The added names are joined with a comma and a space, in page order.
        assertEquals(activity.getString(R.string.dialog_addzone_added, "Mezzanine, Yard Barriers"), added.text(R.id.message))
        added.tap(R.id.button_confirm)
        waitForZones("Loading Bay Barriers", "Mezzanine", "Racking Zone 1", "Yard Barriers")
        assertNotNull(viewWithText(zoneRow("Mezzanine"), "Gateway: Gateway A3 (Offline)"))
        // The new zones are rows 6 and 7 in page order: the first row carries the chosen gateway's
        // id and the second carries the barrier type.
        assertEquals("GW-100003", stored("zones", 6, "GATEWAY_ID"))
        assertEquals("BARRIER", stored("zones", 7, "ZONE_TYPE"))

        // Back on the dashboard the building's count is current.
        activity.onBackPressed()
        Host.waitUntil { (screen() as? DashboardFragment)?.view?.let { viewWithText(it, "Zones: 4") } != null }
    }

    @Test
    fun emptyNameIsRefusedOnItsPageAndNothingIsAdded() {
        val dialog = openDialog()
        fill(page(dialog, 0), "Mezzanine", R.id.zone_type_racking)
        page(dialog, 0).findViewById<View>(R.id.add_another_zone).performClick()
        fill(page(dialog, 1), "", R.id.zone_type_barrier)
        // The pager is turned back to page 0 before submitting, so the test shows the dialog
        // turning itself to the refused page.
        dialog.find<ViewPager>(R.id.pager).currentItem = 0
        dialog.tap(R.id.buttonSubmit)

        // The dialog turns to the page whose name was refused and shows why there.
        val second = page(dialog, 1)
        Host.waitUntil { second.findViewById<View>(R.id.zone_name_err).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.zal_err_name_required), second.findViewById<TextView>(R.id.zone_name_err).text.toString())
        assertTrue(dialog.shown)
        // Row 6 stays empty, so the valid first page is not added on its own when another page is
        // refused.
        assertNull(stored("zones", 6, "ZONE_NAME"))
    }
}
