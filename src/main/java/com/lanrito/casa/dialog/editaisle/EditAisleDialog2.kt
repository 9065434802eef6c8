package com.lanrito.casa.dialog.editaisle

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
 * EditAisleDialog's view model: sends the aisle's new name (Patch Aisles) and relays the server's
 * Ack or Error (errors under AISLE_NAME) and the connection status.
 */
class EditAisleDialog2 @Inject constructor() : BaseViewModel() {
    var aisleId: Int = 0
    var aisleName: String = ""

    var notifyAck: (() -> Unit)? = null
    var notifyErrors: ((JSONObject) -> Unit)? = null
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null

    private var registered = false

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                when (json.getString("type")) {
                    "Connection" -> if (topic == "ConnectionStatus") notifyConnectionStatusChanged?.invoke(json.getString("message"), true)
                    "Ack" -> if (topic == "Aisles") notifyAck?.invoke()
                    "Error" -> if (topic == "Aisles") notifyErrors?.invoke(JSONObject(json.getString("message")))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun register(activity: MainActivity) {
        if (registered) return
        registered = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)
        if (!service.isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
    }

    fun sendPatch() {
        val data = JSONObject()
        data.put("ASSET_GROUP_ID", aisleId)
        data.put("ASSET_GROUP_NAME", aisleName)
        val request = JSONObject()
        request.put("type", "Patch")
        request.put("message", "Aisles")
        request.put("data", data)
        webSocket().send(request)
    }

    override fun onCleared() {
        super.onCleared()
        if (registered) LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
