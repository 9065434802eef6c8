package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.MainActivity
import com.lanrito.casa.R
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog
import com.lanrito.casa.views.Photographs

/**
 * Tapping slot index opens the capture dialog; once confirmed, that same slot is removed from the
 * photographs view.
 */
class PhotoGalleryClickListener(private val fragment: RLSemaFullInspectionSafetyLocksDialogFragment) : (Int) -> Unit {
    override fun invoke(index : Int){
        val dialog = PhotoCaptureDialog.newInstance().apply {
            onPhotoSelected = {
                (fragment.findCachedViewById(R.id.photographs) as Photographs).removePhoto(index)
            }
        }
        (fragment.activity as MainActivity).showDialog(dialog)
    }
}
