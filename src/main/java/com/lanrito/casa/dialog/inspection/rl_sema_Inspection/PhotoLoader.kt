/*
 * Fills the photo grid with thumbnails of the response's stored photos, one crop request per path,
 * and waits before each request until the grid reports loaded.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class PhotoLoader(val fragment: RLSemaFullInspectionFrontDamageDialogFragment) : () -> Unit {
  override fun invoke() {
    // Wait until the photo grid is available before loading thumbnails
    while (fragment.view?.findViewById<Photographs>(R.id.photographs)?.isLoaded() != true) {
      // Returns once the fragment is detached; otherwise a missing view would keep this loop
      // spinning.
      if (!fragment.isAdded) return
      Thread.sleep(10); }
    for (i in 0 until fragment.response.photos.size) {
      val callback = ThumbnailCallback(this, i)
      while (fragment.view?.findViewById<Photographs>(R.id.photographs)?.isLoaded() != true) {
        if (!fragment.isAdded) return
        Thread.sleep(10)
      }
      val photos = fragment.view?.findViewById<Photographs>(R.id.photographs)!!
      // The helper reads this shared path, so it is set just before each request.
      fragment.imageFileHelper.currentPhotoPath = fragment.response.photos[i]
      fragment.imageFileHelper.loadCroppedBitmap(photos.thumbSize, callback)
    }
  }
}
