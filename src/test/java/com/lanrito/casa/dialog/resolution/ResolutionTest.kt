/*
 * Tests the history and resolution dialogs end to end against the test server, checking photos by
 * colour rather than by file. The test plays the camera: haveCamera grants the permission and
 * registers an activity for the capture intent. takePhoto then answers the next capture request by
 * writing a solid-colour JPEG to the URI the app supplied and returning RESULT_OK. showsPhoto
 * later walks the view tree for a Photographs strip whose bitmaps have a centre pixel near a given
 * colour. Each photo source has its own colour, so a match shows which photo reached the screen.
 */
package com.lanrito.casa.dialog.resolution

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.inspectionview.barrierPost.PBAsafeInspectionViewDialog
import com.lanrito.casa.dialog.inspectionview.rackingLeg.RLSemaInspectionViewDialog
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionDialogFragment
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionInspectionSummaryDialogFragment
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionDialogFragment
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionInspectionSummaryDialogFragment
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.js
import com.lanrito.casa.standin.str
import com.lanrito.casa.views.Photographs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The history and resolution jobs from the app's start: an amber leg's and an amber post's past
 * inspection seen with its photo, resolved with a comment, a cost and a photo, and the resolution
 * seen with its photo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResolutionTest : JobTest() {
    private val legPhoto = 0xFF8F00   // the stand-in's inspection photos of the leg
    private val postPhoto = 0x1565C0  // and of the post
    /**
     * takePhoto writes this colour, so finding it on screen proves that the newly taken photo was
     * saved and shown.
     */
    private val repairPhoto = 0x7B1FA2

    /** The centre colours of the bitmaps shown under [root]. */
    private fun colours(root: View): List<Int> = when (root) {
        is ImageView -> listOfNotNull((root.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) and 0xFFFFFF })
        is ViewGroup -> (0 until root.childCount).flatMap { colours(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Two colours are near when every 8-bit channel, taken at shifts 0, 8 and 16, differs by less
     * than 24. For example, 0x102030 and 0x1A2A20 differ by 16, 10 and 10 and match, while
     * 0x402030 differs from 0x102030 by 48 in the top channel and does not. The tolerance absorbs
     * JPEG loss.
     */
    private fun near(a: Int, b: Int) = (0..16 step 8).all { Math.abs((a shr it and 0xFF) - (b shr it and 0xFF)) < 24 }

    /** True once a photo strip under [root] shows a photo of this colour. */
    private fun showsPhoto(root: View, rgb: Int): Boolean = when (root) {
        is Photographs -> colours(root).any { near(it, rgb) }
        is ViewGroup -> (0 until root.childCount).any { showsPhoto(root.getChildAt(it), rgb) }
        else -> false
    }

    /** True when the image has an opaque pixel that stands out from the banner's colour. */
    private fun standsOut(image: ImageView, banner: Int): Boolean {
        // The cast expects a BitmapDrawable, so any other drawable on the banner image throws and
        // fails the test.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // Checks pixel by pixel and stops at the first pixel whose alpha, read unsigned by ushr
        // 24, is above 200 and whose RGB is not near the banner colour. Transparent areas of the
        // icon are therefore ignored.
        return (0 until bitmap.width).any { x -> (0 until bitmap.height).any { y ->
            bitmap.getPixel(x, y).let { it ushr 24 > 200 && !near(it and 0xFFFFFF, banner) } } }
    }

    private fun haveCamera() {
        // Grants CAMERA to the whole application. A test can withdraw it afterwards to exercise
        // the permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Registers an activity that resolves ACTION_IMAGE_CAPTURE in the shadow package manager.
        // The package and class names are only labels.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
    }

    /** Plays the camera: writes a photo of one colour where the app asked and returns RESULT_OK. */
    private fun takePhoto(rgb: Int) {
        // Takes the next activity started for a result. It must be called after the app has
        // started the capture, and the assertion below fails if that activity is not the camera.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // The app names the file to write in EXTRA_OUTPUT. The result intent sent back below is
        // empty, so the written file is the only way the photo arrives.
        val uri = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A 400 by 300 bitmap of one colour, with the alpha byte forced to full so it is opaque
        // when read back.
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(rgb or 0xFF000000.toInt()) }
        activity.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // Delivers RESULT_OK against the original capture intent, which lets the app pick up the
        // file just written.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
    }

    /** On the form (step 1): a comment, a cost and a photo of the repair, then Resolve. */
    private fun fillInAndResolve(form: RLSemaResolutionDialogFragment, comment: String, cost: String) {
        form.type(R.id.resolution_comment, comment)
        form.type(R.id.repair_cost, cost)
        form.tap(R.id.button_add_photo)
        takePhoto(repairPhoto)
        // Waits until the photo strip holds exactly the one added photo, so the submit goes out
        // with its attachment.
        Host.waitUntil { form.find<ViewGroup>(R.id.resolution_photos).childCount == 1 }
        form.tap(R.id.button_submit)
        // The completion dialog appears, and the ResolutionDialog that hosted the summary and form
        // must be gone before the caller continues.
        waitFor<ResolutionCompleteDialog>()
        waitGone<ResolutionDialog>()
    }

    /**
     * Finds the single server inspection row carrying this comment. single throws if none or
     * several rows match, so each test uses a distinct comment.
     */
    private fun resolutionOf(comment: String) = server.store.inspections.all().single { it.str("RESOLUTION_COMMENT") == comment }

    /**
     * Returns false while the dialog has no view yet or the banner is hidden, so it can be polled
     * from the moment the dialog is shown.
     */
    private fun maintenanceShown(info: DialogFragment) = info.view?.findViewById<View>(R.id.maintenance)?.isShown == true

    @Test
    fun amberLegIsResolvedFromItsHistory() {
        start()
        haveCamera()
        show(LegInfoDialog.newInstance("RL000005", "B1", false))
        val info = waitFor<LegInfoDialog>()
        // The maintenance banner shows only after the leg's data has loaded.
        Host.waitUntil { maintenanceShown(info) }
        assertEquals("AMBER RISK", info.text(R.id.maintenance_text))

        // The history lists the inspection awaiting resolution first; it opens with its photo,
        // under an amber banner whose icon stands out from it.
        info.tap(R.id.button_history)
        val history = waitFor<LegHistoryDialog>()
        tapText({ history.requireView() }, "10/09/2024")
        val inspection = waitFor<RLSemaInspectionViewDialog>()
        Host.waitUntil { showsPhoto(inspection.requireView(), legPhoto) }
        // The colour passed is the banner's own colour, so this proves the icon has opaque pixels
        // of a different colour.
        assertTrue(standsOut(inspection.find(R.id.risk_banner_image), 0xFF8F00))
        inspection.tap(R.id.close_button)
        history.tap(R.id.close_button)

        // The banner opens the resolution: the inspection, then the form.
        info.tap(R.id.maintenance)
        val summary = waitFor<RLSemaResolutionInspectionSummaryDialogFragment>()
        Host.waitUntil { showsPhoto(summary.requireView(), legPhoto) }
        summary.tap(R.id.button_resolve)
        // waitFor infers RLSemaResolutionDialogFragment from fillInAndResolve's parameter type.
        fillInAndResolve(waitFor(), "Baseplate replaced", "245.50")
        // Once resolved, the leg no longer awaits resolution, so the banner hides.
        Host.waitUntil { !maintenanceShown(info) }
        // REPAIR_COST is parsed from its string form, so "245.50" typed into the form must come
        // back as 245.5 exactly.
        assertEquals(245.5, resolutionOf("Baseplate replaced")["REPAIR_COST"].toString().toDouble(), 0.0)

        // The inspection, now resolved, opens its resolution with the photo taken.
        info.tap(R.id.button_history)
        // The same date row now opens the resolution view instead of the inspection.
        tapText({ waitFor<LegHistoryDialog>().requireView() }, "10/09/2024")
        val view = waitFor<ResolutionViewDialog>()
        Host.waitUntil { showsPhoto(view.requireView(), repairPhoto) }
        assertEquals("Baseplate replaced", view.text(R.id.txt_comment))
        // The cost is shown with a pound sign and two decimals, so 245.5 reads as £245.50.
        assertEquals("£245.50", view.text(R.id.txt_cost))
    }

    @Test
    fun amberPostIsResolvedFromItsHistory() {
        start()
        haveCamera()
        show(PostInfoDialog.newInstance("PB000010", "P4", false))
        val info = waitFor<PostInfoDialog>()
        Host.waitUntil { maintenanceShown(info) }

        info.tap(R.id.button_post_history)
        val history = waitFor<PostHistoryDialog>()
        tapText({ history.requireView() }, "Inspection: AMBER RISK")
        val inspection = waitFor<PBAsafeInspectionViewDialog>()
        Host.waitUntil { showsPhoto(inspection.requireView(), postPhoto) }
        inspection.tap(R.id.downloadInspectionPDF)
        history.tap(R.id.close_button)

        info.tap(R.id.maintenance)
        val summary = waitFor<PBAsafeResolutionInspectionSummaryDialogFragment>()
        Host.waitUntil { showsPhoto(summary.requireView(), postPhoto) }
        summary.tap(R.id.button_resolve)
        // The post form's type is given explicitly, because without it waitFor would infer the leg
        // form's type from the parameter.
        fillInAndResolve(waitFor<PBAsafeResolutionDialogFragment>(), "Post straightened", "80")
        Host.waitUntil { !maintenanceShown(info) }
        // AWAITING_RESOLUTION holds a JSON string, so its quotes are trimmed before comparing.
        assertEquals("NO MAINTENANCE REQUIRED", server.assetByCode("PB000010")!!["AWAITING_RESOLUTION"].toString().trim('"'))

        // The history now begins with the resolution, which opens with its photo.
        info.tap(R.id.button_post_history)
        tapText({ waitFor<PostHistoryDialog>().requireView() }, "Resolution of: AMBER RISK")
        val view = waitFor<ResolutionViewDialog>()
        Host.waitUntil { showsPhoto(view.requireView(), repairPhoto) }
        assertEquals("Post straightened", view.text(R.id.txt_comment))
        // A non-empty ATTACHMENTS list on the stored resolution shows that the repair photo was
        // uploaded with it.
        assertFalse(resolutionOf("Post straightened")["ATTACHMENTS"].toString() == "[]")
    }

    @Test
    fun formAsksForCameraCommentAndNumberKeepsItsPhotosAndShowsTheServersRefusal() {
        start()
        haveCamera()
        // Withdraws the grant that haveCamera gave, so the first photo tap has to ask for the
        // permission.
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        show(ResolutionDialog.newInstance("RL000005", "B1", "FROM_LEG", "Alex Morgan", "2024-09-10T10:00:00Z", "AMBER RISK"))
        waitFor<RLSemaResolutionInspectionSummaryDialogFragment>().tap(R.id.button_resolve)
        var form = waitFor<RLSemaResolutionDialogFragment>()
        // Reads the error only while it is shown. When hidden, the null text turns into the string
        // "null" through toString, which never equals a real message.
        fun error() = form.find<TextView>(R.id.resolution_error).takeIf { it.isShown }?.text.toString()

        // The camera opens once its permission is granted; the photo stays while stepping back.
        form.tap(R.id.button_add_photo)
        // The tap asked for exactly the CAMERA permission. Its request code is replayed below.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The test delivers the permission result to the activity itself, and the app then starts
        // the capture that takePhoto answers.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        takePhoto(repairPhoto)
        Host.waitUntil { form.find<ViewGroup>(R.id.resolution_photos).childCount == 1 }
        form.tap(R.id.button_back)
        waitFor<RLSemaResolutionInspectionSummaryDialogFragment>().tap(R.id.button_resolve)
        // Going back to the summary and resolving again yields a fresh form, which must still show
        // the one photo taken before.
        form = waitFor()
        assertEquals(1, form.find<ViewGroup>(R.id.resolution_photos).childCount)

        form.tap(R.id.button_submit)
        // Submitting without a comment is refused locally with the comment-required error.
        assertEquals(form.getString(R.string.resolution_err_comment_required), error())
        form.type(R.id.resolution_comment, "Bolts replaced")
        // A lone dot is not a number, so the cost error shows. The asset still awaiting AMBER RISK
        // shows nothing reached the server.
        form.type(R.id.repair_cost, ".")
        form.tap(R.id.button_submit)
        assertEquals(form.getString(R.string.resolution_err_cost), error())
        assertEquals("AMBER RISK", server.assetByCode("RL000005")!!["AWAITING_RESOLUTION"].toString().trim('"'))

        // Someone else resolved it meanwhile: the server's refusal is shown and the form stays.
        server.store.inspections.all().single { it.str("DATE_INSPECTED") == "2024-09-10T10:00:00Z" && it.str("ASSET_ID") == "5" }
            .put("RESOLVED_DATE", js("2024-09-11T08:00:00Z"))
        // With the cost cleared, the form's checks pass and the submit reaches the server this
        // time.
        form.type(R.id.repair_cost, "")
        form.tap(R.id.button_submit)
        Host.waitUntil { error() == form.getString(R.string.resolution_err_not_awaiting) }
        // After the refusal, submit stays enabled and the form stays open for another try.
        assertTrue(form.find<View>(R.id.button_submit).isEnabled)
    }
}
