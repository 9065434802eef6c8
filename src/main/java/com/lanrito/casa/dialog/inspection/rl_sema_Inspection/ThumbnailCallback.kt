/*
 * Receives a cropped thumbnail, waits until the grid reports loaded, then passes it to
 * PhotoUiUpdater on the UI thread. If the fragment's view is null, it drops the bitmap.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class ThumbnailCallback(val outer: PhotoLoader, val photo: Int) : (Bitmap) -> Unit {
  override fun invoke(bitmap: Bitmap) {
    while (true) {
      val view = outer.fragment.view ?: return
      if (view.findViewById<Photographs>(R.id.photographs)?.isLoaded() == true) break
      Thread.sleep(10)
    }
    outer.fragment.requireActivity().runOnUiThread(PhotoUiUpdater(this, bitmap))
  }
}
