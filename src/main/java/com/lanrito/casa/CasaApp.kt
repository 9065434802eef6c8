package com.lanrito.casa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.google.zxing.integration.android.IntentIntegrator
import com.lanrito.casa.config.ApiConstants
import com.lanrito.casa.data.model.LoginResponse
import com.lanrito.casa.di.AppComponentImpl
import com.lanrito.casa.di.dialogs.AppModule
import com.lanrito.casa.services.WebSocketServiceHolder
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject

/**
 * The application: builds the app's component, and keeps the session (the logged-in user, their
 * permissions, the websocket) and the callbacks that scans, photos and permission requests answer.
 */
class CasaApp : DaggerApplication() {

    lateinit var json: Json
    lateinit var sharedPreferences: SharedPreferences

    /** The logged-in user, or an empty object when nobody is logged in. */
    var loggedInUser = JSONObject()

    /** The user's permissions, a bitmask per name (PermissionFlags). */
    var permissions = JSONObject()

    var showDashboardOnLogin = false
    var currentActivity: Activity? = null
    var mainFragmentManager: FragmentManager? = null
    var mainActivityStarted = false
    var pendingDeepLink: Uri? = null
    @JvmField
    var permissionCallback: (() -> Unit)? = null

    private var qrScanCallback: ((String, Activity) -> Unit)? = null
    private var rfidScanCallback: ((String, Activity) -> Unit)? = null
    private var photoCallback: ((Activity) -> Unit)? = null

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        AppComponentImpl.builder().application(this).build()

    override fun onCreate() {
        instance = this
        super.onCreate()
        // A session does not outlive the process: the socket must subscribe again.
        sharedPreferences.edit().putBoolean("isServiceBound", false).putBoolean("subscribed", false).apply()
        try {
            loggedInUser = JSONObject(sharedPreferences.getString("loggedInUser", null) ?: "{}")
            permissions = JSONObject(sharedPreferences.getString("permissions", null) ?: "{}")
        } catch (e: JSONException) {
            loggedInUser = JSONObject()
        }
        if (loggedInUser.has("TOKEN")) openWebSocket()
    }

    /** Keeps the user of a good login and subscribes to the server with their token. */
    fun setLoginData(data: LoginResponse, compiledPermissions: JSONObject) {
        loggedInUser = JSONObject(json.encodeToString(LoginResponse.serializer(), data))
        permissions = compiledPermissions
        showDashboardOnLogin = true
        sharedPreferences.edit()
            .putString("loggedInUser", loggedInUser.toString())
            .putString("permissions", permissions.toString())
            .apply()
        openWebSocket()
    }

    private fun openWebSocket() {
        WebSocketServiceHolder.service?.close()
        WebSocketServiceHolder.service = AppModule.provideWebSocketService().also {
            it.connect(ApiConstants.SOCKET_CONNECTION, loggedInUser.getString("TOKEN"))
        }
    }

    fun sendMessage(message: JSONObject) {
        WebSocketServiceHolder.service?.send(message)
    }

    /** Forgets the user and closes the websocket. */
    fun clearSession() {
        WebSocketServiceHolder.service?.close()
        WebSocketServiceHolder.service = null
        loggedInUser = JSONObject()
        permissions = JSONObject()
        showDashboardOnLogin = false
        sharedPreferences.edit().remove("loggedInUser").remove("permissions")
            .putBoolean("isServiceBound", false).putBoolean("subscribed", false).apply()
    }

    /** The activity is about to finish: its fragment manager goes with it. */
    fun onBackStackEmpty() {
        mainFragmentManager = null
    }

    fun isOfflineMode() = WebSocketServiceHolder.service == null

    /** Without a socket there is no connection state to show. */
    fun isRelay() = isOfflineMode()

    fun isConnectionReported() = WebSocketServiceHolder.service?.isStatusReported() == true

    // The user object under the names its readers use.
    fun getUserInfo(): JSONObject = loggedInUser
    fun userInfo() = loggedInUser
    val userInfo: JSONObject @JvmName("userInfoProperty") get() = loggedInUser
    fun getSession() = loggedInUser
    fun getSettings() = loggedInUser
    val authInfo: JSONObject get() = loggedInUser

    // The current activity's fragment manager, where the full-screen dialogs are shown.
    fun fragmentManager() = mainFragmentManager
    val fragmentManager: FragmentManager? @JvmName("fragmentManagerProperty") get() = mainFragmentManager
    fun getFragmentManager() = mainFragmentManager

    fun setPermissionCallback(callback: () -> Unit) {
        permissionCallback = callback
    }
    fun setPermissionGrantedCallback(callback: () -> Unit) = setPermissionCallback(callback)
    fun addPermissionCallback(callback: () -> Unit) = setPermissionCallback(callback)
    fun registerPermissionCallback(callback: () -> Unit) = setPermissionCallback(callback)
    fun setCameraPermissionCallback(callback: () -> Unit) = setPermissionCallback(callback)
    fun setCameraReadyCallback(callback: () -> Unit) = setPermissionCallback(callback)
    fun setOnPermissionGranted(callback: () -> Unit) = setPermissionCallback(callback)

    /** A QR code scan: a leg's code, or a SmartCap's; the last one asked for gets the result. */
    fun setScanCallback(callback: (String, Activity) -> Unit) {
        qrScanCallback = callback
    }
    fun setSmartCapScanCallback(callback: (String, Activity) -> Unit) = setScanCallback(callback)

    /** A post's RFID tag, read by ScanRFIDDFragment. */
    fun setPostScanCallback(callback: (String, Activity) -> Unit) {
        rfidScanCallback = callback
    }

    /** A photo taken with the camera, told once it is saved. */
    fun setActivityCallback(callback: (Activity) -> Unit) {
        photoCallback = callback
    }
    fun setPhotographCallback(callback: (Activity) -> Unit) = setActivityCallback(callback)
    fun setCallback(callback: (Activity) -> Unit) = setActivityCallback(callback)

    /**
     * Hands an activity result to the callback that waits for it. A cancelled scan or photo
     * leaves everything as it was.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_PHOTO -> photoCallback?.invoke(activity)
            REQUEST_SCAN_RFID -> data?.getStringExtra(SCAN_RFID_CODE)?.let { rfidScanCallback?.invoke(it, activity) }
            IntentIntegrator.REQUEST_CODE ->
                IntentIntegrator.parseActivityResult(resultCode, data)?.contents?.let { qrScanCallback?.invoke(it, activity) }
        }
    }

    companion object {
        const val REQUEST_PERMISSION = 1000
        const val REQUEST_SCAN_RFID = 1001
        const val REQUEST_PHOTO = 1002
        const val REQUEST_NFC_PERMISSION = 2000
        const val SCAN_RFID_CODE = "SCAN_RFID_CODE"

        private var instance: CasaApp? = null

        @JvmStatic
        fun appContext(): Context? = instance

        fun getString(id: Int): String = instance!!.getString(id)

        @JvmStatic
        fun getInteger(id: Int): Int = instance!!.resources.getInteger(id)
    }
}
