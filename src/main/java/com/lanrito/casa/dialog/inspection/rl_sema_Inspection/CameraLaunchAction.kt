/*
 * When invoked with the activity, it shows the parent inspection dialog's working indicator and,
 * 200 ms later, has ResizeAfterDelayRunnable load the capture and pass it to
 * SaveCapturedPhotoCallback.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.os.Handler
import com.lanrito.casa.MainActivity

class CameraLaunchAction(val fragment:RLSemaFullInspectionDiagonalDamageDialogFragment) : (Activity)->Unit {

    private fun launchCameraCapture(activity:Activity){

        // get the fragment
        val app = (activity as MainActivity).getApp()
        // The dialog must be registered under this tag, since a null result makes the cast throw.
        val dialogFragment = app?.getFragmentManager()?.findFragmentByTag("RLSemaFullInspectionDialog") as RLSemaFullInspectionDialog
        dialogFragment.showWorking()
        val callback = SaveCapturedPhotoCallback(this,activity)
        Handler().postDelayed(ResizeAfterDelayRunnable(this,callback),200)

    }

    override fun invoke(p1: Activity) {
        launchCameraCapture(p1)
    }
}
