/*
 * Drives deregistration of the device named by ipui over the websocket service. startListening
 * registers a local receiver for "websocketservice" broadcasts, and the receiver routes each JSON
 * message by type and topic to the notify callbacks. A "Connection" status message triggers
 * requestRegistrationInfo, which sends one request once the service is bound, the socket is
 * connected and the subscription is in place. onCleared unregisters the receiver and drops pending
 * retries.
 */
package com.lanrito.casa.dialog.rackeyederegistration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketService
import com.lanrito.casa.services.WebSocketServiceHolder
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

open class RackEyeDeregistrationViewModel @Inject constructor() : BaseViewModel() {
    var notifyRackEyeDeregistered: ((String) -> Unit)? = null
    var notifyProgress: ((String) -> Unit)? = null
    var notifyError: ((String) -> Unit)? = null
    var notifyConnectionStatusChanged: ((String,Boolean) -> Unit)? = null
    var notifyAck: ((String) -> Unit)? = null
    private var handler: Handler? = null

    /**
     * Set once the info request is sent and never reset, so the request goes out at most once per
     * view model.
     */
    private var mIsInitialised: Boolean = false
    private val logTag: String = RackEyeDeregistrationViewModel::class.java.simpleName
    /**
     * A non-null value marks that startListening already ran, and its contents are not read here.
     */
    var data: JSONObject? = null
    var assetScanCode: String = ""
    var ipui: String = ""


    fun startListening(activity: MainActivity) {
        // Later calls return here, so the receiver is registered only once.
        if (data != null) {
            return
        }
        // A Handler with no looper argument binds to the calling thread's looper, and the 50 ms
        // retries run there.
        handler = Handler()
        data = JSONObject()
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.getService() != null) {
            val socket: WebSocketService = requireNotNull(WebSocketServiceHolder.getService())
            observeService(socket)
            // Only the disconnected state is reported here, and true is passed only from the
            // receiver's "Connection" branch.
            if (!getSocket().isConnected) {
                notifyConnectionStatusChanged?.invoke("Disconnected",false)
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending 50 ms retry so requestRegistrationInfo cannot fire after clearing.
        handler?.removeCallbacksAndMessages(null)
        // LocalBroadcastManager keeps a single instance per application, so this unregisters from
        // the same manager the activity registered with.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(mMessageReceiver)
    }


    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The Thread is never started; the block runs inline on the receiving thread.
            Thread().run {
                // A missing extra becomes "", which JSONObject rejects with a JSONException that
                // is caught below.
                val msg = intent.getStringExtra("message") ?: ""

                try {
                    val obj = JSONObject(msg)
                    // Messages lacking either key are ignored without any callback.
                    if (obj.has("type") && obj.has("topic")) {
                        val type = obj.getString("type")
                        val topic = obj.getString("topic")
                        when (type) {
                            "Information" -> if (topic == ipui) {
                                val status = obj.getString("status")
                                // Only exactly 200 counts as progress; for example, "201" or "500"
                                // go to notifyError.
                                if (status.toInt() == 200) {
                                    notifyProgress?.invoke(obj.getString("data"))
                                } else {
                                    notifyError?.invoke(obj.getString("data"))
                                }
                            }
                            "Connection" -> {
                                if (topic == "ConnectionStatus") {
                                    notifyConnectionStatusChanged?.invoke(obj.getString("message"),true)
                                    // Every status broadcast retries the request, and
                                    // mIsInitialised keeps it to a single send.
                                    requestRegistrationInfo()
                                }
                            }
                            "Response" -> {
                                if (topic == "Deregistration") {
                                    notifyRackEyeDeregistered?.invoke(obj.getString("message"))
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON is logged and dropped without notifying anyone.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends ipui as data and assetScanCode as parent, so both must be set before calling because
     * nothing here checks them.
     */
    fun sendDeregisterRackeye() {
        val message = JSONObject()
        message.put("type", "Post")
        message.put("message", "DeregisterRackeye")
        message.put("data", ipui)
        message.put("parent", assetScanCode)
        getSocket().sendMessage(message)
    }

    fun requestRegistrationInfo() {

        // An unbound service or a disconnected socket returns without rescheduling, and only the
        // subscription check below retries.
        if (!getPreferences().getBoolean("isServiceBound", false)){
            return
        }

        if (!getSocket().isConnected) {
            return
        }

        if (mIsInitialised) {
            return
        }

        if (!getPreferences().getBoolean("subscribed",false)) {
            // Polls every 50 ms until "subscribed" is true, and if startListening never ran,
            // handler is null and nothing is scheduled.
            handler?.postDelayed({ requestRegistrationInfo() }, 50)
            return
        }
        // Set before sending, so later calls return early even if the send fails.
        mIsInitialised = true
        val dataObj = JSONObject()
        dataObj.put("IPUI", ipui)
        // Produces {"type":"Request","message":"RackeyeDeRegistrationInfo","data":{"IPUI":ipui}}.
        val requestPayload = JSONObject()
        requestPayload.put("type", "Request")
        requestPayload.put("message", "RackeyeDeRegistrationInfo")
        requestPayload.put("data", dataObj)
        Log.i(logTag,requestPayload.toString())
        getSocket().sendMessage(requestPayload)
    }
}
