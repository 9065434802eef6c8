/*
 * Removes the photo at the slot index given at construction from the grid, then enables the photos
 * button only while the grid has room.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class PhotoDeleteAction(private val handler: PhotoSlotClickHandler, private val index: Int) : () -> Unit {
  override fun invoke() {
    val photographs = handler.fragment.requireView().findViewById<Photographs>(R.id.photographs)
    photographs.removeAt(index)
    // The enabled state follows free space, so deleting from a full grid makes the button usable
    // again.
    handler.fragment.requireView().findViewById<AppCompatButton>(R.id.fd_button_photos).isEnabled =
        !photographs.isFull()
    handler.fragment.requireView().findViewById<AppCompatButton>(R.id.fd_button_photos).isClickable =
        !photographs.isFull()
  }
}
