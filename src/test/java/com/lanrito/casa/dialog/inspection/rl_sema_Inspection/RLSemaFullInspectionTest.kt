/*
 * Robolectric tests of the racking leg full inspection. Each runs through the front page, five
 * middle pages, the baseplate page and the summary, then checks the outcome dialog and the
 * inspection stored for the leg. They cover the red, amber and no-damage outcomes and the camera
 * permission request. They also cover a cancelled capture, removing a photo through
 * PhotoCaptureDialog, and legs that someone else is inspecting or that await resolution. Legs are
 * opened through LegInfoDialog and its full inspection button.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeRedRiskDialog
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog
import com.lanrito.casa.dialog.inspectionstate.rackingLeg.RLSemaInspectionStateDialog
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.InspectionArea
import com.lanrito.casa.standin.objects
import com.lanrito.casa.standin.str
import com.lanrito.casa.standin.text
import com.lanrito.casa.views.Photographs
import com.lanrito.casa.views.alert.AlertDialogFactory
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class RLSemaFullInspectionTest : JobTest() {

    /** Logs in, opens the leg as a scan of its QR code does, and starts its full inspection. */
    private fun startInspection(code: String): RLSemaFullInspectionDialog {
        start()
        show(LegInfoDialog.newInstance(code, "", true))
        waitFor<LegInfoDialog>().tap(R.id.button_full_inspection)
        // Returns the parent dialog that hosts the page fragments and the pager adapter.
        return waitFor()
    }

    /** Taps Done on the pages between the front page and the baseplate page. */
    private fun skipMiddlePages() {
        waitFor<RLSemaFullInspectionSideDamageDialogFragment>().tap(R.id.sid_button_done)
        waitFor<RLSemaFullInspectionDiagonalDamageDialogFragment>().tap(R.id.dd_button_done)
        waitFor<RLSemaFullInspectionHorizontalDamageDialogFragment>().tap(R.id.hd_button_done)
        // The beams damage page is left with its save button, not a done button.
        waitFor<RLSemaFullInspectionBeamsDamageDialogFragment>().tap(R.id.bd_button_save)
        waitFor<RLSemaFullInspectionBeamsDeflectionDialogFragment>().tap(R.id.bdf_button_done)
    }

    /**
     * The failure message names the missing text.
     */
    private fun summaryShows(summary: Fragment, text: String) =
        assertNotNull("summary shows $text", viewWithText(summary.requireView(), text))

    private fun lastInspection(assetId: Int) = server.locked {
        // Asset ids follow the codes here: RL000001 is asset 1 and RL000002 is asset 2.
        InspectionArea.inspectionsOf(server.store, server.store.assets[assetId]!!).last()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device does, for the outcome's message
    fun damageWithNoteAndPhotoIsSubmittedAndGetsItsOutcome() {
        startInspection("RL000001")
        haveCamera()
        val front = waitFor<RLSemaFullInspectionFrontDamageDialogFragment>()
        front.tap(R.id.fd_cb_minor_damage)
        // The note comes back as the RESPONSE_COMMENT of FRONT_DAMAGE.
        front.type(R.id.fd_txt_notes, "Dented upright")
        front.tap(R.id.fd_button_photos)
        answerCamera()
        Host.waitUntil { front.find<Photographs>(R.id.photographs).getOriginals().size == 1 }
        front.tap(R.id.fd_button_done)
        skipMiddlePages()
        val baseplate = waitFor<RLSemaFullInspectionBaseplateDamageDialogFragment>()
        // The checkbox is clicked directly, without tap's wait for it to be shown and enabled and
        // without the settle.
        baseplate.find<CheckBox>(R.id.bpd_cb_corrosion).performClick()
        baseplate.tap(R.id.bpd_button_done)

        val summary = waitFor<RLSemaFullInspectionInspectionSummaryDialogFragment>()
        summaryShows(summary, activity.getString(R.string.dialog_full_inspection_front_damage_title))
        summaryShows(summary, activity.getString(R.string.maintenance_required))
        summaryShows(summary, "Dented upright")
        summaryShows(summary, activity.getString(R.string.dialog_full_inspection_baseplate_damage_title))
        summaryShows(summary, activity.getString(R.string.ar_corrosion))
        // The summary shows both levels: maintenance required for the front and urgent maintenance
        // required for the baseplate corrosion.
        summaryShows(summary, activity.getString(R.string.urgent_maintenance_required))
        summary.tap(R.id.submit_button)

        // Corrosion of the baseplate needs urgent maintenance (the page's floor), so the worst choice is red.
        val outcome = waitFor<FullInspectionOutcomeRedRiskDialog>(30_000)
        // The inspection dialog is expected to close once the red outcome shows.
        waitGone<RLSemaFullInspectionDialog>()
        // The message shows whole: its view is as tall as its lines.
        val message = outcome.find<TextView>(R.id.outcome_message)
        // Waits for a finished layout, so that lineCount and the layout height are measured
        // values.
        Host.waitUntil { message.layout != null && !message.isLayoutRequested }
        assertTrue(message.lineCount > 2)
        // The inner height is the view height minus the top and bottom padding. For example, three
        // 20-pixel lines in a 70-pixel view with 5 pixels of padding at each end pass, since 60 <=
        // 60; a clipped message fails.
        assertTrue(message.layout.height <= message.height - message.totalPaddingTop - message.totalPaddingBottom)
        val stored = lastInspection(1)
        assertEquals("RED RISK", stored.str("OUTCOME"))
        val responses = stored["RESPONSES"].objects().associateBy { it.str("KEY") }
        assertEquals("Dented upright", responses.getValue("FRONT_DAMAGE").str("RESPONSE_COMMENT"))
        val media = (responses.getValue("FRONT_DAMAGE")["RESPONSE_MEDIA"] as JsonArray).single().text()!!
        assertNotNull(server.media("inspection-media", media))
        // The baseplate's extra observations key holds the corrosion choice.
        assertEquals("[\"CORROSION\"]", responses.getValue("BASEPLATE_DAMAGE_ADD_OBSER")["RESPONSE_CHOICE"].toString())
    }

    @Test
    fun inspectionWithNoDamageGetsTheNoDamageOutcome() {
        startInspection("RL000001")
        waitFor<RLSemaFullInspectionFrontDamageDialogFragment>().tap(R.id.fd_button_done)
        skipMiddlePages()
        waitFor<RLSemaFullInspectionBaseplateDamageDialogFragment>().tap(R.id.bpd_button_done)
        waitFor<RLSemaFullInspectionInspectionSummaryDialogFragment>().tap(R.id.submit_button)

        waitFor<InspectionNoDamageSubmittedDialog>()
        waitGone<RLSemaFullInspectionDialog>()
        assertEquals(InspectionArea.NO_DAMAGE, lastInspection(1).str("OUTCOME"))
    }

    @Test
    fun photoTakenOnceTheCameraIsAllowedCanBeRemovedAndACancelledCameraAddsNone() {
        val inspection = startInspection("RL000001")
        haveCamera(granted = false)
        val front = waitFor<RLSemaFullInspectionFrontDamageDialogFragment>()
        front.tap(R.id.fd_button_photos)
        // Without the permission, the photos tap asks for it under request code 1000, which is the
        // code passed back to the activity below.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(1000, asked.requestCode)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered by calling onRequestPermissionsResult directly, after the grant;
        // the capture is expected to start then.
        activity.onRequestPermissionsResult(1000, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        answerCamera()
        val strip = front.find<Photographs>(R.id.photographs)
        Host.waitUntil { strip.getOriginals().size == 1 }

        front.tap(R.id.fd_button_photos)
        // The second capture is cancelled with no data, and the strip must still hold one photo
        // after settling.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        Host.settle(500)
        assertEquals(1, strip.getOriginals().size)
        // The working view is hidden again, so a cancel does not leave it showing.
        assertEquals(View.GONE, inspection.find<View>(R.id.working).visibility)

        // The ✕ on the photo opens PhotoCaptureDialog. Remove runs its callback, which must clear
        // the strip and page 0's saved photos.
        viewWithText(strip, "✕")!!.performClick()
        waitFor<PhotoCaptureDialog>().tap(R.id.button_remove_photo)
        assertEquals(0, strip.getOriginals().size)
        // Page 0's response, held by the pager adapter, must drop the photo as well.
        assertEquals(emptyList<String>(), inspection.pagerAdapter!!.getResponse(0)!!.photos)
        // With no photos, no remove mark remains.
        assertNull(viewWithText(strip, "✕"))
    }

    @Test
    fun missingBaseplateBoltsNeedMaintenanceAndGetTheAmberOutcome() {
        startInspection("RL000002")
        waitFor<RLSemaFullInspectionFrontDamageDialogFragment>().tap(R.id.fd_button_done)
        skipMiddlePages()
        val baseplate = waitFor<RLSemaFullInspectionBaseplateDamageDialogFragment>()
        // Missing bolts alone need maintenance rather than urgent maintenance, so the outcome is
        // amber rather than red.
        baseplate.find<CheckBox>(R.id.bpd_cb_missing_bolts).performClick()
        baseplate.tap(R.id.bpd_button_done)
        val summary = waitFor<RLSemaFullInspectionInspectionSummaryDialogFragment>()
        summaryShows(summary, activity.getString(R.string.maintenance_required))
        summary.tap(R.id.submit_button)

        waitFor<FullInspectionAmberRiskDialog>(30_000)
        assertEquals("AMBER RISK", lastInspection(2).str("OUTCOME"))
    }

    @Test
    fun legInspectedByAnotherOrAwaitingResolutionDoesNotStartAnInspectionAtOnce() {
        start()
        show(LegInfoDialog.newInstance("RL000003", "", true))
        waitFor<LegInfoDialog>().tap(R.id.button_full_inspection)
        // RL000003 is under another user's inspection, so an alert naming that user shows and,
        // after OK, no inspection dialog exists.
        val alert = waitFor<AlertDialogFactory>()
        assertEquals(activity.getString(R.string.alert_inspection_in_progress, "Sam Parker"), alert.text(R.id.alert_message))
        alert.tap(R.id.button_ok)
        assertTrue(fragments().none { it is RLSemaFullInspectionDialog })

        // RL000005 awaits resolution, so its state dialog opens first and superseding starts a new
        // inspection.
        show(LegInfoDialog.newInstance("RL000005", "", true))
        waitFor<LegInfoDialog>().tap(R.id.button_full_inspection)
        val state = waitFor<RLSemaInspectionStateDialog>()
        Host.waitUntil { viewWithText(state.requireView(), "Bent again after an impact") != null }
        state.tap(R.id.button_inspection_supersede)
        waitFor<RLSemaFullInspectionDialog>()
        waitGone<RLSemaInspectionStateDialog>()
        // After superseding, the asset's AWAITING_RESOLUTION field holds the NO_DAMAGE value.
        assertEquals(InspectionArea.NO_DAMAGE, server.assetByCode("RL000005")!!.str("AWAITING_RESOLUTION"))
    }
}
