/*
 * Tests replacing a racking leg's QR code from the leg's info dialog. Setup walks from the
 * warehouse list through the zones and aisles screens and scans leg RL000001. It keeps the info
 * dialog that opens, and each test then taps replace and answers the scanner with a new code. A
 * free code goes through a confirm dialog and a success dialog, after which the server's asset
 * carries the new code and the old code is gone. A code already in use sends the app back to the
 * scanner with a reason, and no confirm dialog appears.
 */
package com.lanrito.casa.dialog.replaceqrcode

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.str
import com.lanrito.casa.ui.aisles.AislesFragment
import com.lanrito.casa.ui.qrscanner.QRCodeScanner
import com.lanrito.casa.ui.zones.ZonesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A racking leg's QR code replaced by a newly scanned one, from the leg's info. */
@RunWith(RobolectricTestRunner::class)
class ReplaceQrCodeTest : JobTest() {
    private lateinit var info: LegInfoDialog

    @Before
    fun scanLegA1() {
        start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        tapText({ screen()!!.requireView() }, "Warehouse A")
        Host.waitUntil { screen() is ZonesFragment }
        tapText({ screen()!!.requireView() }, "Racking Zone 1")
        Host.waitUntil { screen() is AislesFragment }
        screen()!!.tap(R.id.btnCreateEventIfRackeyeCreate)
        screen()!!.tap(R.id.btnGetInfoForTagIDIfRackeyeCreate)
        answerQrScan("RL000001")
        info = waitFor()
        // The leg's name arrives after the dialog shows, so setup polls until it reads A1 before
        // any test taps inside it.
        Host.waitUntil { info.text(R.id.leg_name) == "A1" }
    }

    /**
     * Depth-first walk of the view tree that returns the first DecoratedBarcodeView found, or null
     * when none lies under this view.
     */
    private fun findBarcodeView(view: View): DecoratedBarcodeView? = when (view) {
        is DecoratedBarcodeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findBarcodeView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun replacesTheLegsQrCode() {
        info.tap(R.id.button_replace_qr)
        answerQrScan("RL000099")
        val dialog = waitFor<ReplaceQrCodeDialog>()
        // The confirm text names both the old code and the scanned code.
        assertEquals("Replace QR code RL000001 with RL000099?", dialog.text(R.id.instructions))
        dialog.tap(R.id.button_primary)
        waitFor<ReplaceQrCodeDialogSuccess>().tap(R.id.dismissButton)
        waitGone<ReplaceQrCodeDialogSuccess>()
        // Once the success dialog is dismissed, no confirm dialog remains either.
        assertTrue(fragments().none { it is ReplaceQrCodeDialog })
        assertEquals("A1", server.assetByCode("RL000099")!!.str("ASSET_NAME"))
        assertNull(server.assetByCode("RL000001"))
    }

    @Test
    fun aCodeInUseIsScannedAgainWithTheReason() {
        info.tap(R.id.button_replace_qr)
        answerQrScan("RL000002")
        // The second scan is a new activity started for a result, so the test waits until the app
        // has started it.
        Host.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Answering with null gives no code. The returned intent is used to build the capture
        // screen below, so its prompt can be read.
        val again = answerQrScan(null)
        // the capture screen shows the reason above the prompt
        val scanner = Robolectric.buildActivity(QRCodeScanner::class.java, again).create().get()
        val barcodeView = findBarcodeView(scanner.findViewById(android.R.id.content))!!
        assertEquals("That QR code is already used.\nScan the new QR code", barcodeView.statusView.text.toString())
        assertTrue(fragments().none { it is ReplaceQrCodeDialog })
        // The old code still names an asset, so nothing was replaced.
        assertNotNull(server.assetByCode("RL000001"))
    }
}
