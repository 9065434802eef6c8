/*
 * Tests handing back an inspection assignment from a leg's or a post's info dialog.
 * assignToInspector edits the server's asset row under the server lock, setting USER_ID and the
 * in-progress user name. revoke confirms the RevokeInspectionAssignmentDialog and waits for it to
 * close. Each hand-back is checked by USER_ID becoming null on the server and by the dialog's
 * control hiding. The second test also shows that a leg held by another user gives only an alert
 * naming the holder and offers no hand-back.
 */
package com.lanrito.casa.dialog.revokeinspectionassignment

import android.view.View
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.js
import com.lanrito.casa.views.alert.AlertDialogFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RevokeInspectionAssignmentTest : JobTest() {
    /** The inspector (user 1) holds the inspection of the leg or post, as InspectionAssign leaves it. */
    private fun assignToInspector(code: String) = server.locked {
        server.store.assetByCode(code)!!.apply { put("USER_ID", js(1)); put("INS_IN_PROG_USERNAME", js("Alex Morgan")) }
    }

    private fun revoke() {
        val confirm = waitFor<RevokeInspectionAssignmentDialog>()
        confirm.tap(R.id.button_confirm)
        waitGone<RevokeInspectionAssignmentDialog>()
    }

    @Test
    fun inspectorHandsBackTheInspectionOfALeg() {
        start()
        assignToInspector("RL000005")
        show(LegInfoDialog.newInstance("RL000005", "B1", false))
        val leg = waitFor<LegInfoDialog>()
        // The assignment message shows only after the leg has loaded with its assignment, so this
        // polls for it.
        Host.waitUntil { leg.view?.findViewById<View>(R.id.message)?.isShown == true }
        assertEquals(activity.getString(R.string.dialog_leginfo_inspection_assigned), leg.text(R.id.message))

        leg.tap(R.id.message)
        revoke()
        assertNull(server.assetByCode("RL000005")!!["USER_ID"])
        // The message hides once the dialog reflects the cleared assignment.
        Host.waitUntil { !leg.find<View>(R.id.message).isShown }
    }

    @Test
    fun onlyTheInspectorsOwnAssignmentCanBeHandedBack() {
        start()
        show(LegInfoDialog.newInstance("RL000003", "A3", false))
        val leg = waitFor<LegInfoDialog>()
        leg.tap(R.id.button_full_inspection)
        val notice = waitFor<AlertDialogFactory>()
        assertEquals("Alert", notice.text(R.id.alert_title))
        assertEquals("An inspection is in progress by Sam Parker.", notice.text(R.id.alert_message))
        // For another user's hold the message view is gone, so there is nothing to tap to hand it
        // back.
        assertEquals(View.GONE, leg.find<View>(R.id.message).visibility)
        notice.tap(R.id.button_ok)
        waitGone<AlertDialogFactory>()
        // The leg dialog is closed before the post dialog is shown.
        leg.dismiss()
        waitGone<LegInfoDialog>()

        assignToInspector("PB000010")
        show(PostInfoDialog.newInstance("PB000010", "P4", false))
        val post = waitFor<PostInfoDialog>()
        post.tap(R.id.button_revoke_inspection)
        revoke()
        assertNull(server.assetByCode("PB000010")!!["USER_ID"])
        // The post's revoke button hides once the assignment is cleared.
        Host.waitUntil { post.find<View>(R.id.button_revoke_inspection).visibility == View.GONE }
    }
}
