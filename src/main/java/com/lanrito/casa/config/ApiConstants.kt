package com.lanrito.casa.config

import com.lanrito.casa.CasaApp
import com.lanrito.casa.casaproduction.R

object ApiConstants {

    const val LOGIN = "login"
    const val INSPECTION_MEDIA = "inspection-media/"
    const val RESOLUTION_MEDIA = "resolution-media/"
    const val RESOLUTION_ATTACHMENTS = "resolution-attachment/"
    const val UPLOAD_PROFILE_PICTURE = "upload_avatar"

    /**
     * These are read once, on first access to this object.
     */
    private val SERVER : String = CasaApp.getString(R.string.server_url)
    val VERSION : Int = CasaApp.getInteger(R.integer.api_version)
    /**
     * The api_root placeholders take the server first, then the version.
     */
    val REST_ROOT = String.format(CasaApp.getString(R.string.api_root), SERVER, VERSION)
    val SOCKET_CONNECTION = String.format(CasaApp.getString(R.string.socket_connection), SERVER)

    const val DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm"

}
