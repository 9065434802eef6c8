/*
 * Checks that confirming locate on a zone's gateway changes the dialog's message to the sent text
 * naming that gateway.
 */
package com.lanrito.casa.dialog.gatewaylocate

import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.zones.ZonesJobTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatewayLocateDialogTest : ZonesJobTest() {
    @Test
    fun locateIsSentAndAcknowledged() {
        openZones()
        tapInRow("Racking Zone 1", R.id.gateway_locate)
        val dialog = waitFor<GatewayLocateDialog>()
        dialog.tap(R.id.button_confirm)
        val sent = activity.getString(R.string.dialog_gatewaylocate_sent, "Gateway A1")
        // The dialog's message is polled for the sent text.
        Host.waitUntil { dialog.text(R.id.message) == sent }
    }
}
