/*
 * Fills the photographs strip with thumbnails of the paths in the fragment's mData, blocking the
 * calling thread with 10 ms polls until the strip exists and reports ready. For each path, it asks
 * the image helper for a cropped bitmap of the strip's thumbSize. A HorizontalThumbnailCallback
 * then places that bitmap on the UI thread.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class PhotoThumbnailLoader (private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment): () -> Unit {
    private fun loadPhotoThumbnails() {
        // Wait until the photographs view is ready
        while (fragment.view?.findViewById<Photographs>(R.id.photographs) == null || !fragment.requireView().findViewById<
                Photographs>(R.id.photographs).isReady) {
            Thread.sleep(10)
        }
        // Show thumbnails
        var photo = 0
        // The count is read once, so paths added during loading are not shown in this pass.
        val size = fragment.mData.photos.size
        while (photo < size) {
            val callback = HorizontalThumbnailCallback(fragment, photo)
            // Before each photo, readiness is checked again, and the loader returns once the
            // fragment is detached, leaving the remaining photos unloaded.
            while (fragment.view?.findViewById<Photographs>(R.id.photographs) == null || !fragment.requireView().findViewById<
                    Photographs>(R.id.photographs).isReady) {
                if (!fragment.isAdded) return
                Thread.sleep(10)
            }
            // loadCroppedBitmap takes no path argument, so the path is set first. The callback
            // already holds the index from before the increment, for example 0 for the first path.
            fragment.imageHelper.currentPhotoPath = fragment.mData.photos[photo++]
            fragment.imageHelper.loadCroppedBitmap(
                fragment.requireView().findViewById<Photographs>(R.id.photographs).thumbSize,
                callback
            )
        }
    }

    override fun invoke() {
        // Load the photos
        loadPhotoThumbnails()

    }
}
