/*
 * Fills the photographs view with thumbnails of the stored inspection photos. It blocks its
 * thread, polling every 10 ms, until the view reports ready. It then loads each stored photo path
 * as a cropped bitmap of the view's thumb size and puts each result into its slot on the UI
 * thread.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class LoadPhotosAction(private val fragment: RLSemaFullInspectionSafetyLocksDialogFragment) : () -> Unit {
    override fun invoke() {
        // Waits until the photographs view is ready to receive thumbnails
        while (!(fragment.findCachedViewById(R.id.photographs) as Photographs).isReady()) {
            // There is no timeout, so this loop waits for as long as the view stays not ready.
            Thread.sleep(10)
        }
        (0 until RLSemaFullInspectionSafetyLocksDialogFragment.getInspectionData(fragment).photos.size).forEach {i ->
            val callback : (bitmap : Bitmap) -> Unit = {bitmap ->
                fragment.activity?.runOnUiThread {
                    (fragment.findCachedViewById(R.id.photographs) as Photographs).setPhoto(bitmap, i)
                }
            }
            with(fragment.imageFileHelper) {
                // The path reaches the helper through this shared property, not as an argument, so
                // it is set just before each load.
                currentPhotoPath = RLSemaFullInspectionSafetyLocksDialogFragment.getInspectionData(fragment).photos[i]
                loadCroppedBitmap(
                    (fragment.findCachedViewById(R.id.photographs) as Photographs).thumbSize,
                    callback
                )
            }
        }
    }
}
