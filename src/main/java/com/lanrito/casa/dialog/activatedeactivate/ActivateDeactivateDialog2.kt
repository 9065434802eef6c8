/*
 * A view model that asks the shared web socket service to switch a sensor node's waveform
 * processing on or off, and tells its owner when the matching acknowledgement comes back. register
 * subscribes a receiver to local "websocketservice" broadcasts and binds the service if the holder
 * already has one. sendActiveState sends a Patch request. The receiver calls notifyAck only for an
 * Ack whose topic is ChangeSensorNodeActiveState. onCleared removes the receiver again.
 */
package com.lanrito.casa.dialog.activatedeactivate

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

class ActivateDeactivateDialog2: BaseViewModel() {
    //---------------------- Variables ------------------------//
    val logTag = ActivateDeactivateDialog2::class.java.simpleName

    /**
     * Invoked with no arguments on each matching acknowledgement; while null, acknowledgements are
     * dropped.
     */
    var notifyAck: (() -> Unit)? = null
    /**
     * org.json removes a key that is put with a null value, so while this is unset the data object
     * carries only the active flag.
     */
    var assetScanCode: String? = null


    //---------------------- Methods ------------------------//
    fun triggerNotifyAck() {
        notifyAck?.invoke()
    }

    /**
     * If the holder has no service yet, nothing is bound here; only the receiver is registered.
     */
    fun register(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            mMessageReceiver,
            IntentFilter("websocketservice")
        )

        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))
        }
    }

    fun sendActiveState(active: Boolean, scope: String) {
        // For example, active true, scope "R1" and scan code "A7" give
        // {"type":"Patch","message":"ChangeSensorNodeActiveState","parent":"R1","data":{"SN_WAVEFORM_PROCESSING_ACTIVE":true,"ASSET_SCAN_CODE":"A7"}}.
        val dataObj = JSONObject()
        dataObj.put("SN_WAVEFORM_PROCESSING_ACTIVE", active)
        dataObj.put("ASSET_SCAN_CODE", assetScanCode)

        val obj = JSONObject()
        obj.put("type", "Patch")
        obj.put("message", "ChangeSensorNodeActiveState")
        obj.put("parent", scope)
        obj.put("data", dataObj)

        webSocketService().sendMessage(obj)
    }

    override fun onCleared() {
        super.onCleared()
        // This must be the same receiver instance that register passed in, or the unregister call
        // has no effect.
        LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(
            mMessageReceiver
        )
    }

    //---------------------- Broadcast Receiver ------------------------//
    private val mMessageReceiver: MessageReceiver = MessageReceiver()

    inner class MessageReceiver: BroadcastReceiver()  {

        override fun onReceive(context: Context, intent: Intent) {
            val t = Thread()
            try {
                // A missing or null extra becomes an empty string, which JSONObject rejects with
                // the JSONException caught below, so such broadcasts are ignored.
                val message = if (intent.hasExtra("message")) (intent.getStringExtra("message") ?: "") else ""

                val obj = JSONObject(message)
                // Messages lacking either key, and all other type or topic values, fall through
                // without any action.
                if (obj.has("type") && obj.has("topic")) {
                    when(obj.getString("type")) {
                        "Ack" -> {
                            when(obj.getString("topic")) {
                                "ChangeSensorNodeActiveState" -> {
                                    triggerNotifyAck()
                                }
                            }
                        }
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

}
