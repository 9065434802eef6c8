/*
 * Exercises the aisles screen of a racking zone through its UI. openZone logs in and walks from
 * the dashboard to the zone. Each test then opens a row's swipe actions or the add button, fills
 * the dialog that appears, and checks both the list's names and the server's stored groups and
 * assets. The helpers re-query views on every call because the RecyclerView rebinds rows as data
 * arrives. Host.waitUntil or Host.settle runs between steps so dialogs, pager pages and socket
 * replies are processed before the next lookup. names() reads only laid-out children, so the tall
 * window set by the qualifiers is what lets all nine seeded rows be seen at once.
 */
package com.lanrito.casa.ui.aisles

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog
import com.lanrito.casa.dialog.addaisle.AddAisleDialog
import com.lanrito.casa.dialog.addleg.AddLegDialog
import com.lanrito.casa.dialog.addleg.AddLegFormContent
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleConfirmDialog
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialogContent
import com.lanrito.casa.dialog.deleteleg.DeleteLegConfirmDialog
import com.lanrito.casa.dialog.deleteleg.DeleteLegDialogContent
import com.lanrito.casa.dialog.editaisle.EditAisleDialog
import com.lanrito.casa.dialog.editleg.EditLegDialog
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.js
import com.lanrito.casa.ui.zones.ZonesFragment
import com.lanrito.casa.views.ConnectionStatus
import com.lanrito.casa.views.SwipeLayout
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The aisles screen of a racking zone, its rows' actions and their dialogs, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AislesTest : JobTest() {
    /**
     * A getter, not a stored value, so after recreation or navigation it yields the current
     * activity's list.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.aisles_list)

    /**
     * Only the children laid out right now, in child order; rows outside the window are not
     * included.
     */
    private fun rows(): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The names the list shows, top to bottom. */
    private fun names(): List<String> = rows().map { it.findViewById<TextView>(R.id.row_name).text.toString() }

    /**
     * Waits for the name first, so a row still loading makes the test wait instead of making
     * first() throw.
     */
    private fun row(name: String): View {
        Host.waitUntil { name in names() }
        return rows().first { it.findViewById<TextView>(R.id.row_name).text.toString() == name }
    }

    /** Opens the row's actions, as a swipe does, and taps one of them. */
    private fun action(name: String, id: Int) {
        (row(name) as SwipeLayout).open()
        // Looks the row up again after opening it; isShown then confirms the action is visible
        // once the row is open.
        val button = row(name).findViewById<View>(id)
        assertTrue(button.isShown)
        button.performClick()
        // Gives the click's dialog transaction time to run before the caller waits for the dialog.
        Host.settle(100)
    }

    /** Logs in and opens Warehouse A, then Racking Zone 1; [before] runs on the fresh stand-in. */
    private fun openZone(before: () -> Unit = {}) {
        start()
        // Runs after login but before any navigation, so changes made to the server store here are
        // what the zone's first load returns.
        before()
        tapText({ screen()!!.requireView() }, "Warehouse A")
        waitFor<ZonesFragment>()
        tapText({ screen()!!.requireView() }, "Racking Zone 1")
        waitFor<AislesFragment>()
        // Aisle C is the last seeded row, so its arrival means the whole zone has been listed.
        Host.waitUntil { "Aisle C" in names() }
    }

    private fun asset(id: Int) = server.find("assets", id)
    /**
     * Flags are stored as JSON booleans; a missing asset or key fails the test through !!.
     */
    private fun flag(id: Int, key: String) = asset(id)!![key]!!.jsonPrimitive.boolean

    /** The page the dialog's pager shows. */
    private fun page(dialog: Fragment): View {
        val pager = dialog.find<ViewPager>(R.id.pager)
        Host.waitUntil { pager.adapter != null && pager.childCount > 0 }
        // Pages are child fragments of the dialog. The last resumed one is taken as the page on
        // show, and the wait above ensures the pager has produced at least one.
        return dialog.childFragmentManager.fragments.last { it.isResumed }.requireView()
    }

    private fun typeOnPage(dialog: Fragment, id: Int, text: String) {
        // Settles first, so a page just added by 'add another' exists before its field is looked
        // up.
        Host.settle(100)
        page(dialog).findViewById<TextView>(id).text = text
    }

    private fun tapOnPage(dialog: Fragment, id: Int) {
        page(dialog).findViewById<View>(id).performClick()
        Host.settle(100)
    }

    /** The drawable a leg's row shows for its RackEye. */
    private fun status(name: String): Int =
        shadowOf(row(name).findViewById<ImageView>(R.id.row_status).drawable).createdFromResId

    @Test
    fun openingARackingZoneShowsItsAislesAndLegs() {
        openZone()
        // Seeded order: each aisle comes first, followed by its legs.
        assertEquals(listOf("Aisle A", "A1", "A2", "A3", "A4", "Aisle B", "B1", "B2", "Aisle C"), names())
        assertEquals("Racking Zone 1", screen()!!.text(R.id.aisles_statistics_heading))
    }

    @Test
    fun addsTwoAislesAndTwoLegsToOne() {
        openZone()
        screen()!!.tap(R.id.add_aisle)
        val add = waitFor<AddAisleDialog>()
        typeOnPage(add, R.id.asset_group_name, "Aisle E")
        // Adds a second page, so one save sends both names.
        tapOnPage(add, R.id.button_add_another)
        typeOnPage(add, R.id.asset_group_name, "Aisle D")
        tapOnPage(add, R.id.button_save)
        waitGone<AddAisleDialog>()
        // Each new aisle takes its place by name.
        Host.waitUntil { names().takeLast(2) == listOf("Aisle D", "Aisle E") }

        // The first leg of an empty aisle goes under it, the next one by name.
        action("Aisle D", R.id.action_add_leg)
        typeOnPage(waitFor<AddLegDialog>(), R.id.asset_name, "D2")
        tapOnPage(waitFor<AddLegDialog>(), R.id.button_save)
        // After a save the form content shows a notice, and its next button brings back the form
        // for another leg.
        waitFor<AddLegFormContent>().tap(R.id.notice_next)
        typeOnPage(waitFor<AddLegDialog>(), R.id.asset_name, "D1")
        tapOnPage(waitFor<AddLegDialog>(), R.id.button_save)
        // D1 is placed above D2 even though it was added after it.
        Host.waitUntil { names().takeLast(4) == listOf("Aisle D", "D1", "D2", "Aisle E") }
    }

    @Test
    fun renamesAnAisleAndALeg() {
        openZone()
        action("Aisle B", R.id.action_edit)
        waitFor<EditAisleDialog>().apply { type(R.id.aisle_name, "Aisle Bravo"); tap(R.id.button_update) }
        waitGone<EditAisleDialog>()
        action("A3", R.id.action_edit)
        waitFor<EditLegDialog>().apply { type(R.id.leg_name, "A3 front"); tap(R.id.button_update) }
        waitGone<EditLegDialog>()
        Host.waitUntil { names().containsAll(listOf("Aisle Bravo", "A3 front")) }
        // On the server, group 2 is Aisle B and asset 3 is leg A3.
        assertEquals("Aisle Bravo", server.find("groups", 2)!!["ASSET_GROUP_NAME"]!!.jsonPrimitive.content)
        assertEquals("A3 front", asset(3)!!["ASSET_NAME"]!!.jsonPrimitive.content)
    }

    @Test
    fun emptyNamesAreRefusedWithTheServersMessage() {
        openZone()
        // The aisle, leg and add-leg dialogs are all expected to show this same string.
        val required = activity.getString(R.string.zal_err_name_required)
        action("Aisle A", R.id.action_edit)
        // A single space is refused like an empty name.
        val aisle = waitFor<EditAisleDialog>().apply { type(R.id.aisle_name, " "); tap(R.id.button_update) }
        Host.waitUntil { aisle.find<View>(R.id.aisle_name_err).isShown }
        assertEquals(required, aisle.text(R.id.aisle_name_err))
        // The update button stays disabled while the error shows.
        assertFalse(aisle.find<View>(R.id.button_update).isEnabled)
        aisle.dismiss()

        action("A1", R.id.action_edit)
        val leg = waitFor<EditLegDialog>().apply { type(R.id.leg_name, ""); tap(R.id.button_update) }
        Host.waitUntil { leg.find<View>(R.id.leg_name_err).isShown }
        assertEquals(required, leg.text(R.id.leg_name_err))
        leg.dismiss()

        action("Aisle C", R.id.action_add_leg)
        val addLeg = waitFor<AddLegDialog>()
        tapOnPage(addLeg, R.id.button_save)
        Host.waitUntil { page(addLeg).findViewById<View>(R.id.asset_name_err).isShown }
        assertEquals(required, page(addLeg).findViewById<TextView>(R.id.asset_name_err).text.toString())
        addLeg.dismiss()

        // Two aisles at once: the second one's error shows on its page, and that page is shown.
        screen()!!.tap(R.id.add_aisle)
        val add = waitFor<AddAisleDialog>()
        typeOnPage(add, R.id.asset_group_name, "Aisle F")
        tapOnPage(add, R.id.button_add_another)
        // Turns back to the first page, which holds Aisle F, so the empty second page is off
        // screen when save is tapped.
        add.find<ViewPager>(R.id.pager).currentItem = 0
        // Lets the pager finish moving to page 0 before save is tapped.
        Host.settle(500)
        tapOnPage(add, R.id.button_save)
        // The refusal switches the pager to page 1, the one with the empty name, and shows its
        // error there.
        Host.waitUntil { add.find<ViewPager>(R.id.pager).currentItem == 1 && page(add).findViewById<View>(R.id.asset_group_name_err).isShown }
        assertEquals(required, page(add).findViewById<TextView>(R.id.asset_group_name_err).text.toString())
        // Neither name was stored: the zone's groups are still the three seeded aisles, so Aisle F
        // was not saved alone.
        assertEquals(listOf("Aisle A", "Aisle B", "Aisle C"), server.locked { server.store.groupsOfZone(1).map { it["ASSET_GROUP_NAME"]!!.jsonPrimitive.content } })
    }

    @Test
    fun deletesALegAndAnAisleThroughTheirConfirmSteps() {
        // B2's RackEye gone: Aisle B can be deleted, and its remaining leg goes with it.
        openZone { server.locked { server.store.assets[6]!!["RACKEYE_ENABLED"] = js(false) } }
        action("B1", R.id.action_delete)
        waitFor<DeleteLegConfirmDialog>().tap(R.id.button_confirm)
        waitGone<DeleteLegConfirmDialog>()
        Host.waitUntil { "B1" !in names() }
        action("Aisle B", R.id.action_delete)
        val confirm = waitFor<DeleteAisleConfirmDialog>()
        // The aisle's confirm names the leg it will delete along with it, here the remaining B2.
        assertTrue(confirm.text(R.id.confirm_message).contains("B2"))
        confirm.tap(R.id.button_confirm)
        waitGone<DeleteAisleConfirmDialog>()
        Host.waitUntil { names() == listOf("Aisle A", "A1", "A2", "A3", "A4", "Aisle C") }
        // B1 is asset 5 and Aisle B is group 2; both are gone from the server.
        assertNull(asset(5))
        assertNull(server.find("groups", 2))
    }

    @Test
    fun anEnabledRackEyeBringsANoticeInsteadOfTheConfirmStep() {
        openZone()
        action("Aisle B", R.id.action_delete)
        val notice = waitFor<DeleteAisleDialogContent>()
        // With B2's RackEye enabled, deleting either Aisle B or B2 ends at a notice with an OK
        // button.
        assertEquals(activity.getString(R.string.dialog_deleteaisle_enabled_legs), notice.text(R.id.notice_message))
        notice.tap(R.id.notice_ok)
        waitGone<DeleteAisleDialogContent>()
        action("B2", R.id.action_delete)
        waitFor<DeleteLegDialogContent>().tap(R.id.notice_ok)
        waitGone<DeleteLegDialogContent>()
        // Neither confirm dialog was ever added, and both the group and the asset are still on the
        // server.
        assertTrue(fragments().none { it is DeleteAisleConfirmDialog || it is DeleteLegConfirmDialog })
        assertNotNull(server.find("groups", 2))
        assertNotNull(asset(6))
    }

    @Test
    fun cleansAnAisle() {
        openZone()
        action("Aisle A", R.id.action_clean)
        waitFor<CleanAisleDialog>().tap(R.id.button_confirm)
        waitGone<CleanAisleDialog>()
        // A2 is asset 2 and A4 is asset 4; the clean has cleared A2's warning and A4's alert on
        // the server by the time the dialog is gone.
        assertFalse(flag(2, "WARN") || flag(4, "ALERT"))
        // A4's battery is still low.
        Host.waitUntil { status("A2") == R.drawable.leginfo_status_good && status("A4") == R.drawable.leginfo_status_low_v }
    }

    @Test
    fun deactivatesALeg() {
        openZone()
        action("A1", R.id.action_activate)
        waitFor<ActivateDeactivateDialog>().tap(R.id.button_confirm)
        waitGone<ActivateDeactivateDialog>()
        // The server stores A1 as inactive once the dialog is confirmed.
        assertFalse(flag(1, "ACTIVE"))
        Host.waitUntil { status("A1") == R.drawable.ic_device_deactivate_60 }
        assertEquals(activity.getString(R.string.aisles_action_activate), row("A1").findViewById<TextView>(R.id.action_activate).text.toString())
    }

    @Test
    fun opensLegInfoAndItsHistory() {
        openZone()
        // Tapping a leg's name opens its info; the zone name is filled in asynchronously, hence
        // the wait.
        tapText({ list }, "A1")
        val info = waitFor<LegInfoDialog>()
        Host.waitUntil { info.text(R.id.zone_name) == "Racking Zone 1" }
        assertEquals("A1", info.text(R.id.leg_name))
        info.tap(R.id.button_history)
        val history = waitFor<LegHistoryDialog>()
        // The history dialog shows the live connection state.
        assertEquals(ConnectionStatus.State.CONNECTED, history.find<ConnectionStatus>(R.id.connection_status).state)
        val entries = history.find<LinearLayout>(R.id.history_list)
        Host.waitUntil { entries.childCount == 2 }
        // Newest first.
        assertEquals("NO MAINTENANCE REQUIRED", entries.getChildAt(0).findViewById<TextView>(R.id.history_outcome).text.toString())
        assertEquals("AMBER RISK", entries.getChildAt(1).findViewById<TextView>(R.id.history_outcome).text.toString())
    }

    @Test
    fun runsModeListsTheZonesRunsAndPostsPageByPage() {
        start()
        // With six rows in the zone, the list shows them all only if it joins the later pages
        // after the first in order.
        server.pageSize = 2 // a Response, then Appends
        // Pushes the screen directly for the barrier zone, bypassing the dashboard and the zones
        // list.
        activity.pushFragment(AislesFragment.newInstance(2, "Loading Bay Barriers", true, "GW-100002", false))
        Host.waitUntil { names() == listOf("Run 1", "P1", "P2", "P3", "Run 2", "P4") }
    }

    @Test
    fun editLegDialogKeepsWhatWasTypedThroughARecreation() {
        openZone()
        action("A3", R.id.action_edit)
        waitFor<EditLegDialog>().type(R.id.leg_name, "A3 rear")
        // Recreating the activity rebuilds the dialog, and the typed text must come back from
        // saved state.
        controller.recreate()
        assertEquals("A3 rear", waitFor<EditLegDialog>().text(R.id.leg_name))
    }

    @Test
    fun theScreenStopsListeningOnceTheUserLeavesIt() {
        // Receivers already registered, whether from earlier tests or from login, are noted so
        // they can be excluded below.
        val earlier = receivers()
        openZone()
        // Matches on the class name prefix, so nested and anonymous receiver classes inside the
        // view model count too.
        val screens = receivers().filter { it.javaClass.name.startsWith(AislesViewModel::class.java.name) } - earlier
        // Exactly one new receiver belongs to the screen's view model.
        assertEquals(1, screens.size)
        activity.onBackPressed()
        waitFor<ZonesFragment>()
        // Waits until the fragment is removed, not only replaced on screen, before checking that
        // its receiver is unregistered.
        Host.waitUntil { fragments().none { it is AislesFragment } }
        assertTrue(receivers().none { it in screens })
    }

    /** The receivers of the app's local broadcasts (the manager outlives each test's app). */
    private fun receivers(): Set<Any> {
        // LocalBroadcastManager has no public way to list receivers, so its mReceivers map is read
        // by reflection; the map's keys are the registered receivers.
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }
        return (receivers.get(LocalBroadcastManager.getInstance(Host.app)) as Map<*, *>).keys.filterNotNull().toSet()
    }
}
