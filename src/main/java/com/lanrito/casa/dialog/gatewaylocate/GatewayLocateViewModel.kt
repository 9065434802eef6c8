/*
 * Connects a gateway-locate dialog to the shared web socket service. start runs once per view
 * model: it registers a local broadcast receiver on "websocketservice", binds the running service
 * if there is one, and reports "Disconnected" right away when the client is not connected. The
 * receiver parses each broadcast's JSON and passes LocateGateway acks to notifyAck and connection
 * status to notifyConnectionStatusChanged. locateGateway posts the request, and onCleared
 * unregisters the receiver.
 */
package com.lanrito.casa.dialog.gatewaylocate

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
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class GatewayLocateViewModel @Inject constructor(): BaseViewModel() {
    var gatewayId: String? = null
    /**
     * Doubles as the started flag: start sets it to an empty object and returns early on every
     * later call.
     */
    var data: JSONObject? = null
    /**
     * The second argument is false for the initial state reported by start and true for updates
     * from broadcasts.
     */
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null
    var notifyAck: ((message: String) -> Unit)? = null

    private val logTag = GatewayLocateViewModel::class.java.simpleName

    private var handler: Handler? = null

    private val mMessageReceiver = GatewayLocateReceiver()

    private inner class GatewayLocateReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            try {
                // A missing extra becomes an empty string, which JSONObject rejects with a
                // JSONException, so the broadcast is dropped by the catch below.
                val messageData = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
                Log.d(logTag, "onReceive: $messageData")
                val jsonObject = JSONObject(messageData)

                if (jsonObject.has("type") && jsonObject.has("topic")) {
                    val type = jsonObject.getString("type")
                    val topic = jsonObject.getString("topic")

                    when (type) {
                        "Ack" -> {
                            // Returning here leaves onReceive, so acks for any other topic are
                            // ignored.
                            if (topic != "LocateGateway") return
                            // getString throws JSONException when "data" is absent, and the catch
                            // below handles it.
                            notifyAck?.invoke(jsonObject.getString("data"))
                        }
                        "Connection" -> {
                            if (topic != "ConnectionStatus") return
                            notifyConnectionStatusChanged?.invoke(jsonObject.getString("message"), true)
                        }

                    }



                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * With gatewayId "G1" this sends {"type":"Post","message":"LocateGateway","data":"G1"}, while
     * a null gatewayId makes org.json's put drop the "data" key.
     */
    fun locateGateway() {
        val data = JSONObject()

        data.apply {
            put("type","Post")
            put("message","LocateGateway")
            put("data", gatewayId)
        }
        webSocketClient().send(data)
    }

    fun start(mainActivity: MainActivity) {
        // If the view models data has already been set, no need to start the service
        if (data != null) return
        // Set before registering, so a second start call returns above and never adds a duplicate
        // registration.
        data = JSONObject()

        // Register this receiver to listen to the service
        LocalBroadcastManager.getInstance(mainActivity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))

        // If this receiver was started after the service was already ready
        if (WebSocketServiceHolder.service != null) {
            // Get the service
            bindService(requireNotNull(WebSocketServiceHolder.service))
            // If the web socket client is not already connected, notify the page accordingly
            if (!webSocketClient().isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
        }

    }


    override fun onCleared() {
        super.onCleared()
        // Unregistering the same receiver instance that start registered stops callbacks into this
        // cleared view model.
        LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }

}
