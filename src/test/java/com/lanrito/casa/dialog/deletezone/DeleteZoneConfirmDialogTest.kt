/*
 * Checks that closing the delete confirmation keeps the zone, and that confirming it removes the
 * zone from the list and from the store.
 */
package com.lanrito.casa.dialog.deletezone

import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.ui.zones.ZonesJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteZoneConfirmDialogTest : ZonesJobTest() {
    @Test
    fun zoneIsDeletedOnlyOnceConfirmed() {
        openZones()
        tapInRow("Loading Bay Barriers", R.id.zone_delete)
        var dialog = waitFor<DeleteZoneConfirmDialog>()
        assertTrue(dialog.text(R.id.message).contains("Loading Bay Barriers"))
        dialog.tap(R.id.close_button)
        waitGone<DeleteZoneConfirmDialog>()
        // After the close button the zone's stored name is unchanged.
        assertEquals("Loading Bay Barriers", stored("zones", 2, "ZONE_NAME"))

        tapInRow("Loading Bay Barriers", R.id.zone_delete)
        dialog = waitFor()
        dialog.tap(R.id.button_confirm)
        waitGone<DeleteZoneConfirmDialog>()
        waitForZones("Racking Zone 1")
        assertNull(stored("zones", 2, "ZONE_NAME"))
        // Deleting zone 2 also removes group 4 from the store.
        assertNull(stored("groups", 4, "ASSET_GROUP_NAME"))
    }
}
