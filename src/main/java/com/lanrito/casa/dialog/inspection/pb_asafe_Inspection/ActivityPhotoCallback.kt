/*
 * Adds a camera photo to one railing side. It hides the full inspection dialog and waits 200 ms
 * before asking the fragment's photo utility for a resized bitmap. The returned bitmap is saved to
 * a file, and the file's path is appended to the photos of the side with fragment.sideKey. The
 * fragment then reloads its photos and the parent dialog is told that a photo was added.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import com.lanrito.casa.MainActivity
import java.io.File

class ActivityPhotoCallback(private val fragment: PBAsafeFullInspectionRailingSideDamageDialogFragment) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        // The lookup and cast have no fallback, so a missing tagged dialog or a non-MainActivity
        // activity throws here.
        val inspectionDialog = (activity as MainActivity).getApp()?.fragmentManager()?.findFragmentByTag("PBAsafeFullInspectionDialog") as PBAsafeFullInspectionDialog
        inspectionDialog.hideForPhoto()

        val cb: (Bitmap) -> Unit = { bmp ->
            val file: File = fragment.photoUtil().saveBitmap(activity, bmp)
            (fragment.parentFragment as PBAsafeFullInspectionDialog).inspectionData()?.findSide(fragment.sideKey)?.photos?.add(file.absolutePath)
            fragment.reloadPhotos()

            (fragment.parentFragment as PBAsafeFullInspectionDialog).onPhotoAdded()
        }

        Handler().postDelayed({ fragment.photoUtil().loadResizedBitmap(600, 0, cb) }, 200)
    }

}
