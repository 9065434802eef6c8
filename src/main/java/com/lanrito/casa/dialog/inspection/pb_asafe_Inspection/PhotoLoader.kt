/*
 * Fills the photograph view with thumbnails of every photo path stored in the item's response
 * data. It polls with Thread.sleep, so it must run off the UI thread. For each path it waits until
 * the view is ready and points the shared image helper at that path. It then loads a cropped
 * bitmap at the view's thumbnail size, and the callback places it on the UI thread.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.R
import com.lanrito.casa.views.Photographs

internal class PhotoLoader(val me: PBAsafeFullInspectionBarrierPostDialogFragment): () -> Unit {

    override fun invoke() {

        // Wait until the photographs view exists and is ready
        while (me.view?.findViewById<Photographs>(R.id.bp_photographs)?.isReady() != true) {
            // Polling stops once the fragment is detached, because its view would then never
            // become ready.
            if (!me.isAdded) return
            Thread.sleep(10)
        }
        val size = PBAsafeFullInspectionBarrierPostDialogFragment.responseData(me).photos.size
        for (photo in 0 until size) {
            // Each loader captures its own photo index, so every bitmap lands in its matching slot
            // whatever order the callbacks run in.
            val loader = { bitmap: Bitmap ->
                while (me.view?.findViewById<Photographs>(R.id.bp_photographs)?.isReady() != true) {
                    Thread.sleep(10)
                }
                me.requireActivity().runOnUiThread {
                    me.view?.findViewById<Photographs>(R.id.bp_photographs)?.let { photos_view ->
                        photos_view.setPhoto(bitmap, photo)
                        me.requireView().findViewById<AppCompatButton>(R.id.bp_button_photos).isEnabled = !photos_view.isFull()
                        me.requireView().findViewById<AppCompatButton>(R.id.bp_button_photos).isClickable = !photos_view.isFull()
                    }
                }
            }
            while (me.view?.findViewById<Photographs>(R.id.bp_photographs)?.isReady() != true) {
                if (!me.isAdded) return
                Thread.sleep(10)
            }
            // loadCroppedBitmap takes no path argument, so this index's path is set on the shared
            // helper just before each call.
            me.imageFileHelper().currentPhotoPath =
                    PBAsafeFullInspectionBarrierPostDialogFragment.responseData(me)
                            .photos[photo]
            val size = me.requireView()
                    .findViewById<Photographs>(R.id.bp_photographs)
                    .thumbSize
            me.imageFileHelper()
                    .loadCroppedBitmap(size, loader)
        }
    }
}
