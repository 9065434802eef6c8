/*
 * Checks the toolbar's notification icon and list against user 1's notifications on the server and
 * against the counts pushed to the app. The icon's state is read from the drawable resource its
 * background was created from, either inbox_pending or inbox_empty. List rows are found by their
 * message text and counted as unread while their title is bold. The sound test reaches the
 * activity's private SoundPool by reflection to see whether the beep played. It turns the sound
 * preference off with a Patch sent over the websocket, then pushes a null count.
 */
package com.lanrito.casa.dialog.notifications

import android.graphics.Typeface
import android.media.SoundPool
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrito.casa.JobTest
import com.lanrito.casa.MainActivity
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.standin.AlertsArea
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : JobTest() {
    /**
     * A getter, so each read looks the icon up again in the current activity.
     */
    private val icon get() = activity.findViewById<TextView>(R.id.notificationsIcon)
    /**
     * createdFromResId is the resource the background drawable was inflated from, and the icon's
     * state is compared by it.
     */
    private fun iconShows() = shadowOf(icon.background).createdFromResId

    /**
     * Finds the view that shows the message and returns its parent, the row that holds the title.
     * The !! fails the test if the message is not shown.
     */
    private fun NotificationsDialog.row(message: String) = viewWithText(requireView(), message)!!.parent as android.view.View
    private fun NotificationsDialog.bold(message: String) =
        row(message).findViewById<TextView>(R.id.notification_title).typeface?.style == Typeface.BOLD

    @Test
    fun iconShowsTheCountAndReadingTheListEmptiesIt() {
        start()
        assertEquals(R.drawable.inbox_pending, iconShows())
        icon.performClick()

        val dialog = waitFor<NotificationsDialog>()
        val list = { dialog.find<LinearLayout>(R.id.notifications_list) }
        // The list fills asynchronously, so the test waits until all three rows are present.
        Host.waitUntil { list().childCount == 3 }
        val a4 = "The RackEye on racking leg A4 (Aisle A) raised an alert."
        val p3 = "The SmartCap on barrier post P3 (Run 1) raised an alert."
        assertTrue(dialog.bold(a4))
        assertFalse(dialog.bold("Racking Zone 1 is due for its monthly inspection."))

        tapText({ dialog.requireView() }, a4)
        Host.waitUntil { !dialog.bold(a4) }
        // Tapping the A4 row sets READ on notification 1 on the server.
        assertEquals("true", server.find("notifications", 1)!!["READ"]!!.jsonPrimitive.content)
        // With other notifications still unread, the icon stays pending; reading the last one
        // empties it.
        assertEquals(R.drawable.inbox_pending, iconShows())

        tapText({ dialog.requireView() }, p3)
        Host.waitUntil { iconShows() == R.drawable.inbox_empty }
        assertFalse(dialog.bold(p3))
    }

    @Test
    fun aNewNotificationBeepsOnlyWhileTheSoundIsOn() {
        start()
        // sounds is a private field of MainActivity, so reflection fetches the pool for its shadow
        // to inspect.
        val sounds = MainActivity::class.java.getDeclaredField("sounds").apply { isAccessible = true }.get(activity) as SoundPool
        AlertsArea.raise(server, 1, "Alert in Cold Store", "The RackEye on racking leg C2 raised an alert.")
        Host.waitUntil { activity.getCurrentNotificationCount() == 3 }
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.beep))

        shadowOf(sounds).clearPlayed()
        // The test waits until the logged-in user's preferences show sound off before raising the
        // next alert, so the silence is due to the setting.
        WebSocketServiceHolder.service!!.send(JSONObject().put("type", "Patch").put("message", "Preferences").put("data", JSONObject().put("MOB_INAPP_SND", 0)))
        Host.waitUntil { activity.getApp()!!.loggedInUser.getJSONObject("PREFERENCES").getInt("MOB_INAPP_SND") == 0 }
        AlertsArea.raise(server, 1, "Alert in Cold Store", "The RackEye on racking leg C2 raised an alert again.")
        Host.waitUntil { activity.getCurrentNotificationCount() == 4 }
        assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.beep))
        assertEquals(R.drawable.inbox_pending, iconShows())

        // A count sent as null counts as none.
        server.publishToUser(buildJsonObject { put("type", "Patch"); put("topic", "NotificationCount"); put("data", JsonNull) }, 1)
        Host.waitUntil { iconShows() == R.drawable.inbox_empty }
        assertEquals(0, activity.getCurrentNotificationCount())
    }
}
