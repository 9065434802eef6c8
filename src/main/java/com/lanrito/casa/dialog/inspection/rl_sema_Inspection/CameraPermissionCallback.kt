/*
 * Runs after the camera permission answer, enabling the fragment's camera and starting capture.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

class CameraPermissionCallback(private val listener: FrontPhotosButtonClickListener) : () -> Unit {
  override fun invoke() {
    listener.fragment.enableCamera()
    listener.fragment.startCapture()
  }
}
