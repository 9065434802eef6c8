/*
 * Stores a newly captured photo for the current lock. After a 100 ms delay, it loads a resized
 * bitmap through the fragment's image helper and saves it to a file. It adds the file's absolute
 * path to the pager item found by the asset key, then refreshes the photos.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler

class SetCallbackAsPhotographListener(private val fragment: RLSemaFullInspectionSafetyLocksDialogFragment) : (Activity) -> Unit {
    /**
     * If the pager adapter or item is null, the safe calls skip the add, but the refresh still
     * runs.
     */
    override fun invoke(activity: Activity) {
        // Saves the captured bitmap and adds its path to the photos of the current lock
        val callback : (bitmap: Bitmap) -> Unit = {
            val file = fragment.imageFileHelper.saveBitmap(fragment.requireContext(), it)
            (fragment.parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.findItem(
                RLSemaFullInspectionSafetyLocksDialogFragment.getAssetKey(fragment)
            )?.photos?.add(file.absolutePath)
            RLSemaFullInspectionSafetyLocksDialogFragment.refreshPhotos(fragment)
        }
        Handler().postDelayed({
            fragment.imageFileHelper.loadResizedBitmap(
                600,
                0,
                callback
            )
        }, 100)
    }
}
