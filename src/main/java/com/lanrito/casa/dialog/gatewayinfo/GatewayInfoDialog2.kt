/*
 * Fetches one gateway's details over the web socket and caches the reply in data. start registers
 * the broadcast receiver, binds the service and requests the details at once if connected.
 * Otherwise the request waits for a Connected or Resumed notice. Once data is held, reconnects
 * send no further request.
 */
package com.lanrito.casa.dialog.gatewayinfo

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

/** A gateway's details: Request "GatewayInfo", data = the gateway's serial number; Response = its row. */
class GatewayInfoDialog2 @Inject constructor() : BaseViewModel() {
    var gatewayId: String = ""
    /**
     * The dialog also reads this after a recreation, so the details are drawn again without a new
     * request.
     */
    var data: JSONObject? = null
    var notifyDataLoaded: ((gateway: JSONObject) -> Unit)? = null
    var notifyErrors: ((errors: JSONObject) -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    private var started = false

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                val topic = json.optString("topic")
                when (json.optString("type")) {
                    "Response" -> if (topic == "GatewayInfo") {
                        // The row arrives as a JSON string inside message and is parsed into its
                        // own object before the callback sees it.
                        data = JSONObject(json.getString("message"))
                        notifyDataLoaded?.invoke(data!!)
                    }
                    "Error" -> if (topic == "GatewayInfo") notifyErrors?.invoke(JSONObject(json.getString("message")))
                    "Connection" -> if (topic == "ConnectionStatus") {
                        val status = json.getString("message")
                        notifyConnectionStatusChanged?.invoke(status, true)
                        // For example, the connection drops before any response and "Resumed" then
                        // arrives with data null, so the request goes out again. After a response
                        // has been stored, the same notice sends nothing.
                        if (data == null && (status == "Connected" || status == "Resumed")) requestInfo()
                    }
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
        WebSocketServiceHolder.service?.let {
            bindService(it)
            // Disconnected is reported without animation, as the state the dialog opens in.
            if (it.isConnected) requestInfo() else notifyConnectionStatusChanged?.invoke("Disconnected", false)
        }
    }

    private fun requestInfo() {
        // Unlike the zone Patch, data here is the bare serial string rather than an object.
        webSocket()?.send(JSONObject().put("type", "Request").put("message", "GatewayInfo").put("data", gatewayId))
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the receiver registered in start. started is still false if start never ran.
        if (started) LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }
}
