/*
 * Connects the aisle-run dialog to a websocket service. startListening registers a local broadcast
 * receiver for the "websocketservice" action and binds the service. Each incoming broadcast
 * carries a JSON string, which is routed by its type and topic to one of three nullable callbacks.
 * sendData posts a run array back through the socket, tagged with zoneId as its parent. Callbacks
 * must be assigned before messages arrive, or those events are dropped silently, and onCleared
 * unregisters the receiver that startListening added.
 */
package com.lanrito.casa.dialog.addRun

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RunsViewModel2 @Inject constructor() : BaseViewModel() {

  private val logTag = RunsViewModel2::class.java.simpleName

  /**
   * Besides holding items, a non-null list marks that startListening has already run, so later
   * calls return early and the receiver is never registered twice.
   */
  var list: ArrayList<JSONObject>? = null

  var zoneId : Int? = null

  var notifyConnectionStatusChanged: ((status: String, animated: Boolean) -> Unit)? =
    null

  private val messageReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The Thread is never started; the block runs on the calling thread.
      Thread().run {
        try {
          val message = if (intent.hasExtra("message")) {
            intent.getStringExtra("message") ?: ""
          } else ""

          // A missing or null extra becomes an empty string, which JSONObject rejects with a
          // JSONException; the catch below prints it and the broadcast is ignored.
          val jsonObject = JSONObject(message)
          if (jsonObject.has("type") && jsonObject.has("topic")) {
            val type = jsonObject.getString("type")
            val topic = jsonObject.getString("topic")
            // For example {"type":"Ack","topic":"Runs","data":"ok"} calls notifyAck with "ok"; any
            // other type, or a topic other than "Runs" or "ConnectionStatus", falls through
            // without effect.
            when (type) {
              "Connection" -> {
                if (topic == "ConnectionStatus") {
                  this@RunsViewModel2.notifyConnectionStatusChanged?.invoke(
                    jsonObject.getString("message"), true
                  )
                }
              }
              "Error" -> {
                if (topic == "Runs") {
                  // The error's message field is itself JSON text and is parsed a second time
                  // here; if it is not valid JSON, the error never reaches notifyErrors.
                  dispatchError(
                    JSONObject(jsonObject.getString("message"))
                  )
                }
              }
              "Ack" -> {
                if (topic == "Runs") {
                  dispatchAck(
                    jsonObject.getString("data")
                  )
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

  fun dispatchError(data: JSONObject) {
    notifyErrors?.invoke(data)
  }

  var notifyErrors: ((data: JSONObject) -> Unit)? = null

  fun dispatchAck(message: String) {
    notifyAck?.invoke(message)
  }

  var notifyAck: ((message: String) -> Unit)? = null

  fun sendData(data: JSONArray) {
    val jsonObject = JSONObject()
    jsonObject.put("type", "Post")
    jsonObject.put("data", data)
    // When zoneId is null, Android's JSONObject.put removes the key, so the payload is sent with
    // no parent field.
    jsonObject.put("parent", zoneId)
    jsonObject.put("message", "Runs")
    socket().send(jsonObject)
  }

  override fun onCleared() {
    super.onCleared()
    LocalBroadcastManager.getInstance(appContext())
      .unregisterReceiver(messageReceiver)

  }

  fun startListening(activity: MainActivity) {
    if (list != null) return
    list = ArrayList()
    LocalBroadcastManager.getInstance(activity)
      .registerReceiver(messageReceiver, IntentFilter("websocketservice"))
    if (WebSocketServiceHolder.service() != null) {
      bindService(requireNotNull(WebSocketServiceHolder.service()))

      // Disconnected is reported, unanimated, only when the service exists, the isServiceBound
      // preference is false and the socket reports it is not connected.
      if (!prefs().getBoolean("isServiceBound", false)) {
        if (!socket().isConnected) {
          this@RunsViewModel2.notifyConnectionStatusChanged?.invoke(
            "Disconnected", false
          )
        }
      }
    }
  }
}
