package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

class HorizontalThumbnailCallback (private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment, private val photo: Int) : (Bitmap) -> Unit {
    /**
     * Waits for the view, then hands the thumbnail to the UI thread, the only thread allowed to
     * touch views.
     */
    private fun showLoadedPhotoThumbnail(bitmap: Bitmap) {
        // Wait until the photographs view is ready, then show the thumbnail on the UI thread
        while (true) {
            val photographs = fragment.view?.findViewById<Photographs>(R.id.photographs)
            if (photographs != null && photographs.isReady) break
            // Stops waiting once the page is no longer attached.
            if (!fragment.isAdded) return
            // Polls every 10 ms with no timeout.
            Thread.sleep(10)
        }
        fragment.activity?.runOnUiThread(
            SetPhotoThumbnailRunnable(fragment, photo, bitmap)
        )

    }

    override fun invoke(bitmap: Bitmap) {
        showLoadedPhotoThumbnail(bitmap)
    }
}
