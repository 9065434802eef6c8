/*
 * Handles a photo just taken for a barrier-post item. It pauses the enclosing inspection dialog,
 * which it finds by tag. After a short delay it loads the captured image at a reduced size and
 * saves it to a file. It then adds the file path to the item's response photos and refreshes the
 * photo list and the dialog.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import com.lanrito.casa.MainActivity

internal class PhotoCaptureStarter(val me: PBAsafeFullInspectionBarrierPostDialogFragment): (Activity) -> Unit {

    override fun invoke(it: Activity) {
            (((it as MainActivity).getApp())?.fragmentManager
                    ?.findFragmentByTag("PBAsafeFullInspectionDialog") as PBAsafeFullInspectionDialog).pauseDialog()
            // The 200 ms delay is posted on the current thread's looper, so loading starts only
            // after pauseDialog has returned.
            Handler().postDelayed({
                me.imageFileHelper().loadResizedBitmap(600, 0) { bmp: Bitmap ->
                    me.imageFileHelper().saveBitmap(it, bmp).let { file ->
                        (me.parentFragment as PBAsafeFullInspectionDialog)
                                .inspectionData()
                                ?.findResponseItem(PBAsafeFullInspectionBarrierPostDialogFragment.itemIndex(me))
                                ?.photos?.add(file.absolutePath)
                    }
                    // Both refreshes run inside the bitmap callback, so they happen only after the
                    // new path has been added.
                    PBAsafeFullInspectionBarrierPostDialogFragment.refreshPhotoList(me)
                    (me.parentFragment as PBAsafeFullInspectionDialog).refreshView()
                }
            }, 200)
        }

}
