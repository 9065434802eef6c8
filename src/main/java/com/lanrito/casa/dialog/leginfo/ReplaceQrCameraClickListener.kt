/*
 * Starts a QR scan for replacing a QR code from the leg info dialog, asking for camera permission
 * first when it is denied. It follows the same steps as the rackeye registration listener. The
 * difference is that both the deferred callback and the immediate branch call scanForReplaceQr
 * before launchQrScanner.
 */
package com.lanrito.casa.dialog.leginfo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanrito.casa.CasaApp

/**
 * REPLACE QR code camera click listener
 */
internal class ReplaceQrCameraClickListener(private val dialog: LegInfoDialog) : View.OnClickListener {
    /**
     * Start camera for replace QR scan
     */
    override fun onClick(v: View) {
        val context = dialog.context as Context

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            val application: CasaApp =
                dialog.activity?.application as CasaApp

            // The callback is stored on the application before requestPermissions runs, so it is
            // in place by the time the request is made.
            application.setCameraPermissionCallback {
                dialog.scanForReplaceQr()
                dialog.launchQrScanner()
            }
            // Request code for the camera permission
            ActivityCompat.requestPermissions(dialog.activity as Activity,
                arrayOf(Manifest.permission.CAMERA),
                CasaApp.REQUEST_PERMISSION)

        } else {
            dialog.scanForReplaceQr()
            dialog.launchQrScanner()
        }
    }
}
