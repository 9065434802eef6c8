/*
 * Fills the photo view with a thumbnail for each stored photo path in the fragment's data. It
 * first blocks, polling every 10 ms, until the view reports ready. For each index it then points
 * the image helper at that path and requests a cropped bitmap. Each callback posts to the UI
 * thread, places the bitmap in slot i and sets the photos button from isFull().
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

internal class RLSemaFullInspectionBeamsDeflectionDialogFragmentSetPhotos1(private val fragment: RLSemaFullInspectionBeamsDeflectionDialogFragment) :
    () -> Unit {
    override fun invoke() {
        // Wait until the photo view is ready to receive thumbnails
        while (!fragment.requireView().findViewById<Photographs>(R.id.bdf_photographs).isReady()) {
            Thread.sleep(10)
        }

        val data = fragment.mData
        for (i in data.photos.indices) {
            val callback: (Bitmap) -> Unit = { bitmap ->
                if (fragment.view?.findViewById<Photographs>(R.id.bdf_photographs) != null) {
                    fragment.activity?.runOnUiThread {
                        val images = fragment.view?.findViewById<Photographs>(R.id.bdf_photographs)
                        if (images != null) {
                            images.setPhoto(bitmap, i)
                            fragment.requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isEnabled = !images.isFull()
                            fragment.requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isClickable = !images.isFull()
                        }
                    }
                }
            }

            // If the view is gone, the method returns and the remaining indices are never loaded.
            val images = fragment.view?.findViewById<Photographs>(R.id.bdf_photographs) ?: return
            fragment.getImageHelper().currentPhotoPath = data.photos[i]
            fragment.getImageHelper().loadCroppedBitmap(images.thumbSize, callback)
        }
    }
}
