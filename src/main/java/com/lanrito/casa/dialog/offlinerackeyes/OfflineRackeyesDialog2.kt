/*
 * Keeps an offline-sensor list in step with the server for one building. startListening registers
 * the receiver and binds the service. requestList sends the request once the socket is bound,
 * connected and subscribed. The receiver passes the response to notifyListLoaded and asks again
 * whenever a leg or post is patched, inserted or deleted, or whenever the connection status
 * changes. No list is kept here, since each response goes straight to the callback, and a subclass
 * can override listName to ask for another list.
 */
package com.lanrito.casa.dialog.offlinerackeyes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * The building's RackEyes and SmartCaps that stopped reporting, asked for once connected and again
 * whenever a leg or post changes.
 */
open class OfflineRackeyesDialog2 @Inject constructor() : BaseViewModel() {
    /** The list asked for: {"type":"Request","message":<listName>,"data":buildingId} -> Response <listName>. */
    protected open val listName = "OfflineRackeyes"

    var buildingId = 0
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null
    var notifyListLoaded: ((JSONArray) -> Unit)? = null
    private var handler: Handler? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                // Messages that lack either key are dropped before either key is read.
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                when (json.getString("type")) {
                    "Response" -> if (topic == listName) notifyListLoaded?.invoke(JSONArray(json.getString("message")))
                    "Patch", "Insert", "Delete" -> if (topic == "Legs" || topic == "Posts") requestList()
                    "Connection" -> if (topic == "ConnectionStatus") {
                        notifyConnectionStatusChanged?.invoke(json.getString("message"), true)
                        // The request is sent on every status, not only on connect; requestList
                        // returns at once while the socket is down.
                        requestList()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /** Once per view model; the Handler retries on the calling thread. */
    fun startListening(activity: MainActivity) {
        // A non-null handler also serves as the started flag.
        if (handler != null) return
        handler = Handler()
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter("websocketservice"))
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)
        // When the socket is connected nothing is sent here; the dialog calls requestList itself.
        if (!service.isConnected()) notifyConnectionStatusChanged?.invoke("Disconnected", false)
    }

    /** Sent once the socket is subscribed, re-checking every 50 ms until then. */
    fun requestList() {
        if (!preferences().getBoolean("isServiceBound", false) || !webSocketService().isConnected()) return
        if (!preferences().getBoolean("subscribed", false)) {
            // The retry goes through the handler made in startListening, so before that call no
            // retry is scheduled.
            handler?.postDelayed({ requestList() }, 50)
            return
        }
        webSocketService().sendMessage(JSONObject().put("type", "Request").put("message", listName).put("data", buildingId))
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(context()).unregisterReceiver(receiver)
        // Pending retries are dropped so that none runs after the model is cleared.
        handler?.removeCallbacksAndMessages(null)
    }
}
