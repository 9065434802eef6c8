/*
 * Sends a Patch on the Posts topic that renames the asset postId in zone zoneId to postName, and
 * relays the server's replies back to the dialog through three callbacks. register subscribes a
 * local broadcast receiver to the "websocketservice" action and binds the socket service when one
 * exists. When binding happens, it also reports a disconnected state right away. The receiver
 * decodes each broadcast's JSON. It routes "Ack"/"Posts" to notifyAck,
 * "Connection"/"ConnectionStatus" to notifyConnectionStatusChanged, and "Error"/"Posts" to
 * notifyErrors. onCleared undoes the registration.
 */
package com.lanrito.casa.dialog.editPost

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

class EditPostViewModel @Inject constructor():BaseViewModel() {
    private val logTag = EditPostViewModel::class.java.simpleName
    var postId:Int? = null
    var zoneId:Int? = null
    var postName:String? = null
    /**
     * Receives the status text and a flag. The flag is false only from register's offline check
     * and true for every broadcast status.
     */
    var notifyConnectionStatusChanged: ((data: String,isConnected:Boolean) -> Unit)? = null
    var notifyErrors: ((data: JSONObject) -> Unit)? = null
    var notifyAck: (() -> Unit)? = null

    fun fireAck(){
        notifyAck?.invoke()
    }

    fun dispatchError(data: JSONObject) {
        notifyErrors?.invoke(data)
    }

    fun sendPatch(){
        val dataJson = JSONObject()
        // Any of the three fields left null is omitted from the payload, because org.json removes
        // a key that is put with null.
        dataJson.put("ZONE_ID",zoneId)
        dataJson.put("ASSET_ID",postId)
        dataJson.put("ASSET_NAME",postName)
        val data = JSONObject()
        data.put("type", "Patch")
        data.put("data", dataJson)
        data.put("message", "Posts")
        socket.send(data)
    }

    fun register(activity: MainActivity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            messageReceiver, IntentFilter("websocketservice"))
        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))
            // Reports "Disconnected" only when the stored bound flag is false and the socket also
            // says it is not connected. If either suggests a live link, no status is sent here.
            if (!preferences.getBoolean("isServiceBound", false) && !socket.isConnected) {
                notifyConnectionStatusChanged?.invoke("Disconnected",false)
            }
        }

    }



    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread()

            try {
                // A broadcast without a "message" extra parses as "" and ends in the JSONException
                // handler.
                val data = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
                val jsonObject = JSONObject(data)
                if (!jsonObject.has("type") || !jsonObject.has("topic")) return
                val type = jsonObject.getString("type")
                val topic = jsonObject.getString("topic")
                when (type) {
                    "Ack" -> {
                        when (topic) {
                            "Posts" -> {
                                fireAck()
                            }

                            else -> {

                            }
                        }
                    }
                    "Connection" -> {
                        when (topic) {
                            "ConnectionStatus" -> {
                                // The flag is always true here, whatever text the server sends in
                                // "message".
                                notifyConnectionStatusChanged?.invoke(jsonObject.getString("message"),true)
                            }

                            else -> {

                            }
                        }
                    }
                    "Error" -> {
                        when (topic) {
                            "Posts" -> {
                                // The error detail arrives as a JSON string nested inside
                                // "message". If that string is not an object, a JSONException is
                                // thrown and no error reaches notifyErrors.
                                val commandError = JSONObject(jsonObject.getString("message"))
                                dispatchError(commandError)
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
        // Without this call, the receiver would keep the cleared view model reachable and fire its
        // callbacks after the dialog is gone.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(messageReceiver)
    }
}
