package com.lanrito.casa.dialog.leginfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * LegInfoDialog's view model: the racking leg as the server sends it (Request Legs by its QR code,
 * kept current by Patch Legs), and the leg's commands: no-damage inspection, new QR code, RackEye
 * (de)activation. Replies reach the dialog through the callbacks it sets.
 */
class LegInfoDialog2 @Inject constructor() : BaseViewModel() {
    /** The leg; empty until the server has answered. */
    var data = JSONObject()

    private var legQRCode = ""
    private var handler: Handler? = null
    private var registered = false
    private var requested = false

    private var onNoDamageSubmitted: (() -> Unit)? = null
    private var onDataLoaded: (() -> Unit)? = null
    private var onConnectionChanged: ((String, Boolean) -> Unit)? = null
    private var onNewQrCode: ((String) -> Unit)? = null
    private var onErrorData: ((JSONObject) -> Unit)? = null
    private var onTimezoneChanged: ((String?) -> Unit)? = null
    private var onScanNewRackeye: (() -> Unit)? = null
    private var onLegFetched: ((String) -> Unit)? = null

    fun setOnNoDamageSubmitted(callback: () -> Unit) { onNoDamageSubmitted = callback }
    fun setOnDataLoaded(callback: () -> Unit) { onDataLoaded = callback }
    fun setOnConnectionChanged(callback: (String, Boolean) -> Unit) { onConnectionChanged = callback }
    fun setOnNewQrCode(callback: (String) -> Unit) { onNewQrCode = callback }
    fun setOnErrorData(callback: (JSONObject) -> Unit) { onErrorData = callback }
    fun setOnTimezoneChanged(callback: (String?) -> Unit) { onTimezoneChanged = callback }
    fun setOnScanNewRackeye(callback: () -> Unit) { onScanNewRackeye = callback }

    /** The leg to show: its QR code, which every request carries. */
    fun loadLeg(code: String) {
        legQRCode = code
    }

    /** Listens for the server's replies (once) and asks for the leg when the socket is ready. */
    fun attach(activity: MainActivity) {
        if (!registered) {
            registered = true
            handler = Handler(Looper.getMainLooper())
            LocalBroadcastManager.getInstance(activity).registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        }
        val service = WebSocketServiceHolder.service ?: return
        bindService(service)
        requestLeg()
        if (!service.isConnected) onConnectionChanged?.invoke("Disconnected", false)
    }

    /**
     * Asks for the leg of a scanned code; the callback gets "{}" when it is found, or the error
     * ({"QR_CODE": [{"message": ...}]}) when the code is no racking leg's.
     */
    fun fetchLeg(code: String, callback: (String) -> Unit) {
        legQRCode = code
        onLegFetched = callback
        requested = true
        send("Request", "Legs", data = code)
    }

    /** Sends the new QR code scanned for this leg; the server acks it or names what is wrong. */
    fun saveNewQrCode(code: String) {
        send("Post", "ChangeQRCode", data = code, parent = legQRCode)
    }

    fun submitNoDamage(code: String) {
        send("Post", "InspectionNoDamage", parent = code)
    }

    fun activateRackeye() = sendActiveState(true)

    fun deactivateRackeye() = sendActiveState(false)

    /** Hands the step after the RackEye replacement notice back to the dialog: scan the new RackEye. */
    fun scanNewRackeye() {
        onScanNewRackeye?.invoke()
    }

    private fun sendActiveState(active: Boolean) {
        val state = JSONObject()
        state.put("SN_WAVEFORM_PROCESSING_ACTIVE", active)
        state.put("ASSET_SCAN_CODE", legQRCode)
        send("Patch", "ChangeSensorNodeActiveState", data = state, parent = "Legs")
    }

    /** Once per connection, when the socket is bound and subscribed. */
    private fun requestLeg() {
        if (requested || !prefs().getBoolean("isServiceBound", false) || webSocket()?.isConnected != true) return
        if (!prefs().getBoolean("subscribed", false)) {
            handler?.postDelayed({ requestLeg() }, 50)
            return
        }
        requested = true
        send("Request", "Legs", data = legQRCode)
    }

    private fun send(type: String, message: String, data: Any? = null, parent: String? = null) {
        val request = JSONObject()
        request.put("type", type)
        request.put("message", message)
        request.put("data", data)
        request.put("parent", parent)
        webSocket().send(request)
    }

    private fun updateLeg(leg: JSONObject) {
        data = leg
        legQRCode = leg.optString("ASSET_SCAN_CODE", legQRCode)
        if (leg.has("TIMEZONE_NAME")) onTimezoneChanged?.invoke(leg.optString("TIMEZONE_NAME", null))
        onDataLoaded?.invoke()
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val json = JSONObject(intent.getStringExtra("message") ?: "")
                if (!json.has("type") || !json.has("topic")) return
                val topic = json.getString("topic")
                when (json.getString("type")) {
                    "Connection" -> if (topic == "ConnectionStatus") {
                        val status = json.getString("message")
                        if (status == "Connected" || status == "Disconnected") onConnectionChanged?.invoke(status, true)
                        if (status == "Connected") requested = false
                        if (status == "Connected" || status == "Resumed") requestLeg()
                    }
                    "Response" -> if (topic == "Legs") {
                        val leg = JSONObject(json.getString("message"))
                        if (leg.optString("ASSET_SCAN_CODE") == legQRCode) {
                            updateLeg(leg)
                            onLegFetched?.invoke("{}")
                            onLegFetched = null
                        }
                    }
                    "Error" -> when (topic) {
                        "Legs" -> {
                            onLegFetched?.invoke(json.getString("message"))
                            onLegFetched = null
                        }
                        "ChangeQRCode" -> onErrorData?.invoke(JSONObject(json.getString("message")))
                    }
                    // A change of this leg, by this user or another (name, QR code, RackEye state, warnings).
                    "Patch" -> if (topic == "Legs") {
                        val legs = JSONArray(json.getString("data"))
                        for (i in 0 until legs.length()) {
                            val leg = legs.getJSONObject(i)
                            if (data.has("ASSET_ID") && leg.optInt("ASSET_ID") == data.optInt("ASSET_ID")) updateLeg(leg)
                        }
                    }
                    "Ack" -> when (topic) {
                        "InspectionNoDamage" -> onNoDamageSubmitted?.invoke()
                        "ChangeQRCode" -> onNewQrCode?.invoke(json.getString("data"))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        handler?.removeCallbacksAndMessages(null)
        if (registered) LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }
}
