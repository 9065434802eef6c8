/*
 * Stored on the app during a camera permission request. When invoked, it prepares the camera page
 * and then starts photo loading, as PhotoButtonClickListener does when permission is already held.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

class HorizontalCameraPermissionCallback (private val fragment: RLSemaFullInspectionHorizontalDamageDialogFragment) : () -> Unit {

    private fun onCameraPermissionGranted() {
        fragment.prepareCameraPage()
        fragment.startPhotoLoading()
    }


    override fun invoke() {
        onCameraPermissionGranted()
    }
}
