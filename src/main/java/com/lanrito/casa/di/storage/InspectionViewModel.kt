/*
 * Holds the inspection data for one scanned code as a JSON array, filled from messages delivered
 * by local broadcast under the "websocketservice" action. attach must run first: it creates the
 * Handler, registers the receiver and, when a service is bound and the "subscribed" preference is
 * true, queues a delayed Inspection request. Each broadcast is parsed by the receiver. An Ack for
 * Supersede fires notifyAck, and a Response for Inspection replaces data through updateData, which
 * fires notifyDataUpdated. onCleared unregisters the receiver.
 */
package com.lanrito.casa.di.storage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.util.AppConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class InspectionViewModel
@Inject
constructor(): BaseViewModel() {

    private val logTag: String = InspectionViewModel::class.java.simpleName

    // Replaced as a whole on each response, never merged, and its length is the guard attach uses
    // to skip setup.
    var data: JSONArray = JSONArray()
    var notifyDataUpdated: (() -> Unit)? = null

    // Read when the delayed request actually runs, not when it is queued, so it can still be set
    // right after attach.
    var legQRCode: String? = null

    var notifyAck: (() -> Unit)? = null

    private val messageReceiver: MessageReceiver = MessageReceiver()
    private inner class MessageReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val t: Thread = Thread()
            try {
                // A missing or null extra becomes an empty string, which the JSONObject
                // constructor rejects with a JSONException that is caught below.
                val messageJSON: JSONObject = JSONObject(
                    if (intent.hasExtra("message")) {
                        intent.getStringExtra("message") ?: ""
                    } else {
                        ""
                    }
                )
                // Messages lacking either key are dropped without any callback.
                if (messageJSON.has("type") && messageJSON.has("topic")) {
                    val type: String? = messageJSON.getString("type")
                    val topic: String? = messageJSON.getString("topic")
                    when (type) {
                        "Ack" -> if (topic == "Supersede") { runAckCallback() }
                        "Response" -> if (topic == "Inspection") {
                            // The "message" field is itself a string holding a JSON array; if it
                            // fails to parse, data keeps its previous value.
                            val responseData: JSONArray = JSONArray(messageJSON.getString("message"))
                            updateData(responseData)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private var handler: Handler? = null

    fun attach(activity: MainActivity) {
        handler = Handler()

        // A non-empty array means setup already happened, so only the handler is replaced.
        if (data.length() > 0) { return }
        this.data = JSONArray()

        // Unregistering first keeps repeated attach calls from registering the same receiver
        // twice.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(messageReceiver)
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))

        // Without a bound service or the subscription flag, no request is sent and data stays
        // empty until a broadcast arrives.
        if (WebSocketServiceHolder.getBoundService() != null) {
            setWebSocketService(requireNotNull(WebSocketServiceHolder.getBoundService()))
            if (getPreferences().getBoolean("subscribed", false)) {
                sendInspectionRequest()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(messageReceiver)
    }

    fun runAckCallback() {
        notifyAck?.invoke()
    }

    private fun sendInspectionRequest() {
        // Runs on the looper of the thread that called attach, after
        // AppConstants.kDATA_DOWNLOAD_DELAY milliseconds.
        handler?.postDelayed({
            val _data = JSONObject()
            _data.put("ASSET_SCAN_CODE", legQRCode)
            val message = JSONObject()
            message.put("type", "Request")
            message.put("data", _data)
            message.put("message", "Inspection")
            getWebSocketService().sendMessage(message)
        }, AppConstants.kDATA_DOWNLOAD_DELAY)
    }

    fun sendPatch() {
        val message = JSONObject()
        message.put("type", "Patch")
        // Unlike the request, the code is sent directly as "data" rather than wrapped in an
        // object.
        message.put("data", legQRCode)
        message.put("message", "Inspection")
        getWebSocketService().sendMessage(message)
    }

    fun updateData(newData: JSONArray) {
        this.data = newData
        notifyDataUpdated?.invoke()
    }

}
