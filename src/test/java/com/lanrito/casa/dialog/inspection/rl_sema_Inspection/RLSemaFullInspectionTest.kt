package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeRedRiskDialog
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.InspectionArea
import com.lanrito.casa.views.Photographs
import com.lanrito.casa.standin.objects
import com.lanrito.casa.standin.str
import com.lanrito.casa.standin.text
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RLSemaFullInspectionTest : JobTest() {

    /** Logs in, opens the leg as a scan of its QR code does, and starts its full inspection. */
    private fun startInspection(code: String): RLSemaFullInspectionDialog {
        start()
        show(LegInfoDialog.newInstance(code, "", true))
        waitFor<LegInfoDialog>().tap(R.id.button_full_inspection)
        return waitFor()
    }

    /** Taps Done on the pages between the front page and the baseplate page. */
    private fun skipMiddlePages() {
        waitFor<RLSemaFullInspectionSideDamageDialogFragment>().tap(R.id.sid_button_done)
        waitFor<RLSemaFullInspectionDiagonalDamageDialogFragment>().tap(R.id.dd_button_done)
        waitFor<RLSemaFullInspectionHorizontalDamageDialogFragment>().tap(R.id.hd_button_done)
        waitFor<RLSemaFullInspectionBeamsDamageDialogFragment>().tap(R.id.bd_button_save)
        waitFor<RLSemaFullInspectionBeamsDeflectionDialogFragment>().tap(R.id.bdf_button_done)
    }

    private fun summaryShows(summary: Fragment, text: String) =
        assertNotNull("summary shows $text", viewWithText(summary.requireView(), text))

    private fun lastInspection(assetId: Int) = server.locked {
        InspectionArea.inspectionsOf(server.store, server.store.assets[assetId]!!).last()
    }

    @Test
    fun damageWithNoteAndPhotoIsSubmittedAndGetsItsOutcome() {
        startInspection("RL000001")
        haveCamera()
        val front = waitFor<RLSemaFullInspectionFrontDamageDialogFragment>()
        front.tap(R.id.fd_cb_minor_damage)
        front.type(R.id.fd_txt_notes, "Dented upright")
        front.tap(R.id.fd_button_photos)
        answerCamera()
        Host.waitUntil { front.find<Photographs>(R.id.photographs).getOriginals().size == 1 }
        front.tap(R.id.fd_button_done)
        skipMiddlePages()
        val baseplate = waitFor<RLSemaFullInspectionBaseplateDamageDialogFragment>()
        baseplate.find<CheckBox>(R.id.bpd_cb_corrosion).performClick()
        baseplate.tap(R.id.bpd_button_done)

        val summary = waitFor<RLSemaFullInspectionInspectionSummaryDialogFragment>()
        summaryShows(summary, activity.getString(R.string.dialog_full_inspection_front_damage_title))
        summaryShows(summary, activity.getString(R.string.maintenance_required))
        summaryShows(summary, "Dented upright")
        summaryShows(summary, activity.getString(R.string.dialog_full_inspection_baseplate_damage_title))
        summaryShows(summary, activity.getString(R.string.ar_corrosion))
        summary.tap(R.id.submit_button)

        // Corrosion of the baseplate needs urgent maintenance (the page's floor), so the worst choice is red.
        waitFor<FullInspectionOutcomeRedRiskDialog>(30_000)
        waitGone<RLSemaFullInspectionDialog>()
        val stored = lastInspection(1)
        assertEquals("RED RISK", stored.str("OUTCOME"))
        val responses = stored["RESPONSES"].objects().associateBy { it.str("KEY") }
        assertEquals("Dented upright", responses.getValue("FRONT_DAMAGE").str("RESPONSE_COMMENT"))
        val media = (responses.getValue("FRONT_DAMAGE")["RESPONSE_MEDIA"] as JsonArray).single().text()!!
        assertNotNull(server.media("inspection-media", media))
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
}
