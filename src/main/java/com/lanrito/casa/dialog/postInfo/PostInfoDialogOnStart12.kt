/*
 * Checks the camera permission before starting a scan. If the permission is denied, it stores a
 * scan callback on the application and requests the permission with request code 1000. Otherwise
 * it scans right away. Both paths call triggerSmartCapScan before startQrScan.
 */
package com.lanrito.casa.dialog.postInfo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanrito.casa.CasaApp

class ReplaceRfidClickListener(private val dialog: PostInfoDialog) :
    View.OnClickListener {


    override fun onClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                dialog.context as Context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            (dialog.activity?.application as CasaApp).setPermissionCallback {
                // This block is handed to the application and does not run during this click, so
                // the scan is deferred until the callback is invoked.
                PostInfoDialog.triggerSmartCapScan(dialog)
                dialog.startQrScan()
            }
            ActivityCompat.requestPermissions(
                dialog.activity as Activity,
                arrayOf(Manifest.permission.CAMERA), 1000
            )
        } else {
            PostInfoDialog.triggerSmartCapScan(dialog)
            dialog.startQrScan()
        }
    }
}
