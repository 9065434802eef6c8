/*
 * Opens the camera from the profile dialog and asks for the camera permission first when it is
 * denied. Both branches end in the same two dialog calls: the photo callback is set before the
 * camera intent is dispatched. When permission is needed, those calls are stored as CasaApp's
 * permission callback. The request then goes out with CasaApp.REQUEST_PERMISSION as its request
 * code.
 */
package com.lanrito.casa.dialog.myprofile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanrito.casa.CasaApp

/**
 * Avatar click listener: takes a photo with the camera, asking for the camera permission first
 */
class TakePhotoClickListener(private val dialog: MyProfileDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = dialog.context as Context

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            val application: CasaApp =
                dialog.activity?.application as CasaApp

            // MainActivity runs this once the permission is granted.
            application.setPermissionCallback {
                dialog.setCallbackAsPhotograph()
                dialog.dispatchTakePhotoIntent()
            }
            ActivityCompat.requestPermissions(dialog.activity as Activity,
                arrayOf(Manifest.permission.CAMERA),
                CasaApp.REQUEST_PERMISSION)

        } else {
            dialog.setCallbackAsPhotograph()
            dialog.dispatchTakePhotoIntent()
        }
    }
}
