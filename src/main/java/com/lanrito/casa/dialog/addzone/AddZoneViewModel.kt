/*
 * Sends zone data and a gateway request over the shared WebSocket and turns the service's local
 * broadcasts into callbacks for the add-zone dialog. attachToService registers the receiver, binds
 * to the service and schedules the gateway request after a delay. MessageReceiver parses each
 * broadcast as JSON and routes it by type and topic through the deliver methods to the notify
 * lambdas. Once list is non-null, later attach calls return early, and onCleared unregisters the
 * receiver.
 */
package com.lanrito.casa.dialog.addzone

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
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddZoneViewModel @Inject constructor() : BaseViewModel() {
    /**
     * One instance is kept so the receiver registered in attachToService is the same one
     * unregistered in onCleared.
     */
    private val messageReceiver: MessageReceiver = MessageReceiver()
    private var handler: Handler? = null
    private val logTag: String = AddZoneViewModel::class.java.simpleName

    var buildingId: Int? = null
    var notifyAck: ((String) -> Unit)? = null
    var notifyGatewaysLoaded: ((JSONArray) -> Unit)? = null
    var notifyErrors: ((JSONObject) -> Unit)? = null
    var list: ArrayList<JSONObject>? = null
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null

    /**
     * If buildingId is still null, org.json's put drops the parent key instead of storing a null.
     */
    fun sendZones(data: JSONArray) {
        val json = JSONObject().also {
            it.put("type", "Post")
            it.put("data", data)
            it.put("parent", buildingId)
            it.put("message", "Zones")
        }
        socket().send(json)
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(getApplication()).also {
            it.unregisterReceiver(messageReceiver)
        }
    }

    fun attachToService(activity: MainActivity) {
        // list works as the attach guard, so registering and binding happen only while it is null.
        if (list != null)
            return
        list = ArrayList()
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        WebSocketServiceHolder.service?.also {
            bindService(it)
            // The disconnected status is shown only when both the saved flag and the socket say
            // there is no connection; this call passes false, while broadcast status updates pass
            // true.
            if (!prefs().getBoolean("isServiceBound", false) && !socket().isConnected)
                notifyConnectionStatusChanged?.invoke("Disconnected", false)
            // Ask for the gateways shortly after binding to the service
            handler = Handler().also {
                it.postDelayed(object : Runnable {
                    override fun run() {
                        val json = JSONObject().also {
                            it.put("type", "Request")
                            // buildingId is read when the delayed task runs, so a value set after
                            // attaching but before the delay ends is still sent.
                            it.put("data", buildingId)
                            it.put("message", "AvailableGateways")
                        }
                        socket().send(json)
                    }
                }, AppConstants.kDATA_DOWNLOAD_DELAY)
            }
        }
    }

    private inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread().also {
                try {
                    // A missing or null extra becomes an empty string, which JSONObject rejects
                    // with a JSONException that is caught below.
                    val message = intent.run {
                        when (hasExtra("message")) {
                            true -> getStringExtra("message") ?: ""
                            else -> ""
                        }
                    }
                    JSONObject(message).also { json ->
                        when (json.has("type") && json.has("topic")) {
                            true -> {
                                val type = json.getString("type")
                                val topic = json.getString("topic")
                                // For example, {"type":"Ack","topic":"Zones","data":"ok"} calls
                                // deliverAck("ok"); Error and Response carry their payload as a
                                // JSON string in "message" that is parsed again, and other type
                                // and topic pairs are ignored.
                                when (type) {
                                    "Ack" -> if (topic == "Zones")
                                        deliverAck(json.getString("data"))
                                    "Connection" -> if (topic == "ConnectionStatus")
                                        notifyConnectionStatusChanged?.invoke(json.getString("message"), true)
                                    "Error" -> if (topic == "Zones")
                                        deliverError(JSONObject(json.getString("message")))
                                    "Response" -> if (topic == "AvailableGateways")
                                        deliverGateways(JSONArray(json.getString("message")))
                                }
                            }
                            false -> {}
                        }
                    }
                } catch (e: JSONException) {
                    // Any parse failure or missing field is only printed, so no callback fires for
                    // that broadcast.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each deliver method forwards to its lambda and does nothing while the lambda is unset.
     */
    fun deliverAck(message: String) {
        notifyAck?.invoke(message)
    }

    fun deliverGateways(gateways: JSONArray) {
        notifyGatewaysLoaded?.invoke(gateways)
    }

    fun deliverError(error: JSONObject) {
        notifyErrors?.invoke(error)
    }
}
