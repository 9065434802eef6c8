/*
 * Starts a photo capture by showing the working indicator on the full inspection dialog, found by
 * tag. After a short delay it runs DelayedCaptureRunnable, which passes the loaded picture to
 * AttachBitmapCallback.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.os.Handler
import com.lanrito.casa.MainActivity

class CameraCaptureLauncher(private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment) : (Activity) -> Unit {

    private fun showCameraAndScheduleCapture(activity: Activity) {
        ((activity as MainActivity).getApp()?.fragmentManager?.findFragmentByTag("RLSemaFullInspectionDialog") as RLSemaFullInspectionDialog).showWorking()
        // Schedule picture-taking after 200 ms.
        val callback = AttachBitmapCallback(fragment, activity)
        // A Handler built with no arguments posts to the calling thread's looper, so the capture
        // runs on that thread.
        Handler().postDelayed(
            DelayedCaptureRunnable(
                fragment,
                callback
            ), 200)
    }


    override fun invoke(activity: Activity) {
        showCameraAndScheduleCapture(activity)
    }
}
