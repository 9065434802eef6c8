/*
 * A tap on a grid slot opens a photo dialog whose delete action is bound to that slot's index.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.MainActivity
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog

class PhotoSlotClickHandler(val fragment: RLSemaFullInspectionFrontDamageDialogFragment) :
    (Int) -> Unit {
  override fun invoke(index: Int) {
    val dialog = PhotoCaptureDialog.newInstance()
    dialog.setOnDeleteListener(PhotoDeleteAction(this, index))
    (fragment.activity as MainActivity).showDialog(dialog)
  }
}
