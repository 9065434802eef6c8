/*
 * Sends an inspection reset request over the web socket service and calls back when the service
 * acknowledges it. startListening registers a local broadcast receiver for "websocketservice"
 * intents and takes the shared service from WebSocketServiceHolder, which sendInspectionReset then
 * uses. Each broadcast's "message" extra is parsed as JSON, and only an Ack on the Inspection
 * topic reaches notifyAck. onCleared unregisters the receiver.
 */
package com.lanrito.casa.dialog.revokeinspectionassignment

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

import javax.inject.Inject

class RevokeInspectionAssignmentViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Set by the caller; while it is null an acknowledgement does nothing.
     */
    var notifyAck: (() -> Unit)? = null
    private val logTag = RevokeInspectionAssignmentViewModel::class.java.simpleName
    /**
     * Sent as the "parent" field of the reset request; it stays empty until the caller sets it.
     */
    var scanCode = ""

    // Calls notifyAck when the web socket service acknowledges an inspection message
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            try {
                // A missing extra becomes an empty string, which JSONObject rejects with a
                // JSONException that is caught below.
                val message = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
                val json = JSONObject(message)
                if (json.has("type") && json.has("topic")) {
                    val type = json.getString("type")
                    val topic = json.getString("topic")
                    // Both fields must match, so {"type":"Ack","topic":"Inspection"} fires the
                    // callback while an Ack on any other topic is ignored.
                    if (type == "Ack" && topic == "Inspection") {
                        invokeNotifyAck()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun invokeNotifyAck() {
        this.notifyAck?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.messageReceiver)
    }

    fun sendInspectionReset() {
        JSONObject().let {
            it.put("type", "Upsert")
            it.put("parent", this.scanCode)
            it.put("message", "InspectionReset")
            webSocketService.send(it)
        }
    }

    fun startListening(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(this.messageReceiver, IntentFilter("websocketservice"))
        // If the holder has no service, any service set earlier is kept.
        if (WebSocketServiceHolder.service != null) {
            with(requireNotNull(WebSocketServiceHolder.service)) {
                this@RevokeInspectionAssignmentViewModel.webSocketService = this
            }
        }
    }
}
