/*
 * Renames the gateway on the Racking Zone 1 row of the zones screen and checks both the screen and
 * the stored gateways row. The first test uses a free name, and the second uses a name another
 * gateway already holds. Each test opens the zones screen, taps the rename button inside that row,
 * and waits for the dialog before typing.
 */
package com.lanrito.casa.dialog.renamegateway

import android.view.View
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.zones.ZonesJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenameGatewayDialogTest : ZonesJobTest() {
    @Test
    fun renamedGatewayShowsOnItsZone() {
        openZones()
        tapInRow("Racking Zone 1", R.id.gateway_rename)
        val dialog = waitFor<RenameGatewayDialog>()
        dialog.type(R.id.name, "Dock Gateway")
        dialog.tap(R.id.button_update)
        waitGone<RenameGatewayDialog>()
        // The new name reaches the row only after the dialog has closed, so this polls until the
        // row shows it with the online status.
        Host.waitUntil { viewWithText(zoneRow("Racking Zone 1"), "Gateway: Dock Gateway (Online)") != null }
        assertEquals("Dock Gateway", stored("gateways", 1, "GATEWAY_NAME"))
    }

    @Test
    fun nameOfAnotherGatewayIsRefused() {
        openZones()
        tapInRow("Racking Zone 1", R.id.gateway_rename)
        val dialog = waitFor<RenameGatewayDialog>()
        dialog.type(R.id.name, "gateway a2")
        dialog.tap(R.id.button_update)
        Host.waitUntil { dialog.find<View>(R.id.name_err).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.zal_err_name_taken), dialog.text(R.id.name_err))
        // The stored name is unchanged, so the refused name never reached the gateways row.
        assertEquals("Gateway A1", stored("gateways", 1, "GATEWAY_NAME"))
    }
}
