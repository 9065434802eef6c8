/*
 * Handles a tap on an existing photo at a given index. It shows a photo capture dialog, and when a
 * photo is selected there, it removes the photo at that index from the photograph view.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.MainActivity
import com.lanrito.casa.R
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog
import com.lanrito.casa.views.Photographs

internal class PhotoIndexSelector(val me: PBAsafeFullInspectionBarrierPostDialogFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        PhotoCaptureDialog.newInstance().apply {
            setOnSelectPhoto {
                me.requireView().findViewById<Photographs>(R.id.bp_photographs).removePhoto(index)
                // The button stays enabled and clickable only while the view is not full, so
                // removing from a full view turns it back on.
                me.requireView().findViewById<AppCompatButton>(R.id.bp_button_photos).isEnabled =
                        !me.requireView().findViewById<Photographs>(R.id.bp_photographs).isFull()
                me.requireView().findViewById<AppCompatButton>(R.id.bp_button_photos).isClickable =
                        !me.requireView().findViewById<Photographs>(R.id.bp_photographs).isFull()
            }
            (me.activity as MainActivity).showDialog(this)
        }
    }
}
