/*
 * Tests renaming a zone from its row's edit button. A new name is saved and listed; an empty name
 * is refused while the dialog stays open.
 */
package com.lanrito.casa.dialog.editzone

import android.view.View
import android.widget.TextView
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.zones.ZonesJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditZoneDialogTest : ZonesJobTest() {
    @Test
    fun renamedZoneIsListedUnderItsNewName() {
        openZones()
        tapInRow("Racking Zone 1", R.id.zone_edit)
        val dialog = waitFor<EditZoneDialog>()
        dialog.type(R.id.name, "High Bay")
        dialog.tap(R.id.button_update)
        waitGone<EditZoneDialog>()
        waitForZones("High Bay", "Loading Bay Barriers")
        assertEquals("High Bay", stored("zones", 1, "ZONE_NAME"))
    }

    @Test
    fun emptyNameIsRefusedUntilTheNameIsEdited() {
        openZones()
        tapInRow("Racking Zone 1", R.id.zone_edit)
        val dialog = waitFor<EditZoneDialog>()
        dialog.type(R.id.name, "")
        dialog.tap(R.id.button_update)
        // The refusal shows name_err and disables update instead of closing, and the stored name
        // keeps its old value.
        Host.waitUntil { dialog.find<View>(R.id.name_err).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.zal_err_name_required), dialog.text(R.id.name_err))
        assertFalse(dialog.find<View>(R.id.button_update).isEnabled)
        assertTrue(dialog.shown)
        assertEquals("Racking Zone 1", stored("zones", 1, "ZONE_NAME"))

        // update is enabled again straight after typing, with no wait, so the check follows the
        // text as it changes.
        dialog.type(R.id.name, "High Bay")
        assertTrue(dialog.find<TextView>(R.id.button_update).isEnabled)
    }
}
