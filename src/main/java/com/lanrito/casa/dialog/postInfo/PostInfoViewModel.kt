/*
 * Keeps a JSON snapshot of one post's data in sync with a WebSocket service and passes results to
 * the UI through optional callback properties. attach registers a local broadcast receiver for
 * "websocketservice" intents, binds the service and asks for the Posts data. The receiver routes
 * incoming messages by type and topic to merge, patch, ack and error handlers, which update data
 * and invoke the notify callbacks. Outgoing commands for inspection, RFID checks, QR changes and
 * sensor node state are sent as JSON through webSocket(). requestPosts relies on the handler
 * created in attach, and onCleared cancels its pending work and unregisters the receiver.
 */
package com.lanrito.casa.dialog.postInfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.util.AppConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class PostInfoViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Each notify property is invoked with a safe call, so an unset callback is skipped silently.
     */
    var notifyOK: (() -> Unit)? = null
    var notifyAck: (() -> Unit)? = null
    var notifyQRCodeAck: ((String) -> Unit)? = null
    var notifyQRCodeErrors: ((JSONObject) -> Unit)? = null
    var notifyCustom: ((String) -> Unit)? = null
    var notifyTimezone: ((String) -> Unit)? = null
    var notifyDataUpdated: (() -> Unit)? = null
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null
    /**
     * requestPosts sets this to true once it schedules a request, and a "Connected" status resets
     * it so the next requestPosts sends again.
     */
    var mIsInitialised: Boolean = false
    /**
     * This stays null until attach runs, so before then requestPosts neither retries nor sends.
     */
    private var handler: Handler? = null
    private val logTag = PostInfoViewModel::class.java.simpleName
    /**
     * This holds the merged post snapshot, and assetData returns this same object rather than a
     * copy.
     */
    var data = JSONObject()
    val assetData: JSONObject get() = data
    /**
     * This code is sent as the data of the Posts request, as the parent of ChangeQRCode and as
     * ASSET_SCAN_CODE in sensor node patches.
     */
    var deviceQRCode: String = ""
    private val mMessageReceiver = MessageReceiver()

    private inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val thread = Thread()
            // Extract data included in the Intent
            var message = intent.getStringExtra("message")
            // An empty string makes the JSONObject constructor throw JSONException, which the
            // catch below swallows, so intents without a message are dropped.
            if (message == null) {
                message = ""
            }
            try {
                val json = JSONObject(message)

                if (!(json.has("type") && json.has("topic"))) return
                val type = json.getString("type")
                val topic = json.getString("topic")

                // These checks are separate ifs rather than a chain, but each pairs a distinct
                // type and topic, so at most one of them fires.
                if (type == "Response" && topic == "Posts") {
                    val data = JSONObject(json.getString("message"))
                    this@PostInfoViewModel.mergePostData(data)
                }
                if (type == "Ack" && topic == "InspectionNoDamage") {
                    this@PostInfoViewModel.onInspectionNoDamageAck()
                }
                if (type == "Ack" && topic == "ChangeQRCode") {
                    val qrCode = json.getString("data")
                    this@PostInfoViewModel.onChangeQRCodeAck(qrCode)
                }

                if (type == "Error" && topic == "ChangeQRCode") {
                    val errorJson = JSONObject(json.getString("message"))
                    this@PostInfoViewModel.onChangeRfidError(errorJson)
                }

                // For an error, the message string becomes the new data in onCheckRFIDResult. An
                // ack passes "{}" and leaves data untouched.
                if (type == "Error" && topic == "CheckRFID") {
                    val errCode = json.getString("message")
                    this@PostInfoViewModel.onCheckRFIDResult(true, errCode)

                }

                if (type == "Ack" && topic == "CheckRFID") {
                    this@PostInfoViewModel.onCheckRFIDResult(false, "{}")
                }

                // Every message except a Posts patch ends here, and only connection status
                // messages are acted on further.
                if (type != "Patch" || topic != "Posts") {
                    if (type == "Connection" && topic == "ConnectionStatus") {
                        // "Resumed" is not forwarded to the listener, but it still triggers a
                        // Posts request below.
                        if (json.getString("message") == "Connected" || json.getString("message") == "Disconnected")
                            this@PostInfoViewModel.notifyConnectionStatusChanged?.invoke(json.getString("message"), true)

                        if (json.getString("message") == "Connected") {
                            // refresh data
                            mIsInitialised = false
                        }

                        if (json.getString("message") == "Connected" || json.getString("message") == "Resumed") {
                            this@PostInfoViewModel.requestPosts()
                        }
                    }
                    return
                }
                // The patch arrives as a JSON array encoded in a string, one object per post.
                val patch = JSONArray(json.getString("data"))


                this@PostInfoViewModel.handlePostsPatch(patch)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun dispatchTimezone(timezoneName: String) {
        notifyTimezone?.invoke(timezoneName)
    }

    /**
     * The guards return silently in order: service not bound, socket not connected, already
     * requested. An unsubscribed state instead retries every 50 ms. The flag is set before the
     * delayed send, so calls made during kDATA_DOWNLOAD_DELAY do not queue a second request.
     */
    private fun requestPosts() {
        if (!sharedPreferences().getBoolean("isServiceBound", false)) {
            return
        }
        if (!webSocket().isConnected()) {
            return
        }
        if (mIsInitialised) {
            return
        }
        if (!sharedPreferences().getBoolean("subscribed", false)) {
            // not subscribed yet, try again shortly
            handler?.postDelayed({ requestPosts() }, 50)
            return
        }
        this@PostInfoViewModel.mIsInitialised = true
        handler?.postDelayed({

            val json = JSONObject()
            json.put("type", "Request")
            json.put("data", this@PostInfoViewModel.deviceQRCode)
            json.put("message", "Posts")
            webSocket().send(json)
        }, AppConstants.kDATA_DOWNLOAD_DELAY)

    }

    fun sendInspectionNoDamage(postRFIDCode: String) {
        val json = JSONObject()
        json.put("type", "Post")
        json.put("message", "InspectionNoDamage")
        json.put("parent", postRFIDCode)

        webSocket().send(json)
    }

    /**
     * Only items whose ASSET_ID equals the stored one are merged, so nothing merges while data has
     * no ASSET_ID. The timezone is dispatched once per item whenever data holds TIMEZONE_NAME. For
     * example, with stored ASSET_ID 7 and a three-item patch where one item is "7", that item is
     * merged once and the timezone is dispatched three times.
     */
    fun handlePostsPatch(post: JSONArray) {
        for (i in 0 until post.length()) {
            val item = post.getJSONObject(i)

            val assetId = item.getString("ASSET_ID").toInt()
            if (this@PostInfoViewModel.data.has("ASSET_ID")) {
                val assetIDInStorage =
                    this@PostInfoViewModel.data.getString("ASSET_ID").toInt()
                if (assetId == assetIDInStorage) {
                    this@PostInfoViewModel.mergePostData(item)
                }
            }
            if (this@PostInfoViewModel.data.has("TIMEZONE_NAME")) {
                this@PostInfoViewModel.dispatchTimezone(this@PostInfoViewModel.data.getString("TIMEZONE_NAME"))
            }
        }

    }

    /**
     * The callback replaces any earlier notifyCustom and is called later by onCheckRFIDResult when
     * the CheckRFID ack or error arrives.
     */
    fun checkRFIDCode(scannedRFIDCode: String, callback: (String) -> Unit) {
        notifyCustom = callback
        val json = JSONObject()
        json.put("type", "Post")
        json.put("data", scannedRFIDCode)
        json.put("message", "CheckRFID")
        json.put("parent", scannedRFIDCode)

        webSocket().send(json)
    }

    fun changeQRCode(newQRCode: String) {
        val json = JSONObject()
        json.put("type", "Post")
        json.put("data", newQRCode)
        json.put("message", "ChangeQRCode")
        json.put("parent", this.deviceQRCode)

        webSocket().send(json)
    }

    fun onInspectionNoDamageAck() {
        notifyAck?.invoke()
    }

    /**
     * On error, the parsed response replaces the whole snapshot instead of being merged into it.
     */
    fun onCheckRFIDResult(isError: Boolean, response: String) {
        if (isError) {
            this.data = JSONObject(response)
        }
        notifyCustom?.invoke(response)
    }

    fun onChangeQRCodeAck(newQRCode: String) {
        notifyQRCodeAck?.invoke(newQRCode)
    }

    /**
     * This differs from deactivateSensorNode only in the value of SN_WAVEFORM_PROCESSING_ACTIVE.
     */
    fun activateSensorNode() {
        val formData = JSONObject()
        formData.put("SN_WAVEFORM_PROCESSING_ACTIVE", true)
        formData.put("ASSET_SCAN_CODE", this.deviceQRCode)

        val json = JSONObject()
        json.put("type", "Patch")
        json.put("message", "ChangeSensorNodeActiveState")
        json.put("parent", "Posts")
        json.put("data", formData)

        webSocket().send(json)
    }

    fun deactivateSensorNode() {
        val formData = JSONObject()
        formData.put("SN_WAVEFORM_PROCESSING_ACTIVE", false)
        formData.put("ASSET_SCAN_CODE", this.deviceQRCode)

        val json = JSONObject()
        json.put("type", "Patch")
        json.put("message", "ChangeSensorNodeActiveState")
        json.put("parent", "Posts")
        json.put("data", formData)

        webSocket().send(json)
    }

    fun onChangeRfidError(data: JSONObject) {


        notifyQRCodeErrors?.invoke(data)


    }

    /**
     * Non-null values from newData are copied in. Then every stored key absent from newData is
     * removed, and the removal waits until the key scan is done. A key present in newData with a
     * null value keeps its old value. For example, stored {A:1,B:2,C:3} merged with {A:5,B:null}
     * gives {A:5,B:2}. The timezone is read from the merged data, but only when newData names
     * TIMEZONE_NAME.
     */
    fun mergePostData(newData: JSONObject) {
        val data = newData
        val keyIterator = data.keys()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next()
            if (!data.isNull(key)) {
                this@PostInfoViewModel.data.put(key, data.get(key))
            }
        }
        // check for removed keys
        val keyIterator2 = this@PostInfoViewModel.data.keys()
        val keysToDelete: MutableList<String> = mutableListOf()
        keyIterator2.forEach {
            if (!data.has(it)) {
                keysToDelete.add(it)
            }
        }
        for (key in keysToDelete) {
            this.data.remove(key)
        }

        if (data.has("TIMEZONE_NAME")) {
            this@PostInfoViewModel.dispatchTimezone(this@PostInfoViewModel.data.getString("TIMEZONE_NAME"))
        }
        this@PostInfoViewModel.notifyDataUpdated?.invoke()
    }

    /**
     * Removing all handler callbacks cancels pending subscription retries and any delayed Posts
     * request.
     */
    override fun onCleared() {
        super.onCleared()
        handler?.removeCallbacksAndMessages(null)
        LocalBroadcastManager.getInstance(this.getApp()).unregisterReceiver(this.mMessageReceiver)
    }

    /**
     * A new handler is made on every call. When data is already non-empty, the method returns
     * before registering, so attaching again keeps a single receiver. Binding and the Posts
     * request happen only when the holder has a service.
     */
    fun attach(activity: MainActivity) {
        this.handler = Handler()

        if (this.data.length() > 0) {
            return
        }
        this.data = JSONObject()


        LocalBroadcastManager.getInstance(activity).registerReceiver(
            this@PostInfoViewModel.mMessageReceiver,
            IntentFilter("websocketservice")
        )


        if (WebSocketServiceHolder.getService() != null) {
            val socketService = WebSocketServiceHolder.getService()
            this.bindService(requireNotNull(socketService))

            // The request waits in requestPosts until the subscribed flag is set.
            this.requestPosts()

            // The false flag marks this as a local check, while statuses relayed from the service
            // pass true.
            if (!this.webSocket().isConnected()) {
                this@PostInfoViewModel.notifyConnectionStatusChanged?.invoke(
                    "Disconnected",
                    false
                )
            }


        }
    }

}
