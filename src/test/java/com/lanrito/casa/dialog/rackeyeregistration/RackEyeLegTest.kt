/*
 * Exercises a racking leg's RackEye from the aisles screen: reading the leg's info, registering,
 * changing sensitivity, replacing and removing the sensor, and the camera and scan paths around
 * these actions. The @Before step starts the app, grants the camera and taps down to the aisles of
 * Racking Zone 1 in Warehouse A. scanLeg then taps two aisle-screen buttons and answers the QR
 * scan with a leg code to reach LegInfoDialog. Each action goes through its dialog's primary
 * button and is checked against the dialog's text and the asset the server holds for the leg code.
 */
package com.lanrito.casa.dialog.rackeyeregistration

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeInfoDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog
import com.lanrito.casa.dialog.rackeyesensitivity.ChangeRackeyeSensitivityDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.flag
import com.lanrito.casa.standin.str
import com.lanrito.casa.ui.aisles.AislesFragment
import com.lanrito.casa.ui.zones.ZonesFragment
import com.lanrito.casa.views.SensitivitySlider
import com.lanrito.casa.views.alert.AlertDialogFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A racking leg's RackEye, from the aisles screen's QR scan: register, sensitivity, replace, remove. */
@RunWith(RobolectricTestRunner::class)
class RackEyeLegTest : JobTest() {

    @Before
    fun toTheAisles() {
        start()
        // The camera is granted before any scan so the scanner starts without a permission
        // request; the permission test withdraws it on its own.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Each tap is followed by a wait for the next fragment, since navigation completes
        // asynchronously.
        tapText({ screen()!!.requireView() }, "Warehouse A")
        Host.waitUntil { screen() is ZonesFragment }
        tapText({ screen()!!.requireView() }, "Racking Zone 1")
        Host.waitUntil { screen() is AislesFragment }
    }

    /** Scans a leg's QR code on the aisles screen and waits for its info. */
    private fun scanLeg(code: String): LegInfoDialog {
        screen()!!.tap(R.id.btnCreateEventIfRackeyeCreate)
        screen()!!.tap(R.id.btnGetInfoForTagIDIfRackeyeCreate)
        answerQrScan(code)
        val info = waitFor<LegInfoDialog>()
        // Waiting for the leg name ensures the leg's data has loaded before tests read the dialog
        // or tap it.
        Host.waitUntil { info.text(R.id.leg_name).isNotEmpty() }
        return info
    }

    @Test
    fun scannedLegOpensItsInfo() {
        val info = scanLeg("RL000001")
        assertEquals("A1", info.text(R.id.leg_name))
        assertEquals("RE-0001", info.text(R.id.serial_number))
        assertEquals("Aisle A", info.text(R.id.aisle_name))
    }

    @Test
    fun registersARackEyeOnTheLeg() {
        val info = scanLeg("RL000005")
        info.tap(R.id.button_register_rackeye)
        answerQrScan("RE-0100")
        val dialog = waitFor<RackEyeRegistrationDialog>()
        // The primary button is tapped only after the status reports the sensor is ready.
        Host.waitUntil { dialog.text(R.id.status_text).endsWith("ready.") }
        dialog.tap(R.id.button_primary)
        Host.waitUntil { dialog.text(R.id.status_text) == "RackEye RE-0100 is registered (IPUI 0280000013)." }
        // The server's leg record now carries the new sensor id, and the open info dialog updates
        // to it without being reopened.
        assertEquals("RE-0100", server.assetByCode("RL000005")!!.str("RACKEYE_ID"))
        Host.waitUntil { info.text(R.id.serial_number) == "RE-0100" }
    }

