/*
 * Keeps the notification list in step with the server over the web socket. startListening
 * registers the broadcast receiver and, if the service exists, binds it and requests the list.
 * Each Response replaces list and each Patch edits it in place; both then hand the whole list to
 * notifyDataLoaded. Every Connected or Resumed status sends a fresh request, with no
 * once-per-connection flag. onCleared unregisters the receiver that startListening registered.
 */
package com.lanrito.casa.dialog.notifications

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

/**
 * The user's notifications, newest first. Marking one read makes the server publish it again, and
 * the new count (Patch NotificationCount) that MainActivity shows on its icon.
 */
class NotificationsDialog2 @Inject constructor() : BaseViewModel() {

    var notifyDataLoaded : ((JSONArray) -> Unit)? = null

    var notifyConnectionStatusChanged : ((String, Boolean) -> Unit)? = null

    /** The notifications as last received, each {NOTIFICATION_ID, TITLE, MESSAGE, CREATED, READ}. */
    var list = JSONArray()

    private val mMessageReceiver = MessageReceiver()

    fun requestNotifications() {
        val requestMsg = JSONObject()
        requestMsg.put("type", "Request")
        requestMsg.put("message", "Notifications")
        // When webSocket() returns null nothing is sent; a later Connected or Resumed status
        // requests the list again.
        webSocket()?.send(requestMsg)
    }

    /**
     * The local list is left unchanged here; it changes only when the server's Patch for this
     * notification arrives and patch() applies it.
     */
    fun markRead(notificationId: Int) {
        val data = JSONObject()
        data.put("NOTIFICATION_ID", notificationId)
        data.put("READ", true)
        val patchMsg = JSONObject()
        patchMsg.put("type", "Patch")
        patchMsg.put("data", data)
        patchMsg.put("message", "Notifications")
        webSocket()?.send(patchMsg)
    }

    fun startListening(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))
            requestNotifications()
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
                    when (type) {
                        "Response" -> if (topic == "Notifications") {
                            // The message is a JSON string that holds the array, so it is parsed
                            // again, and the result replaces the whole list.
                            list = JSONArray(obj.getString("message"))
                            notifyDataLoaded?.invoke(list)
                        }
                        "Patch" -> if (topic == "Notifications") {
                            patch(JSONArray(obj.getString("data")))
                            // The callback receives the same list object after patching, not just
                            // the changed rows.
                            notifyDataLoaded?.invoke(list)
                        }
                        "Connection" -> if (topic == "ConnectionStatus") {
                            val status = obj.getString("message")
                            if (status == "Connected" || status == "Disconnected") notifyConnectionStatusChanged?.invoke(status, true)
                            // A request on every Connected or Resumed status picks up any change
                            // made while the socket was down.
                            if (status == "Connected" || status == "Resumed") requestNotifications()
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // Replaces the listed notifications that have the rows' ids.
    private fun patch(rows: JSONArray) {
        for (i in 0 until rows.length()) {
            val row = rows.getJSONObject(i)
            // Every entry with a matching id is replaced, not just the first, and a row whose id
            // is not listed adds nothing. For example, with ids [7, 5], a row with id 5 replaces
            // index 1, while a row with id 9 changes nothing. A missing NOTIFICATION_ID reads as 0
            // on either side.
            for (j in 0 until list.length()) {
                if (list.getJSONObject(j).optInt("NOTIFICATION_ID") == row.optInt("NOTIFICATION_ID")) list.put(j, row)
            }
        }
    }
}
