package com.lanrito.casa.dialog.deletezone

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

/** Deletes a zone (with its aisles or runs): Delete "Zones", data = zone id; answered by an Ack or an Error. */
class DeleteZoneDialog @Inject constructor() : BaseViewModel() {
    var zoneId: Int = 0
    var notifyAck: ((message: String) -> Unit)? = null
    var notifyErrors: ((errors: JSONObject) -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    private var started = false

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                val topic = json.optString("topic")
                when (json.optString("type")) {
                    "Ack" -> if (topic == "Zones") notifyAck?.invoke(json.getString("data"))
                    "Error" -> if (topic == "Zones") notifyErrors?.invoke(JSONObject(json.getString("message")))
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
        WebSocketServiceHolder.service?.let {
            bindService(it)
            if (!it.isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
        }
    }

    fun sendDelete() {
        webSocket()?.send(JSONObject().put("type", "Delete").put("message", "Zones").put("data", zoneId))
    }

    override fun onCleared() {
        super.onCleared()
        if (started) LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }
}
