/*
 * Runs on the UI thread to put one loaded bitmap into slot photo of the strip. It then sets the
 * photos button's enabled and clickable state from whether the strip still has room.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class SetPhotoThumbnailRunnable(private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment, private val photo: Int, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        // This block is skipped when the fragment has no view or the strip is missing, so a
        // thumbnail that arrives after the page is gone is dropped.
        if (fragment.view?.findViewById<Photographs>(R.id.photographs) != null) {
            fragment.requireView().findViewById<Photographs>(R.id.photographs).setThumbnail(bitmap, photo)
            fragment.requireView().findViewById<AppCompatButton>(R.id.hd_button_photos).isEnabled = !fragment.requireView().findViewById<
                    Photographs>(R.id.photographs).isFull
            fragment.requireView().findViewById<AppCompatButton>(R.id.hd_button_photos).isClickable = !fragment.requireView().findViewById<
                    Photographs>(R.id.photographs).isFull
        }
    }
}
