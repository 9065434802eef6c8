/*
 * Deferred step that asks the fragment's image helper for a resized bitmap and hands it to the
 * given callback.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap

class PhotoCallbackRunnable(private val outer: PhotoCaptureCallback, private val callback: (Bitmap) -> Unit) : Runnable {
  override fun run() {
    outer.fragment.imageFileHelper.loadResizedBitmap(600, 0, callback)
  }
}
