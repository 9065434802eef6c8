/*
 * Keeps the building warnings in step with the web socket service. It sends Request and Clean
 * messages for the current building and listens, through a local broadcast receiver on
 * "websocketservice", for messages the service relays. The receiver is registered by
 * bindToWebSocketService and unregistered in onCleared. Replies reach the caller through the
 * callback fields, which the caller sets: notifyDataLoaded for warning lists, notifyAck for
 * acknowledgements and notifyConnectionStatusChanged for connection changes.
 */
package com.lanrito.casa.dialog.warnings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WarningsViewModel @Inject constructor() : BaseViewModel() {

    private val logTag = WarningsViewModel::class.java.simpleName

    private val mMessageReceiver = MessageReceiver()

    /**
     * Called when an Ack on topic BuildingWarnings arrives.
     */
    var notifyAck : (() -> Unit)? = null

    fun invokeNotifyAck() {
        notifyAck?.invoke()
    }

    var buildingId = 0

    var assetEntitlement : String = ""

    /**
     * The asset types sent depend on assetEntitlement. With both codes the whole string is split
     * on '|', so "RL|PB" gives ["RL","PB"] and any further segment is sent too. With only one
     * code, just that code is sent. With neither, the array is empty.
     */
    fun sendCleanRequest() {
        val assetTypes = JSONArray()
        when {
            assetEntitlement.contains("RL") and assetEntitlement.contains("PB") -> {
                assetEntitlement.split('|').forEach {
                    assetTypes.put(it)
                }
            }
            assetEntitlement.contains("RL") -> assetTypes.put("RL")
            assetEntitlement.contains("PB") -> assetTypes.put("PB")
        }
        val data = JSONObject()
        data.put("BUILDING_ID", buildingId)
        data.put("ASSET_TYPE_IDS", assetTypes)
        val requestMsg = JSONObject()
        requestMsg.put("type", "Clean")
        requestMsg.put("data", data)
        requestMsg.put("message", "BuildingWarnings")
        webSocket().send(requestMsg)
    }

    fun bindToWebSocketService(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        // The receiver is registered either way, but the service is connected here only if it
        // already exists.
        if (WebSocketServiceHolder.service != null) {
            connectService(requireNotNull(WebSocketServiceHolder.service))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // LocalBroadcastManager keeps one instance per application, so this reaches the same
        // instance the activity registered with.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mMessageReceiver)
    }

    // Handles messages relayed by the web socket service and reports warning acknowledgements
    private inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()
            try {
                // A missing message becomes "", which JSONObject rejects with a JSONException that
                // is caught below.
                val objMessage = intent.getStringExtra("message") ?: ""

                val obj = JSONObject(objMessage)
                // Messages without both type and topic are ignored.
                if (obj.has("type") && obj.has("topic")) {
                    val type = obj.getString("type")
                    val topic = obj.getString("topic")

                    when (type) {
                        "Ack" -> when (topic) {
                            "BuildingWarnings" -> {
                                invokeNotifyAck()
                            }
                        }
                        "Response" -> if (topic == "BuildingWarnings") notifyDataLoaded?.invoke(JSONObject(obj.getString("message")))
                        // Only the list asks again: a changed leg or post of this building may
                        // have raised or lost its warning.
                        "Patch" -> if ((topic == "Legs" || topic == "Posts") && notifyDataLoaded != null && inBuilding(JSONArray(obj.getString("data")))) requestWarnings()
                        "Connection" -> if (topic == "ConnectionStatus") {
                            val status = obj.getString("message")
                            if (status == "Connected" || status == "Disconnected") notifyConnectionStatusChanged?.invoke(status, true)
                            // Connected and Resumed fetch the list again, but only while a
                            // listener for it is set.
                            if ((status == "Connected" || status == "Resumed") && notifyDataLoaded != null) requestWarnings()
                        }
                    }
                }
            } catch (e: JSONException) {
                // A malformed message is only logged and then dropped.
                e.printStackTrace()
            }
        }
    }

    // The building's warnings, for WarningsDialog.
    var notifyDataLoaded : ((JSONObject) -> Unit)? = null

    var notifyConnectionStatusChanged : ((String, Boolean) -> Unit)? = null

    /** Answered by a Response on topic BuildingWarnings: {BUILDING_ID, ASSET_ENTITLEMENT, ASSETS}. */
    fun requestWarnings() {
        val requestMsg = JSONObject()
        requestMsg.put("type", "Request")
        // Unlike Clean, the data here is the bare building id, not an object.
        requestMsg.put("data", buildingId)
        requestMsg.put("message", "BuildingWarnings")
        webSocket()?.send(requestMsg)
    }

    /**
     * A row without BUILDING_ID reads as 0 through optInt, so it matches while buildingId is still
     * 0. A row that is not an object throws a JSONException, which the receiver catches.
     */
    private fun inBuilding(rows: JSONArray): Boolean =
        (0 until rows.length()).any { rows.getJSONObject(it).optInt("BUILDING_ID") == buildingId }
}
