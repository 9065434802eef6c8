/*
 * Handles a tap on the photos button of the beams-deflection fragment by disabling the button,
 * then opening the camera. If camera permission is already granted, the camera opens at once. If
 * it is denied, a callback is registered on the app object and permission is requested, so the
 * same steps run later. Both paths switch the fragment to its photograph callback before launching
 * the camera.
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

internal class RLSemaFullInspectionBeamsDeflectionDialogFragmentOnStart2(private val fragment: RLSemaFullInspectionBeamsDeflectionDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The button is disabled first, so further taps are ignored while permission or the camera
        // is pending.
        fragment.requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isEnabled = false
        fragment.requireView().findViewById<AppCompatButton>(R.id.bdf_button_photos).isClickable = false

        if (ContextCompat.checkSelfPermission(fragment.context as Context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // This throws if the activity is null or its application is not a CasaApp.
            val app = fragment.activity?.application as? CasaApp ?: throw TypeCastException("null cannot be cast to non-null type com.lanrito.casa.CasaApp")
            // The callback runs after the permission result, so it repeats the set-then-launch
            // order of the granted branch.
            app.registerPermissionCallback {
                fragment.setCallbackAsPhotograph()
                fragment.launchCamera()
            }
            ActivityCompat.requestPermissions(fragment.activity as Activity, arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
        } else {
            fragment.setCallbackAsPhotograph()
            fragment.launchCamera()
        }
    }
}
