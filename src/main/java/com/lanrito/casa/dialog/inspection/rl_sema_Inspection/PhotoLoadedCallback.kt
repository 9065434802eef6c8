/*
 * Receives the thumbnail bitmap for one photo index, polls every 10 ms until the strip is ready,
 * then posts an AddPhotoRunnable to the UI thread, since Android views may only be changed there.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

internal class PhotoLoadedCallback(val owner:LoadThumbnailsAction, val photo:Int) : (Bitmap)->Unit {

    fun addPhotoWhenReady(bitmap: Bitmap){

        // wait until photographs is ready
        while (owner.fragment.view?.findViewById<Photographs>(R.id.dd_photographs)==null
            || !owner.fragment.view?.findViewById<Photographs>(R.id.dd_photographs)?.isReady()!!){
            Thread.sleep(10)
        }

        // add the photo
        owner.fragment.requireActivity().runOnUiThread(AddPhotoRunnable(this,bitmap))

    }

    override fun invoke(p1: Bitmap) {
        addPhotoWhenReady(p1)
    }
}
