/*
 * Covers the runs screen of a barrier zone. openRuns walks from login through the dashboard and
 * the zones list to the zone, then waits for the seeded rows. Tests drive the rows with touch
 * events dispatched at window coordinates rather than by calling click methods. A swipe opens a
 * row's SwipeLayout to expose its action buttons, and tapOnScreen hits whatever view lies on top
 * at another view's centre. Dialog steps are checked against the list's visible order and against
 * the server's store, which is read under its lock.
 */
package com.lanrito.casa.ui.runs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.JobTest
import com.lanrito.casa.adapters.AddPostsPagerAdapter
import com.lanrito.casa.adapters.AddRunsPagerAdapter
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.addPost.AddPostDialog
import com.lanrito.casa.dialog.addPost.RegistrationDialog
import com.lanrito.casa.dialog.addRun.AddRunDialog
import com.lanrito.casa.dialog.addRun.AddRunMessages
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog
import com.lanrito.casa.dialog.deletePost.DeletePostConfirmDialog
import com.lanrito.casa.dialog.deletePost.DeletePostDialog
import com.lanrito.casa.dialog.deleteRun.DeleteRunConfirmDialog
import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog
import com.lanrito.casa.dialog.editPost.EditPostDialog
import com.lanrito.casa.dialog.editrun.EditRunDialog
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.frame
import com.lanrito.casa.standin.rowOf
import com.lanrito.casa.standin.str
import com.lanrito.casa.ui.zones.ZonesFragment
import com.lanrito.casa.views.ConnectionStatus
import com.lanrito.casa.views.SwipeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The runs screen of a barrier zone, reached from the dashboard, and its dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RunsTest : JobTest() {
    /**
     * Seeded order of the zone: each run followed by its posts.
     */
    private val seeded = listOf("Run 1", "P1", "P2", "P3", "Run 2", "P4")
    /**
     * Set by openRuns, which every test here calls first.
     */
    private lateinit var runs: RunsFragment
    /**
     * Looked up on each use, so it follows the fragment's current view.
     */
    private val list: RecyclerView get() = runs.find(R.id.runs_list)

    /** Logs in and opens Warehouse A's barrier zone as a user does, and waits for its rows. */
    private fun openRuns() {
        start()
        tapText({ activity.findViewById(R.id.container) }, "Warehouse A")
        waitFor<ZonesFragment>()
        tapText({ activity.findViewById(R.id.container) }, "Loading Bay Barriers")
        runs = waitFor()
        waitForRows(seeded)
    }

    /** The names the list's rows show, top to bottom. */
    private fun rowNames() = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
        .map { (it.findViewById<TextView?>(R.id.run_name) ?: it.findViewById(R.id.post_name)).text.toString() }

    /**
     * isLayoutRequested is false only once a pending layout has run, so the children's tops and
     * names are settled when compared.
     */
    private fun waitForRows(names: List<String>) = Host.waitUntil { !list.isLayoutRequested && rowNames() == names }

    private fun rowOf(name: String): SwipeLayout {
        // Climbs from the text view through its parents to the enclosing SwipeLayout.
        var view: View = viewWithText(list, name)!!
        while (view !is SwipeLayout) view = view.parent as View
        return view
    }

    private fun touch(action: Int, x: Float, y: Float, downTime: Long) {
        // Metastate 0. Every event of one gesture shares the same downTime, which is how Android
        // ties a move or up to its down.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        // Sent through the activity, so it reaches whichever view lies at those coordinates.
        activity.dispatchTouchEvent(event)
        // Returns the event to the pool once dispatched.
        event.recycle()
    }

    private fun windowRect(view: View): FloatArray {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Left, top, right and bottom in window coordinates, the space dispatchTouchEvent works
        // in.
        return floatArrayOf(at[0].toFloat(), at[1].toFloat(), at[0] + view.width.toFloat(), at[1] + view.height.toFloat())
    }

    /** A finger drawn from right to left across the row showing [name]. */
    private fun swipeOpen(name: String): SwipeLayout {
        val row = rowOf(name)
        val (left, top, right, bottom) = windowRect(row).toList()
        val y = (top + bottom) / 2
        val down = SystemClock.uptimeMillis()
        // The finger starts at 90% of the row's width and moves left in steps to 10%. On a 400 px
        // row that drags from x=360 to x=40, a 320 px swipe.
        touch(MotionEvent.ACTION_DOWN, left + (right - left) * 0.9f, y, down)
        for (f in listOf(0.8f, 0.6f, 0.4f, 0.2f, 0.1f)) touch(MotionEvent.ACTION_MOVE, left + (right - left) * f, y, down)
        touch(MotionEvent.ACTION_UP, left + (right - left) * 0.1f, y, down)
        // Lets the row finish opening before its buttons are read.
        Host.settle(100)
        return row
    }

    /** A tap where [view] is on screen: it reaches whatever lies on top there. */
    private fun tapOnScreen(view: View) {
        val (left, top, right, bottom) = windowRect(view).toList()
        val down = SystemClock.uptimeMillis()
        // Down and up at the same point with no move in between, which makes a tap.
        touch(MotionEvent.ACTION_DOWN, (left + right) / 2, (top + bottom) / 2, down)
        touch(MotionEvent.ACTION_UP, (left + right) / 2, (top + bottom) / 2, down)
        Host.settle(100)
    }

    /** Swipes the row open and taps one of its actions. */
    private fun rowAction(name: String, action: Int) = tapOnScreen(swipeOpen(name).findViewById(action))

    private inline fun <reified T : Fragment> page(dialog: Fragment, position: Int = 0): T {
        // Each page fragment carries its index as POSITION; waits until the one asked for is
        // attached and visible.
        Host.waitUntil { dialog.childFragmentManager.fragments.any { it is T && it.requireArguments().getInt("POSITION") == position && it.view?.isShown == true } }
        // Takes the fragment at that POSITION, which the wait above has found.
        return dialog.childFragmentManager.fragments.first { it is T && it.requireArguments().getInt("POSITION") == position } as T
    }

    /**
     * Reads the store inside server.locked and returns names in the store's own order, which the
     * tests compare with expected lists.
     */
    private fun groupNames(zoneId: Int) = server.locked { server.store.groupsOfZone(zoneId).map { it.str("ASSET_GROUP_NAME") } }
    private fun postNames(runId: Int) = server.locked { server.store.assetsOfGroup(runId).map { it.str("ASSET_NAME") } }

    @Test
    fun barrierZoneShowsItsRunsAndPostsConnected() {
        openRuns()
        assertEquals("Loading Bay Barriers", runs.text(R.id.runs_statistics_heading))
        assertEquals(ConnectionStatus.State.CONNECTED, runs.find<ConnectionStatus>(R.id.connection_status).state)
        // A closed row's front covers its actions.
        seeded.forEach { assertEquals(it, rowOf(it).height, rowOf(it).findViewById<View>(R.id.front).height) }
    }

    @Test
    fun swipingARowShowsItsActions() {
        openRuns()
        val row = swipeOpen("P2")
        val actions = row.getChildAt(0) as LinearLayout
        // An open row's front is moved left by exactly the width of the actions behind it.
        assertEquals(-actions.width.toFloat(), row.findViewById<View>(R.id.front).translationX)
        assertEquals(View.GONE, row.findViewById<View>(R.id.button_activate).visibility) // no SmartCap on P2
        assertTrue(row.findViewById<View>(R.id.button_edit).width > 0 && row.findViewById<View>(R.id.button_delete).width > 0)
        // Opening another row closes this one.
        swipeOpen("P4")
        // Waits for the first row's front to slide back to zero.
        Host.waitUntil { row.findViewById<View>(R.id.front).translationX == 0f }
    }

    @Test
    fun addsTwoRunsAtOnce() {
        openRuns()
        runs.tap(R.id.add_run)
        val dialog = waitFor<AddRunDialog>()
        // The first page gets Run 3 and adds a page; the second gets Run 4 and submits both.
        page<AddRunsPagerAdapter.RunPage>(dialog, 0).run { type(R.id.run_name, "Run 3"); tap(R.id.button_add_another) }
        page<AddRunsPagerAdapter.RunPage>(dialog, 1).run { type(R.id.run_name, "Run 4"); tap(R.id.button_submit) }
        val added = waitFor<AddRunMessages>()
        // One message names both added runs.
        assertTrue(added.text(R.id.message).let { it.contains("Run 3") && it.contains("Run 4") })
        waitGone<AddRunDialog>()
        waitForRows(seeded + listOf("Run 3", "Run 4"))
        // The server now lists Run 3 and Run 4 under zone 2.
        assertEquals(listOf("Run 1", "Run 2", "Run 3", "Run 4"), groupNames(2))
    }

    @Test
    fun addsPostsToARunOneAfterAnother() {
        openRuns()
        // The add-post button sits on the run's row itself, so no swipe is needed.
        tapOnScreen(rowOf("Run 2").findViewById(R.id.button_add_post))
        page<AddPostsPagerAdapter.PostPage>(waitFor<AddPostDialog>()).run { type(R.id.post_name, "P5"); tap(R.id.button_submit) }
        val added = waitFor<RegistrationDialog>()
        // After each post a registration dialog appears. Its confirm opens a fresh add dialog for
        // the next post, and its cancel ends the series.
        assertEquals("P5 was added to Run 2.", added.text(R.id.message))
        added.tap(R.id.button_confirm)
        page<AddPostsPagerAdapter.PostPage>(waitFor<AddPostDialog>()).run { type(R.id.post_name, "P6"); tap(R.id.button_submit) }
        // Waits for a second RegistrationDialog, distinct from the first one.
        Host.waitUntil { fragments().any { it is RegistrationDialog && it !== added && it.isResumed } }
        (fragments().last { it is RegistrationDialog } as RegistrationDialog).tap(R.id.button_cancel)
        waitGone<RegistrationDialog>()
        waitForRows(seeded + listOf("P5", "P6"))
        // Run 2 is group 5, and P4 is its seeded post.
        assertEquals(listOf("P4", "P5", "P6"), postNames(5))
    }

    @Test
    fun aPostAddedWithASmartCapAndNoCodeGetsItRegisteredUnderItsNewCode() {
        openRuns()
        tapOnScreen(rowOf("Run 2").findViewById(R.id.button_add_post))
        val dialog = waitFor<AddPostDialog>()
        // Of the three connection indicators, only the first shows when the dialog opens.
        val dots = listOf(R.id.connection_status, R.id.finderConnectionStat, R.id.connectionStatus).map { dialog.find<View>(it) }
        assertEquals(listOf(true, false, false), dots.map { it.isShown })
        page<AddPostsPagerAdapter.PostPage>(dialog).run { type(R.id.post_name, "Cap Post"); type(R.id.smartcap_id, "SC-9100"); tap(R.id.button_submit) }
        val registration = waitFor<SmartCapRegistrationDialog>()
        // The post was saved without a code, so the server assigned one, which is read back for
        // the instruction check.
        val code = server.locked { server.store.assetsOfGroup(5).single { it.str("ASSET_NAME") == "Cap Post" }.str("ASSET_SCAN_CODE") }
        Host.waitUntil { registration.text(R.id.instructions).contains("barrier post $code.") }
        // The primary button starts the registration, after which the server holds the SmartCap id
        // under the post's code.
        registration.tap(R.id.button_primary)
        Host.waitUntil { registration.text(R.id.status_text).startsWith("SmartCap SC-9100 is registered") }
        assertEquals("SC-9100", server.assetByCode(code)!!.str("RACKEYE_ID"))
    }

    @Test
    fun renamesARun() {
        openRuns()
        rowAction("Run 2", R.id.button_edit)
        val dialog = waitFor<EditRunDialog>()
        assertEquals("Run 2", dialog.text(R.id.run_name))
        dialog.type(R.id.run_name, "Run 9")
        dialog.tap(R.id.button_update)
        waitGone<EditRunDialog>()
        waitForRows(listOf("Run 1", "P1", "P2", "P3", "Run 9", "P4"))
        // Run 2 is group 5 in the store.
        assertEquals("Run 9", server.find("groups", 5)!!.str("ASSET_GROUP_NAME"))
    }

    @Test
    fun renamesAPost() {
        openRuns()
        rowAction("P2", R.id.button_edit)
        val dialog = waitFor<EditPostDialog>()
        assertEquals("P2", dialog.text(R.id.post_name))
        dialog.type(R.id.post_name, "P2 east")
        dialog.tap(R.id.button_update)
        waitGone<EditPostDialog>()
        waitForRows(listOf("Run 1", "P1", "P2 east", "P3", "Run 2", "P4"))
        // P2 is asset 8.
        assertEquals("P2 east", server.find("assets", 8)!!.str("ASSET_NAME"))
    }

    @Test
    fun deletesAPostThroughItsConfirmAndNotAPostWithASmartCap() {
        openRuns()
        rowAction("P1", R.id.button_delete)
        val notice = waitFor<DeletePostDialog>()
        // P1's delete stops at a notice; its confirm only closes it.
        assertEquals(activity.getString(R.string.runs_msg_post_enabled), notice.text(R.id.message))
        notice.tap(R.id.button_confirm)
        waitGone<DeletePostDialog>()

        rowAction("P4", R.id.button_delete)
        val confirm = waitFor<DeletePostConfirmDialog>()
        assertEquals("Delete the barrier post P4?", confirm.text(R.id.message))
        confirm.tap(R.id.button_confirm)
        waitGone<DeletePostConfirmDialog>()
        waitForRows(listOf("Run 1", "P1", "P2", "P3", "Run 2"))
        // P4 (asset 10) is gone, while P1 (asset 7) remains.
        assertNull(server.find("assets", 10))
        assertTrue(server.find("assets", 7) != null)
    }

    @Test
    fun deletesARunThroughItsConfirmAndNotARunWithSmartCaps() {
        openRuns()
        rowAction("Run 1", R.id.button_delete)
        val notice = waitFor<DeleteRunDialog>()
        // Run 1's delete likewise stops at a notice.
        assertEquals(activity.getString(R.string.runs_msg_run_enabled), notice.text(R.id.message))
        notice.tap(R.id.button_confirm)
        waitGone<DeleteRunDialog>()

        rowAction("Run 2", R.id.button_delete)
        val confirm = waitFor<DeleteRunConfirmDialog>()
        // The confirm names the run and lists its post P4.
        assertTrue(confirm.text(R.id.message).let { it.startsWith("Delete the run Run 2 and its posts?") && it.contains("P4") })
        confirm.tap(R.id.button_confirm)
        waitGone<DeleteRunConfirmDialog>()
        waitForRows(listOf("Run 1", "P1", "P2", "P3"))
        assertEquals(listOf("Run 1"), groupNames(2))
        // Deleting Run 2 also removed its post P4.
        assertNull(server.find("assets", 10))
    }

    @Test
    fun cleaningARunClearsItsPostsAlerts() {
        openRuns()
        // Finds the row again on each call, since the row is rebound after the clean.
        val status = { shadowOf(rowOf("P3").findViewById<ImageView>(R.id.post_status).drawable).createdFromResId }
        // P3 starts with the alert icon.
        assertEquals(R.drawable.leginfo_status_alert, status())
        rowAction("Run 1", R.id.button_clean)
        val dialog = waitFor<CleanRunDialog>()
        assertEquals("Clear the alerts and warnings of the posts in Run 1?", dialog.text(R.id.message))
        dialog.tap(R.id.button_confirm)
        waitGone<CleanRunDialog>()
        Host.waitUntil { status() == R.drawable.leginfo_status_good }
        // P3 is asset 9. str gives the flag as text, and toBoolean is true only for "true" in any
        // case.
        assertFalse(server.find("assets", 9)!!.str("ALERT").toBoolean())
    }

    @Test
    fun postInfoOpensFromTheRowAndShowsThePostsHistory() {
        openRuns()
        // A tap on the row's front, which is on top while the row is closed, opens the post's
        // info.
        tapOnScreen(rowOf("P1").findViewById(R.id.front))
        val info = waitFor<PostInfoDialog>()
        Host.waitUntil { info.text(R.id.run_name) == "Run 1" }
        assertEquals("P1", info.text(R.id.post_name))
        assertEquals("Loading Bay Barriers", info.text(R.id.zone_name))
        info.tap(R.id.button_post_history)
        val history = waitFor<PostHistoryDialog>()
        val rows = history.find<LinearLayout>(R.id.history_list)
        // Three entries, listed newest first.
        Host.waitUntil { rows.childCount == 3 }
        assertEquals(
            listOf("Inspection: NO MAINTENANCE REQUIRED", "Resolution of: AMBER RISK", "Inspection: AMBER RISK"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.history_title).text.toString() })
        // The newest entry's detail ends with the name of the person who recorded it.
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.history_detail).text.endsWith("by Alex Morgan"))
    }

    @Test
    fun emptyNamesAreRefused() {
        openRuns()
        val required = activity.getString(R.string.zal_err_name_required)
        runs.tap(R.id.add_run)
        val addRun = waitFor<AddRunDialog>()
        val runPage = page<AddRunsPagerAdapter.RunPage>(addRun)
        // A name of only spaces is refused like an empty one.
        runPage.type(R.id.run_name, "  ")
        runPage.tap(R.id.button_submit)
        Host.waitUntil { runPage.find<View>(R.id.run_name_err).isShown }
        assertEquals(required, runPage.text(R.id.run_name_err))
        // The add dialog stays open after the refusal.
        assertTrue(addRun.shown)
        addRun.tap(R.id.close_button)
        waitGone<AddRunDialog>()

        rowAction("Run 2", R.id.button_edit)
        val editRun = waitFor<EditRunDialog>()
        editRun.type(R.id.run_name, "")
        editRun.tap(R.id.button_update)
        Host.waitUntil { editRun.find<View>(R.id.run_name_err).isShown }
        assertEquals(required, editRun.text(R.id.run_name_err))
        // The update button stays disabled while the error shows.
        assertFalse(editRun.find<View>(R.id.button_update).isEnabled)
        editRun.tap(R.id.close)
        waitGone<EditRunDialog>()

        rowAction("P4", R.id.button_edit)
        val editPost = waitFor<EditPostDialog>()
        editPost.type(R.id.post_name, "")
        editPost.tap(R.id.button_update)
        Host.waitUntil { editPost.find<View>(R.id.post_name_err).isShown }
        assertEquals(required, editPost.text(R.id.post_name_err))
        // After all three refusals the server's runs and posts are unchanged.
        assertEquals(listOf("Run 1", "Run 2"), groupNames(2))
        assertEquals(listOf("P4"), postNames(5))
    }

    @Test
    fun anInsertSkipsRunsAlreadyListedAndPlacesTheRestByName() {
        openRuns()
        // Under the lock, builds rows for the existing Run 2 (group 5) and for a new group named
        // Apron added to zone 2.
        val rows = server.locked {
            val store = server.store
            listOf(store.groupRow(store.groups[5]!!), store.groupRow(store.groups.add(rowOf("ZONE_ID" to 2, "ASSET_GROUP_NAME" to "Apron"))))
        }
        server.publish(frame("Insert", "Runs", data = rows), 1)
        // Run 2 is not listed a second time, and Apron is placed above Run 1 by name.
        waitForRows(listOf("Apron") + seeded)
    }

    @Test
    fun aTypedRunNameSurvivesARecreation() {
        openRuns()
        rowAction("Run 2", R.id.button_edit)
        waitFor<EditRunDialog>().type(R.id.run_name, "Run 7")
        // Recreating the activity rebuilds the dialog; the typed name and the instructions naming
        // the zone must come back.
        controller.recreate()
        val dialog = waitFor<EditRunDialog>()
        assertEquals("Run 7", dialog.text(R.id.run_name))
        assertTrue(dialog.text(R.id.instructions).contains("Loading Bay Barriers"))
    }
}
