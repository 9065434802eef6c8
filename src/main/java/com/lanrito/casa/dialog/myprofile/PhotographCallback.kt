package com.lanrito.casa.dialog.myprofile

import android.app.Activity

/**
 * Set with CasaApp.setCallback before the camera starts; called once the camera has saved the
 * photo (request CasaApp.REQUEST_PHOTO), it hands the photo to the profile dialog.
 */
class PhotographCallback(private val dialog: MyProfileDialog) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        dialog.photographTaken()
    }
}
