/*
 * Keeps one registration per instance. register flips registered once, listens for
 * "websocketservice" local broadcasts, passes the service held by WebSocketServiceHolder to
 * bindService and reports a disconnected socket at once. onCleared undoes the registration only if
 * it happened. Broadcasts are sorted by type into connection changes and the Aisle Ack.
 */
package com.lanrito.casa.dialog.cleanaisle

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
 * CleanAisleDialog's view model: asks the server to clear the warnings and alerts of an aisle's
 * racking legs ({"type": "Clean", "message": "Aisle", "data": aisleId}) and reports its Ack.
 */
class CleanAisleDialog2 @Inject constructor() : BaseViewModel() {
    var aisleId: Int? = null
    var notifyAck: (() -> Unit)? = null
    /**
     * Receives the status string and whether the change should be animated.
     */
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null
    /**
     * Guards register against double registration and onCleared against unregistering a receiver
     * that was never registered.
     */
    private var registered = false

    fun sendClean() {
        val request = JSONObject()
        request.put("type", "Clean")
        request.put("message", "Aisle")
        request.put("data", aisleId)
        socket().send(request)
    }

    fun register(activity: MainActivity) {
        if (registered) return
        // Set before the service check, so the receiver stays registered even when no service is
        // held and bindService is never called.
        registered = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)
        // Only a disconnected socket is reported here; a connected one leaves the view in whatever
        // state it starts with.
        if (!service.isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                // {"type":"Connection","topic":"ConnectionStatus","message":"Connected"} becomes
                // notifyConnectionStatusChanged("Connected", true). Other types are ignored, and a
                // Connection message without "message" throws and is logged below.
                when (json.getString("type")) {
                    "Connection" -> if (topic == "ConnectionStatus") notifyConnectionStatusChanged?.invoke(json.getString("message"), true)
                    "Ack" -> if (topic == "Aisle") notifyAck?.invoke()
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
