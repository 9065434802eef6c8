/*
 * Holds one inspection's responses for the dialogs that show it, fed by the web-socket service's
 * local broadcasts. init registers the receiver once and posts the request on the main looper. The
 * receiver stores the parsed array and calls the data callback; after a reconnect it sends the
 * request again, but only while nothing has been loaded. The posted request reads the inspection
 * ID when it runs, 150 ms after init, and the receiver reads the callbacks at each message.
 */
package com.lanrito.casa.di.settings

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
 * The view model of the past-inspection views (RLSemaInspectionViewDialog,
 * PBAsafeInspectionViewDialog): asks for one inspection by its INSPECTION_ID
 * ({"type":"Request","message":"InspectionView","data":{"INSPECTION_ID":id}}) and keeps the
 * Response's array of responses. An Ack on topic Supersede runs the completion callback.
 */
class InspectionViewModel
@Inject
constructor(): BaseViewModel() {

    // The ID is read only when the delayed request runs, so calling setInspectionId before then
    // still changes what is sent.
    private var inspectionId = 0

    // The array stays empty until a Response arrives. A length of 0 is also the test that lets a
    // reconnect send the request again.
    var responses: JSONArray = JSONArray()
        private set

    private var notifyDataLoaded: (() -> Unit)? = null
    private var notifyComplete: (() -> Unit)? = null

    // The handler is created in init. Until then handler is null, so sendInspectionRequest posts
    // nothing.
    private var handler: Handler? = null
    // Stops a second init from registering the same receiver twice, and tells onCleared whether
    // there is anything to unregister.
    private var registered = false

    fun setInspectionId(id: Int) {
        inspectionId = id
    }

    fun initInspection(id: Int) = setInspectionId(id)

    fun observeResponses(callback: () -> Unit) {
        notifyDataLoaded = callback
    }

    fun onDataLoaded(callback: () -> Unit) = observeResponses(callback)

    fun onComplete(callback: () -> Unit) {
        notifyComplete = callback
    }

    fun onSuccess(callback: () -> Unit) = onComplete(callback)

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra becomes a string that fails to parse, and the message ends up in
                // the catch below.
                val messageJSON = JSONObject(intent.getStringExtra("message") ?: "")
                if (!messageJSON.has("type") || !messageJSON.has("topic")) return
                val topic = messageJSON.getString("topic")
                // Three combinations are acted on: Ack on Supersede, Response on InspectionView,
                // and a ConnectionStatus of Connected. The last one sends the request again only
                // while responses is empty, so data that has already loaded is not fetched twice.
                when (messageJSON.getString("type")) {
                    "Ack" -> if (topic == "Supersede") notifyComplete?.invoke()
                    // The array arrives as a JSON string and is parsed a second time.
                    "Response" -> if (topic == "InspectionView") {
                        responses = JSONArray(messageJSON.getString("message"))
                        // The callback runs after responses has been replaced, so it reads the new
                        // array.
                        notifyDataLoaded?.invoke()
                    }
                    "Connection" -> if (topic == "ConnectionStatus" && messageJSON.getString("message") == "Connected"
                        && responses.length() == 0) sendInspectionRequest()
                }
            } catch (e: JSONException) {
                // A malformed message is logged and dropped. If parsing fails, responses and the
                // callbacks are left as they were.
                e.printStackTrace()
            }
        }
    }

    fun init(activity: MainActivity) {
        // The handler uses the main looper, so the delayed request runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        if (!registered) {
            registered = true
            // LocalBroadcastManager.getInstance gives one instance per application. The receiver
            // registered here with the activity is therefore the same one onCleared unregisters
            // with the app context.
            LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        }
        // Every call to init sends the request, even when the receiver is already registered.
        sendInspectionRequest()
    }

    fun fetchData(activity: MainActivity) = init(activity)

    /** Sent 150 ms later while the socket is up, once the stored "subscribed" flag is true. */
    private fun sendInspectionRequest(delay: Long = 150) {
        handler?.postDelayed({
            // If no service is bound, this post is dropped. Only a later Connected broadcast,
            // arriving while nothing is loaded, sends the request again.
            val service = WebSocketServiceHolder.getBoundService() ?: return@postDelayed
            if (!service.isConnected) return@postDelayed
            // Until the subscribed preference is true, the check repeats every 50 ms with no limit
            // on the number of tries.
            if (!getPreferences().getBoolean("subscribed", false)) return@postDelayed sendInspectionRequest(50)
            // The service is stored in the base view model first, so getWebSocketService on the
            // next lines returns it.
            setWebSocketService(service)
            val message = JSONObject()
            message.put("type", "Request")
            message.put("message", "InspectionView")
            message.put("data", JSONObject().put("INSPECTION_ID", inspectionId))
            getWebSocketService().sendMessage(message)
        }, delay)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still pending, so none runs after the view model is gone.
        handler?.removeCallbacksAndMessages(null)
        if (registered) LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(messageReceiver)
    }
}
