/*
 * Set as the camera-ready callback when camera permission is missing, it then runs the same two
 * camera-launch steps PhotosButtonClickListener uses when permission is already held.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

internal class CameraPermissionGrantedAction(private val listener: PhotosButtonClickListener) : ()->Unit {

    fun onCameraReady(){
        RLSemaFullInspectionDiagonalDamageDialogFragment.setCallbackAsPhotograph(listener.fragment)
        RLSemaFullInspectionDiagonalDamageDialogFragment.launchCamera(listener.fragment)
    }

    override fun invoke() {
        onCameraReady()
    }
}
