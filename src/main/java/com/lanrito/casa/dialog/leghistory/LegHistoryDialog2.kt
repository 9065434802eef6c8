/*
 * Fetches and holds the leg history for LegHistoryDialog, using local broadcasts from the web
 * socket service and the socket itself. legQRCode and both callbacks should be set before
 * register, which may send the request and report Disconnected straight away. messageReceiver
 * turns incoming broadcasts into updates of history and calls to the callbacks. The requested flag
 * limits the request to one per connection and is cleared only by a Connected status.
 */
package com.lanrito.casa.dialog.leghistory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * LegHistoryDialog's view model: asks for a racking leg's past inspections and their resolutions
 * ({"type": "Request", "message": "LegHistory", "data": legQRCode}) once the socket is subscribed,
 * again after a reconnect, and hands on the Response's list.
 */
class LegHistoryDialog2 @Inject constructor() : BaseViewModel() {
    var legQRCode: String = ""
    /**
     * Only a LegHistory Response replaces it, each time with a freshly parsed array.
     */
    var history = JSONArray()
        private set

    var notifyHistoryLoaded: ((JSONArray) -> Unit)? = null
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null

    private var handler: Handler? = null
    private var registered = false
    /**
     * Cleared on Connected, so a reconnect asks again. It stays set through Resumed, so a resumed
     * connection does not request a second time.
     */
    private var requested = false

    fun register(activity: MainActivity) {
        if (registered) return
        registered = true
        // Retries in requestHistory are posted to the main looper.
        handler = Handler(Looper.getMainLooper())
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        // With no service yet, nothing is bound or requested here; the request then waits for a
        // Connected broadcast.
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)
        if (!service.isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
        requestHistory()
    }

    /** Sends the request once per connection, when the socket is up and subscribed. */
    private fun requestHistory() {
        // All three gates are checked again on every retry. If the socket drops while waiting, the
        // retries stop until a Connected broadcast starts them again.
        if (requested || !prefs().getBoolean("isServiceBound", false) || webSocket()?.isConnected != true) return
        if (!prefs().getBoolean("subscribed", false)) {
            // Polls every 50 ms until the subscribed flag is set, with no limit on retries;
            // onCleared removes any pending one.
            handler?.postDelayed({ requestHistory() }, 50)
            return
        }
        // Set before the send, so any later call for this connection returns at the first check.
        requested = true
        val request = JSONObject()
        request.put("type", "Request")
        request.put("message", "LegHistory")
        request.put("data", legQRCode)
        webSocket().send(request)
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra becomes an empty string, which JSONObject rejects with a
                // JSONException that is caught below.
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                when (json.getString("type")) {
                    "Connection" -> if (topic == "ConnectionStatus") {
                        val status = json.getString("message")
                        if (status == "Connected" || status == "Disconnected") notifyConnectionStatusChanged?.invoke(status, true)
                        // Cleared before requestHistory is called, so the new connection sends the
                        // request again.
                        if (status == "Connected") requested = false
                        if (status == "Connected" || status == "Resumed") requestHistory()
                    }
                    "Response" -> if (topic == "LegHistory") {
                        // The Response's message is a JSON string that holds the array, so it is
                        // parsed a second time here.
                        history = JSONArray(json.getString("message"))
                        notifyHistoryLoaded?.invoke(history)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        handler?.removeCallbacksAndMessages(null)
        // Only a view model whose register ran has a receiver to remove.
        if (registered) LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
