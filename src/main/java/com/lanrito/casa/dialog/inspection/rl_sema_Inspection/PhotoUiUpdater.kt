/*
 * Places a loaded thumbnail into its grid slot on the UI thread, then enables the photos button
 * only while the grid still has free slots. If the fragment's view is gone, it does nothing.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class PhotoUiUpdater(private val callback: ThumbnailCallback, private val bitmap: Bitmap) : Runnable {
  override fun run() {
    callback.outer.fragment.view?.findViewById<Photographs>(R.id.photographs)?.also {
      it.setPhotoAt(bitmap, callback.photo)
      callback.outer.fragment.requireView().findViewById<AppCompatButton>(R.id.fd_button_photos).isEnabled = !it.isFull()
      callback.outer.fragment.requireView().findViewById<AppCompatButton>(R.id.fd_button_photos).isClickable = !it.isFull()
    }
  }
}
