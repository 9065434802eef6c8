/*
 * Runs on the UI thread, posted by PhotoLoadedCallback through runOnUiThread, to append one loaded
 * bitmap to the dd_photographs strip under its photo index, then set the photos button's enabled
 * and clickable state from whether the strip is now full.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

internal class AddPhotoRunnable(private val callback: PhotoLoadedCallback, private val bitmap: Bitmap) : Runnable {

    override fun run() {

        // When the fragment has no view or no strip, nothing runs, including the button update, so
        // the button keeps its current state.
        callback.owner.fragment.view?.findViewById<Photographs>(R.id.dd_photographs)?.also {

            it.addPhoto(bitmap,callback.photo)

            // The button is enabled again while the strip has room, undoing the disable from
            // PhotosButtonClickListener.
            callback.owner.fragment.requireView()
                .findViewById<AppCompatButton>(R.id.dd_button_photos).also { button ->
                button.isEnabled = !it.isFull()
            }
            callback.owner.fragment.requireView()
                .findViewById<AppCompatButton>(R.id.dd_button_photos).also { button ->
                button.isClickable = !it.isFull()
            }

        }

    }
}
