package com.lanrito.casa

import android.content.Intent
import android.net.Uri
import android.widget.ListView
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.host.Host
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.request.RequestActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : JobTest() {
    @Test
    fun supportOpensARequestTaggedWithTheUsersOrganisationRolesAndVersion() {
        start()
        val menu = activity.findViewById<ListView>(R.id.nav_list)
        // The support row's position is the index of menu_support in menuKeys, which assumes the
        // adapter follows that array's order. It is held as a lambda so the same tap can be
        // repeated after the user is changed.
        val support = { menu.adapter.getView(activity.resources.getStringArray(R.array.menuKeys).indexOf("menu_support"), null, menu).performClick() }
        support()

        val request = shadowOf(activity).nextStartedActivity
        assertEquals(RequestActivity::class.java.name, request.component!!.className)
        // Tags arrive as one space-separated string. Only the first tag's position is checked; the
        // rest are checked by membership.
        val tags = request.getStringExtra(RequestActivity.EXTRA_TAGS)!!.split(" ")
        assertEquals("mobile_app", tags[0])
        assertTrue(tags.contains("Leeds_Logistics"))
        assertTrue(tags.contains("Site_manager_Inspector"))
        assertTrue(tags.contains("Version_2.0.21"))

        // A user in no organisation is tagged with the default one.
        activity.getApp()!!.loggedInUser.put("ORGANISATIONS", JSONArray())
        support()
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(RequestActivity.EXTRA_TAGS)!!.split(" ").contains("Example_HQ"))
    }

    @Test
    fun aLinkToALegOpensItsInfoOnceSubscribed() {
        start()
        // The logged-in activity is destroyed, so opening the leg through the link depends on the
        // login outliving it.
        controller.pause().stop().destroy()

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("casa://leg?QR=RL000001")).setClass(Host.app, MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val info = waitFor<LegInfoDialog>()
        Host.waitUntil { info.text(R.id.leg_name) == "A1" }
    }

    @Test
    fun aLinkOpenedWhileLoggedOutOpensOnceLoggedIn() {
        start(user = null)
        controller.pause().stop() // the first window stays alive in the background

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("casa://leg?QR=RL000002")).setClass(Host.app, MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        // The login happens in the activity that received the link, and the leg dialog is awaited
        // only after it.
        logIn("inspector", "Casa-2024")
        val info = waitFor<LegInfoDialog>()
        Host.waitUntil { info.text(R.id.leg_name) == "A2" }
    }
}
