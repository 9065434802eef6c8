/*
 * Set by PhotoMenuListener as the photo dialog's remove callback, it deletes the strip entry at
 * the index fixed when the menu opened, then recomputes the photos button's enabled and clickable
 * state from whether the strip is still full.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

internal class RemovePhotoAction(private val listener: PhotoMenuListener,private val index:Int) : ()->Unit {

    private fun removePhoto(){

        listener.fragment.requireView().findViewById<Photographs>(R.id.dd_photographs).removeAt(index)

        // configure the button
        listener.fragment.requireView().findViewById<AppCompatButton>(R.id.dd_button_photos).isEnabled =
            !listener.fragment.requireView().findViewById<Photographs>(R.id.dd_photographs)?.isFull()!!
        // With the strip full the button stays disabled and not clickable.
        listener.fragment.requireView().findViewById<AppCompatButton>(R.id.dd_button_photos).isClickable =
            !listener.fragment.requireView().findViewById<Photographs>(R.id.dd_photographs)?.isFull()!!

    }

    override fun invoke() {
        removePhoto()
    }
}
