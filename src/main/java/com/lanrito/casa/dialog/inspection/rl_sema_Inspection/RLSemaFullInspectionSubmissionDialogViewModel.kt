/*
 * Turns a list of inspection responses into a JSON file, zips it together with the supplied files,
 * and streams the zip to the WebSocket service as Base64 chunks of 4096 bytes, reporting progress
 * through displayStatus. bindActivity registers a local broadcast receiver, and the messages it
 * receives drive the rest: "Connected" leads to a verification request, a missing-chunk list leads
 * to a resend on a new daemon thread, and an acknowledgement calls notifyAck. The zip file,
 * request id, chunk count and percentage are fields shared by the sending threads and the
 * verification request. The volatile mCanSend flag is how a disconnect stops a running send.
 * Missing-chunk lists and acks can only arrive once bindActivity has registered the receiver.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.Handler
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.model.DisplayStatus
import com.lanrito.casa.data.InspectionData2
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.util.ImageFileHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.util.Date
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log
import kotlin.math.pow

/**
 * Holds the state of one inspection submission, from packaging through chunked upload to server
 * acknowledgement; the constructor is injectable.
 */
class RLSemaFullInspectionSubmissionDialogViewModel @Inject
internal constructor() : BaseViewModel() {

    // Used only as a marker: once bindActivity has set it, later calls to bindActivity return
    // before registering the receiver a second time.
    var data: JSONObject? = null

    // The zip created by packageAndSend; every send, including resends of missing chunks, reads
    // its chunks from this file by offset.
    var mPackage: File? = null
    // Sent as "parent" on every chunk and as ASSET_SCAN_CODE in the verification request; it is
    // not assigned in this class.
    var assetScanCode: String? = null

    /**
     * Percent complete of socket data transmission.
     */
    var mPercentComplete = 0

    /**
     * Total number of chunks in the data package.
     */
    var mChunkCount: Long = 0

    /**
     * Unique ID of the request for this package.
     */
    var mRequestId: Long = 0

    /**
     * Set once a verification request has been sent for this submission.
     */
    var isSubmissionResumed = false

    /**
     * Cross-thread handler.
     */
    var handler: Handler? = null

    var currentActivity: FragmentActivity? = null

    /**
     * Stateful flag variables.
     */
    private var mIsInitialised = false

    // Invoked by onAckReceived when an "Ack" message with topic "Inspection" arrives; while null,
    // acknowledgements have no effect.
    var notifyAck: (() -> Unit)? = null

    private val logTag = RLSemaFullInspectionSubmissionDialogViewModel::class.java.simpleName

    /**
     * Observable fields.
     */
    var displayStatus = MutableLiveData<DisplayStatus>()

    // Creates the temporary .json and .zip files and writes the zip archive.
    val fs = ImageFileHelper()

    /**
     * Variables to change the behaviour of background threads.
     */
    @Volatile
    var mCanSend = true

    /**
     * Stores formatted inspection responses for sending.
     */
    val responses = JSONArray()

    // Parses the "message" extra of each local broadcast as a JSON object with "type" and "topic",
    // and dispatches it to the connection, missing-chunk or acknowledgement handlers; unknown
    // combinations are ignored.
    private val mMessageReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val thread = Thread()

            val message = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
            val jsonObject: JSONObject
            try {
                jsonObject = JSONObject(message)

                if (jsonObject.has("type") && jsonObject.has("topic")) {

                    val type = jsonObject.getString("type")
                    val topic = jsonObject.getString("topic")

                    // Handle connection status, missing chunk responses and acknowledgements.
                    when (type) {

                        "Connection" -> {
                            when (topic) {
                                "ConnectionStatus" -> {
                                    // Only these three status strings are passed on; any other
                                    // connection message is dropped here.
                                    if (jsonObject.getString("message") == "Connected" || jsonObject.getString("message") == "Disconnected" || jsonObject.getString("message") == "ExplicitlyDisconnected"){
                                        onConnectionStatusChanged(jsonObject.getString("message"), context)
                                    }
                                }
                            }
                        }

                        "Response" -> {
                            when (topic) {
                                "InspectionPackage" -> {
                                    // The server's reply is an array of 1-based chunk indexes it
                                    // still lacks; if the field is not an array, the JSONException
                                    // is caught below.
                                    val missingChunks = jsonObject.getJSONArray("message")

                                    handleMissingChunks(missingChunks, context)
                                }
                            }
                        }

                        "Ack" -> {
                            when (topic) {
                                "Inspection" -> onAckReceived()
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // Malformed JSON, missing keys or non-numeric chunk indexes all end here, and that
                // message is dropped after the stack trace is printed.
                e.printStackTrace()
            }
        }
    }

    // Picks the exponent as floor(log(bytes) / log(unit)) and prefixes it from the letter table.
    // For example, 10,000 bytes in SI gives log10 4 / 3 = 1.33, so the exponent is 1 and the
    // result is "10.0 kB". With si false, 1536 gives exponent 1, "Ki" and "1.5 KiB". Values under
    // the unit print as whole bytes, such as "999 B". The format uses the default locale, so the
    // decimal separator can differ.
    private fun formatBytes(bytes: Long, si: Boolean): String {
        val unit = if (si) 1000 else 1024
        return if (bytes < unit) {
            "%d B".format(bytes.toInt())
        } else {
            val exp = floor(log(bytes.toDouble(), 10.0) / log(unit.toDouble(), 10.0))
            val pre = (if (si) "kMGTPE" else "KMGTPE")[exp.toInt() - 1] + (if (si) "" else "i")
            "%.1f %sB".format(bytes / unit.toDouble().pow(exp), pre)
        }
    }

    // Attaches the service only when the holder currently has one; otherwise it does nothing.
    private fun subscribeToService() {
        if (WebSocketServiceHolder.getService() != null) {
            val service = WebSocketServiceHolder.getService() ?: throw IllegalArgumentException("Required value was null.")

            this.attachService(service)
        }
    }

    // Zips the files into a new .zip in the app's external Documents directory, builds the full
    // list of 1-based chunk indexes, and starts the first send under a new request id.
    private fun packageAndSend(files: Array<File>, context: Context){
        val strDisplayStatus = context.getString(R.string.dialog_full_inspection_submission_packaging_payload)

        displayStatus.postValue(DisplayStatus(strDisplayStatus, 0))

        mPackage = fs.createTempFile(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!, ".zip")

        fs.zipFiles(files, mPackage!!)

        // Number of 4096-byte chunks, rounded up. For example, a 10,000-byte zip gives ceil(2.44)
        // = 3 chunks, [1, 2, 3], and the last one carries 1808 bytes.
        val byteCount = ceil(mPackage!!.length().toDouble() / 4096).toInt()

        val chunks = IntArray(byteCount)

        for (i in chunks.indices){
            chunks[i] = i + 1
        }

        // The current time in milliseconds identifies this submission. Resends from
        // handleMissingChunks do not pass through here, so they keep the same id.
        mRequestId = Date().time

        sendChunks(chunks, context)
    }

    // Sends one VerifyInspection request after a (re)connection so the server can report which
    // chunks it lacks. It returns quietly if the service is not bound or not connected, and also
    // if a request was already sent since the last "Connected".
    private fun requestVerification(context: Context) {
        if (!getPreferences().getBoolean("isServiceBound", false)) {
            return
        }

        if (!getSocketService().isConnected()) {
            return
        }

        // mIsInitialised is cleared only by a "Connected" status, so at most one verification is
        // sent per connection.
        if (mIsInitialised) return

        if (!getPreferences().getBoolean("subscribed", false)) {
            // Polls every 50 ms until the service reports a subscription. If bindActivity never
            // created the handler, the retry is not scheduled.
            handler?.postDelayed({ requestVerification(context) }, 50)
            return
        }

        // Only the first verification subscribes to the service; after that, isSubmissionResumed
        // skips this step.
        if (!isSubmissionResumed) {
            subscribeToService()
        }

        // Set before the request is built, so any retry that is already queued returns at the
        // check above.
        mIsInitialised = true

        // A percentage under 100 means the upload was cut off, so the status says it is resuming;
        // otherwise the whole package was sent and only the receipt is awaited.
        val strDisplayStatus = if (mPercentComplete < 100) {
            context.getString(R.string.dialog_full_inspection_submission_resuming)
        } else {
            context.getString(R.string.dialog_full_inspection_submission_awaiting_receipt)
        }

        displayStatus.postValue(DisplayStatus(strDisplayStatus, mPercentComplete))

        // CHUNK_COUNT is the value the last send computed from the zip, and it is zero if nothing
        // has been sent in this view model yet.
        val payload = JSONObject().apply {
            put("ASSET_SCAN_CODE", assetScanCode)
            put("CHUNK_COUNT", mChunkCount)
        }

        val requestVerification = JSONObject().apply {
            put("type", "Request")
            put("message", "VerifyInspection")
            put("data", payload)
            put("requestId", mRequestId)
        }

        getSocketService().send(requestVerification)

        isSubmissionResumed = true
    }

    // Uploads the listed 1-based chunks of mPackage on a new daemon thread. Each call has its own
    // thread and file stream, so a resend can run alongside an earlier send, and both update
    // mPercentComplete and displayStatus.
    private fun sendChunks(chunkArr: IntArray, context: Context) {
        thread(isDaemon = true) {
            // The sending status is only shown for a submission that has not been resumed.
            if (!isSubmissionResumed) {
                val strDisplayStatus = context.getString(R.string.dialog_full_inspection_submission_sending_payload)

                displayStatus.postValue(DisplayStatus(strDisplayStatus, 0))
            }

            // Recomputed from the file with the same rounding as packageAndSend, so a resend
            // reports the same total.
            mChunkCount = ceil(mPackage?.length()!!.toDouble() / 4096).toLong()

            // Bytes covered by the chunks that are not sent again.
            var totalBytesSent = (mChunkCount - chunkArr.size) * 4096
            // Each chunk advances the total by bytesRead. For example, sending [1, 2, 3] of a
            // 10,000-byte file goes to 4096 (41%), then 8192 (82%), then 10,000 (100%).
            val totalAmountOfBytes = mPackage!!.length()

            // Computed once per send, so each progress line reads like "41% (10.0 kB)".
            val sFormattedCount = formatBytes(totalAmountOfBytes, true)

            val file = FileInputStream(mPackage!!)

            val buffer = ByteArray(4096)

            var i = 0

            // A chunk is retried until it has been sent while subscribed.
            while (chunkArr.size > i && mCanSend) {
                ((chunkArr[i] - 1) * 4096.toLong()).run {
                    // Moves the stream's channel to the chunk's byte offset so that the read below
                    // starts there; chunk 3 starts at byte 8192.
                    file.channel.position(this)
                    // Reads at most 4096 bytes; only the last chunk of the file comes back
                    // shorter.
                    val bytesRead = file.read(buffer)
                    // Trims the reused buffer to the bytes read this time, so the short last chunk
                    // does not carry bytes left over from the previous read.
                    val encodedData = buffer.copyOfRange(0, bytesRead)


                    val packedData = JSONObject().apply {
                        put("type", "Post")
                        put("message", "Inspection")
                        put("requestId", mRequestId)
                        put("parent", assetScanCode)
                        put("size", bytesRead)
                        put("index", chunkArr[i])
                        put("total", mChunkCount)
                        // Flag 0 is Base64.DEFAULT, which wraps the encoded text with line breaks.
                        put("data", Base64.encodeToString(encodedData, 0))
                    }

                    // Checked for every chunk. While unsubscribed, the chunk is neither sent nor
                    // counted, and the same index is tried again after the sleep below.
                    if (getPreferences().getBoolean("subscribed", false)) {

                        getSocketService().send(packedData)

                        totalBytesSent =  totalBytesSent + bytesRead

                        // Rounded up, so any partial progress above a whole percent shows as the
                        // next percent.
                        mPercentComplete = ceil(totalBytesSent.toFloat() / totalAmountOfBytes.toFloat() * 100).toInt()

                        // A resumed submission keeps the status posted by requestVerification
                        // instead of showing per-chunk progress.
                        if (!isSubmissionResumed) {
                            val strDisplayStatus = String.format("%d%% (%s)", mPercentComplete, sFormattedCount)

                            displayStatus.postValue(DisplayStatus(strDisplayStatus, mPercentComplete))
                        }

                        i++
                    } else {
                        Thread.sleep(50)
                    }
                }
            }

            // Leaving the loop with chunks left means mCanSend turned false during the send.
            file.close()
            // Not all payload chunks have been sent and acknowledged.
            val strDisplayStatus = if (chunkArr.size > i) {
                context.getString(R.string.dialog_full_inspection_submission_connection_lost)
            } else {
                mPercentComplete = 100

                context.getString(R.string.dialog_full_inspection_submission_awaiting_receipt)
            }

            displayStatus.postValue(DisplayStatus(strDisplayStatus, mPercentComplete))

        }
    }

    // Converts the server's list into the IntArray form sendChunks expects. An empty list starts a
    // thread that sends nothing and then reports 100% and awaiting receipt.
    private fun handleMissingChunks(array: JSONArray, context: Context) {
        val jsonArray = IntArray(array.length()){array.getInt(it)}
        sendChunks(jsonArray, context)
    }

    // Prepares the view model for broadcasts and the socket service. The handler is replaced on
    // every call, but the receiver is registered and the service attached only on the first call.
    fun bindActivity(activity: MainActivity) {
        // A Handler built without arguments uses the calling thread's Looper, so this must be
        // called on a thread that has one, such as the main thread.
        handler = Handler()

        if (data != null) {
            return
        }

        data = JSONObject()

        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "websocketservice".
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))

        // Attaches the service if it already exists and subscribes only when the "subscribed"
        // preference is not yet set.
        if (WebSocketServiceHolder.getService() != null) {
            val service = WebSocketServiceHolder.getService() ?: throw IllegalArgumentException("Required value was null.")
            this.attachService(service)
            // Subscribe to the data service.
            if (!getPreferences().getBoolean("subscribed", false)) {

                subscribeToService()
            }
        }
    }

    // A connection re-enables sending and clears mIsInitialised so requestVerification can send
    // once more; the missing-chunk reply then triggers the resend. A disconnect stops any running
    // send loop at its next check and lets the service handle the disconnect.
    fun onConnectionStatusChanged(connectionStatus: String, context: Context) {
        if (connectionStatus == "Connected") {
            mCanSend = true
            mIsInitialised = false

            requestVerification(context)
        }
        if (connectionStatus == "Disconnected" || connectionStatus == "ExplicitlyDisconnected") {
            mCanSend = false
            getSocketService().handleDisconnect()
        }
    }

    // Converts each response into one or more keyed JSON entries, writes them as indented JSON to
    // a temporary file, adds that file to the list and starts packaging. Responses whose title
    // matches none of the titles below are skipped.
    fun buildResponses(context: Context, files: ArrayList<File>, data: ArrayList<InspectionData2.InspectionResponse>) {

        val strDisplayStatus = context.getString(R.string.dialog_full_inspection_submission_packaging_data)

        displayStatus.postValue(DisplayStatus(strDisplayStatus, 0))

        //region Response titles
        val frontDamageTitle = context.getString(R.string.dialog_full_inspection_front_damage_title)
        val sideDamageTitle = context.getString(R.string.dialog_full_inspection_side_damage_title)
        val diagonalDamageTitle = context.getString(R.string.dialog_full_inspection_diagonal_damage_title)
        val horizontalDamageTitle = context.getString(R.string.dialog_full_inspection_horizontal_damage_title)
        val beamDamageTitle = context.getString(R.string.dialog_full_inspection_beams_damage_title)
        val beamDeflectionTitle = context.getString(R.string.dialog_full_inspection_beams_deflection_title)
        val basePlateDamageTitle = context.getString(R.string.dialog_full_inspection_baseplate_damage_title)
        //endregion

        // Responses without any finding are left out.
        data.forEach {
            // Titles are compared with the localized resource strings, so a response only matches
            // if its title equals the string for the current locale.
            val title = it.title

            when (title) {

                frontDamageTitle -> {
                    val response = JSONObject().apply {
                        put("KEY", "FRONT_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        // Only the last path segment of each media path is sent, for example
                        // "img1.jpg" for "/a/b/img1.jpg".
                        val mediaNames = it.media.map { it.substringAfterLast("/") }
                        put("RESPONSE_MEDIA", JSONArray(mediaNames))
                    }

                    val measurement = JSONObject().apply {
                        put("KEY", "FRONT_DAMAGE_MEASUREMENT")
                        put("RESPONSE_NUMBER", it.measurements["DAMAGE_MEASUREMENT"])
                        put("RESPONSE_UNIT", "mm")
                    }

                    // A response is left out only when it has the default choice, no comment, no
                    // media and a zero measurement; any one of these alone is enough to send it.
                    if (it.choice == "NO MAINTENANCE REQUIRED" && it.comment == "" && it.media.size == 0
                            && it.measurements.getInt("DAMAGE_MEASUREMENT") == 0) {
                        return@forEach
                    }

                    responses.put(response)

                    // The measurement entry is added only for a positive value; a negative value
                    // still sends the main response but no measurement.
                    if (it.measurements.getInt("DAMAGE_MEASUREMENT") > 0) {
                        responses.put(measurement)
                    }
                }

                // Follows the same pattern as front damage, under the SIDE_DAMAGE keys.
                sideDamageTitle -> {
                    val response = JSONObject().apply {
                        put("KEY", "SIDE_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        val mediaNames = it.media.map { it.substringAfterLast("/") }
                        put("RESPONSE_MEDIA", JSONArray(mediaNames))
                    }

                    val measurement = JSONObject().apply {
                        put("KEY", "SIDE_DAMAGE_MEASUREMENT")
                        put("RESPONSE_NUMBER", it.measurements["DAMAGE_MEASUREMENT"])
                        put("RESPONSE_UNIT", "mm")
                    }

                    if (it.choice == "NO MAINTENANCE REQUIRED" && it.comment == "" && it.media.size == 0
                            && it.measurements.getInt("DAMAGE_MEASUREMENT") == 0) {
                        return@forEach
                    }

                    responses.put(response)

                    if (it.measurements.getInt("DAMAGE_MEASUREMENT") > 0) {
                        responses.put(measurement)
                    }
                }

                // Follows the same pattern as front damage, under the DIAGONAL_DAMAGE keys.
                diagonalDamageTitle -> {
                    val response = JSONObject().apply {
                        put("KEY", "DIAGONAL_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        val mediaNames = it.media.map { it.substringAfterLast("/") }
                        put("RESPONSE_MEDIA", JSONArray(mediaNames))
                    }

                    val measurement = JSONObject().apply {
                        put("KEY", "DIAGONAL_DAMAGE_MEASUREMENT")
                        put("RESPONSE_NUMBER", it.measurements["DAMAGE_MEASUREMENT"])
                        put("RESPONSE_UNIT", "mm")
                    }

                    if (it.choice == "NO MAINTENANCE REQUIRED" && it.comment == "" && it.media.size == 0
                            && it.measurements.getInt("DAMAGE_MEASUREMENT") == 0) {
                        return@forEach
                    }

                    responses.put(response)

                    if (it.measurements.getInt("DAMAGE_MEASUREMENT") > 0) {
                        responses.put(measurement)
                    }
                }

                // Follows the same pattern as front damage, under the HORIZONTAL_DAMAGE keys.
                horizontalDamageTitle -> {
                    val response = JSONObject().apply {
                        put("KEY", "HORIZONTAL_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        val mediaNames = it.media.map { it.substringAfterLast("/") }
                        put("RESPONSE_MEDIA", JSONArray(mediaNames))
                    }

                    val measurement = JSONObject().apply {
                        put("KEY", "HORIZONTAL_DAMAGE_MEASUREMENT")
                        put("RESPONSE_NUMBER", it.measurements["DAMAGE_MEASUREMENT"])
                        put("RESPONSE_UNIT", "mm")
                    }

                    if (it.choice == "NO MAINTENANCE REQUIRED" && it.comment == "" && it.media.size == 0
                            && it.measurements.getInt("DAMAGE_MEASUREMENT") == 0) {
                        return@forEach
                    }

                    responses.put(response)

                    if (it.measurements.getInt("DAMAGE_MEASUREMENT") > 0) {
                        responses.put(measurement)
                    }
                }

                // Beam damage has no measurement; any observations are sent as a separate entry
                // whose RESPONSE_CHOICE holds the whole list.
                beamDamageTitle -> {
                    val response = JSONObject().apply {
                        put("KEY", "BEAMS_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        val mediaNames = it.media.map { it.substringAfterLast("/") }
                        put("RESPONSE_MEDIA", JSONArray(mediaNames))
                    }

                    if (it.choice == "NO MAINTENANCE REQUIRED" && it.comment == "" && it.media.size == 0
                            && it.observations.isEmpty()) {
                        return@forEach
                    }

                    responses.put(response)

                    if (it.observations.isNotEmpty()) {
                        responses.put(JSONObject().apply {
                            put("KEY", "BEAMS_DAMAGE_ADD_OBSER")
                            put("RESPONSE_CHOICE", JSONArray(it.observations))
                        })
                    }
                }

                // Skipped only when all three measurements are zero and nothing else was recorded.
                // For example, BEAM 2700, V 0 and L 5 send the main response, a length entry and a
                // lateral entry, but no vertical entry.
                beamDeflectionTitle -> {
                    val response = JSONObject().apply {
                        put("KEY", "BEAMS_DEFLECTION")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        val mediaNames = it.media.map { it.substringAfterLast("/") }
                        put("RESPONSE_MEDIA", JSONArray(mediaNames))
                    }

                    if (it.choice == "NO MAINTENANCE REQUIRED" && it.comment == "" && it.media.size == 0
                            && it.observations.isEmpty()
                            && it.measurements.getInt("BEAM_MEASUREMENT") == 0
                            && it.measurements.getInt("V_DEFLECTION_MEASUREMENT") == 0
                            && it.measurements.getInt("L_DEFLECTION_MEASUREMENT") == 0) {
                        return@forEach
                    }

                    responses.put(response)

                    if (it.observations.isNotEmpty()) {
                        responses.put(JSONObject().apply {
                            put("KEY", "BEAMS_DAMAGE_ADD_OBSER")
                            put("RESPONSE_CHOICE", JSONArray(it.observations))
                        })
                    }

                    // These checks use != 0, so unlike the damage measurements, negative values
                    // also produce entries.
                    if (it.measurements.getInt("BEAM_MEASUREMENT") != 0) {
                        responses.put(JSONObject().apply {
                            put("KEY", "BEAMS_DEFLECTION_LENGTH")
                            put("RESPONSE_NUMBER", it.measurements["BEAM_MEASUREMENT"])
                            put("RESPONSE_UNIT", "mm")
                        })
                    }

                    if (it.measurements.getInt("V_DEFLECTION_MEASUREMENT") != 0) {
                        responses.put(JSONObject().apply {
                            put("KEY", "BEAMS_DEFLECTION_VERTICAL")
                            put("RESPONSE_NUMBER", it.measurements["V_DEFLECTION_MEASUREMENT"])
                            put("RESPONSE_UNIT", "mm")
                        })

                    }
                    if (it.measurements.getInt("L_DEFLECTION_MEASUREMENT") != 0) {
                        responses.put(JSONObject().apply {
                            put("KEY", "BEAMS_DEFLECTION_LATERAL")
                            put("RESPONSE_NUMBER", it.measurements["L_DEFLECTION_MEASUREMENT"])
                            put("RESPONSE_UNIT", "mm")
                        })
                    }
                }

                // Follows the beam damage pattern, with observations under
                // BASEPLATE_DAMAGE_ADD_OBSER.
                basePlateDamageTitle -> {
                    val response = JSONObject().apply {
                        put("KEY", "BASEPLATE_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        val mediaNames = it.media.map { it.substringAfterLast("/") }
                        put("RESPONSE_MEDIA", JSONArray(mediaNames))
                    }

                    if (it.choice == "NO MAINTENANCE REQUIRED" && it.comment == "" && it.media.size == 0
                            && it.observations.isEmpty()) {
                        return@forEach
                    }

                    responses.put(response)

                    if (it.observations.isNotEmpty()) {
                        responses.put(JSONObject().apply {
                            put("KEY", "BASEPLATE_DAMAGE_ADD_OBSER")
                            put("RESPONSE_CHOICE", JSONArray(it.observations))
                        })
                    }
                }
            }
        }

        // Save responses to file.
        val responseFile = fs.createTempFile(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!, ".json")

        // Serialise the responses.
        val response = responses.toString(4)

        // Write the responses to the file.
        responseFile.writeText(response)

        // Add json response file to files list.
        files.add(responseFile)

        // Package the files and send to backend.
        packageAndSend(files.toTypedArray(), context)
    }

    // LocalBroadcastManager.getInstance returns the single process-wide instance for any context,
    // so this removes the receiver that bindActivity registered through the activity.
    override fun onCleared() {
        super.onCleared()

        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(mMessageReceiver)
    }

    // Also callable directly, but here it is reached from the receiver's "Ack" branch.
    fun onAckReceived() {

        notifyAck?.invoke()
    }

}
