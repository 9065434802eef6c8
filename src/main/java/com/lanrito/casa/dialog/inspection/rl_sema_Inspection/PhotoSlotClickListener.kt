package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.MainActivity
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog

/**
 * Given a slot index, opens the capture dialog; confirming there removes the photo at that same index.
 */
class PhotoSlotClickListener (private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment) : (Int) -> Unit {
    private fun openPhotoViewer(photo: Int) {
        PhotoCaptureDialog.newInstance().also {
            it.setOnPhotoMarked(MarkPhotoCallback(fragment, photo))
            (fragment.activity as MainActivity).showDialog(it)
        }
    }

    override fun invoke(photo: Int) {
        openPhotoViewer(photo)
    }
}
