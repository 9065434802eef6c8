/*
 * Posted by CameraCaptureLauncher, it asks the fragment's image helper for a resized bitmap and
 * hands the result to the given callback.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap

class DelayedCaptureRunnable(private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment,private val callback :  (Bitmap) -> Unit) : Runnable {
    override fun run() {
        fragment.imageHelper.loadResizedBitmap(600, 0, callback)

    }
}
