/*
 * Takes the resized capture and has the image helper write it to a file. It appends that file's
 * absolute path to the photo list of the pager response chosen by getPhotoIndex, returns to the
 * inspection, and hides the working indicator that CameraLaunchAction showed.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.graphics.Bitmap

class SaveCapturedPhotoCallback(
    private val owner: CameraLaunchAction,
    private val activity: Activity
) : (Bitmap) -> Unit {
    fun saveCapturedPhoto(bmp: Bitmap) {
        val file = owner.fragment.imageFileHelper.saveBitmap(activity, bmp)
        // save the photo in the inspection form
        (owner.fragment.parentFragment as RLSemaFullInspectionDialog)
            .pagerAdapter?.getResponse(RLSemaFullInspectionDiagonalDamageDialogFragment.getPhotoIndex(owner.fragment))?.photos?.add(file.absolutePath)

        RLSemaFullInspectionDiagonalDamageDialogFragment.returnToInspection(owner.fragment)
        (owner.fragment.parentFragment as RLSemaFullInspectionDialog).hideWorking()
    }

    override fun invoke(p1: Bitmap) {
        saveCapturedPhoto(p1)
    }
}
