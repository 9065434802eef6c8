/*
 * Holds the state of one resolution form across the steps of its dialog. register adds a broadcast
 * receiver once, and that receiver passes Ack and Error messages on topic Resolution to notifyAck
 * and notifyError, which the form fragment sets. sendResolution builds the Post from
 * assetScanCode, the given comment and cost, and every stored photo. onCleared removes the
 * receiver.
 */
package com.lanrito.casa.dialog.resolution

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Base64
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

/**
 * The resolution form's view model: keeps the photos taken for the resolution and sends it,
 * {"type":"Post","message":"Resolution","parent":code,"data":{"RESOLUTION_COMMENT","REPAIR_COST"?,
 * "ATTACHMENTS":[{"FILENAME","MIME_TYPE","DATA" (base64)}]}}. The server answers Ack (topic
 * Resolution) once the leg or post no longer awaits resolution, or Error with a string name.
 */
class ResolutionDetail @Inject constructor() : BaseViewModel() {

    /**
     * Sent as the message's parent; the form copies it from the dialog before anything is sent.
     */
    var assetScanCode = ""

    /** Paths of the photos taken for this resolution. */
    val photos = ArrayList<String>()

    var notifyAck: (() -> Unit)? = null
    var notifyError: ((String) -> Unit)? = null

    private var registered = false

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                // Anything on another topic is dropped, so replies to other requests on the same
                // socket never reach the callbacks. An Error without a message passes an empty
                // text.
                if (!json.has("type") || !json.has("topic") || json.getString("topic") != "Resolution") return
                when (json.getString("type")) {
                    "Ack" -> notifyAck?.invoke()
                    "Error" -> notifyError?.invoke(json.optString("message"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The form calls this on each activity creation; the flag keeps the receiver registered only
     * once.
     */
    fun register(activity: MainActivity) {
        if (registered) return
        registered = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
    }

    /** Returns false when there is no connection to send it on. */
    fun sendResolution(comment: String, repairCost: Double?): Boolean {
        val service = WebSocketServiceHolder.getBoundService()
        // Nothing is read or sent unless a bound service exists, is connected, and the stored
        // subscribed flag is true.
        if (service == null || !service.isConnected || !prefs().getBoolean("subscribed", false)) return false
        bindService(service)
        val attachments = JSONArray()
        // Each photo is read whole and encoded without line breaks; the MIME type is always
        // image/jpeg.
        for (path in photos) {
            val file = File(path)
            attachments.put(JSONObject()
                .put("FILENAME", file.name)
                .put("MIME_TYPE", "image/jpeg")
                .put("DATA", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)))
        }
        val data = JSONObject()
        data.put("RESOLUTION_COMMENT", comment)
        // A null cost leaves the key out; a cost of 12.5 is sent as "REPAIR_COST":12.5.
        if (repairCost != null) data.put("REPAIR_COST", repairCost)
        data.put("ATTACHMENTS", attachments)
        val message = JSONObject()
        message.put("type", "Post")
        message.put("message", "Resolution")
        message.put("parent", assetScanCode)
        message.put("data", data)
        socket().send(message)
        // True only means the message went out; the server's answer comes later through the
        // receiver.
        return true
    }

    override fun onCleared() {
        super.onCleared()
        if (registered) LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
