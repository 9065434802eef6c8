/*
 * Builds the action run for one photo slot index. It shows a capture dialog through the main
 * activity. The dialog's picked callback clears that slot and sets the photos button from whether
 * the photo view is full.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.MainActivity
import com.lanrito.casa.R
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog
import com.lanrito.casa.views.Photographs

/**
 * Called with a photo slot index. Opens the capture dialog and, once confirmed, removes that
 * slot's photo.
 */
internal class RLSemaFullInspectionBeamsDeflectionDialogFragmentOnStart3(private val fragment: RLSemaFullInspectionBeamsDeflectionDialogFragment) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val dialog = PhotoCaptureDialog.newInstance()
        dialog.setOnPhotoPicked {
            val images = fragment.requireView().findViewById<Photographs>(R.id.bdf_photographs)
            images.removePhoto(index)
            // For example, if isFull() returns false after the removal, the button becomes enabled
            // and clickable again.
            fragment.requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isEnabled = !images.isFull()
            fragment.requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isClickable = !images.isFull()
        }

        (fragment.activity as? MainActivity ?: throw TypeCastException("null cannot be cast to non-null type com.lanrito.casa.MainActivity")).showDialog(dialog)
    }
}
