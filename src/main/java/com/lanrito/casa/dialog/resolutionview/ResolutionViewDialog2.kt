/*
 * Loads one resolution for display. loadData makes a main-thread handler, registers the receiver
 * once and schedules the request. The receiver stores each Response and tells onDataLoaded, passes
 * an Ack on topic Supersede to onRefreshed, and requests again on Connected while nothing is
 * loaded. The inspection id and callbacks have to be set before the request fires, and onCleared
 * cancels pending sends and removes the receiver.
 */
package com.lanrito.casa.dialog.resolutionview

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
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * ResolutionViewDialog's view model: asks for the resolution of one inspection
 * ({"type":"Request","message":"Resolution","data":{"INSPECTION_ID":id}}) and keeps the
 * Response's object {RESOLVED_DATE, RESOLVED_BY, ASSET_NAME, RESOLUTION_COMMENT, REPAIR_COST,
 * ATTACHMENTS}. An Ack on topic Supersede reports a refresh.
 */
class ResolutionViewDialog2 @Inject constructor() : BaseViewModel() {

    /**
     * Sent as INSPECTION_ID when the delayed request fires, so setInspectionId must run before
     * then.
     */
    private var inspectionId = 0
    /**
     * Has no keys until a Response arrives. The reconnect branch checks this, so a loaded
     * resolution is never asked for again on reconnection.
     */
    private var resolution = JSONObject()
    private var onDataLoaded: (() -> Unit)? = null
    private var onRefreshed: (() -> Unit)? = null

    private var handler: Handler? = null
    private var registered = false

    fun setInspectionId(id: Int) {
        inspectionId = id
    }

    fun setOnDataLoaded(callback: () -> Unit) {
        onDataLoaded = callback
    }

    fun setOnRefreshed(callback: () -> Unit) {
        onRefreshed = callback
    }

    fun getData(): JSONObject = resolution

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                // An Ack on Supersede only calls onRefreshed; it neither clears nor reloads the
                // stored resolution.
                when (json.getString("type")) {
                    "Ack" -> if (topic == "Supersede") onRefreshed?.invoke()
                    // The object arrives as a JSON string and is parsed a second time.
                    "Response" -> if (topic == "Resolution") {
                        // Each Response replaces the whole object.
                        resolution = JSONObject(json.getString("message"))
                        onDataLoaded?.invoke()
                    }
                    "Connection" -> if (topic == "ConnectionStatus" && json.getString("message") == "Connected"
                        && resolution.length() == 0) sendRequest()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun loadData(activity: MainActivity) {
        // On the main looper, so the send and its retries run on the UI thread.
        handler = Handler(Looper.getMainLooper())
        if (!registered) {
            registered = true
            LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        }
        sendRequest()
    }

    /** Sent 150 ms later while the socket is up, once the stored "subscribed" flag is true. */
    private fun sendRequest(delay: Long = 150) {
        handler?.postDelayed({
            // With no bound, connected service the attempt is dropped until a Connected broadcast
            // comes. While not subscribed it is retried every 50 ms, giving sends at 150, 200, 250
            // ms and so on.
            val service = WebSocketServiceHolder.getBoundService() ?: return@postDelayed
            if (!service.isConnected) return@postDelayed
            if (!getPreferences().getBoolean("subscribed", false)) return@postDelayed sendRequest(50)
            bindService(service)
            val message = JSONObject()
            message.put("type", "Request")
            message.put("message", "Resolution")
            message.put("data", JSONObject().put("INSPECTION_ID", inspectionId))
            socket().send(message)
        }, delay)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every pending send so none fires after clearing.
        handler?.removeCallbacksAndMessages(null)
        if (registered) LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
