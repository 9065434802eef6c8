package com.lanrito.casa.dialog.editrun

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * EditRunDialog's view model: sends the run's new name (Patch Runs) and reports the server's
 * answer: an Ack closes the dialog, an Error's field messages go to the dialog.
 */
class EditRunDialog2 @Inject constructor() : BaseViewModel() {
    private var runId: Int? = null
    private var runName: String? = null
    private var onDismissRequest: (() -> Unit)? = null
    private var onConnectionStatus: ((String, Boolean) -> Unit)? = null
    private var onRunLoaded: ((JSONObject) -> Unit)? = null

    fun setRunId(id: Int) {
        runId = id
    }

    fun setRunName(name: String?) {
        runName = name
    }

    fun setOnDismissRequest(callback: () -> Unit) {
        onDismissRequest = callback
    }

    fun setOnConnectionStatus(callback: (String, Boolean) -> Unit) {
        onConnectionStatus = callback
    }

    /** Gets the errors of a refused name, e.g. {"RUN_NAME": [{"message": "<string name>"}]}. */
    fun setOnRunLoaded(callback: (JSONObject) -> Unit) {
        onRunLoaded = callback
    }

    fun initialize(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))
            if (!socket().isConnected) onConnectionStatus?.invoke("Disconnected", false)
        }
    }

    fun saveRun() {
        val data = JSONObject()
        data.put("ASSET_GROUP_ID", runId)
        data.put("ASSET_GROUP_NAME", runName)
        val message = JSONObject()
        message.put("type", "Patch")
        message.put("data", data)
        message.put("message", "Runs")
        socket().send(message)
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                when (json.getString("type")) {
                    "Ack" -> if (topic == "Runs") onDismissRequest?.invoke()
                    // The error's message holds the field errors as JSON text.
                    "Error" -> if (topic == "Runs") onRunLoaded?.invoke(JSONObject(json.getString("message")))
                    "Connection" -> if (topic == "ConnectionStatus") onConnectionStatus?.invoke(json.getString("message"), true)
                }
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
