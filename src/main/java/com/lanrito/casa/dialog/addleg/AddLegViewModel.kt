/*
 * Sends new legs for one aisle over the shared web socket and reports the server's replies back to
 * the screen through three callback properties. Callers set aisleId and the callbacks, then call
 * start, which registers a local broadcast receiver on the "websocketservice" action and binds the
 * service. Each broadcast carries a JSON string that the receiver routes by its type and topic to
 * a callback. onCleared unregisters that receiver.
 */
package com.lanrito.casa.dialog.addleg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class AddLegViewModel @Inject constructor() : BaseViewModel() {
    private val logTag = AddLegViewModel::class.java.simpleName
    private val messageReceiver: MessageReceiver = MessageReceiver()
    /**
     * Sent as "parent" in each post.
     */
    var aisleId: Int? = null
    /**
     * start treats a non-null list as proof that it has already run, so the receiver is registered
     * at most once.
     */
    var list: ArrayList<JSONObject>? = null

    /**
     * The Boolean is false when start finds no connection and true when the status comes from a
     * broadcast.
     */
    var notifyConnectionStatusChanged : ((String, Boolean) -> Unit)? = null
    var notifyAck : ((String) -> Unit)? = null
    var notifyErrors : ((JSONObject) -> Unit)? = null

    @Throws(JSONException::class)
    fun postLegs(data: JSONArray){
        val request = JSONObject()
        request.put("type", "Post")
        request.put("data", data)
        // Android's JSONObject.put drops the key when the value is null, so an unset aisleId sends
        // no parent.
        request.put("parent", aisleId)
        request.put("message", "Legs")
        webSocket.send(request)
    }

    fun start(activity: MainActivity){
        if (list != null)
            return
        list = ArrayList()

        LocalBroadcastManager.getInstance(activity).registerReceiver(
                messageReceiver, IntentFilter("websocketservice"))

        // Without a service holder, start returns after the receiver is registered, so it skips
        // binding and the disconnection check.
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)

        // Disconnected is reported only when the preference flag is false and the socket is also
        // not connected.
        if (!preferences.getBoolean("isServiceBound", false) && !webSocket.isConnected)
            notifyConnectionStatusChanged?.invoke("Disconnected", false)
    }

    override fun onCleared() {
        super.onCleared()

        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(messageReceiver)
    }

    fun dispatchError(data: JSONObject) {
        notifyErrors?.invoke(data)
    }

    inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // the thread is never started; the block runs on the calling thread
            Thread().run {
                //get service message
                try {
                    // A missing extra becomes an empty string, which the JSONObject constructor
                    // rejects with a JSONException that the catch below logs.
                    val message : String = if(intent.hasExtra("message"))
                        intent.getStringExtra("message") ?: ""
                    else
                        ""
                    Log.d(logTag, "onReceive: $message")

                    val result = JSONObject(message)
                    // Messages without both keys are dropped, as are any type or topic not matched
                    // below.
                    if (result.has("type") && result.has("topic")){
                        val type = result.getString("type")
                        val topic = result.getString("topic")
                        when (type){
                            "Connection" ->{
                                when(topic){
                                    "ConnectionStatus" -> notifyConnectionStatusChanged?.invoke(result.getString("message"), true)
                                }
                            }
                            "Ack" ->{
                                when(topic){
                                    "Legs" -> notifyAck?.invoke(result.getString("data"))
                                }
                            }
                            "Error" ->{
                                when(topic){
                                    "Legs" -> {
                                        // The error's "message" field is itself a JSON string, so
                                        // it is parsed a second time.
                                        val data = JSONObject(result.getString("message"))
                                        dispatchError(data)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
