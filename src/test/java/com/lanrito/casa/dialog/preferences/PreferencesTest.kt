package com.lanrito.casa.dialog.preferences

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ListView
import android.widget.RadioButton
import com.lanrito.casa.CasaApp
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.dashboard.DashboardFragment
import com.lanrito.casa.views.ToggleButton
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest : JobTest() {
    private fun openPreferences(): PreferencesDialog {
        val menu = activity.findViewById<ListView>(R.id.nav_list)
        val position = activity.resources.getStringArray(R.array.menuKeys).indexOf("menu_preferences")
        menu.adapter.getView(position, null, menu).performClick()
        return waitFor<PreferencesDialog>()
    }

    /** Slides the toggle to one end: a touch pressed and lifted there, once it is drawn as a device shows it. */
    private fun PreferencesDialog.slideSound(on: Boolean) {
        val toggle = find<ToggleButton>(R.id.sound_toggle)
        toggle.draw(Canvas(Bitmap.createBitmap(toggle.width, toggle.height, Bitmap.Config.ARGB_8888)))
        val x = if (on) toggle.width - 1f else 1f
        val t = SystemClock.uptimeMillis()
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1f, 0))
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 1f, 0))
        Host.waitUntil { toggle.getState() != ToggleButton.State.ANIMATING }
    }

    /** Waits until the stand-in keeps the sound preference and the app has it back (Patch Preferences). */
    private fun waitSoundKept(value: Int) = Host.waitUntil {
        (server.find("users", 1)!!["PREFERENCES"] as JsonObject)["MOB_INAPP_SND"]!!.jsonPrimitive.content == "$value" &&
            activity.getApp()!!.loggedInUser.getJSONObject("PREFERENCES").getInt("MOB_INAPP_SND") == value
    }

    /**
     * A new process with the saved session: the app is created again (it opens the websocket),
     * then its launcher activity; the stand-in answers once the activity is up, as a device's
     * network is slower than its start.
     */
    private fun restart() {
        controller.pause().stop().destroy()
        server.locked {
            (Host.app as CasaApp).onCreate()
            controller = Host.launch(fresh = false)
        }
        Host.waitUntil { screen() is DashboardFragment && activity.getSharedPreferences("PREFS_NAME", 0).getBoolean("subscribed", false) }
    }

    @Test
    fun soundTurnedOffAndOnIsKeptAfterRestart() {
        start()
        var dialog = openPreferences()
        assertEquals(ToggleButton.State.ON, dialog.find<ToggleButton>(R.id.sound_toggle).getState())
        val patches = java.util.concurrent.atomic.AtomicInteger()
        server.log = { if (it.startsWith("ws<") && it.contains("\"Preferences\"")) patches.incrementAndGet() }
        dialog.slideSound(on = true) // to the side it shows: nothing changes, nothing is sent
        Host.settle()
        assertEquals(0, patches.get())
        dialog.slideSound(on = false)
        waitSoundKept(0)

        restart()
        dialog = openPreferences()
        assertEquals(ToggleButton.State.OFF, dialog.find<ToggleButton>(R.id.sound_toggle).getState())
        dialog.slideSound(on = true)
        waitSoundKept(1)

        restart()
        assertEquals(ToggleButton.State.ON, openPreferences().find<ToggleButton>(R.id.sound_toggle).getState())
    }

    @Test
    fun inspectionTypeChosenIsKeptAndNoneIsKeptAsNull() {
        start()
        val dialog = openPreferences()
        assertTrue(dialog.find<RadioButton>(R.id.rl_type_1).isChecked)
        assertTrue(dialog.find<RadioButton>(R.id.pb_type_3).isChecked)
        val stored = { key: String -> (server.find("users", 1)!!["PREFERENCES"] as JsonObject)[key] }
        val patches = java.util.concurrent.atomic.AtomicInteger()
        server.log = { if (it.startsWith("ws<") && it.contains("\"Preferences\"")) patches.incrementAndGet() }

        // Two quick choices: the answer to the first comes after the second, and showing it sends nothing.
        dialog.find<RadioButton>(R.id.rl_type_2).performClick()
        dialog.find<RadioButton>(R.id.pb_type_none).performClick()
        Host.waitUntil { stored("INSPECTION_TYPE_ID_PB") is JsonNull && activity.getApp()!!.loggedInUser.getJSONObject("PREFERENCES").isNull("INSPECTION_TYPE_ID_PB") }
        Host.settle()
        assertEquals(2, patches.get())
        assertEquals("2", stored("INSPECTION_TYPE_ID_RL")?.jsonPrimitive?.content)
        assertEquals(2, activity.getApp()!!.loggedInUser.getJSONObject("PREFERENCES").getInt("INSPECTION_TYPE_ID_RL"))
        assertTrue(dialog.find<RadioButton>(R.id.pb_type_none).isChecked && stored("INSPECTION_TYPE_ID_PB") is JsonNull)
    }
}
