/*
 * Holds the app's shared strings and numbers: keystore settings, HTTP header values, verification
 * statuses, error keys, timeouts and page counts. Because it is an object, callers read each value
 * by name without creating an instance.
 */
package com.lanrito.casa.util

object AppConstants {
    /**
     * Uses the javax.crypto Cipher format of algorithm/mode/padding.
     */
    const val KEYSTORE_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    const val KEYSTORE_PROVIDER = "AndroidKeyStoreBCWorkaround"
    const val AVATAR_FILE_NAME = "avatar.jpg"
    const val CN_PREFIX = "+"
    const val VERIFIED = "VERIFIED"
    const val PENDING = "PENDING"
    const val UNVERIFIED = "UNVERIFIED"
    const val EMAIL_TAKEN = "uprofile_err_email_taken"
    const val INVALID_EMAIL = "uprofile_err_invalid_email"
    /**
     * This is the only mutable member and the only one that is not const. It starts empty, any
     * code can reassign it, and every reader sees the latest value.
     */
    var RFID_DATA = ""
    const val NUM_PAGES = "NUM_PAGES"
    const val LEG_INSPECTION_PAGES = 7
    const val POST_INSPECTION_PAGES = 2
    const val CONNECT_TIMEOUT = 30L
    const val BASE_URL_NAMED_QUALIFIER = "BASE_URL_NAMED_QUALIFIER"
    const val SOCKET_URL_NAMED_QUALIFIER = "SOCKET_URL_NAMED_QUALIFIER"
    const val PREFS_NAME = "PREFS_NAME"
    const val KEYSTORE = "AndroidKeyStore"
    const val PLAY_STORE_URL = "http://play.google.com/store/apps/details?id=com.lanrito.casa.casaproduction"
    /**
     * Evaluates to 10000, twice the 5000 of the ping timeout below.
     */
    const val SOCKET_PING_INTERVAL = 1000L*10
    const val SOCKET_PING_TIMEOUT = 1000L*5
    const val SOCKET_FAIL_TIMEOUT = 1000L
    const val ERROR = "Error"
    /**
     * Differs from ERROR only in case, so string comparisons treat the two as distinct.
     */
    const val error = "error"
    const val ACCEPT_JSON = "application/json"
    const val ACCEPT_JPEG = "image/jpeg"
    const val CONTENT_TYPE = "application/x-www-form-urlencoded"
    const val MOBILE_OS = "AND"
    const val USER_AGENT = "casa-mobile-app"
    const val MULTI_PART = "multipart/form-data"
    const val AUTH_TOKEN = "Authorization"
    const val LOGIN_TIMEOUT = 10000L
    const val ERROR_USERNAME = "login_err_username"
    const val ERROR_PASSWORD = "login_err_password"
    const val ERROR_LOCKED = "login_err_locked"
    const val ERROR_UNAUTHORISED = "login_err_unauthorised"
    const val IMAGE_RESIZE_WIDTH = 600
    const val kDATA_DOWNLOAD_DELAY = 150L
    const val TOKEN = "TOKEN"
}
