/*
 * Sends a sensor-node sensitivity change over the web socket and reports the server's
 * acknowledgement back to its owner. listenForService registers a receiver for local broadcasts
 * with the action "websocketservice", and attaches the service if the holder already has one.
 * sendSensitivity builds a Patch request. An incoming Ack whose topic is
 * ChangeSensorNodeSensitivity then runs notifyAck. legQRCode is read at send time, so set it
 * before sending; the receiver is unregistered in onCleared.
 */
package com.lanrito.casa.dialog.rackeyesensitivity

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

class SensitivityViewModel : BaseViewModel() {
    /**
     * Set by the owner to hear about acknowledgements; while it is null, acks are dropped.
     */
    var notifyAck: (() -> Unit)? = null
    /**
     * Goes into each request as ASSET_SCAN_CODE.
     */
    var legQRCode: String? = null
    private val logTag: String = SensitivityViewModel::class.java.simpleName

    /**
     * Our Broadcast Receiver which will receive messages from the WebSocketService via a LocalBroadcastManager.
     */
    private inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            try {
                // A body that is not valid JSON raises JSONException, which is caught below,
                // printed and dropped; messages lacking either type or topic are ignored.
                val rawMessage = intent.takeIf {
                    it.hasExtra("message")
                }?.getStringExtra("message") ?: ""
                val jsonMessage = JSONObject(rawMessage)
                if (jsonMessage.has("type") && jsonMessage.has("topic")) {
                    val type = jsonMessage.getString("type")
                    val topic = jsonMessage.getString("topic")
                    // Only the pair type Ack with topic ChangeSensorNodeSensitivity has an effect;
                    // every other combination falls through.
                    when (type) {
                        "Ack" -> {
                            when (topic) {
                                "ChangeSensorNodeSensitivity" -> invokeAckCallback()
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // A local member variable which will receive messages from the WebSocketService
    private val mMessageReceiver: MessageReceiver = MessageReceiver()

    fun invokeAckCallback() {
        notifyAck?.invoke()
    }

    /**
     * Registers the receiver first so acks can be heard; if the holder has no service yet, nothing
     * is attached here.
     */
    fun listenForService(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null){
            attachService(requireNotNull(WebSocketServiceHolder.service))
        }
    }

    /**
     * warn and alert are sent unchanged and scope becomes the parent field; for example warn 3,
     * alert 7, scope "rackA" sends type Patch, message ChangeSensorNodeSensitivity, parent rackA,
     * and data holding SN_WARNING_SENSITIVITY 3, SN_ALERT_SENSITIVITY 7 and the scan code.
     */
    fun sendSensitivity(warn: Int, alert: Int, scope: String) {
        val sensitivity = JSONObject()
        sensitivity.put("SN_WARNING_SENSITIVITY", warn)
        sensitivity.put("SN_ALERT_SENSITIVITY", alert)
        sensitivity.put("ASSET_SCAN_CODE", legQRCode)
        val request = JSONObject()
            .put("type", "Patch")
            .put("message", "ChangeSensorNodeSensitivity")
            .put("parent", scope)
            .put("data", sensitivity)
        webSocketService().sendMessage(request)
    }

    override fun onCleared() {
        super.onCleared()

        // Undoes the registration from listenForService so broadcasts stop reaching a cleared view
        // model.
        LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }
}
