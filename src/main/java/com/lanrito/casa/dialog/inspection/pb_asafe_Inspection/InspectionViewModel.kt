/*
 * Runs the inspection dialog over the shared web socket service. start makes a Handler, registers
 * a local broadcast receiver once, binds the running service and begins assignInspection. That
 * method polls the "subscribed" preference every 50 ms, then sends one InspectionAssign upsert for
 * assetScanCode after a delay. The receiver routes Inspection and InspectionNoDamage acks to
 * notifyAck and notifyAckNoDamage, and connection status to notifyConnectionStatusChanged.
 * submitInspection and reportNoDamage post the user's result. onCleared cancels pending handler
 * work and unregisters the receiver.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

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
import com.lanrito.casa.util.AppConstants
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class InspectionViewModel @Inject constructor(): BaseViewModel() {
    /**
     * Sent as "parent" by the assignment and by submitInspection, and read when those messages are
     * built, so it must be set before the delayed assignment fires.
     */
    var assetScanCode: String? = null
    var data: JSONObject? = null
    var notifyAck: ((String) -> Unit)? = null
    var notifyAckNoDamage: (() -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    /**
     * Read inside the delayed runnable, so a change made before it runs still reaches the
     * InspectionAssign message.
     */
    var inspectionTypeID = 1

    private val logTag = InspectionViewModel::class.java.simpleName

    /**
     * Latches to true once the subscription is seen, so later assignInspection calls return
     * without sending a second assignment.
     */
    private var mIsInitialised = false
    private var handler: Handler? = null

    private val mMessageReceiver = InspectionReceiver()

    private inner class InspectionReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            try {
                // An absent extra becomes an empty string, which fails to parse and lands in the
                // catch below.
                val messageData = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
                val jsonObject = JSONObject(messageData)

                if (jsonObject.has("type") && jsonObject.has("topic")) {



                    val type = jsonObject.getString("type")
                    val topic = jsonObject.getString("topic")

                    when (type) {
                        "Ack" -> {
                            // The two topics are checked separately: the no-damage ack carries no
                            // payload, while the Inspection ack passes on its "data" string.
                            if (topic == "InspectionNoDamage")
                                deliverAckNoDamage()
                            if(topic == "Inspection"){
                                Log.d(logTag, jsonObject.toString())
                                deliverAck(jsonObject.getString("data"))
                            }

                        }
                        "Connection" -> {
                            // The return leaves onReceive entirely, so connection messages with
                            // any other topic are ignored.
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
     * Does nothing when no callback is set.
     */
    fun deliverAck(data: String) {
        notifyAck?.invoke(data)
    }
    fun deliverAckNoDamage(){
        notifyAckNoDamage?.invoke()
    }

    @Throws(JSONException::class)
    fun submitInspection(data: JSONObject) {
        // Builds {"type":"Post","data":<form>,"parent":assetScanCode,"message":"Inspection"},
        // nesting the caller's object as "data".
        val inspectionData = JSONObject()

        inspectionData.apply {
            put("type","Post")
            put("data", data)
            put("parent", assetScanCode)
            put("message", "Inspection")
        }
        webSocketClient().send(inspectionData)
    }

    fun start(mainActivity: MainActivity) {

        // The no-argument Handler uses the calling thread's Looper, so start must run on a thread
        // that has one, such as the main thread.
        handler = Handler()

        // If the view models data has already been set, no need to start the service
        if (data != null) return
        data = JSONObject()

        // Register this receiver to listen to the service
        LocalBroadcastManager.getInstance(mainActivity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))

        // If this receiver was started after the service was already ready
        if (WebSocketServiceHolder.service != null) {
            // Get the service
            bindService(requireNotNull(WebSocketServiceHolder.service))


            if (WebSocketServiceHolder.service != null) {
                bindService(requireNotNull(WebSocketServiceHolder.service))

                // The assignment waits in assignInspection until the subscribed flag is set.
                assignInspection()
                // If the web socket client is not already connected, notify the page accordingly
                if (!webSocketClient().isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)

            }
        }

    }

    /**
     * The parameter shadows the property, so the caller's code is sent as "parent" and the
     * assetScanCode field is left unchanged.
     */
    fun reportNoDamage(assetScanCode: String) {
        val data = JSONObject()

        data.apply {
            put("type","Post")
            put("message","InspectionNoDamage")
            put("parent", assetScanCode)
        }
        webSocketClient().send(data)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any pending poll or delayed assignment so nothing is sent after the view model is
        // cleared.
        handler?.removeCallbacksAndMessages(null)
        LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }

    // Retries every 50 ms until subscribed, then sends the inspection assignment once
    private fun assignInspection() {
        // These two early returns schedule no retry, so an unbound service or a closed socket
        // means this start call sends no assignment.
        if (!sharedPreferences().getBoolean("isServiceBound", false)) return
        if (!webSocketClient().isConnected) return
        if(mIsInitialised) return
        else if (!sharedPreferences().getBoolean("subscribed", false)) {
            // A null handler would silently stop polling; start always creates one before calling
            // here.
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    assignInspection()
                }
            },50L)
            return
        }
        // Set before the delayed send is posted, so a re-entry during the delay cannot queue a
        // second assignment.
        mIsInitialised = true

        handler?.postDelayed(object : Runnable {
            override fun run() {
                val data = JSONObject()
                // The assignment always marks damage; the no-damage case is reported separately
                // through reportNoDamage.
                data.put("HAS_DAMAGE", true)
                data.put("INSPECTION_TYPE_ID", inspectionTypeID)

                val subScriptionData = JSONObject()
                subScriptionData.put("type", "Upsert")
                subScriptionData.put("data", data)
                subScriptionData.put("parent", assetScanCode)
                subScriptionData.put("message", "InspectionAssign")
                webSocketClient().send(subScriptionData)
            }
        }, AppConstants.kDATA_DOWNLOAD_DELAY)
    }

}
