/*
 * Loads the inspection that a resolution concerns. attach makes a main-thread handler, registers
 * the broadcast receiver once and schedules the request. The receiver stores the Response and
 * tells notifyDataLoaded; if the connection comes back while nothing has arrived yet, it schedules
 * the request again. onCleared cancels pending sends and removes the receiver.
 */
package com.lanrito.casa.dialog.resolution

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
 * ResolutionDialog's view model: asks for the inspection of a leg or post that awaits resolution
 * ({"type":"Request","message":"ResolutionInspection","data":{"ASSET_SCAN_CODE":code}}) and keeps
 * the Response's array of responses, which the summary step shows.
 */
class ResolutionDialog2 @Inject constructor() : BaseViewModel() {

    var assetScanCode = ""
    var notifyDataLoaded: (() -> Unit)? = null

    /**
     * Empty until a Response arrives. The reconnect branch checks its length, so an empty Response
     * leaves the request repeating on every reconnection.
     */
    private var inspectionData = JSONArray()
    /**
     * Null until attach, so sendRequest called before then schedules nothing.
     */
    private var handler: Handler? = null
    private var registered = false

    fun getInspectionData(): JSONArray = inspectionData

    fun getResponses() = getInspectionData()

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                when (json.getString("type")) {
                    // The array arrives as a JSON string and is parsed a second time.
                    "Response" -> if (topic == "ResolutionInspection") {
                        // Each Response replaces the whole array.
                        inspectionData = JSONArray(json.getString("message"))
                        notifyDataLoaded?.invoke()
                    }
                    "Connection" -> if (topic == "ConnectionStatus" && json.getString("message") == "Connected"
                        && inspectionData.length() == 0) sendRequest()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun attach(activity: MainActivity) {
        // On the main looper, so the delayed send runs on the UI thread.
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
            // Without a bound, connected service the send is dropped with no retry, and a later
            // Connected broadcast brings the next attempt. While the subscribed flag is false it
            // retries every 50 ms, so sends can come at 150, 200, 250 ms and so on.
            val service = WebSocketServiceHolder.getBoundService() ?: return@postDelayed
            if (!service.isConnected) return@postDelayed
            if (!getPreferences().getBoolean("subscribed", false)) return@postDelayed sendRequest(50)
            bindService(service)
            val message = JSONObject()
            message.put("type", "Request")
            message.put("message", "ResolutionInspection")
            message.put("data", JSONObject().put("ASSET_SCAN_CODE", assetScanCode))
            socket().send(message)
        }, delay)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes every pending send and retry, so none fires after the view model is cleared.
        handler?.removeCallbacksAndMessages(null)
        if (registered) LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
