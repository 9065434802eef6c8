/*
 * Runs with the activity once a capture finishes. It shows the parent inspection dialog's working
 * state. After a delay, it loads and resizes the image, saves it to a file and adds that path to
 * the response for the fragment's selected key. It then notifies the fragment and hides the
 * working state. The parent dialog is found by tag at the start and as the fragment's parent
 * fragment inside the callback, and a failed cast of either throws.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import com.lanrito.casa.MainActivity

internal class RLSemaFullInspectionBeamsDeflectionDialogFragmentSetCallbackAsPhotograph1(val fragment: RLSemaFullInspectionBeamsDeflectionDialogFragment):
    (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        ((activity as MainActivity).getApp()?.getFragmentManager()?.findFragmentByTag("RLSemaFullInspectionDialog") as? RLSemaFullInspectionDialog
            ?: throw TypeCastException("null cannot be cast to non-null type com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog")).showWorking()

        // Handler() binds to the calling thread's looper, so the load runs on that thread 200 ms
        // after showWorking.
        Handler().postDelayed(
            {
                val callback: (Bitmap) -> Unit = { bmp ->
                    val file = fragment.getImageHelper().saveBitmap(activity, bmp)
                    val response = (fragment.parentFragment as? RLSemaFullInspectionDialog ?: throw TypeCastException("null cannot be cast to non-null type com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog")).pagerAdapter?.findResponse(fragment.getSelectedKey())

                    response?.photos?.add(file.absolutePath)
                    fragment.onPhotoSaved()
                    (fragment.parentFragment as? RLSemaFullInspectionDialog ?: throw TypeCastException("null cannot be cast to non-null type com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog")).hideWorking()
                }
                fragment.getImageHelper().loadResizedBitmap(600, 0, callback)
            },
            200
        )
    }
}
