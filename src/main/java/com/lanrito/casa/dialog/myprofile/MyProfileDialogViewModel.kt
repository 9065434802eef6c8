/*
 * Keeps the user's profile for a dialog as a JSON object fed by local broadcasts from a websocket
 * service, and runs REST calls for avatar upload and contact and email verification.
 * attachActivity creates the handler, registers the receiver for the "websocketservice" action
 * and, when a service is held, asks for the profile through requestProfile. The receiver routes
 * each message by type and topic: profile responses replace profileData through mergeProfileData,
 * acks and errors go to callbacks, and a "Connected" status clears isInitialised so the profile is
 * fetched again. Each REST call posts its non-empty result to its own LiveData, and onCleared
 * drops pending handler posts and unregisters the receiver.
 */
package com.lanrito.casa.dialog.myprofile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.repos.RestRepo
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.util.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

class MyProfileDialogViewModel @Inject constructor(
    private val repo: RestRepo,
    private val json: Json,
) : BaseViewModel() {
    /**
     * Null until attachActivity runs; every postDelayed call below goes through a safe call on it.
     */
    private var handler: Handler? = null
    var notifyDataUpdated: (() -> Unit)? = null
    var notifyErrors: ((JSONObject) -> Unit)? = null
    var notifyConnectionStatusChanged: ((String, Boolean) -> Unit)? = null
    /**
     * Set once a profile request is scheduled so further calls return early; cleared on each
     * "Connected" broadcast so a reconnect fetches again.
     */
    var isInitialised = false
    private val logTag = MyProfileDialogViewModel::class.java.simpleName
    /**
     * attachActivity replaces this with a new object only while it is empty, so a filled profile
     * survives a later attachActivity call.
     */
    var profileData = JSONObject()

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Thread().run {
                try {
                    // A missing extra becomes "", which JSONObject rejects with a JSONException
                    // caught below, so the broadcast is dropped.
                    val message = intent.getStringExtra("message") ?: ""
                    val o = JSONObject(message)
                    // Messages without both keys, or with a type or topic not matched below, cause
                    // no action.
                    if (o.has("type") && o.has("topic")) {
                        when (o.getString("type")) {
                            "Response" -> {
                                when (o.getString("topic")) {
                                    "MyProfile" -> {
                                        // The profile arrives as a JSON string inside "message"
                                        // and is parsed a second time, e.g.
                                        // "message":"{\"name\":\"A\"}".
                                        val data = JSONObject(o.getString("message"))
                                        mergeProfileData(data)
                                    }
                                }
                            }
                            "Ack" -> {
                                when (o.getString("topic")) {
                                    "MyProfile" -> {
                                        notifyAck()
                                    }
                                }
                            }
                            "Error" -> {
                                when (o.getString("topic")) {
                                    "MyProfile" -> {
                                        val data = JSONObject(o.getString("message"))
                                        dispatchError(data)
                                    }
                                }
                            }
                            "Connection" -> {
                                when (o.getString("topic")) {
                                    "ConnectionStatus" -> {
                                        if (o.getString("message") == "Connected" || o.getString("message") == "Disconnected") {
                                            // The second argument is true here, while
                                            // attachActivity passes false when it finds the
                                            // service disconnected.
                                            notifyConnectionStatusChanged?.invoke(o.getString("message"), true)
                                        }
                                        if(o.getString("message") == "Connected"){
                                            isInitialised = false
                                            requestProfile()
                                        }

                                    }
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Any malformed payload ends here, including a getString on a missing
                    // "message"; nothing is dispatched for it.
                    e.printStackTrace()
                }
            }
        }
    }


    // Requests the profile once the service is bound, connected and subscribed; retries until subscribed.
    private fun requestProfile() {

        // Checks run in order: bound, connected, not yet initialised, subscribed. The first three
        // return without retrying; only a missing subscription re-posts this method every 50 ms,
        // and each retry runs all checks again.
        if (!preferences().getBoolean("isServiceBound", false)) {
            return
        }
        else if (!webSocketService().isConnected()) {
            return
        }else if(isInitialised){
            return
        }else if(!preferences().getBoolean("subscribed", false)){
            handler?.postDelayed({
                requestProfile()
            }, 50)
            return
        }
        // Set before the delayed send so a call made during the delay returns early instead of
        // scheduling a second request.
        isInitialised = true

            handler?.postDelayed({
                var payload = JSONObject()
                payload.put("type", "Request")
                payload.put("message", "MyProfile")
                webSocketService().send(payload)
            }, AppConstants.kDATA_DOWNLOAD_DELAY)
    }

    fun dispatchError(data: JSONObject) {
        notifyErrors?.invoke(data)
    }

    /**
     * profileData is left unchanged here; it changes only when a MyProfile response is merged.
     */
    fun sendPatch(newData: JSONObject) {
        var payload = JSONObject()
        payload.put("type", "Patch")
        payload.put("data", newData)
        payload.put("message", "MyProfile")
        webSocketService().send(payload)
    }

    // Copies all values of newData and drops the keys it no longer contains.
    fun mergeProfileData(newData: JSONObject) {
        // First pass adds or overwrites; second pass collects keys absent from newData. E.g.
        // profileData {a:1,b:2} and newData {a:3,c:4} give {a:3,c:4}.
        newData.keys().forEach {
            profileData.put(it, newData.get(it))
        }
        val itr = profileData.keys()
        // Keys are gathered first and removed after the loop, so profileData is not modified while
        // its key iterator is in use.
        val elementsToRemove = mutableListOf<String>()
        itr.forEach {
            if (!newData.has(it)) {
                elementsToRemove.add(it)
            }
        }
        elementsToRemove.forEach { profileData.remove(it) }
        notifyDataUpdated?.invoke()
    }


    private val uploadAvatarResponse = MutableLiveData<String>()
    fun uploadAvatar(authToken: String, file: File) {
        // Runs on the IO dispatcher, hence postValue; a null or empty result posts nothing, so
        // observers get no signal for it.
        viewModelScope.launch(Dispatchers.IO) {
            val result: String? = repo.uploadAvatar(authToken,file)
            if (!result.isNullOrEmpty()) {
                uploadAvatarResponse.postValue(result)
            }
        }
    }
    /**
     * Returns the LiveData uploadAvatar posts to; being LiveData, a late observer still receives
     * the last posted value.
     */
    fun getUploadCheckEmailChanges(): MutableLiveData<String> {
        return uploadAvatarResponse
    }

    private val verifyContactNumberResponse = MutableLiveData<String>()
    fun verifyContactNumber(authToken: String, contactNumber: String) {
        // Same pattern as uploadAvatar: only a non-empty result is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val result: String? = repo.verifyContactNumber(authToken, contactNumber)
            if (!result.isNullOrEmpty()) {
                verifyContactNumberResponse.postValue(result)
            }
        }
    }
    fun getVerifyContactNumberResponse(): MutableLiveData<String> {
        return verifyContactNumberResponse
    }


    private val activateContactNumberResponse = MutableLiveData<String>()
    fun activateContactNumber(authToken: String, pin: Int) {
        // Same pattern as uploadAvatar, with the PIN passed as an Int.
        viewModelScope.launch(Dispatchers.IO) {
            val result: String? = repo.activateContactNumber(authToken, pin)
            if (!result.isNullOrEmpty()) {
                activateContactNumberResponse.postValue(result)
            }
        }
    }
    fun activateContactNumberResponse(): MutableLiveData<String> {
        return activateContactNumberResponse
    }

    private val verifyEmailAddressResponse = MutableLiveData<String>()
    fun verifyEmailAddress(authToken: String, emailAddress: String) {
        // Same pattern as uploadAvatar: only a non-empty result is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val result: String? = repo.verifyEmailAddress(authToken, emailAddress)
            if (!result.isNullOrEmpty()) {
                verifyEmailAddressResponse.postValue(result)
            }
        }
    }
    fun verifyEmailAddressResponse(): MutableLiveData<String> {
        return verifyEmailAddressResponse
    }


    override fun onCleared() {
        super.onCleared()
        // A null token removes every pending callback, including the 50 ms retries and the delayed
        // profile request.
        handler?.removeCallbacksAndMessages(null)
        LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(messageReceiver)
    }

    fun attachActivity(mainActivity: MainActivity) {
        // The handler is recreated on every call, before the early return, while receiver
        // registration and the request happen only when profileData is empty.
        handler = Handler()
        if (profileData.length() > 0) {
            return
        }
        profileData = JSONObject()

        // Unregistering first keeps repeated calls from registering the same receiver twice.
        LocalBroadcastManager.getInstance(mainActivity).unregisterReceiver(messageReceiver)
        LocalBroadcastManager.getInstance(mainActivity)
            .registerReceiver(messageReceiver, IntentFilter("websocketservice"))
        // With no service held, no request is made here; one follows a later "Connected"
        // broadcast.
        if (WebSocketServiceHolder.service() != null) {
            attachService(requireNotNull(WebSocketServiceHolder.service()))
            // The request waits in requestProfile until the subscribed flag is set.
            requestProfile()
            if (!webSocketService().isConnected()) {
                notifyConnectionStatusChanged?.invoke("Disconnected", false)
            }
        }
    }

    fun notifyAck() {
        // Forwards to the notifyAck property below; Kotlin allows the function and the
        // function-typed property to share the name.
        notifyAck?.invoke()
    }

    var notifyAck: (() -> Unit)? = null


}
