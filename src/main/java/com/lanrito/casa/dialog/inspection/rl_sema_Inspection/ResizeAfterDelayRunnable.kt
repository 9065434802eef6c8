/*
 * Posted 200 ms late by CameraLaunchAction, it has the image helper load a resized bitmap and
 * passes it to the given callback.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.graphics.Bitmap

class ResizeAfterDelayRunnable(
    private val owner: CameraLaunchAction,
    private val callback: (Bitmap) -> Unit
) : Runnable {
    override fun run() {
        owner.fragment.imageFileHelper.loadResizedBitmap(600, 0, callback)
    }
}
