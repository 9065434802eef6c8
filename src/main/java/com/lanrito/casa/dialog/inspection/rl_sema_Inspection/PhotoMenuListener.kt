package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.MainActivity
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog

/**
 * Opens the photo options menu for one photo; the index passed in is fixed into the remove action
 * when the menu opens.
 */
internal class PhotoMenuListener(val fragment:RLSemaFullInspectionDiagonalDamageDialogFragment) : (Int)->Unit {

    fun showPhotoMenu(index:Int){

        // ask the user for photo options
        val photoDialog = PhotoCaptureDialog.newInstance()

        // if the user chose to remove it
        photoDialog.setRemoveCallback(RemovePhotoAction(this,index))

        // show the dialog
        (fragment.activity as MainActivity).showDialog(photoDialog)

    }

    override fun invoke(p1: Int) { showPhotoMenu(p1) }
}
