/*
 * Keeps one building's zones in step with the websocket service. attachActivity registers a local
 * broadcast receiver once, binds the held service and asks for the zones. The receiver then
 * rebuilds or patches the list from each message and calls notifyDataChanged. Connection messages
 * go to notifyConnectionStatusChanged, and Connected or Resumed repeats the request, so the list
 * is fetched again after a reconnect. buildingId must be set before attachActivity, since it goes
 * into the request and filters every incoming zone.
 */
package com.lanrito.casa.ui.zones

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * A building's zones, by name: asked for with Request "Zones" (data = building id), then kept
 * current by the Insert, Patch and Delete messages on topic "Zones".
 */
class ZonesViewModel @Inject constructor() : BaseViewModel() {
    var buildingId: Int = 0
    var notifyDataChanged: (() -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    val list: ArrayList<JSONObject> = ArrayList()

    private var handler: Handler? = null
    private var registered = false

    /**
     * Any JSONException is caught and printed, so one bad message drops only itself. This includes
     * a missing message extra, which makes JSONObject parse the empty string.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                val topic = json.optString("topic")
                // A Response replaces the whole list from its message field, Insert and Patch
                // merge the zones in data, and Delete takes data as a single ZONE_ID.
                if (topic == "Zones") when (json.optString("type")) {
                    "Response" -> { list.clear(); putZones(JSONArray(json.getString("message"))) }
                    "Insert", "Patch" -> putZones(JSONArray(json.getString("data")))
                    "Delete" -> removeZone(json.getInt("data"))
                }
                if (json.optString("type") == "Connection" && topic == "ConnectionStatus") {
                    val status = json.getString("message")
                    notifyConnectionStatusChanged?.invoke(status, true)
                    if (status == "Connected" || status == "Resumed") requestZones()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun attachActivity(activity: MainActivity) {
        if (handler == null) handler = Handler()
        if (!registered) {
            LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
            registered = true
        }
        // With no service held, the method stops here, but the receiver stays registered.
        WebSocketServiceHolder.service?.let { bindService(it) } ?: return
        if (!webSocket().isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
        requestZones()
    }

    /** Sends the request once the socket is bound, connected and subscribed (the websocket Login). */
    private fun requestZones() {
        if (!preferences().getBoolean("isServiceBound", false) || webSocket()?.isConnected != true) return
        // While the socket is bound and connected but not yet subscribed, it retries every 50 ms.
        // Each retry checks again, so the polling stops once the socket drops or unbinds.
        if (!preferences().getBoolean("subscribed", false)) {
            handler?.postDelayed({ requestZones() }, 50)
            return
        }
        // For example, buildingId 7 sends type Request, message Zones, data 7 and the current time
        // in milliseconds as requestId.
        webSocket().send(JSONObject().put("type", "Request").put("message", "Zones").put("data", buildingId).put("requestId", Date().time))
    }

    /** Adds this building's zones, replacing a zone already listed, and keeps the list by name. */
    private fun putZones(zones: JSONArray) {
        for (i in 0 until zones.length()) {
            val zone = zones.getJSONObject(i)
            // optInt gives 0 for a missing BUILDING_ID, so such a zone is kept only when
            // buildingId is 0.
            if (zone.optInt("BUILDING_ID") != buildingId) continue
            list.removeAll { it.getInt("ZONE_ID") == zone.getInt("ZONE_ID") }
            list.add(zone)
        }
        // Upper-casing with Locale.ROOT makes the order ignore case, so attic comes before
        // Basement.
        list.sortBy { it.optString("ZONE_NAME").uppercase(Locale.ROOT) }
        notifyDataChanged?.invoke()
    }

    private fun removeZone(zoneId: Int) {
        if (list.removeAll { it.getInt("ZONE_ID") == zoneId }) notifyDataChanged?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any pending subscription retry so it cannot send after the model is cleared.
        handler?.removeCallbacksAndMessages(null)
        if (registered) LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }
}
