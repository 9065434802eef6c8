/*
 * Asks the server for one post's history over the shared web socket and passes each answer to the
 * dialog. register adds the broadcast receiver, binds the service and sends the request when
 * connected. The receiver passes PostHistory responses to notifyHistory and connection status to
 * notifyConnectionStatusChanged, and it asks again on every Login reply. Nothing is stored, since
 * each response goes straight to the callback.
 */
package com.lanrito.casa.dialog.postHistory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * PostHistoryDialog's view model: asks for a post's past inspections and resolutions (Request
 * PostHistory, data = the post's code) and hands the list on, newest first.
 */
class PostHistoryDialog2 @Inject constructor() : BaseViewModel() {
    var scanCode = ""
    var notifyHistory: ((JSONArray) -> Unit)? = null
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null

    fun register(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))
            // When disconnected, only the status is reported, without animation, and the request
            // waits for a later Login reply.
            if (socket().isConnected) requestHistory() else notifyConnectionStatusChanged?.invoke("Disconnected", false)
        }
    }

    fun requestHistory() {
        val json = JSONObject()
        json.put("type", "Request")
        // The scan code set by the dialog becomes the request's data, so it must be set before
        // register.
        json.put("data", scanCode)
        json.put("message", "PostHistory")
        socket().send(json)
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                // The Login reply of a reconnect subscribes the socket again: the history is asked anew.
                if (json.optString("type") == "Login") requestHistory()
                // The Login check above runs before this test, so a Login message without a topic
                // still triggers the request.
                if (!json.has("type") || !json.has("topic")) return
                val type = json.getString("type")
                val topic = json.getString("topic")
                if (type == "Response" && topic == "PostHistory") notifyHistory?.invoke(JSONArray(json.getString("message")))
                // Every status string is passed on; the dialog acts only on Connected and
                // Disconnected.
                if (type == "Connection" && topic == "ConnectionStatus") notifyConnectionStatusChanged?.invoke(json.getString("message"), true)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
