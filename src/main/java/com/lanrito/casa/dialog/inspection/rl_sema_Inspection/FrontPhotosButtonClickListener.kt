/*
 * Handles a tap on the photos button. It first disables the button. If camera permission is
 * already held, it enables the camera and starts capture directly. Otherwise it registers a
 * CameraPermissionCallback with the app and requests the permission, so capture runs from that
 * callback instead.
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

class FrontPhotosButtonClickListener(val fragment: RLSemaFullInspectionFrontDamageDialogFragment) :
    View.OnClickListener {

  override fun onClick(v: View) {
    val button = fragment.requireView().findViewById<AppCompatButton>(R.id.fd_button_photos)
    // The button is disabled before either branch, so a second tap cannot start another capture
    // while this one is pending.
    button.isEnabled = false
    fragment.requireView().findViewById<AppCompatButton>(R.id.fd_button_photos).isClickable = false
    if (ContextCompat.checkSelfPermission(fragment.context as Context, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_DENIED) {
      // Start the capture once the camera permission has been answered
      (fragment.activity?.application as CasaApp)
          .setPermissionCallback(CameraPermissionCallback(this))
      ActivityCompat.requestPermissions(fragment.activity as Activity, arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
    } else {
      fragment.enableCamera()
      fragment.startCapture()
    }
  }

}
