/*
 * Registers a sensor node against a gateway through a shared websocket service. attach registers a
 * local broadcast receiver for "websocketservice" intents and hands the held service to
 * bindService, and onCleared unregisters that receiver and stops pending retries. Incoming JSON is
 * routed by type and topic to the notify callbacks, which the screen assigns. A ConnectionStatus
 * message triggers requestRegistrationInfo, which waits until preferences report the service as
 * bound, connected and subscribed, then sends one request. openGateway and closeGateway read
 * gatewayId and qrCode, so those must be set before they are called.
 */
package com.lanrito.casa.dialog.rackeyeregistration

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

open class RackEyeRegistrationViewModel @Inject constructor(): BaseViewModel() {
    private val logTag = RackEyeRegistrationViewModel::class.java.simpleName

    /**
     * The callbacks are nullable and invoked with ?.invoke, so an event arriving while a callback
     * is unset is dropped.
     */
    var notifyConnectionStatusChanged: ((connectionStatus: String, isWebsocketConnected: Boolean) -> Unit)? = null
    var notifyRackEyeRegistered: ((ipui: String, qrcode: String) -> Unit)? = null
    var notifyError: ((message: String) -> Unit)? = null
    var notifyProgress: ((message: String) -> Unit)? = null

    var data: JSONObject? = null

    var gatewayId: String? = null
    var qrCode: String? = null

    private var handler: Handler? = null

    /**
     * Set once the registration request has gone out, so later ConnectionStatus messages do not
     * resend it; nothing in this class resets it.
     */
    private var mIsInitialised = false

    fun openGateway(legQRCode: String) {
        // qrCode and gatewayId may be null, and org.json's put with a null value removes the key,
        // so the message then lacks those fields.
        val dt = JSONObject()
        dt.put("ASSET_SCAN_CODE", legQRCode)
        dt.put("SENSOR_NODE_SCAN_CODE", qrCode)
        dt.put("GSM_SERIAL_ID", gatewayId)

        val da = JSONObject()
        da.put("type", "Post")
        da.put("message", "OpenGateway")
        da.put("data", dt)

        webSocketService().sendMessage(da)
    }

    fun closeGateway() {
        val msg = JSONObject()
        msg.put("type", "Post")
        msg.put("message", "CloseGateway")
        // Unlike openGateway, data here is the bare gateway id rather than a nested object.
        msg.put("data", gatewayId)

        webSocketService().sendMessage(msg)
    }

    /*
    * Receives incoming messages broadcast by the websocket service
    * */
    private inner class MessageReceiver(): BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            // A missing extra becomes "", which the JSONObject constructor rejects with a
            // JSONException that is caught below.
            val message = intent.getStringExtra("message") ?: ""

            try {
                val response = JSONObject(message)

                // Messages missing either field are ignored.
                if(response.has("type") && response.has("topic")) {
                    val type = response.getString("type")
                    val topic = response.getString("topic")

                    when(type) {
                        "Response" -> {
                            when (topic) {
                                "Registration" -> {
                                    // A missing key makes these getters throw JSONException, so
                                    // the callback is skipped and the error is only printed.
                                    val msg = response.getJSONObject("message")
                                    val ipui = msg.getString("IPUI")
                                    // This local shadows the qrCode property; the value comes from
                                    // the server's reply.
                                    val qrCode = msg.getString("SENSOR_NODE_SCAN_CODE")

                                    notifyRackEyeRegistered?.invoke(
                                        ipui,
                                        qrCode
                                    )
                                }
                            }
                        }
                        "Information" -> {
                            // Information messages count only when their topic equals this
                            // gateway's id. A status of 200 is progress and any other value is an
                            // error. A status that is not numeric throws NumberFormatException,
                            // which is caught below and logged.
                            if (topic == gatewayId) {
                                val status = response.getString("status").toInt()
                                if (status == 200) {
                                    notifyProgress?.invoke(response.getString("data"))
                                } else {
                                    notifyError?.invoke(response.getString("data"))
                                }
                            }
                        }
                        "Connection" -> {
                            when (topic) {
                                "ConnectionStatus" -> {
                                    // The connected flag is always true on this path, whatever the
                                    // status text says.
                                    notifyConnectionStatusChanged?.invoke(
                                        response.getString("message"),
                                        true
                                    )

                                    // Every ConnectionStatus message calls this, and
                                    // mIsInitialised turns the calls after the first successful
                                    // send into no-ops.
                                    requestRegistrationInfo()
                                }
                            }
                        }
                    }
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A single instance, so onCleared unregisters the same object that attach registered.
     */
    private val mMessageReceiver = MessageReceiver()

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
        // Removing every callback also stops the pending 50 ms retry loop.
        handler?.removeCallbacksAndMessages(null)
    }

    fun attach(activity: MainActivity) {
        // The no-argument Handler uses the calling thread's Looper, so attach must run on a thread
        // that has one.
        handler = Handler()
        data = JSONObject()

        val bm = LocalBroadcastManager.getInstance(activity)
        bm.registerReceiver(mMessageReceiver,
            IntentFilter("websocketservice")
        )

        if (WebSocketServiceHolder.getWebsocketService() != null) {
            bindService(requireNotNull(WebSocketServiceHolder.getWebsocketService()))

            // Only the disconnected state is reported here; the connected state arrives later as a
            // ConnectionStatus broadcast.
            if(!webSocketService().isConnected()) {
                notifyConnectionStatusChanged?.invoke(
                    "Disconnected",
                    false
                )
            }
        }
    }

    fun requestRegistrationInfo() {
        // These early returns schedule no retry; only a missing subscription is polled.
        val serviceBounded = preferences().getBoolean("isServiceBound", false)
        if(!serviceBounded) {
            return
        }

        val connected = webSocketService().isConnected()
        if(!connected) {
            return
        }

        if(mIsInitialised)
            return

        // Retry until the websocket subscription is in place
        val isSubscribed = preferences().getBoolean("subscribed", false)
        if(!isSubscribed) {
            // Polls every 50 ms with no limit until subscribed, or until onCleared removes the
            // callback.
            handler?.postDelayed(Runnable {
                requestRegistrationInfo()
            }, 50)
            return
        }

        // The flag is set before sending, so if sendMessage fails the request is not retried.
        mIsInitialised = true

        val dt = JSONObject()
        dt.put("SENSOR_NODE_SCAN_CODE", qrCode)
        dt.put("GSM_SERIAL_ID", gatewayId)

        val da = JSONObject()
        da.put("type", "Request")
        da.put("message", "RackeyeRegistrationInfo")
        da.put("data", dt)

        Log.i(logTag, da.toString())
        webSocketService().sendMessage(da)
    }
}
