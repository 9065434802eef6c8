/*
 * register runs at most once per instance: it listens for "websocketservice" local broadcasts,
 * passes the service held by WebSocketServiceHolder to bindService and reports a disconnected
 * socket at once. onCleared unregisters only after a registration. Broadcasts are split by type
 * into connection changes, passed on with animated true, and the Ack for topic "Aisles".
 */
package com.lanrito.casa.dialog.deleteaisle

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
 * The view model of DeleteAisleConfirmDialog (a view model, despite its name): sends Delete Aisles
 * with the aisle's id and reports the server's Ack, as DeleteLegViewModel does for a leg.
 */
class DeleteAisleDialog @Inject constructor() : BaseViewModel() {
    var aisleId: Int? = null
    var notifyAck: (() -> Unit)? = null
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null
    /**
     * Keeps register idempotent and stops onCleared from unregistering a receiver that was never
     * registered.
     */
    private var registered = false

    /**
     * With aisleId 3 the message is {"type":"Delete","data":3,"message":"Aisles"}. A null aisleId
     * makes JSONObject.put drop "data".
     */
    fun sendDelete() {
        val request = JSONObject()
        request.put("type", "Delete")
        request.put("data", aisleId)
        request.put("message", "Aisles")
        socket().send(request)
    }

    fun register(activity: MainActivity) {
        if (registered) return
        // Flipped before the service check, so with no held service the receiver stays registered
        // but bindService is never called.
        registered = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)
        // Only a disconnected socket is reported here; a connected one is not.
        if (!service.isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                // A Connection message without "message" makes getString throw, which is logged
                // below. Types other than Connection and Ack are ignored.
                when (json.getString("type")) {
                    "Connection" -> if (topic == "ConnectionStatus") notifyConnectionStatusChanged?.invoke(json.getString("message"), true)
                    "Ack" -> if (topic == "Aisles") notifyAck?.invoke()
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
