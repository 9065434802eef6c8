/*
 * Fills the side's Photographs view from the saved paths in fragment.mData.photos. It first polls
 * every 10 ms until the view exists and reports ready, and it returns early if the fragment is
 * detached. It then loads a cropped bitmap of each path at the view's thumbSize. Each bitmap is
 * placed on the UI thread at its own index, and the add-photo button is updated to match.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class RailingSidePhotoLoader(private val fragment: PBAsafeFullInspectionRailingSideDamageDialogFragment) : () -> Unit {

    override fun invoke() {
        // Thread.sleep polling blocks whichever thread calls invoke.
        var photoView: Photographs?
        while (true) {
            photoView = fragment.findViewById(R.id.sd_photographs) as Photographs?
            if (photoView?.isReady() == true) {
                break
            }
            if (!fragment.isAdded) {
                return
            }
            Thread.sleep(10)
        }

        // Each callback captures its own photo index, so a bitmap lands in its slot whatever order
        // the loads finish in.
        for (photo in 0 until fragment.mData.photos.size) {
            val callback: (Bitmap) -> Unit = { bitmap ->
                while (true) {
                    // The view is looked up again, not taken from photoView, because the callback
                    // can run after the loop has moved on.
                    if ((fragment.findViewById(R.id.sd_photographs) as Photographs?)?.isReady() == true) {
                        break
                    }
                    Thread.sleep(10)
                }

                fragment.requireActivity().runOnUiThread {
                    (fragment.findViewById(R.id.sd_photographs) as Photographs?)?.let { photos ->
                        photos.setPhoto(bitmap, photo)
                        (fragment.findViewById(R.id.sd_button_photos) as AppCompatButton).isEnabled = !photos.isFull()
                        (fragment.findViewById(R.id.sd_button_photos) as AppCompatButton).isClickable = !photos.isFull()
                    }

                }

            }

            while (true) {
                photoView = fragment.findViewById(R.id.sd_photographs) as Photographs?
                if (photoView?.isReady() == true) {
                    break
                }
                Thread.sleep(10)
            }


            // loadCroppedBitmap takes no path, so the shared currentPhotoPath is set just before
            // each request.
            fragment.photoUtil().currentPhotoPath = fragment.mData.photos[photo]
            // photoView is non-null here because the loop above breaks only once isReady() is
            // true.
            fragment.photoUtil().loadCroppedBitmap(photoView!!.thumbSize, callback)
        }
    }

}
