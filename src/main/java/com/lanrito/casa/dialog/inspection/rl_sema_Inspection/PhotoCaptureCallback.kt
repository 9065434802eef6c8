/*
 * On capture, shows the working indicator on the dialog found by tag. After a 200 ms delay, it
 * loads the resized bitmap and saves it through BitmapSaveCallback.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.os.Handler
import com.lanrito.casa.MainActivity

class PhotoCaptureCallback(val fragment: RLSemaFullInspectionFrontDamageDialogFragment) : (Activity) -> Unit {
  override fun invoke(activity: Activity) {
    (((activity as MainActivity).getApp()?.
        fragmentManager?.findFragmentByTag("RLSemaFullInspectionDialog")) as
        RLSemaFullInspectionDialog).showWorking()
    val saveCallback = BitmapSaveCallback(this, activity)
    Handler().postDelayed(PhotoCallbackRunnable(this, saveCallback), 200)
  }
}
