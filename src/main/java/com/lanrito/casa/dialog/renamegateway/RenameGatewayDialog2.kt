/*
 * Sends a gateway rename over the websocket and passes the answers back through callbacks. start
 * registers a local broadcast receiver for "websocketservice" once, and binds the service if one
 * exists. The receiver parses each broadcast as JSON and routes it by type and topic: an Ack or
 * Error on "Gateways" and a Connection message on "ConnectionStatus". onCleared unregisters the
 * receiver only if start ran.
 */
package com.lanrito.casa.dialog.renamegateway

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
 * Renames a gateway: Patch "Gateways" {GATEWAY_ID (its serial number), GATEWAY_NAME}; the answer
 * is an Ack or the field errors.
 */
class RenameGatewayDialog2 @Inject constructor() : BaseViewModel() {
    var gatewayId: String = ""
    var gatewayName: String = ""
    /**
     * The callbacks stay null until the dialog sets them; a message that arrives earlier is
     * dropped by the ?.invoke calls.
     */
    var notifyAck: ((message: String) -> Unit)? = null
    var notifyErrors: ((errors: JSONObject) -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    /**
     * Keeps registration and unregistration paired: set once in start and checked in onCleared.
     */
    private var started = false

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A broadcast without a message becomes an empty string, which fails to parse; the
                // JSONException is caught, logged and ignored.
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                val topic = json.optString("topic")
                when (json.optString("type")) {
                    "Ack" -> if (topic == "Gateways") notifyAck?.invoke(json.getString("data"))
                    "Error" -> if (topic == "Gateways") notifyErrors?.invoke(JSONObject(json.getString("message")))
                    "Connection" -> if (topic == "ConnectionStatus") notifyConnectionStatusChanged?.invoke(json.getString("message"), true)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun start(activity: MainActivity) {
        if (started) return
        started = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        // With no service, nothing is bound and no status is reported.
        WebSocketServiceHolder.service?.let {
            bindService(it)
            // Only the disconnected state is reported here, and without animation; a connected
            // service reports nothing at this point.
            if (!it.isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
        }
    }

    fun sendRename() {
        val data = JSONObject().put("GATEWAY_ID", gatewayId).put("GATEWAY_NAME", gatewayName)
        // The request is {"type":"Patch","message":"Gateways","data":{GATEWAY_ID, GATEWAY_NAME}};
        // if webSocket() returns null, nothing is sent and no callback fires.
        webSocket()?.send(JSONObject().put("type", "Patch").put("message", "Gateways").put("data", data))
    }

    override fun onCleared() {
        super.onCleared()
        if (started) LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }
}
