/*
 * Saves a captured bitmap through the fragment's image helper, adds the file's path to the
 * matching response's photos, refreshes the fragment, then hides the parent dialog's working
 * indicator.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.graphics.Bitmap

class BitmapSaveCallback(private val outer: PhotoCaptureCallback, private val activity: Activity) : (Bitmap) -> Unit {
  override fun invoke(bmp: Bitmap) {
    val file = outer.fragment.imageFileHelper.saveBitmap(activity, bmp)
    ((outer.fragment.parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.findResponse(outer.fragment.responseKey)?.photos)?.add(file.absolutePath)
    outer.fragment.onPhotoAdded()
    (outer.fragment.parentFragment as RLSemaFullInspectionDialog).hideWorking()
  }
}
