package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.MainActivity
import com.lanrito.casa.R
import com.lanrito.casa.ui.photo.PhotoCaptureDialog
import com.lanrito.casa.views.Photographs

/**
 * Tapping slot index opens the capture dialog; once a photo is chosen, that same slot is selected
 * in the photographs view.
 */
class PhotoGalleryClickListener(private val fragment: RLSemaFullInspectionSafetyLocksDialogFragment) : (Int) -> Unit {
    override fun invoke(index : Int){
        val dialog = PhotoCaptureDialog.newInstance().apply {
            onPhotoSelected = {
                (fragment.findCachedViewById(R.id.photographs) as Photographs).select(index)
            }
        }
        (fragment.activity as MainActivity).showDialog(dialog)
    }
}
