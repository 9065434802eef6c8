/*
 * Sends preference changes to the server and tells the dialog when the preferences or the
 * connection change. startListening registers the receiver and binds the service. sendPreferences
 * wraps the changed keys in a Patch Preferences message. The receiver answers a Patch Preferences
 * message by calling notifyPreferencesChanged with no data, so the dialog rereads the stored
 * values itself.
 */
package com.lanrito.casa.dialog.preferences

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends changes of the user's PREFERENCES. The server answers every session of the user with
 * Patch Preferences, which MainActivity merges into the logged-in user before this model hears it.
 */
class PreferencesDialog2 @Inject constructor() : BaseViewModel() {

    var notifyPreferencesChanged : (() -> Unit)? = null

    var notifyConnectionStatusChanged : ((String, Boolean) -> Unit)? = null

    private val mMessageReceiver = MessageReceiver()

    /** Sends the changed keys, e.g. {"MOB_INAPP_SND": 0}. */
    fun sendPreferences(preferences: JSONObject) {
        val patchMsg = JSONObject()
        patchMsg.put("type", "Patch")
        patchMsg.put("data", preferences)
        patchMsg.put("message", "Preferences")
        // Without a socket the change is dropped, and nothing here queues or retries it.
        webSocket()?.send(patchMsg)
    }

    fun startListening(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null) {
            // Without a service only the receiver is registered, and no status is reported.
            bindService(requireNotNull(WebSocketServiceHolder.service))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // getInstance returns one shared instance, so the receiver registered through the activity
        // in startListening is found here through the application.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mMessageReceiver)
    }

    private inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val obj = JSONObject(intent.getStringExtra("message") ?: "")
                if (obj.has("type") && obj.has("topic")) {
                    val type = obj.getString("type")
                    val topic = obj.getString("topic")
                    if (type == "Patch" && topic == "Preferences") notifyPreferencesChanged?.invoke()
                    if (type == "Connection" && topic == "ConnectionStatus") {
                        val status = obj.getString("message")
                        // Other statuses, such as Resumed, are not passed on.
                        if (status == "Connected" || status == "Disconnected") notifyConnectionStatusChanged?.invoke(status, true)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
