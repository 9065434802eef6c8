/*
 * Runs one inspection session over the shared web socket service. attachActivity registers a local
 * broadcast receiver and, once the socket is connected and the subscribed flag in shared
 * preferences is set, sends a single InspectionAssign upsert for assetScanCode. Incoming
 * broadcasts are parsed as JSON and routed by type and topic to the notifyAck, notifyAckNoDamage
 * and notifyConnectionStatusChanged callbacks. postInspection and postInspectionNoDamage send
 * results as Post messages. onCleared cancels pending handler work and unregisters the receiver.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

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
import org.json.JSONException
import org.json.JSONObject

class InspectionViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Set once the assign has been scheduled, so later polls never send a second InspectionAssign.
     */
    private var isInitialised = false
    private var handler: Handler? = null
    private val logTag = InspectionViewModel::class.java.simpleName
    /**
     * Being non-null marks that attachActivity has already registered the receiver; its content is
     * not read in this class.
     */
    var data: JSONObject? = null
    var assetScanCode: String? = null
    var inspectionTypeID: Int = 1
    var notifyAck: ((data: String) -> Unit)? = null
    var notifyAckNoDamage: (() -> Unit)? = null
    private val messageReceiver = MessageReceiver()
    var notifyConnectionStatusChanged: ((name: String, status: Boolean) -> Unit)? = null

    fun attachActivity(activity: MainActivity) {
        // A new handler is made on every call and binds to the calling thread's looper, so later
        // retries run on it.
        handler = Handler()

        // The code below runs only on the first attach; later calls just replace the handler.
        if (data != null) return
        data = JSONObject()

        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver,
            IntentFilter("websocketservice")
        )
        val serviceHolder = WebSocketServiceHolder
        if (serviceHolder.service != null) {
            webSocket = requireNotNull(serviceHolder.service)
            if (serviceHolder.service != null) {
                webSocket = requireNotNull(serviceHolder.service)
                // The assignment waits in sendInspectionAssign until the subscribed flag is set.
                sendInspectionAssign()

                if (!webSocket.isConnected) {
                    notifyConnectionStatusChanged?.invoke("Disconnected", false)
                }
            }
        }
    }

    private fun sendInspectionAssign() {
        // No retry is scheduled when these first two guards fail.
        if (!sharedPreferences.getBoolean("isServiceBound", false)) return
        if (!webSocket.isConnected) return

        if (isInitialised) return
        // Retry until the subscription has been confirmed
        if (!sharedPreferences.getBoolean("subscribed", false)) {
            // Polls every 50 ms, and each poll re-checks all the guards above.
            handler?.postDelayed({
                sendInspectionAssign()
            }, 50)
            return
        }

        // Set before the delayed send, so a poll that is already queued returns at the guard
        // instead of scheduling a second message.
        isInitialised = true

        handler?.postDelayed({

            val message = JSONObject()
            val dataContent = JSONObject()
            dataContent.put("HAS_DAMAGE", true)
            dataContent.put("INSPECTION_TYPE_ID", inspectionTypeID)

            message.put("type", "Upsert")
            message.put("data", dataContent)
            message.put("parent", assetScanCode)
            message.put("message", "InspectionAssign")

            webSocket.send(message)
        }, AppConstants.kDATA_DOWNLOAD_DELAY)
    }

    fun invokeNotifyAck(data: String) {
        this.notifyAck?.invoke(data)
    }

    fun invokeNotifyAckNoDamage() {
        this.notifyAckNoDamage?.invoke()
    }

    inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            try {
                // A missing extra gives an empty string, which JSONObject rejects with a
                // JSONException that is caught below.
                val message = JSONObject(if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else "")
                if (!message.has("type") || !message.has("topic")) return
                val type = message.getString("type")
                val topic = message.getString("topic")
                when (type) {
                    "Connection" -> {
                        when (topic) {
                            "ConnectionStatus" -> {
                                // The status text comes from the message field. This path always
                                // passes true, while false is only sent from attachActivity.
                                notifyConnectionStatusChanged?.invoke(message.getString("message"),true)
                            }
                        }
                    }
                    "Ack" -> {
                        if (topic == "InspectionNoDamage") {
                            invokeNotifyAckNoDamage()
                        }
                        if (topic == "Inspection") {
                            invokeNotifyAck(message.getString("data"))
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The caller's data is sent unchanged. If assetScanCode is null, put removes the parent key
     * instead of storing null.
     */
    fun postInspection(data: JSONObject) {
        val message = JSONObject()
        message.put("type", "Post")
        message.put("data", data)
        message.put("parent", assetScanCode)
        message.put("message", "Inspection")
        webSocket.send(message)
    }

    override fun onCleared() {
        super.onCleared()
        handler?.removeCallbacksAndMessages(null)
        // This matches the single registration made in attachActivity.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver)
    }

    /**
     * Uses the given code as parent rather than the assetScanCode property, and sends no data
     * field.
     */
    fun postInspectionNoDamage(assetScanCode: String) {
        val message = JSONObject()
        message.put("type", "Post")
        message.put("message", "InspectionNoDamage")
        message.put("parent", assetScanCode)
        webSocket.send(message)
    }
}
