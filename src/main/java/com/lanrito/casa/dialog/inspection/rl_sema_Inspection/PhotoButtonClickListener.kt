/*
 * Handles taps on the photos button by first disabling it, then either requesting the camera
 * permission or going straight to the camera page. Without the permission, a
 * HorizontalCameraPermissionCallback is stored on the application so the same steps can resume
 * after the grant. The button is turned back on by SetPhotoThumbnailRunnable or MarkPhotoCallback,
 * depending on whether the strip has room.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanrito.casa.CasaApp
import com.lanrito.casa.R

class PhotoButtonClickListener (private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireView().findViewById<AppCompatButton>(R.id.hd_button_photos).isEnabled = false
        fragment.requireView().findViewById<AppCompatButton>(R.id.hd_button_photos).isClickable = false
        val context = fragment.context as Context
        // Only PERMISSION_DENIED takes the request path; any other result opens the camera page at
        // once.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // Continue once the camera permission has been granted
            (fragment.activity?.application as CasaApp).setPermissionCallback(HorizontalCameraPermissionCallback(fragment))
            ActivityCompat.requestPermissions(
                fragment.activity as Activity,
                arrayOf(Manifest.permission.CAMERA) , 1000
            )
        }
        else {
            // These are the same two calls, in the same order, that
            // HorizontalCameraPermissionCallback makes.
            fragment.prepareCameraPage()
            fragment.startPhotoLoading()
        }
    }

}