    /** Drags the slider's handle at [from] to [to] (fractions of its track). */
    private fun drag(slider: SensitivitySlider, from: Float, to: Float) {
        // sidePadding is taken as the inset at each end of the track, so a fraction maps to x =
        // start + (width − 2·start)·fraction. For example, a width of 500 with padding 25 puts 0.3
        // at 25 + 450·0.3 = 160. Every event sits at half the slider's height.
        val start = slider.resources.getDimension(R.dimen.sidePadding)
        val track = slider.width - 2 * start
        fun touch(action: Int, at: Float) = slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, start + track * at, slider.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, from)
        touch(MotionEvent.ACTION_MOVE, to)
        touch(MotionEvent.ACTION_UP, to)
        slider.draw(Canvas(Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun changesTheSensitivity() {
        val info = scanLeg("RL000001")
        info.tap(R.id.change_sensitivity)
        val dialog = waitFor<ChangeRackeyeSensitivityDialog>()
        val slider = dialog.find<SensitivitySlider>(R.id.sensitivity_slider)
        // The slider is drawn once before any touch is sent, as it would be on a device.
        slider.draw(Canvas(Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888)))
        drag(slider, 0.5f, 0.3f) // both handles start at 50%: leftwards moves the warning's
        drag(slider, 0.5f, 0.7f) // and rightwards the alert's
        dialog.tap(R.id.button_update)
        waitGone<ChangeRackeyeSensitivityDialog>()
        val leg = server.assetByCode("RL000001")!!
        // The stored 30 and 70 are the drag end points 0.3 and 0.7 expressed as percentages.
        assertEquals("30" to "70", leg.str("RACKEYE_WARNING_SENSITIVITY") to leg.str("RACKEYE_ALERT_SENSITIVITY"))
        Host.waitUntil { info.text(R.id.warning_sensitivity) == "30%" && info.text(R.id.alert_sensitivity) == "70%" }
    }

    @Test
    fun replacesTheRackEye() {
        val info = scanLeg("RL000001")
        info.tap(R.id.button_replace_rackeye)
        answerQrScan("RE-0200")
        val dialog = waitFor<RackEyeReplaceDialog>()
        dialog.tap(R.id.button_primary)
        Host.waitUntil { dialog.text(R.id.status_text) == "Sensor RE-0200 is registered in place of the old one (IPUI 0280000013)." }
        // Replacement swaps the leg's RACKEYE_ID on the server for the newly scanned sensor.
        assertEquals("RE-0200", server.assetByCode("RL000001")!!.str("RACKEYE_ID"))
    }

    @Test
    fun removesTheRackEye() {
        val info = scanLeg("RL000001")
        info.tap(R.id.button_remove_rackeye)
        val dialog = waitFor<RackEyeDeregistrationDialog>()
        Host.waitUntil { dialog.text(R.id.status_text).endsWith("is ready to be removed.") }
        dialog.tap(R.id.button_primary)
        Host.waitUntil { dialog.text(R.id.status_text) == "RackEye RE-0001 is removed from A1." }
        // Removal clears the leg's enabled flag on the server, and the info dialog then offers
        // registration again.
        assertFalse(server.assetByCode("RL000001")!!.flag("RACKEYE_ENABLED"))
        Host.waitUntil { info.find<View>(R.id.button_register_rackeye).isShown }
    }

    @Test
    fun cancelledScanLeavesTheLegAsItWas() {
        val info = scanLeg("RL000005")
        info.tap(R.id.button_register_rackeye)
        // A null answer is a scan with no code. The settle gives a dialog time to appear before
        // the test checks that none did and the leg is unchanged.
        answerQrScan(null)
        Host.settle(300)
        assertTrue(info.shown)
        assertTrue(fragments().none { it is RackEyeRegistrationDialog })
        assertFalse(server.assetByCode("RL000005")!!.flag("RACKEYE_ENABLED"))
    }

    @Test
    fun theCameraIsAskedForBeforeTheRackEyeScan() {
        val info = scanLeg("RL000005")
        // Withdraws the grant made in @Before, so the register tap must ask for the camera first.
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        info.tap(R.id.button_register_rackeye)
        val request = shadowOf(activity).lastRequestedPermission
        // The reply below reuses this request code, 1000, with the request's own permissions.
        assertEquals(1000, request.requestCode)
        // the permission request is all that was started; the scan waits for the answer
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Answering the pending request with a grant lets the held-back scan start, and its code
        // then reaches the registration dialog.
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        answerQrScan("RE-0100")
        assertEquals("Register RackEye RE-0100 on racking leg RL000005. Fit it to the leg, then tap Register.",
            waitFor<RackEyeRegistrationDialog>().text(R.id.instructions))
    }

    @Test
    fun aSensorOnAnotherLegIsRefusedAndCanBeTriedAgain() {
        val info = scanLeg("RL000005")
        info.tap(R.id.button_register_rackeye)
        answerQrScan("RE-0002")
        val dialog = waitFor<RackEyeRegistrationDialog>()
        // RE-0002 is already on leg RL000002 (A2), so registering it on RL000005 is refused with
        // this error.
        Host.waitUntil { dialog.text(R.id.error_text) == "Sensor RE-0002 is registered on A2." }
        // Trying again runs the request anew. Once the button is enabled again, the same error
        // remains and neither leg has changed.
        dialog.tap(R.id.button_primary)
        Host.waitUntil { dialog.find<View>(R.id.button_primary).isEnabled }
        assertEquals("Sensor RE-0002 is registered on A2.", dialog.text(R.id.error_text))
        assertFalse(server.assetByCode("RL000005")!!.flag("RACKEYE_ENABLED"))
        assertEquals("RE-0002", server.assetByCode("RL000002")!!.str("RACKEYE_ID"))
    }

    /** A leg opened from the list is scanned first: the right leg leads on to the new RackEye, another one is refused. */
    @Test
    fun aLegFromTheListIsConfirmedByItsCodeBeforeTheReplacement() {
        // A1 is opened from the list rather than by a scan, so the replace button first asks for
        // the leg's own code.
        tapText({ screen()!!.requireView() }, "A1")
        val info = waitFor<LegInfoDialog>()
        Host.waitUntil { info.find<View>(R.id.button_replace_rackeye).isShown }
        info.tap(R.id.button_replace_rackeye)
        answerQrScan("RL000002")
        val alert = waitFor<AlertDialogFactory>()
        // Another leg's code is refused with an alert, and after OK the same button can be tried
        // again.
        assertEquals("That code is not this racking leg's.", alert.text(R.id.alert_message))
        alert.tap(R.id.button_ok)

        info.tap(R.id.button_replace_rackeye)
        answerQrScan("RL000001")
        // The right code opens the current sensor's info, and its primary button starts the scan
        // for the new sensor.
        waitFor<RackEyeInfoDialog>().tap(R.id.button_primary)
        answerQrScan("RE-0300")
        val dialog = waitFor<RackEyeReplaceDialog>()
        assertEquals("Put sensor RE-0300 in place of the one on RL000001. Fit it, then tap Replace.", dialog.text(R.id.instructions))
        dialog.tap(R.id.button_primary)
        Host.waitUntil { server.assetByCode("RL000001")!!.str("RACKEYE_ID") == "RE-0300" }
    }
}
