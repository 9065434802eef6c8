/*
 * Holds the dashboard's building rows and keeps them in step with websocket broadcasts.
 * attachActivity registers the receiver once and, when a service is held, binds it and asks for
 * the buildings. The receiver replaces or patches the list and asks again after each Connected or
 * Resumed. requestBuildings polls every 50 ms until the subscribed preference is set. The list is
 * changed in place because the fragment's adapter holds this same instance.
 */
package com.lanrito.casa.ui.dashboard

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
import javax.inject.Inject

/**
 * The dashboard's data: the user's buildings with their counts, asked for over the websocket
 * (Request "Buildings") and replaced by each Response; a Patch "Buildings" replaces the buildings it names.
 */
class Dashboard @Inject constructor() : BaseViewModel() {
    var notifyDataChanged: (() -> Unit)? = null
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null

    val list: ArrayList<JSONObject> = ArrayList()

    private var handler: Handler? = null
    private var registered = false

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra becomes an empty string, which JSONObject rejects with the
                // JSONException caught below.
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                val topic = json.optString("topic")
                when (json.optString("type")) {
                    "Response" -> if (topic == "Buildings") replaceBuildings(JSONArray(json.getString("message")))
                    "Patch" -> if (topic == "Buildings") patchBuildings(JSONArray(json.getString("data")))
                    "Connection" -> if (topic == "ConnectionStatus") {
                        val status = json.getString("message")
                        notifyConnectionStatusChanged?.invoke(status, true)
                        if (status == "Connected" || status == "Resumed") requestBuildings()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /** Listens to the websocket and asks for the buildings (again, so the counts are current). */
    fun attachActivity(activity: MainActivity) {
        // Created on the thread that calls attachActivity, so the polling retries run on that
        // thread.
        if (handler == null) handler = Handler()
        if (!registered) {
            LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
            registered = true
        }
        // With no service held, nothing is bound or requested.
        WebSocketServiceHolder.service?.let { bindService(it) } ?: return
        if (!webSocket().isConnected) notifyConnectionStatusChanged?.invoke("Disconnected", false)
        requestBuildings()
    }

    /** Sends the request once the socket is bound, connected and subscribed (the websocket Login). */
    private fun requestBuildings() {
        // Stops while the socket is down, which also ends any pending polling chain.
        if (!preferences().getBoolean("isServiceBound", false) || webSocket()?.isConnected != true) return
        if (!preferences().getBoolean("subscribed", false)) {
            // WebSocketService clears subscribed on every disconnect, so after a reconnect this
            // retries every 50 ms until the preference is set true again.
            handler?.postDelayed({ requestBuildings() }, 50)
            return
        }
        // The requestId is the current time in milliseconds.
        webSocket().send(JSONObject().put("type", "Request").put("message", "Buildings").put("requestId", Date().time))
    }

    private fun replaceBuildings(buildings: JSONArray) {
        list.clear()
        for (i in 0 until buildings.length()) list.add(buildings.getJSONObject(i))
        notifyDataChanged?.invoke()
    }

    /** Replaces each listed building by its row with the new counts. */
    private fun patchBuildings(buildings: JSONArray) {
        for (i in 0 until buildings.length()) {
            val building = buildings.getJSONObject(i)
            // Matched by BUILDING_ID, with missing ids counting as 0. Buildings not already in the
            // list are skipped.
            val index = list.indexOfFirst { it.optInt("BUILDING_ID") == building.optInt("BUILDING_ID") }
            if (index >= 0) list[index] = building
        }
        // Notifies even when nothing matched.
        notifyDataChanged?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops pending retries so none of them fire after the ViewModel is gone.
        handler?.removeCallbacksAndMessages(null)
        if (registered) LocalBroadcastManager.getInstance(context()).unregisterReceiver(mMessageReceiver)
    }
}
