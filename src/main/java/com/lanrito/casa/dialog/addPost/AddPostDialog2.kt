/*
 * A view model that sends a batch of posts over the web socket service under a run id and routes
 * the replies to three optional callbacks. register works only once: it creates list as the
 * marker, subscribes the receiver and binds the service. If preferences say the service is not
 * bound and it is not connected, it reports "Disconnected" without animation. The receiver passes
 * an Error/Posts payload to notifyErrors and an Ack/Posts data string to notifyAck. It passes a
 * Connection/ConnectionStatus message to notifyConnectionStatusChanged with animation. onCleared
 * unregisters the receiver.
 */
package com.lanrito.casa.dialog.addPost

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddPostDialog2: BaseViewModel() {
    //---------------------- Variables ------------------------//
    private val logTag = AddPostDialog2::class.java.simpleName

    /**
     * Sent as "parent"; while null, org.json drops the key from the request.
     */
    var runId: Int? = null
    /**
     * Its only role here is to mark that register has run; nothing in this class adds to it.
     */
    var list: ArrayList<JSONObject>? = null

    var notifyAck: ((message: String) -> Unit)? = null
    var notifyErrors: ((data: JSONObject) -> Unit)? = null
    /**
     * animated is false for the check made in register and true for updates that arrive by
     * broadcast.
     */
    var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? = null


    //---------------------- Methods ------------------------//
    @Throws(JSONException::class)
    fun sendPost(data: JSONArray) {
        // Produces {"type":"Post","data":[...],"parent":runId,"message":"Posts"}; replies to it
        // are recognised by topic "Posts".
        val obj = JSONObject()
        obj.put("type", "Post")
        obj.put("data", data)
        obj.put("parent", runId)
        obj.put("message", "Posts")

        webSocketService().sendMessage(obj)
    }

    //---------------------- Register / Unregister ------------------------//
    fun register(activity: MainActivity) {
        // This stops a second call from registering the receiver twice. list is never cleared, so
        // only the first call has any effect for the life of this view model.
        if (list != null) {
            return
        }

        list = ArrayList<JSONObject>()

        /* Register */
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            mMessageReceiver,
            IntentFilter("websocketservice")
        )

        if (WebSocketServiceHolder.service != null) {
            bindService(requireNotNull(WebSocketServiceHolder.service))

            // The initial status is reported only when both checks fail; a missing preference
            // counts as not bound.
            if (!preferences().getBoolean("isServiceBound", false) && !webSocketService().isConnected()) {
                notifyConnectionStatusChanged?.invoke("Disconnected", false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(
            mMessageReceiver
        )
    }

    //---------------------- Helper ------------------------//
    fun dispatchError(data: JSONObject) {
        notifyErrors?.invoke(data)
    }

    //---------------------- Broadcast Receiver ------------------------//
    private val mMessageReceiver: MessageReceiver = MessageReceiver()

    inner class MessageReceiver: BroadcastReceiver()  {

        override fun onReceive(context: Context, intent: Intent) {
            val t = Thread()
            try {
                // An absent extra turns into an empty string, which fails to parse below and is
                // swallowed by the catch.
                val message = if (intent.hasExtra("message")) (intent.getStringExtra("message") ?: "") else ""

                val obj = JSONObject(message)
                if (obj.has("type") && obj.has("topic")) {
                    when(obj.getString("type")) {
                        "Error" -> {
                            when(obj.getString("topic")) {
                                "Posts" -> {
                                    // The error details arrive as a JSON string inside "message"
                                    // and are parsed a second time. If that string is not valid
                                    // JSON, the exception is caught and notifyErrors is not
                                    // called.
                                    val errorObj = JSONObject(obj.getString("message"))
                                    dispatchError(errorObj)
                                }
                                else -> {}
                            }
                        }

                        "Ack" -> {
                            when(obj.getString("topic")) {
                                "Posts" -> {
                                    // return@onReceive ends handling of this broadcast when no
                                    // listener is set.
                                    val fnk = notifyAck ?: return@onReceive
                                    fnk.invoke(obj.getString("data"))
                                }
                            }
                        }

                        "Connection" -> {
                            when(obj.getString("topic")) {
                                "ConnectionStatus" -> {
                                    val fnk = notifyConnectionStatusChanged ?: return@onReceive
                                    // The status text comes from "message", unlike
                                    // acknowledgements, which read "data".
                                    fnk.invoke(obj.getString("message"), true)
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
