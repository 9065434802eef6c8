/*
 * Tests barrier posts from the runs screen of Loading Bay Barriers. Setup grants camera and NFC
 * and walks through the warehouse, zone and run screens. readPost reads a post's RFID tag through
 * the two scan buttons and returns its info dialog once the post's name has loaded. From that
 * dialog the tests register a SmartCap by QR scan, remove one, and replace one after the post is
 * confirmed by its tag. Each change is checked by the dialog's status line and by the server's
 * asset row. A tag read with no code leaves the reader running and opens no dialog.
 */
package com.lanrito.casa.dialog.smartcapregistration

import android.Manifest
import android.view.View
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeInfoDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.flag
import com.lanrito.casa.standin.str
import com.lanrito.casa.ui.runs.RunsFragment
import com.lanrito.casa.ui.zones.ZonesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A barrier post read by its RFID tag on the runs screen, and its SmartCap registered and removed. */
@RunWith(RobolectricTestRunner::class)
class SmartCapPostTest : JobTest() {

    @Before
    fun toTheRuns() {
        start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.NFC)
        tapText({ screen()!!.requireView() }, "Warehouse A")
        Host.waitUntil { screen() is ZonesFragment }
        tapText({ screen()!!.requireView() }, "Loading Bay Barriers")
        Host.waitUntil { screen() is RunsFragment }
    }

    /** Reads a post's tag on the runs screen and waits for its info. */
    private fun readPost(code: String): PostInfoDialog {
        // Two taps are needed: the scan button, then its RFID option, which starts the reader that
        // answerRfidRead answers.
        screen()!!.tap(R.id.button_scan)
        screen()!!.tap(R.id.button_scan_rfid)
        answerRfidRead(code)
        val info = waitFor<PostInfoDialog>()
        // The info dialog shows before the post has loaded, so the name is polled until it is
        // non-empty.
        Host.waitUntil { info.text(R.id.post_name).isNotEmpty() }
        return info
    }

    @Test
    fun readsAPostByItsTag() {
        val info = readPost("PB000007")
        assertEquals("P1", info.text(R.id.post_name))
        assertEquals("SC-0007", info.text(R.id.post_serial_number))
    }

    @Test
    fun registersASmartCapOnThePost() {
        val info = readPost("PB000010")
        info.tap(R.id.button_register_device)
        answerQrScan("SC-0100")
        val dialog = waitFor<SmartCapRegistrationDialog>()
        // The primary button is pressed only once the status reports the SmartCap ready. The final
        // status below then gives the serial and the IPUI.
        Host.waitUntil { dialog.text(R.id.status_text).endsWith("ready.") }
        dialog.tap(R.id.button_primary)
        Host.waitUntil { dialog.text(R.id.status_text) == "SmartCap SC-0100 is registered (IPUI 0280000013)." }
        // After registration, RACKEYE_ID on the post's asset holds the scanned SmartCap serial.
        assertEquals("SC-0100", server.assetByCode("PB000010")!!.str("RACKEYE_ID"))
    }

    @Test
    fun removesTheSmartCap() {
        val info = readPost("PB000007")
        info.tap(R.id.button_remove_device)
        val dialog = waitFor<SmartCapDeregistrationDialog>()
        // The status first reports the SmartCap as ready for removal, and only then is the primary
        // button pressed.
        Host.waitUntil { dialog.text(R.id.status_text).endsWith("is ready to be removed.") }
        dialog.tap(R.id.button_primary)
        Host.waitUntil { dialog.text(R.id.status_text) == "SmartCap SC-0007 is removed from P1." }
        // After removal, RACKEYE_ENABLED on the asset reads false.
        assertFalse(server.assetByCode("PB000007")!!.flag("RACKEYE_ENABLED"))
    }

    @Test
    fun aTagWithoutAMessageKeepsTheReaderOpen() {
        screen()!!.tap(R.id.button_scan)
        screen()!!.tap(R.id.button_scan_rfid)
        // Null stands for a tag read with no message. The returned reader activity is kept so its
        // state can be checked.
        val reader = answerRfidRead(null)
        // Lets pending work settle for 300 before checking, so any reaction to the empty read has
        // had time to happen.
        Host.settle(300)
        assertFalse(reader.isFinishing)
        assertTrue(fragments().none { it is PostInfoDialog })
    }

    /** A post opened from its run is confirmed by its tag, then the new SmartCap is scanned and put in place. */
    @Test
    fun replacesTheSmartCapOfAPostFromTheList() {
        // Tapping the post in the run list opens its info. The replace button shows only once the
        // post has loaded.
        tapText({ screen()!!.requireView() }, "P1")
        val info = waitFor<PostInfoDialog>()
        Host.waitUntil { info.find<View>(R.id.button_replace_smartcap).isShown }
        info.tap(R.id.button_replace_smartcap)
        // Reading the same post's tag confirms it before the info dialog for the SmartCap appears.
        answerRfidRead("PB000007")
        // The primary button of RackEyeInfoDialog leads on to the QR scan of the new SmartCap.
        waitFor<RackEyeInfoDialog>().tap(R.id.button_primary)
        answerQrScan("SC-0200")
        val dialog = waitFor<RackEyeReplaceDialog>()
        assertEquals("Replace SmartCap", dialog.text(R.id.action_bar_title))
        dialog.tap(R.id.button_primary)
        // The status names the new sensor as registered in place of the old one, and the server
        // row below carries its serial.
        Host.waitUntil { dialog.text(R.id.status_text) == "Sensor SC-0200 is registered in place of the old one (IPUI 0280000013)." }
        assertEquals("SC-0200", server.assetByCode("PB000007")!!.str("RACKEYE_ID"))
    }
}
