/*
 * Sends a Delete command for the leg held in legId over the base class's socket, then waits for
 * the server's reply by listening to local broadcasts. register subscribes the receiver to the
 * "websocketservice" action and binds the socket service when one exists. Only an incoming message
 * with type "Ack" and topic "Legs" reaches notifyAck. register must run before that
 * acknowledgement can arrive, and onCleared removes the receiver again.
 */
package com.lanrito.casa.dialog.deleteleg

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

class DeleteLegViewModel @Inject constructor():BaseViewModel() {
    private val logTag = DeleteLegViewModel::class.java.simpleName
    var legId:Int? = null
    /**
     * Set by the caller. It runs once for each matching acknowledgement, and nothing happens while
     * it is null.
     */
    var notifyAck: (() -> Unit)? = null


    fun fireAck(){
        notifyAck?.invoke()
    }

    fun sendDelete(){
        val data = JSONObject()
        data.put("type", "Delete")
        // If legId is null, org.json drops the "data" key rather than storing a null, so the
        // command goes out without a target.
        data.put("data", legId)
        data.put("message", "Legs")
        socket.send(data)
    }

    fun register(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            messageReceiver, IntentFilter("websocketservice"))
        // Binding is skipped when no service instance is held, but the receiver stays registered
        // either way.
        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))

        }

    }



    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()

            try {
                // A missing or null extra becomes "", which JSONObject rejects with a
                // JSONException that the catch below absorbs.
                val data = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
                val jsonObject = JSONObject(data)
                // Messages without both keys are ignored silently, so getString below cannot fail
                // on them.
                if (!jsonObject.has("type") || !jsonObject.has("topic")) return
                val type = jsonObject.getString("type")
                val topic = jsonObject.getString("topic")
                when (type) {
                    "Ack" -> {
                        when (topic) {
                            "Legs" -> {
                                fireAck()
                            }

                            else -> {

                            }
                        }
                    }

                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Unregisters against the application context, whereas register used the activity.
        // LocalBroadcastManager resolves both to the same instance.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(messageReceiver)
    }
}
