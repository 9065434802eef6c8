/*
 * Handles the photos button on the railing and side post page. It disables the button, then either
 * starts the camera at once when the CAMERA permission is granted, or first requests the
 * permission and leaves the start to a callback stored on CasaApp.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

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

class RailingSidePhotosButtonClickListener(private val fragment: PBAsafeFullInspectionRailingSideDamageDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.findViewById(R.id.sd_button_photos) as AppCompatButton).isEnabled = false
        (fragment.findViewById(R.id.sd_button_photos) as AppCompatButton).isClickable = false

        val applicationContext = fragment.context as Context

        // Only a denied status leads to the request; any other status starts the capture directly.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // Continue with the photo once the camera permission has been granted
            (fragment.activity?.application as CasaApp).setPermissionCallback {
                fragment.preparePhotoCapture()
                fragment.startPhotoCapture()
            }
            // The capture is started from the callback stored on CasaApp, since this request
            // returns before the user answers.
            ActivityCompat.requestPermissions(fragment.activity as Activity, arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
        } else {
            fragment.preparePhotoCapture()
            fragment.startPhotoCapture()
        }
    }

}
