/*
 * Listens for local broadcasts from the websocket service, routes JSON messages to callbacks set
 * by the UI, and sends replace, close and registration commands through that service. connect()
 * must run first: it registers the receiver, creates the retry handler and attaches the service,
 * and the data guard makes later calls do nothing. A ConnectionStatus message starts
 * sendRegistrationInfo(), which retries every 50 ms until the subscribed preference is set and
 * then sends once. gatewayId and qrCode are read by every send and by the Information filter, so
 * they should be set before connecting. onCleared() unregisters the receiver and drops pending
 * retries.
 */
package com.lanrito.casa.dialog.rackeyereplace

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class RackEyeReplaceViewModel @Inject constructor() : BaseViewModel() {
    private val logTag = RackEyeReplaceViewModel::class.java.simpleName
    var notifyProgress: ((status: String) -> Unit)? = null
    var notifyError: ((status: String) -> Unit)? = null
    var notifyAck: ((message: String) -> Unit)? = null
    var notifyRackEyeRegistered: ((ipui: String, qrCode: String) -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    var gatewayId: String? = null
    var qrCode: String? = null

    /**
     * Also marks connect() as done: it is set only there, so a non-null value makes later
     * connect() calls return early.
     */
    var data: JSONObject? = null // Needs to be initialised.
    private var handler: Handler? = null

    /**
     * Set once registration info has been sent and never reset here, so registration goes out at
     * most once per ViewModel.
     */
    private var mIsInitialised: Boolean = false

    // Handle received messages.
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            try {
                // A missing extra becomes an empty string, which JSONObject rejects with a
                // JSONException that is caught below.
                val messageText: String = if (intent.hasExtra("message")) intent.getStringExtra("message")
                    ?: "" else ""

                val jsonMessage = JSONObject(messageText)

                if (jsonMessage.has("type") && jsonMessage.has("topic")) {
                    when (jsonMessage.getString("type")) {
                        "Information" -> {
                            // Only updates for this gateway's topic are used; a status of "200"
                            // goes to progress, while any other number or a non-numeric status
                            // goes to error.
                            if (jsonMessage.getString("topic") == gatewayId) {
                                if (jsonMessage.getString("status").toIntOrNull() == 200) {
                                    notifyProgress?.invoke(jsonMessage.getString("data"))
                                } else {
                                    notifyError?.invoke(jsonMessage.getString("data"))
                                }
                            }
                        }

                        "Response" -> {
                            if (jsonMessage.getString("topic") == "Registration") {
                                // A missing message, IPUI or scan code field throws JSONException,
                                // so the whole broadcast is dropped without a callback.
                                val messageData = jsonMessage.getJSONObject("message")
                                val ipui = messageData.getString("IPUI")
                                val qrCode = messageData.getString("SENSOR_NODE_SCAN_CODE")

                                notifyRackEyeRegistered?.invoke(ipui, qrCode)
                            }
                        }

                        "Connection" -> {
                            if (jsonMessage.getString("topic") == "ConnectionStatus") {
                                notifyConnectionStatusChanged?.invoke(
                                    jsonMessage.getString("message"),
                                    true
                                )

                                // Called on every connection status update; the guards in
                                // sendRegistrationInfo() stop repeat sends.
                                sendRegistrationInfo()
                            }
                        }
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Unregister the broadcast receiver.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver)

        // Stop pending registration retries.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * The receiver is registered with the activity but unregistered with getContext() in
     * onCleared().
     */
    fun connect(activity: MainActivity) {
        if (data != null) {
            return
        }

        // Initialise handler.
        handler = Handler()

        // Create new JSON object.
        data = JSONObject()

        // Setup receiver for updates from the service.
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))

        // Attach to the service if it is running.
        if (WebSocketServiceHolder.getService() != null) {
            val service = WebSocketServiceHolder.getService()
                ?: throw IllegalArgumentException("Required value was null.".toString())

            setWebSocketService(service)

            // The disconnected state is reported without animation only when a service exists;
            // with no service no callback fires.
            if (!getWebSocketService().isConnected()) {
                notifyConnectionStatusChanged?.invoke("Disconnected", false)
            }
        }
    }

    /**
     * Uses the service attached in connect(), so calling this first fails inside
     * getWebSocketService().
     */
    fun sendReplaceSensorNode(legQRCode: String) {
        val jsonData = JSONObject()
        jsonData.put("ASSET_SCAN_CODE", legQRCode)
        jsonData.put("SENSOR_NODE_SCAN_CODE", qrCode)
        jsonData.put("GSM_SERIAL_ID", gatewayId)

        val jsonReplaceSensorNode = JSONObject()
        jsonReplaceSensorNode.put("type", "Patch")
        jsonReplaceSensorNode.put("message", "ReplaceSensorNode")
        jsonReplaceSensorNode.put("data", jsonData)

        getWebSocketService().sendMessage(jsonReplaceSensorNode)
    }

    fun sendCloseGateway() {
        val jsonCloseGateway = JSONObject()
        jsonCloseGateway.put("type", "Post")
        jsonCloseGateway.put("message", "CloseGateway")
        // Unlike the other commands, data here is the bare gateway id rather than a nested object.
        jsonCloseGateway.put("data", gatewayId)

        getWebSocketService().sendMessage(jsonCloseGateway)
    }

    /**
     * Returns early unless the service is bound and connected and registration has not been sent
     * yet.
     */
    fun sendRegistrationInfo() {
        if (!getPreferences().getBoolean("isServiceBound", false)) {
            return
        }

        if (!getWebSocketService().isConnected()) {
            return
        }

        if (mIsInitialised) {
            return
        }

        if (!getPreferences().getBoolean("subscribed", false)) {
            // Retries every 50 ms while subscribed is false; the handler is null until connect()
            // runs, so no retry is queued before then.
            handler?.postDelayed({
                sendRegistrationInfo()
            }, 50)

            return
        }

        // Set before sending so that any later call returns early even if this send triggers more
        // broadcasts.
        mIsInitialised = true

        val data = JSONObject()
        data.put("SENSOR_NODE_SCAN_CODE", qrCode)
        data.put("GSM_SERIAL_ID", gatewayId)

        val jsonData = JSONObject()
        jsonData.put("type", "Post")
        jsonData.put("message", "RackeyeRegistrationInfo")
        jsonData.put("data", data)

        Log.i(logTag, jsonData.toString())

        getWebSocketService().sendMessage(jsonData)
    }
}
