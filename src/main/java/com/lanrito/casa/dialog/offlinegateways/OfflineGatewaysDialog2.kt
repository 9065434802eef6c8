/*
 * Fetches a building's offline gateways over the shared web socket and keeps the last list for the
 * dialog. start registers the broadcast receiver and binds the service once. The receiver then
 * handles two kinds of message: the OfflineGateways response, which is stored in gateways and
 * passed to notifyDataLoaded, and connection status, which is passed on animated and triggers the
 * request while no list has arrived. Callers set buildingId and the callbacks before start.
 */
package com.lanrito.casa.dialog.offlinegateways

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/** A building's offline gateways: Request "OfflineGateways", data = building id; Response = their rows. */
class OfflineGatewaysDialog2 @Inject constructor() : BaseViewModel() {
    var buildingId: Int = 0
    var gateways: JSONArray? = null
    var notifyDataLoaded: ((gateways: JSONArray) -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    /**
     * Guards start against a second registration and tells onCleared whether there is a receiver
     * to remove.
     */
    private var started = false

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                val topic = json.optString("topic")
                when (json.optString("type")) {
                    "Response" -> if (topic == "OfflineGateways") {
                        gateways = JSONArray(json.getString("message"))
                        notifyDataLoaded?.invoke(gateways!!)
                    }
                    "Connection" -> if (topic == "ConnectionStatus") {
                        val status = json.getString("message")
                        notifyConnectionStatusChanged?.invoke(status, true)
                        // Asking only while gateways is null means a reconnect after the list has
                        // arrived does not fetch it again.
                        if (gateways == null && (status == "Connected" || status == "Resumed")) requestGateways()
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
        // Without a service nothing is bound or requested and no status is reported; a later
        // Connected broadcast can still trigger the request.
        WebSocketServiceHolder.service?.let {
            bindService(it)
            if (it.isConnected) requestGateways() else notifyConnectionStatusChanged?.invoke("Disconnected", false)
        }
    }

    private fun requestGateways() {
        webSocket()?.send(JSONObject().put("type", "Request").put("message", "OfflineGateways").put("data", buildingId))
    }

    override fun onCleared() {
        super.onCleared()
        if (started) LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }
}
