/*
 * Fills the dd_photographs strip with thumbnails for every path in the inspection data's photo
 * list, in list order. It polls every 10 ms until the strip exists and reports ready. Then, for
 * each index, it sets the image helper's current path and asks the helper for a bitmap cropped to
 * the strip's thumb size, passing a PhotoLoadedCallback that carries the index. The polling blocks
 * whichever thread calls it.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

internal class LoadThumbnailsAction(val fragment:RLSemaFullInspectionDiagonalDamageDialogFragment) : ()->Unit {

    fun loadThumbnails(){

        // wait until photographs is ready
        while (fragment.view?.findViewById<Photographs>(R.id.dd_photographs)==null
            || !fragment.view?.findViewById<Photographs>(R.id.dd_photographs)?.isReady()!!){
            Thread.sleep(10)
        }

        // load the photos as thumbnails
        var photo = 0
        // The count is read once, so an empty list skips the loop, and photos added while loading
        // are not visited.
        val numPhotos = RLSemaFullInspectionDiagonalDamageDialogFragment.getInspectionData(fragment).photos.size
        while (photo < numPhotos){

            // add it to the photographs view
            val callback = PhotoLoadedCallback(this,photo)
            // wait until photographs is ready
            while (fragment.view?.findViewById<Photographs>(R.id.dd_photographs)==null
                || !fragment.view?.findViewById<Photographs>(R.id.dd_photographs)?.isReady()!!){
                // The readiness check is repeated before each load, not only once at the start.
                Thread.sleep(10)
            }

            // load the photo
            fragment.imageFileHelper.currentPhotoPath =
                RLSemaFullInspectionDiagonalDamageDialogFragment.getInspectionData(fragment).photos[photo]
            fragment.imageFileHelper.loadCroppedBitmap(
                fragment.view?.findViewById<Photographs>(R.id.dd_photographs)!!.getThumbSize(),
                callback
            )
            photo++

        }
    }

    override fun invoke() {
        loadThumbnails()
    }
}
