/*
 * Tests the gateway info dialog, both opened from a zone row and shown directly with a gateway id
 * and name.
 */
package com.lanrito.casa.dialog.gatewayinfo

import android.view.View
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.zones.ZonesJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatewayInfoDialogTest : ZonesJobTest() {
    @Test
    fun zonesGatewayShowsItsDetails() {
        openZones()
        tapInRow("Racking Zone 1", R.id.gateway_info)
        val dialog = waitFor<GatewayInfoDialog>()
        // The details arrive after a load, so the site name is awaited first. Every other field is
        // then matched by exact text.
        Host.waitUntil { viewWithText(dialog.requireView(), "Leeds Distribution Centre") != null }
        for (text in listOf("Gateway A1", "GW-100001", "Online", "Warehouse A", "Racking Zone 1"))
            assertNotNull(text, viewWithText(dialog.requireView(), text))
    }

    @Test
    fun unknownGatewayShowsTheServersError() {
        start()
        // No gateway with this id exists, so the dialog is expected to show the not-found error in
        // its message view.
        val dialog = GatewayInfoDialog.newInstance("GW-999999", "Gone")
        show(dialog)
        Host.waitUntil { dialog.view?.findViewById<View>(R.id.message)?.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.zal_err_not_found), dialog.text(R.id.message))
    }
}
