package com.lanrito.casa.dialog.editleg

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
 * EditLegDialog's view model: sends the leg's new name (Patch Legs, as EditPostViewModel does for
 * a post) and relays the server's Ack or Error (errors under LEG_NAME) and the connection status.
 */
class LegEditViewModel @Inject constructor() : BaseViewModel() {
    private var zoneId: Int? = null
    private var legId: Int? = null
    private var legName: String? = null

    private var ackCallback: (() -> Unit)? = null
    private var connectionStatusListener: ((String, Boolean) -> Unit)? = null
    private var errorListener: ((JSONObject) -> Unit)? = null
    private var registered = false

    fun setZoneId(id: Int?) { zoneId = id }
    fun setLegId(id: Int) { legId = id }
    fun setLegName(name: String) { legName = name }
    fun setAckCallback(callback: () -> Unit) { ackCallback = callback }
    fun setConnectionStatusListener(listener: (String, Boolean) -> Unit) { connectionStatusListener = listener }
    fun setErrorListener(listener: (JSONObject) -> Unit) { errorListener = listener }

    fun sendLegPatch() {
        val data = JSONObject()
        data.put("ZONE_ID", zoneId)
        data.put("ASSET_ID", legId)
        data.put("ASSET_NAME", legName)
        val request = JSONObject()
        request.put("type", "Patch")
        request.put("data", data)
        request.put("message", "Legs")
        socket().send(request)
    }

    fun bindToService(activity: MainActivity) {
        if (registered) return
        registered = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)
        if (!service.isConnected) connectionStatusListener?.invoke("Disconnected", false)
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                when (json.getString("type")) {
                    "Connection" -> if (topic == "ConnectionStatus") connectionStatusListener?.invoke(json.getString("message"), true)
                    "Ack" -> if (topic == "Legs") ackCallback?.invoke()
                    "Error" -> if (topic == "Legs") errorListener?.invoke(JSONObject(json.getString("message")))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (registered) LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
