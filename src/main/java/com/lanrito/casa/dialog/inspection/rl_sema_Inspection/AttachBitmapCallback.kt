/*
 * Saves a captured bitmap to a file and adds its absolute path to the photos of the response found
 * under the fragment's inspection key. It then ends the capture and hides the working indicator
 * that CameraCaptureLauncher showed on the parent dialog.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.app.Activity
import android.graphics.Bitmap
import com.lanrito.casa.data.InspectionData2 as SCNFullInspection

class AttachBitmapCallback(private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment, private val activity: Activity) : (Bitmap) -> Unit {
    private fun attachBitmapToInspection(bmp: Bitmap) {
        // Save the bitmap to a file
        val file = fragment.imageHelper.saveBitmap(activity, bmp)

        // Add the photo path to the response
        val inspection: SCNFullInspection? = (fragment.parentFragment as RLSemaFullInspectionDialog).pagerAdapter
        // If the adapter, the response or its photo list is null, the path is not recorded, but
        // the file stays saved and the capture still ends below.
        inspection?.findResponse(fragment.inspectionKey)?.photos?.add(file.absolutePath)

        // Finish the photo capture
        fragment.finishPhotoCapture()
        (fragment.parentFragment as RLSemaFullInspectionDialog).hideWorking()
    }

    override fun invoke(bmp: Bitmap) {
        attachBitmapToInspection(bmp)
    }
}
