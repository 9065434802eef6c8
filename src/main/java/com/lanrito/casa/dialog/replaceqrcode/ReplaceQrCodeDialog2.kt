/*
 * A view model, not a dialog, for replacing an asset's scan code over the web socket.
 * listenForService registers one local broadcast receiver for the websocketservice action. The
 * receiver parses each message and, by its type and topic, hands it to the close, error or
 * connection-status callback the dialog set beforehand. replaceQrCode sends the Patch request, and
 * onCleared unregisters the receiver.
 */
package com.lanrito.casa.dialog.replaceqrcode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Replaces an asset's QR code with a new one the server has accepted: closes the dialog once the
 * server acknowledges the replacement, or hands on the error it names.
 */
class ReplaceQrCodeDialog2 @Inject constructor() : BaseViewModel() {
    private var closeCallback: (() -> Unit)? = null
    private var connectionStatusCallback: ((String, Boolean) -> Unit)? = null
    private var errorCallback: ((String) -> Unit)? = null
    /**
     * Guards listenForService against a second registration and tells onCleared whether there is a
     * receiver to remove.
     */
    private var listening = false

    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    fun setConnectionStatusCallback(callback: (String, Boolean) -> Unit) {
        connectionStatusCallback = callback
    }

    /** Gets the name of the string resource that says why the server refused the new code. */
    fun setErrorCallback(callback: (String) -> Unit) {
        errorCallback = callback
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                // Messages lacking either key are dropped here, before getString could throw for
                // them.
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                // The type picks the branch and the topic must also match, so an Ack for any other
                // topic is ignored. For an Error, the message is a JSON string parsed a second
                // time, and the message of the first entry in its ASSET_SCAN_CODE array is passed
                // on; an empty array ends in the JSONException below.
                when (json.getString("type")) {
                    "Ack" -> if (topic == "ReplaceQRCode") closeCallback?.invoke()
                    // {"ASSET_SCAN_CODE": [{"message": <string name>}]}
                    "Error" -> if (topic == "ReplaceQRCode") errorCallback?.invoke(
                        JSONObject(json.getString("message")).getJSONArray("ASSET_SCAN_CODE").getJSONObject(0).getString("message"))
                    "Connection" -> if (topic == "ConnectionStatus") connectionStatusCallback?.invoke(json.getString("message"), true)
                }
            } catch (e: JSONException) {
                // A malformed message only logs its stack trace; no callback fires.
                e.printStackTrace()
            }
        }
    }

    fun listenForService(activity: MainActivity) {
        if (listening) return
        listening = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter("websocketservice"))
        WebSocketServiceHolder.service?.let { bindService(it) }
    }

    fun replaceQrCode(oldCode: String, newCode: String) {
        // For old code A1 and new code B2 the frame is
        // {"type":"Patch","message":"ReplaceQRCode","data":{"ASSET_SCAN_CODE":"A1","NEW_ASSET_SCAN_CODE":"B2"}}.
        val data = JSONObject().put("ASSET_SCAN_CODE", oldCode).put("NEW_ASSET_SCAN_CODE", newCode)
        webSocketService().sendMessage(JSONObject().put("type", "Patch").put("message", "ReplaceQRCode").put("data", data))
    }

    override fun onCleared() {
        super.onCleared()
        if (listening) LocalBroadcastManager.getInstance(context()).unregisterReceiver(receiver)
    }
}
