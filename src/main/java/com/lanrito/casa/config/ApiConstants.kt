package com.lanrito.casa.config

import android.content.Context
import com.lanrito.casa.CasaApp
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.AppConstants

object ApiConstants {

    const val LOGIN = "login"
    const val INSPECTION_MEDIA = "inspection-media/"
    const val RESOLUTION_MEDIA = "resolution-media/"
    const val RESOLUTION_ATTACHMENTS = "resolution-attachment/"
    const val UPLOAD_PROFILE_PICTURE = "upload_avatar"

    /** The preference that points the app at another server than R.string.server_url. */
    const val SERVER_URL = "SERVER_URL"

    /**
     * The server follows the setting on every read; the version is read once.
     */
    private val SERVER : String
        get() = CasaApp.appContext()!!.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)
            .getString(SERVER_URL, null) ?: CasaApp.getString(R.string.server_url)
    val VERSION : Int = CasaApp.getInteger(R.integer.api_version)
    /**
     * The api_root placeholders take the server first, then the version.
     */
    val REST_ROOT get() = String.format(CasaApp.getString(R.string.api_root), SERVER, VERSION)
    val SOCKET_CONNECTION get() = String.format(CasaApp.getString(R.string.socket_connection), SERVER)

    const val DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm"

}
