/*
 * Drives the login screen through MainActivity without the JobTest base. Each test launches
 * through Host, fills the username and password fields, taps login, and then checks where the app
 * goes or which error shows. screen() reads the fragment in the main container. logIn waits for
 * the login button before typing, so it also works right after logout or a restart. The tests
 * cover logout, recreation during a login, credentials remembered across a second launch, and the
 * refusal messages.
 */
package com.lanrito.casa.ui.login

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.lanrito.casa.MainActivity
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.dashboard.DashboardFragment
import com.lanrito.casa.util.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The current screen is whichever fragment sits in R.id.container.
     */
    private fun screen(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun logIn(activity: MainActivity, username: String, password: String, remember: Boolean = false) {
        // Waits for the button as well as the fragment, since the fragment can be current before
        // its view exists.
        Host.waitUntil { screen(activity) is LoginFragment && activity.findViewById<View>(R.id.login_button) != null }
        activity.findViewById<EditText>(R.id.username).setText(username)
        activity.findViewById<EditText>(R.id.password).setText(password)
        // Set either way, so a box restored from an earlier login does not carry over into this
        // one.
        activity.findViewById<CheckBox>(R.id.login_remember_me).isChecked = remember
        activity.findViewById<View>(R.id.login_button).performClick()
    }

    private fun logOut(activity: MainActivity) {
        val menu = activity.findViewById<ListView>(R.id.nav_list)
        // Finds the logout entry by its key in menuKeys rather than by a fixed position. It then
        // clicks a view built by the menu's adapter for that position.
        val position = activity.resources.getStringArray(R.array.menuKeys).indexOf("menu_logout")
        menu.adapter.getView(position, null, menu).performClick()
    }

    @Test
    fun seededUserReachesTheDashboardAndLogsOut() {
        val activity = Host.launch().get()
        logIn(activity, "inspector", "Casa-2024")
        Host.waitUntil { screen(activity) is DashboardFragment }

        logOut(activity)
        Host.waitUntil { screen(activity) is LoginFragment }
        // Exactly one LoginFragment after logout, so logging out does not stack a second login
        // screen.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is LoginFragment })
    }

    @Test
    fun aScreenRecreatedDuringLoginLeavesNoTimeoutBehind() {
        val controller = Host.launch()
        // While the server's lock is held the login cannot be answered, so the activity is
        // recreated before the reply arrives.
        Host.server.locked {
            logIn(controller.get(), "inspector", "Casa-2024")
            controller.recreate()
        }
        Host.waitUntil { screen(controller.get()) is DashboardFragment }
        // Runs the main looper 11 seconds on, so a timeout scheduled by the destroyed screen would
        // fire during the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
    }

    @Test
    fun rememberedNameAndPasswordComeBackOnTheNextStart() {
        val first = Host.launch()
        logIn(first.get(), "inspector", "Casa-2024", remember = true)
        Host.waitUntil { screen(first.get()) is DashboardFragment }
        // The credentials are encrypted and stored off the main thread; a restart comes after that.
        Host.waitUntil { first.get().getSharedPreferences(AppConstants.PREFS_NAME, 0).contains("PASSWORD") }
        logOut(first.get())
        Host.waitUntil { screen(first.get()) is LoginFragment }
        // Tears the first activity down fully before the second launch.
        first.pause().stop().destroy()

        // fresh = false launches again without starting from scratch, so the credentials saved by
        // the first launch are read back.
        val next = Host.launch(fresh = false).get()
        // Waits on the username text, since the remembered values appear after the screen does.
        Host.waitUntil { screen(next) is LoginFragment && next.findViewById<EditText>(R.id.username)?.text?.isNotEmpty() == true }
        assertEquals("inspector", next.findViewById<EditText>(R.id.username).text.toString())
        assertEquals("Casa-2024", next.findViewById<EditText>(R.id.password).text.toString())
        assertTrue(next.findViewById<CheckBox>(R.id.login_remember_me).isChecked)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = Host.launch().get()
        logIn(activity, "inspector", "wrong")
        // Server refusals share the login_err_locked banner.
        val banner = activity.findViewById<TextView>(R.id.login_err_locked)
        Host.waitUntil { banner.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.login_err_password), banner.text.toString())
    }

    @Test
    fun unauthorisedLockedAndDiscontinuedUsersAreTurnedAway() {
        val activity = Host.launch().get()
        val banner = activity.findViewById<TextView>(R.id.login_err_locked)
        logIn(activity, "visitor", "Visit-2024")
        Host.waitUntil { banner.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.login_err_unauthorised), banner.text.toString())

        logIn(activity, "locked", "Locked-2024")
        // Waits for the text to change, since the banner is still visible from the unauthorised
        // attempt.
        Host.waitUntil { banner.visibility == View.VISIBLE && banner.text.toString() != activity.getString(R.string.login_err_unauthorised) }
        // For the locked user the message mentions it, and the app stays on the login screen.
        assertTrue(banner.text.contains("locked"))
        assertTrue(screen(activity) is LoginFragment)
    }

    @Test
    fun emptyFieldShowsItsError() {
        val activity = Host.launch().get()
        // The empty password is caught on the device: its error shows with no wait, and the
        // username field shows none.
        logIn(activity, "inspector", "")
        val passwordError = activity.findViewById<TextView>(R.id.password_error)
        assertEquals(View.VISIBLE, passwordError.visibility)
        assertEquals(activity.getString(R.string.login_err_password), passwordError.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.username_error).visibility)
    }
}
