/*
 * Keeps a building's alerts in step with the server through the websocketservice local broadcast.
 * startListening registers the receiver once, binds the service if the holder has one, and sends
 * the BuildingAlerts request. The receiver passes each matching Response to notifyDataLoaded. It
 * requests again when a patched leg or post row belongs to this building or when the connection
 * comes back, and passes Connected and Disconnected to notifyConnectionStatusChanged. buildingId
 * and the callbacks should be set before startListening, because the request and the patch filter
 * read buildingId.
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

/** The alerts of a building: its legs and posts whose sensor raised an alert. */
class AlertsDialog2 @Inject constructor() : BaseViewModel() {

    var notifyDataLoaded : ((JSONObject) -> Unit)? = null

    var notifyConnectionStatusChanged : ((String, Boolean) -> Unit)? = null

    /**
     * Sent as the request's data and compared against each patched row's BUILDING_ID.
     */
    var buildingId = 0

    private val mMessageReceiver = MessageReceiver()

    /** Answered by a Response on topic BuildingAlerts: {BUILDING_ID, ASSET_ENTITLEMENT, ASSETS}. */
    fun requestAlerts() {
        val requestMsg = JSONObject()
        requestMsg.put("type", "Request")
        // The data is the bare building ID, not an object.
        requestMsg.put("data", buildingId)
        requestMsg.put("message", "BuildingAlerts")
        // If webSocket() returns null, nothing is sent, and no retry is scheduled here.
        webSocket()?.send(requestMsg)
    }

    private var listening = false

    fun startListening(activity: MainActivity) {
        // A view model kept on recreation is already listening, so it only asks for the alerts again.
        if (listening) {
            requestAlerts()
            return
        }
        listening = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        // Without a service, the first request waits for a Connected or Resumed broadcast.
        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))
            requestAlerts()
        }
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mMessageReceiver)
    }

    private inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val obj = JSONObject(intent.getStringExtra("message") ?: "")
                if (obj.has("type") && obj.has("topic")) {
                    val type = obj.getString("type")
                    val topic = obj.getString("topic")
                    // Example: with buildingId 7, a Patch on Posts with data [{"BUILDING_ID":7}]
                    // triggers a new request. Rows without BUILDING_ID read as 0 and match only
                    // when buildingId is 0.
                    when (type) {
                        "Response" -> if (topic == "BuildingAlerts") notifyDataLoaded?.invoke(JSONObject(obj.getString("message")))
                        // A changed leg or post of this building may have raised or lost its alert.
                        "Patch" -> if ((topic == "Legs" || topic == "Posts") && inBuilding(JSONArray(obj.getString("data")))) requestAlerts()
                        "Connection" -> if (topic == "ConnectionStatus") {
                            // Resumed refreshes the data without touching the indicator;
                            // Disconnected updates the indicator without sending a request.
                            val status = obj.getString("message")
                            if (status == "Connected" || status == "Disconnected") notifyConnectionStatusChanged?.invoke(status, true)
                            if (status == "Connected" || status == "Resumed") requestAlerts()
                        }
                    }
                }
            } catch (e: JSONException) {
                // A malformed message, or a JSONException thrown inside a callback, is logged and
                // dropped.
                e.printStackTrace()
            }
        }
    }

    /**
     * One matching row is enough; an empty data array matches nothing.
     */
    private fun inBuilding(rows: JSONArray): Boolean =
        (0 until rows.length()).any { rows.getJSONObject(it).optInt("BUILDING_ID") == buildingId }
}
