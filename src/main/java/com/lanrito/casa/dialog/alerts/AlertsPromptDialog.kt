/*
 * Builds a building's Clean request for its alert asset types, sends it over the web socket and
 * reports the server's Ack through notifyAck. The owning dialog sets buildingId, assetEntitlement
 * and notifyAck, then calls bindToWebSocketService. Replies come back as local broadcasts with
 * action "websocketservice" and are matched on type and topic only.
 */
package com.lanrito.casa.dialog.alerts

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

/** Cleans a building's alerts, as WarningsViewModel cleans its warnings. */
class AlertsPromptDialog @Inject constructor() : BaseViewModel() {

    private val mMessageReceiver = MessageReceiver()

    var notifyAck : (() -> Unit)? = null

    var buildingId = 0

    var assetEntitlement : String = ""

    /**
     * For buildingId 7 and "RL|PB" this sends
     * {"type":"Clean","message":"BuildingAlerts","data":{"BUILDING_ID":7,"ASSET_TYPE_IDS":["RL","PB"]}}.
     * An entitlement with neither code leaves ASSET_TYPE_IDS empty, and the request still goes
     * out.
     */
    fun sendCleanRequest() {
        val assetTypes = JSONArray()
        // "RL|PB" sends both codes, one code alone just that code.
        when {
            assetEntitlement.contains("RL") and assetEntitlement.contains("PB") -> {
                // Every '|'-separated piece is added, so any further code in the string is sent as
                // well.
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
        requestMsg.put("message", "BuildingAlerts")
        webSocket().send(requestMsg)
    }

    fun bindToWebSocketService(activity: MainActivity) {
        // The receiver is registered whether or not a service is held; connectService runs only
        // when WebSocketServiceHolder has one.
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null) {
            connectService(requireNotNull(WebSocketServiceHolder.service))
        }
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mMessageReceiver)
    }

    // Reports the Ack of the clean.
    private inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra becomes "", which JSONObject rejects with a JSONException that
                // is caught below. optString returns "" for absent keys, so messages without type
                // or topic are ignored.
                val obj = JSONObject(intent.getStringExtra("message") ?: "")
                if (obj.optString("type") == "Ack" && obj.optString("topic") == "BuildingAlerts") {
                    notifyAck?.invoke()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
