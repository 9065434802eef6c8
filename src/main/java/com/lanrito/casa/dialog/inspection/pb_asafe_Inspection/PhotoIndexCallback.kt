/*
 * Handles a chosen photo index by opening a photo capture dialog. Its callback removes that index
 * from the side's Photographs view and then re-enables the add-photo button only while the view is
 * not full.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.MainActivity
import com.lanrito.casa.R
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog
import com.lanrito.casa.views.Photographs

class PhotoIndexCallback(private val fragment: PBAsafeFullInspectionRailingSideDamageDialogFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val photoCaptureDialog = PhotoCaptureDialog.newInstance()

        // The index is captured when the tap happens, so the callback removes that slot even if it
        // runs later.
        photoCaptureDialog.setCallback {
            (fragment.findViewById(R.id.sd_photographs) as Photographs).let { photos ->
                photos.removePhoto(index)
                (fragment.findViewById(R.id.sd_button_photos) as AppCompatButton).isEnabled = !photos.isFull()
                (fragment.findViewById(R.id.sd_button_photos) as AppCompatButton).isClickable = !photos.isFull()
            }
        }

        (fragment.activity as MainActivity).showDialog(photoCaptureDialog)
    }

}
