/*
 * Runs when a photo is marked in the capture dialog opened for a slot, so the button state always
 * reflects the strip after the removal.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

/**
 * Removes the photo at index, then leaves the photos button on only while the strip still has
 * room.
 */
class MarkPhotoCallback (private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment, private val index : Int) : () -> Unit {
    private fun markPhotoAndRefreshButtons() {
        fragment.requireView().findViewById<Photographs>(R.id.photographs).removePhoto(index)
        // Both enabled and clickable are read from isFull after removePhoto, so removing one photo
        // from a full strip turns the photos button back on.
        fragment.requireView().findViewById<AppCompatButton>(R.id.hd_button_photos).isEnabled = !fragment.requireView().findViewById<Photographs>(
            R.id.photographs
        ).isFull
        fragment.requireView().findViewById<AppCompatButton>(R.id.hd_button_photos).isClickable = !fragment.requireView().findViewById<Photographs>(
            R.id.photographs
        ).isFull
    }

    override fun invoke() {
        markPhotoAndRefreshButtons()
    }
}
