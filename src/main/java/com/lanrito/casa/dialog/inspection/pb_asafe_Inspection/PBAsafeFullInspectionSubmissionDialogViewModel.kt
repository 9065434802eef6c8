/*
 * Builds an inspection's response JSON, zips it with the given files and streams the zip over the
 * app's web socket connection as Base64 chunks of 4096 bytes, reporting progress through
 * displayStatus. buildResponses starts the chain: it writes the JSON file, packagePayload zips it
 * and numbers the chunks from 1, and sendPayload sends them on a background thread. attach must
 * run first so the broadcast receiver can pass server replies back. A list of missing chunk
 * numbers is resent through sendPayload, an ack calls notifyAck, and connection changes toggle
 * mCanSend, which the sending thread checks before each chunk, and run verifyInspection on
 * reconnect.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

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
import com.lanrito.casa.data.InspectionData
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.util.ImageFileHelper
import java.io.File
import java.io.FileInputStream
import java.util.Date
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log
import kotlin.math.pow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PBAsafeFullInspectionSubmissionDialogViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Also guards attach: once this is non-null, later attach calls return before registering the
     * receiver again.
     */
    var data: JSONObject? = null
    var currentActivity: FragmentActivity? = null
    private val logTag: String = PBAsafeFullInspectionSubmissionDialogViewModel::class.java.simpleName

    var displayStatus = MutableLiveData<DisplayStatus>()
    val fs: ImageFileHelper = ImageFileHelper()
    private var mIsInitialised = false
    /**
     * Written from the receiver on the main thread and read by the sending thread, so it is
     * volatile; clearing it stops the send loop before the next chunk.
     */
    @Volatile
    var mCanSend = true
    var mPackage: File? = null
    var assetScanCode: String? = null
    /**
     * Last progress value; verifyInspection uses it to pick between the resuming text (below 100)
     * and the awaiting-receipt text.
     */
    var mPercentComplete = 0
    /**
     * The zip size divided by 4096, rounded up, set in sendPayload; it goes to the server as
     * CHUNK_COUNT and as each chunk's total.
     */
    var mChunkCount: Long = 0
    /**
     * Milliseconds when packagePayload ran; every chunk and the verify request carry it so the
     * server can group them.
     */
    var mRequestId: Long = 0
    /**
     * Set true by the first verify request; after that, sendPayload posts only its final message,
     * with no sending or per-chunk progress text.
     */
    var isSubmissionResumed = false
    var handler: Handler? = null
    /**
     * Set by the owner and called when the server acks the inspection; while null, an ack has no
     * effect.
     */
    var notifyAck: (() -> Unit)? = null

    fun attach(activity: MainActivity) {
        // Handler() takes the calling thread's looper, so attach must run on a looper thread;
        // verifyInspection posts its retries here and does nothing while this is null.
        handler = Handler()
        if (data != null) {
            return
        }

        // Instantiate the JSON object
        data = JSONObject()

        // Listen for messages broadcast by the web socket service
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))

        if (WebSocketServiceHolder.service != null) {
            // If the service is not there yet, nothing is attached here; bindWebSocketService
            // attaches it again only while the subscribed flag is false.
            attachService(WebSocketServiceHolder.service ?: throw IllegalArgumentException("Required value was null."))
            // Attach the service again while not yet subscribed
            if (!preferences().getBoolean("subscribed", false)) {
                bindWebSocketService()
            }
        }
    }

    /**
     * Receives messages broadcast by the web socket service:
     * lists of missing chunks, inspection acks and connection status changes
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            Thread()
            val message = if (intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
            "onReceive: $message"
            try {
                // A message that is not a JSON object throws JSONException, caught below, so that
                // broadcast is dropped.
                val received = JSONObject(message)
                if (received.has("type") && received.has("topic")) {
                    val type = received.getString("type")
                    val topic = received.getString("topic")
                    "$type :: $topic"
                    when {
                        type == "Response" && topic == "InspectionPackage" -> {
                            // Server reports which chunks are still missing
                            val missingChunks = received.getJSONArray("message")
                            // The array holds 1-based chunk numbers, the same numbering
                            // packagePayload uses.
                            resendMissingChunks(missingChunks, context)
                        }
                        type == "Ack" && topic == "Inspection" -> {
                            onAckReceived()
                        }
                        type == "Connection" && topic == "ConnectionStatus" -> {
                            // Connection messages with any other status text are ignored.
                            if (received.getString("message") == "Connected" || received.getString("message") == "Disconnected"
                                    || received.getString("message") == "ExplicitlyDisconnected") {
                                onConnectionStatus(received.getString("message"), context)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gives a readable size, e.g. 1,500,000 bytes with si gives exp 2, prefix 'M' and "1.5 MB";
     * without si the unit is 1024 and an "i" follows the prefix.
     */
    private fun formatBytes(bytes: Long, si: Boolean): String {
        val unit = if (si) 1000.0 else 1024.0
        if (bytes < unit) {
            return String.format("%d B", bytes.toInt())
        }
        // Number of whole unit steps, since the log base cancels: for 1,500,000 and 1000,
        // floor(6.18 / 3) = 2.
        val exp = floor(log(bytes.toDouble(), 10.0) / log(unit, 10.0))
        val pre = (if (si) "kMGTPE" else "KMGTPE")[(exp - 1).toInt()] + if (si) "" else "i"
        return String.format("%.1f %sB", bytes / unit.pow(exp), pre)
    }

    private fun bindWebSocketService() {
        if (WebSocketServiceHolder.service != null) {
            attachService(WebSocketServiceHolder.service ?: throw IllegalArgumentException("Required value was null."))
        }
    }

    /**
     * Zips [files] into a package and sends it in chunks
     */
    private fun packagePayload(files: Array<File>, context: Context) {
        val packagingStatus = context.getString(R.string.dialog_full_inspection_submission_packaging_payload)
        displayStatus.postValue(DisplayStatus(packagingStatus, 0))
        val outputPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        mPackage = fs.createTempFile(outputPath, ".zip")
        fs.zipFiles(files, mPackage!!)

        // ====================
        //        Send
        // ====================
        val chunkFile = mPackage!!
        // For example a 10,000 byte zip needs ceil(2.44) = 3 chunks.
        val chunksToSend = ceil(chunkFile.length().toDouble() / 4096).toInt()
        // Chunk numbers start at 1, so this is 1..N; sendPayload subtracts 1 to find each byte
        // offset.
        val lChunksToSend = IntArray(chunksToSend) {
            it + 1
        }
        // A new id for each package; resends reuse it because they go through sendPayload only.
        mRequestId = Date().time
        sendPayload(lChunksToSend, context)
    }

    /**
     * Provide data to the Server to establish the basis for the process
     */
    private fun verifyInspection(context: Context) {

        // Nothing to do until the service is bound
        if (!preferences().getBoolean("isServiceBound", false))
            return

        // Nothing to do until connected
        if (!connection().isConnected())
            return

        // Verify only once per connection
        if (mIsInitialised)
            return

        // Not subscribed yet: retry shortly
        if (!preferences().getBoolean("subscribed", false)) {
            // mIsInitialised is still false here, so the retry passes the guard above and repeats
            // every 50 ms until the subscribed flag is set.
            handler?.postDelayed({
                verifyInspection(context)
            }, 50)
            return
        }

        // Only bind if the service was not resumed
        if (!isSubmissionResumed) {
            bindWebSocketService()
        }

        // Set guard
        mIsInitialised = true

        // Update state/UI
        val statusMessage = if (mPercentComplete < 100) context.getString(R.string.dialog_full_inspection_submission_resuming) else context.getString(R.string.dialog_full_inspection_submission_awaiting_receipt)
        displayStatus.postValue(DisplayStatus(statusMessage, mPercentComplete))

        // Prepare packet's data members
        val lData = JSONObject().apply {
            put("ASSET_SCAN_CODE", assetScanCode)
            put("CHUNK_COUNT", mChunkCount)
        }

        // Request verification of the inspection
        val lMessage = JSONObject().apply {
            put("type", "Request")
            put("message", "VerifyInspection")
            put("data", lData)
            // Same id as the chunks, so the server can match this request to the package.
            put("requestId", mRequestId)
        }

        // Send data to the server
        connection().send(lMessage)
        // From now on, sendPayload runs quietly, and the next verify reports progress only through
        // mPercentComplete.
        isSubmissionResumed = true
    }

    /**
     * Sub-process of packaging
     * Reads the package in 4096 byte chunks on a background thread and sends them to the server
     */
    private fun sendPayload(chunkArr: IntArray, context: Context) {
        "Sending Payload: ${mPackage?.absoluteFile} @${mPackage?.length()}"
        "Chunks: $chunkArr"
        // A daemon thread, so an unfinished send does not keep the process alive; each call,
        // including each resend, starts its own thread.
        thread(isDaemon = true) {
            if (!isSubmissionResumed) {
                val sendingStatus = context.getString(R.string.dialog_full_inspection_submission_sending_payload)
                displayStatus.postValue(DisplayStatus(sendingStatus, 0))
            }
            var chunk = 0
            var bytesSent = 0L
            val fileSize = mPackage!!.length()
            // Recomputed from the file on each call, giving the same value packagePayload used.
            mChunkCount = ceil(fileSize.toDouble() / 4096).toLong()
            // Chunks not in this list count as already sent: with 3 chunks and a list of one,
            // progress starts at 8192 bytes.
            val initialBytesOffset = (mChunkCount - chunkArr.size) * 4096
            bytesSent = initialBytesOffset
            val sizeFormatted = formatBytes(fileSize, true)
            val fis = FileInputStream(mPackage!!)
            val chunkBuffer = ByteArray(4096)
            while (chunkArr.size > chunk && mCanSend) {
                // Offset position for next chunk
                fis.channel.position((chunkArr[chunk] - 1) * 4096L)

                // Read chunk and trim remaining bytes
                val dataSize = fis.read(chunkBuffer)
                // Only the last chunk can be shorter than 4096; for a 10,000 byte file, chunk 3
                // reads 1808 bytes.
                val sizedChunkData = ByteArray(dataSize)
                chunkBuffer.copyInto(sizedChunkData, 0, 0, dataSize)

                // ====================
                //        Send
                // ====================

                // Encode bytes and send
                val lMessage = JSONObject().apply {
                    put("type", "Post")
                    put("message", "Inspection")
                    put("requestId", mRequestId)
                    put("parent", assetScanCode)
                    put("size", dataSize)
                    put("index", chunkArr[chunk])
                    put("total", mChunkCount)
                    put("data", Base64.encodeToString(sizedChunkData, Base64.DEFAULT))
                }

                // Retry the same chunk until subscribed
                if (!preferences().getBoolean("subscribed", false)) {
                    // chunk is not advanced here, so the same chunk is read again every 50 ms
                    // until "subscribed" is set or mCanSend is cleared.
                    Thread.sleep(50)
                    continue
                }

                // Send chunk to the server
                connection().send(lMessage)

                // Update status
                bytesSent += dataSize
                // Rounded up: after the first 4096 of 10,000 bytes, ceil(40.96) gives 41.
                var intPercent = ceil(bytesSent.toFloat() / fileSize * 100).toInt()
                mPercentComplete = intPercent
                if (!isSubmissionResumed) {
                    displayStatus.postValue(DisplayStatus(String.format("%d%% (%s)", intPercent, sizeFormatted), intPercent))
                }
                chunk++
            }
            fis.close()
            // The loop ended early, which only happens when mCanSend was cleared by a disconnect.
            if (chunkArr.size > chunk) {
                // We get here if the connection is lost
                val errorMessage = context.getString(R.string.dialog_full_inspection_submission_connection_lost)
                displayStatus.postValue(DisplayStatus(errorMessage, mPercentComplete))
            } else {
                mPercentComplete = 100
                val errorMessage = context.getString(R.string.dialog_full_inspection_submission_awaiting_receipt)
                displayStatus.postValue(DisplayStatus(errorMessage, mPercentComplete))
            }
        }
    }

    /**
     * Looks at each missing chunk index in [missingChunks] and sends each corresponding chunk
     */
    private fun resendMissingChunks(missingChunks: JSONArray, context: Context) {
        // Copies the server's JSON numbers into an array so they follow the same path as a first
        // send.
        val chunkArr = IntArray(missingChunks.length())
        for (chunk in 0 until missingChunks.length()) {
            chunkArr[chunk] = missingChunks.getInt(chunk)
        }
        sendPayload(chunkArr, context)
    }

    fun onAckReceived() {
        notifyAck?.invoke()
    }

    /**
     * A connect clears mIsInitialised so verifyInspection sends a new verify request on each
     * reconnect; the server can then reply with the chunks it still lacks.
     */
    fun onConnectionStatus(status: String, context: Context) {
        if (status == "Connected") {
            mCanSend = true
            mIsInitialised = false
            verifyInspection(context)
        }
        if (status == "Disconnected" || status == "ExplicitlyDisconnected") {
            mCanSend = false
            // Clearing mCanSend first makes any running send loop stop before its next chunk.
            connection().disconnect()
        }
    }

    /**
     * A field, so entries from earlier calls to buildResponses stay and are written again by later
     * ones.
     */
    val responses = JSONArray()

    fun buildResponses(context: Context, files: ArrayList<File>, mData: java.util.ArrayList<InspectionData.ResponseItem>) {
        val build = context.getString(R.string.dialog_full_inspection_submission_packaging_data)
        displayStatus.postValue(DisplayStatus(build, 0))
        val barrierPost = context.getString(R.string.dialog_full_inspection_barrier_post)
        val railingSidePost = context.getString(R.string.dialog_post_inspection_railing_side_post)
        // Only items whose title matches one of the two resource strings are used; all other items
        // are skipped.
        mData.forEach {
            when (it.title) {
                barrierPost -> {
                    val response = JSONObject().apply {
                        put("KEY", "BARRIER_POST_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        // The file names, as the zip's entries are named: "/a/b.jpg" becomes "b.jpg".
                        put("RESPONSE_MEDIA", JSONArray(it.media.map { it.substringAfterLast("/") }))
                    }
                    // An item is kept if it differs from the default: a choice other than "NO
                    // MAINTENANCE REQUIRED", or any comment, media or damage type.
                    if (it.choice != "NO MAINTENANCE REQUIRED" || it.comment != "" || it.media.size != 0 || it.damageTypes.isNotEmpty()) {
                        responses.put(response)
                        // The damage type entry goes right after its item's entry and holds all of
                        // that item's types in one array.
                        if (it.damageTypes.isNotEmpty()) {
                            responses.put(JSONObject().apply {
                                put("KEY", "BARRIER_POST_DAMAGE_TYPE")
                                put("RESPONSE_CHOICE", JSONArray(it.damageTypes))
                            })
                        }
                    }
                }
                railingSidePost -> {
                    val response = JSONObject().apply {
                        put("KEY", "BARRIER_RAILINGS_DAMAGE")
                        put("RESPONSE_CHOICE", JSONArray().apply {
                            put(it.choice)
                        })
                        put("RESPONSE_COMMENT", it.comment)
                        put("RESPONSE_MEDIA", JSONArray(it.media.map { it.substringAfterLast("/") }))
                    }
                    if (it.choice != "NO MAINTENANCE REQUIRED" || it.comment != "" || it.media.size != 0 || it.damageTypes.isNotEmpty()) {
                        responses.put(response)
                        if (it.damageTypes.isNotEmpty()) {
                            responses.put(JSONObject().apply {
                                put("KEY", "BARRIER_RAILINGS_DAMAGE_TYPE")
                                put("RESPONSE_CHOICE", JSONArray(it.damageTypes))
                            })
                        }
                    }
                }
            }
        }
        responses.toString(4)
        val outputPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        // The JSON goes into the same zip as the caller's files, so the media names listed above
        // match the zip's entries.
        val file = fs.createTempFile(outputPath, ".json")
        file.writeText(responses.toString(4))
        files.add(file)
        // Zipping and chunk setup run on the calling thread; only the sending runs in the
        // background.
        packagePayload(files.toTypedArray(), context)
    }

    /**
     * Destroy listeners
     */
    override fun onCleared() {
        // Unregisters the receiver that attach registered, so no more server messages reach this
        // ViewModel.
        super.onCleared()

        // Unregister the broadcast receiver
        LocalBroadcastManager.getInstance(appContext()).unregisterReceiver(mMessageReceiver)
    }
}
