/*
 * Sends the Delete request for one post and turns the server's Ack into a notifyAck call.
 * DeletePostConfirmDialog sets postId and notifyAck and calls register, which listens for
 * "websocketservice" local broadcasts and passes the held service, when there is one, to
 * bindService. onCleared unregisters the receiver.
 */
package com.lanrito.casa.dialog.deletePost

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
 * DeletePostConfirmDialog's view model: sends Delete Posts for one post and reports the server's
 * Ack.
 */
class DeletePostViewModel @Inject constructor() : BaseViewModel() {
    var postId: Int? = null
    var notifyAck: (() -> Unit)? = null

    /**
     * With postId 5 the message is {"type":"Delete","data":5,"message":"Posts"}. A null postId
     * makes JSONObject.put leave out "data".
     */
    fun sendDelete() {
        val data = JSONObject()
        data.put("type", "Delete")
        data.put("data", postId)
        data.put("message", "Posts")
        socket().send(data)
    }

    fun register(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))
        }
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                // Without these checks getString would throw; messages lacking type or topic are
                // dropped without logging.
                if (!json.has("type") || !json.has("topic")) return
                // Any Ack on topic "Posts" counts; nothing in it is checked against postId.
                if (json.getString("type") == "Ack" && json.getString("topic") == "Posts") notifyAck?.invoke()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
