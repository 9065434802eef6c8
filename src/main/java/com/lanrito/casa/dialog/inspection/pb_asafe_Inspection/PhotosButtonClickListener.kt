/*
 * Starts adding photos when the photos button is tapped. If the camera permission is already held,
 * it opens the picker at once. Otherwise it stores those same steps on the app object and requests
 * the permission.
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

internal class PhotosButtonClickListener(val me: PBAsafeFullInspectionBarrierPostDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The button is disabled first, so repeated taps cannot start another request while the
        // picker or permission prompt is pending. updatePhotoButtons runs afterwards in both
        // branches.
        me.requireView().findViewById<AppCompatButton>(R.id.bp_button_photos).isEnabled = false
        me.requireView().findViewById<AppCompatButton>(R.id.bp_button_photos).isClickable = false
        if (ContextCompat.checkSelfPermission(me.context as Context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {
            // Continue once the camera permission has been granted
            (me.activity?.application as CasaApp).setOnPermissionGranted {
                PBAsafeFullInspectionBarrierPostDialogFragment.openPhotoPicker(me)
                PBAsafeFullInspectionBarrierPostDialogFragment.updatePhotoButtons(me)
            }
            ActivityCompat.requestPermissions(
                    (me.activity as Activity),
                    arrayOf(Manifest.permission.CAMERA),
                    CasaApp.REQUEST_PERMISSION)
        } else {
            PBAsafeFullInspectionBarrierPostDialogFragment.openPhotoPicker(me)
            PBAsafeFullInspectionBarrierPostDialogFragment.updatePhotoButtons(me)
        }
    }
}
