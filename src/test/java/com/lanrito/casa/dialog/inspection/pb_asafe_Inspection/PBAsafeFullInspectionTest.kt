/*
 * Robolectric tests of the barrier post full inspection. Each runs from the post info dialog
 * through the barrier post page, the railing side page and the summary to an outcome dialog.
 * Results are checked in the inspections the server stored for the post. Other tests cover a
 * missing camera app, a missing permission to inspect, and a post awaiting resolution whose state
 * dialog supersedes the old inspection. Photos come from the camera that JobTest's haveCamera and
 * answerCamera play.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import android.Manifest
import android.view.View
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog
import com.lanrito.casa.dialog.inspectionstate.barrierPost.PBAsafeInspectionStateDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.InspectionArea
import com.lanrito.casa.standin.flag
import com.lanrito.casa.standin.objects
import com.lanrito.casa.standin.str
import com.lanrito.casa.standin.text
import com.lanrito.casa.views.Photographs
import kotlinx.serialization.json.JsonArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PBAsafeFullInspectionTest : JobTest() {

    /** Logs in and opens the post as a scan of its tag does. */
    private fun openPost(code: String): PostInfoDialog {
        // The tests pair PB000009 with asset 9 and PB000010 with asset 10 when reading inspections
        // back.
        start()
        show(PostInfoDialog.newInstance(code, "", true))
        return waitFor()
    }

    private fun inspections(assetId: Int) = server.locked {
        // The store is read inside server.locked, and the tests take last() as the inspection just
        // submitted.
        InspectionArea.inspectionsOf(server.store, server.store.assets[assetId]!!)
    }

    @Test
    fun damageWithTypeAndPhotoIsSubmittedAndGetsItsOutcome() {
        openPost("PB000009").tap(R.id.button_full_inspection)
        haveCamera()
        val post = waitFor<PBAsafeFullInspectionBarrierPostDialogFragment>()
        // Minor damage plus the bent type; the stored responses below record minor damage as
        // MAINTENANCE REQUIRED.
        post.tap(R.id.bp_cb_minor_damage)
        post.tap(R.id.bp_cb_bent)
        post.tap(R.id.bp_button_photos)
        answerCamera()
        // The photo reaches the strip only after the camera result is handled, so its count is
        // polled.
        Host.waitUntil { post.find<Photographs>(R.id.bp_photographs).getOriginals().size == 1 }
        post.tap(R.id.bp_button_done)
        val railing = waitFor<PBAsafeFullInspectionRailingSideDamageDialogFragment>()
        railing.tap(R.id.sd_cb_minor_damage)
        railing.tap(R.id.sd_cb_detached)
        railing.tap(R.id.sd_button_done)
        waitFor<PBAsafeFullInspectionSummaryDialogFragment>().tap(R.id.btn_submit)

        // Submitting includes the photo, so the outcome gets a 30-second wait instead of the
        // default 10.
        waitFor<FullInspectionAmberRiskDialog>(30_000)
        // The inspection dialog is expected to close once the outcome shows.
        waitGone<PBAsafeFullInspectionDialog>()
        val stored = inspections(9).last()
        assertEquals("AMBER RISK", stored.str("OUTCOME"))
        val responses = stored["RESPONSES"].objects().associateBy { it.str("KEY") }
        // RESPONSE_CHOICE is a JSON array, compared through its serialized form with the quotes
        // included.
        assertEquals("[\"MAINTENANCE REQUIRED\"]", responses.getValue("BARRIER_POST_DAMAGE")["RESPONSE_CHOICE"].toString())
        assertEquals("[\"BENT\"]", responses.getValue("BARRIER_POST_DAMAGE_TYPE")["RESPONSE_CHOICE"].toString())
        // single() requires exactly one media name for the one photo, and that name must exist in
        // the inspection-media store.
        val media = (responses.getValue("BARRIER_POST_DAMAGE")["RESPONSE_MEDIA"] as JsonArray).single().text()!!
        assertNotNull(server.media("inspection-media", media))
        assertEquals("[\"MAINTENANCE REQUIRED\"]", responses.getValue("BARRIER_RAILINGS_DAMAGE")["RESPONSE_CHOICE"].toString())
        assertEquals("[\"DETACHED\"]", responses.getValue("BARRIER_RAILINGS_DAMAGE_TYPE")["RESPONSE_CHOICE"].toString())
    }

    @Test
    fun withoutACameraAppThePhotosButtonStaysUsable() {
        openPost("PB000009").tap(R.id.button_full_inspection)
        // Permission is granted but no camera activity is registered, so nothing can handle the
        // capture intent. The photos button must still stay enabled.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        waitFor<PBAsafeFullInspectionBarrierPostDialogFragment>().tap(R.id.bp_button_done)
        val railing = waitFor<PBAsafeFullInspectionRailingSideDamageDialogFragment>()
        railing.tap(R.id.sd_button_photos)
        assertTrue(railing.find<View>(R.id.sd_button_photos).isEnabled)
    }

    @Test
    fun anInspectionOpenedWithoutThePermissionToInspectCloses() {
        start()
        // An empty permissions object takes away the right to inspect, so the dialog, shown
        // directly, must close itself.
        activity.getApp()!!.permissions = JSONObject()
        show(PBAsafeFullInspectionDialog.newInstance("PB000009", "", "", ""))
        // Settling first lets the dialog be added before waitGone, which would otherwise pass
        // before the dialog ever appeared.
        Host.settle(300)
        waitGone<PBAsafeFullInspectionDialog>()
    }

    @Test
    fun inspectionWithNoDamageGetsTheNoDamageOutcome() {
        openPost("PB000009").tap(R.id.button_full_inspection)
        waitFor<PBAsafeFullInspectionBarrierPostDialogFragment>().tap(R.id.bp_button_done)
        waitFor<PBAsafeFullInspectionRailingSideDamageDialogFragment>().tap(R.id.sd_button_done)
        waitFor<PBAsafeFullInspectionSummaryDialogFragment>().tap(R.id.btn_submit)
        waitFor<InspectionNoDamageSubmittedDialog>()
        waitGone<PBAsafeFullInspectionDialog>()
        assertEquals(InspectionArea.NO_DAMAGE, inspections(9).last().str("OUTCOME"))
    }

    @Test
    fun postAwaitingResolutionOpensItsStateAndSupersedingStartsANewInspection() {
        val info = openPost("PB000010")
        // PB000010 awaits resolution. Its maintenance view shows once the post loads, and full
        // inspection then opens the state dialog instead of a new inspection.
        Host.waitUntil { info.find<View>(R.id.maintenance).visibility == View.VISIBLE }
        info.tap(R.id.button_full_inspection)
        val state = waitFor<PBAsafeInspectionStateDialog>()
        Host.waitUntil { viewWithText(state.requireView(), "Bent again after an impact") != null }
        // The recorded damage type appears as the bent string.
        assertNotNull(viewWithText(state.requireView(), activity.getString(R.string.ar_bent)))
        state.tap(R.id.button_inspection_supersede)

        waitFor<PBAsafeFullInspectionDialog>()
        waitGone<PBAsafeInspectionStateDialog>()
        // Superseding marks the previous inspection SUPERSEDED, and the info dialog then hides its
        // maintenance view.
        assertTrue(inspections(10).last().flag("SUPERSEDED"))
        Host.waitUntil { info.find<View>(R.id.maintenance).visibility == View.GONE }
    }
}
