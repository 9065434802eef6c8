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

/**
 * Disables the photos button, then takes photos right away if camera permission is held, or
 * requests it first.
 */
internal class PhotosButtonClickListener(val fragment:RLSemaFullInspectionDiagonalDamageDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {

        // The button is disabled before anything else so repeated taps cannot start a second
        // request or capture; it is re-enabled once the camera is launched, and after a photo is
        // added or removed while the strip has room.
        fragment.requireView().findViewById<AppCompatButton>(R.id.dd_button_photos).isEnabled = false
        fragment.requireView().findViewById<AppCompatButton>(R.id.dd_button_photos).isClickable = false
        // When permission is denied, the continuation is registered with CasaApp before the
        // request so the same steps can run after the user answers.
        if (ContextCompat.checkSelfPermission(fragment.context as Context,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){


            (fragment.activity?.application as CasaApp).setCameraReadyCallback(
                CameraPermissionGrantedAction(this)
            )

            // ask for permission
            ActivityCompat.requestPermissions(fragment.activity as Activity,
                arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)

        } else {

            // already got permission
            RLSemaFullInspectionDiagonalDamageDialogFragment.setCallbackAsPhotograph(fragment)
            RLSemaFullInspectionDiagonalDamageDialogFragment.launchCamera(fragment)
        }

    }
}
