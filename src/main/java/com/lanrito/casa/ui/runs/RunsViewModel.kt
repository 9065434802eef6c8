/*
 * Keeps a flat, ordered list of zone runs, each followed by its posts, and keeps it in step with
 * messages that a WebSocket service sends as local broadcasts. The broadcast receiver reads the
 * type and topic of each message and sends it to the insert, patch, delete, reset or append
 * methods, which change list and report the affected positions through the notify callbacks. The
 * full load is a Request tagged with a millisecond request id, and only response rows that carry
 * that id are added. attachActivity must run first: it creates the Handler, registers the receiver
 * and binds the service.
 */
package com.lanrito.casa.ui.runs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.util.AppConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import javax.inject.Inject

// Debug log under this tag.
private fun String.message(text: String) = Log.d(this, text)

/**
 * Injected view model for one zone's runs screen; rows belong to zoneId and are sent to the UI
 * only through the callback fields.
 */
class RunsViewModel @Inject constructor() : BaseViewModel() {

    // UI callbacks, all optional; when one is null the matching change still happens in list but
    // nobody is told.
    var notifyDataInsertedAtPositions : ((positions:List<Int>) -> Unit)? = null
    var notifyDataDeletedAtPositions : ((positions:List<Int>) -> Unit)? = null
    var notifyDataUpdatedAtPositions : ((positions:List<Int>) -> Unit)? = null
    var notifyDataCleared : (()->Unit)? = null
    var notifyConnectionStatusChanged : ((status:String, animated:Boolean)->Unit)? = null

    // Zone filter; while it is null, insertRuns and insertPosts return at the zone check and
    // appendRunsAndPosts adds nothing.
    var zoneId: Int? = null

    private var mWeakActivity : WeakReference<MainActivity>? = null
    // Created in attachActivity; until then the handler?.postDelayed calls schedule nothing.
    private var handler: Handler? = null
    // True once a full load has been scheduled, so repeated ready checks send one request; a
    // Connected message sets it back to false.
    private var mIsInitialised = false
    // Millisecond time of the latest request; appendRunsAndPosts keeps only rows whose REQUEST
    // equals it, and cancelRequest sends it.
    private var mRequestId : Long = 0
    private var mResumed = false

    private val logTag = RunsViewModel::class.java.simpleName

    // Rows have type 0 for a run and 1 for a post, with the fields under data. Runs are sorted by
    // upper-case name, and each post sits after its run, sorted among its siblings.
    var list : ArrayList<JSONObject> = ArrayList<JSONObject>()

    // Receives the "websocketservice" broadcasts that attachActivity registers; a missing message
    // extra becomes "" and fails to parse.
    private val mMessageReceiver = object:BroadcastReceiver()  {
        override fun onReceive(context: Context, intent: Intent) {
                var thread = Thread()
                val message = intent.getStringExtra("message") ?: ""
                logTag.message("onReceive: $message")
                try{
                    val json = JSONObject(message)
                    // Messages without both type and topic, or with values not matched below, are
                    // ignored.
                    if(json.has("type") && json.has("topic")){
                        val type = json.getString("type")
                        val topic = json.getString("topic")
                        when (type) {
                            "Insert" -> {
                                if(topic== "Posts"){
                                    val posts = JSONArray(json.getString("data"))
                                    insertPosts(posts)
                                }
                                if(topic== "Runs"){
                                    val runs = JSONArray(json.getString("data"))
                                    insertRuns(runs)
                                }
                            }
                            "Response" -> {
                                if(topic== "RunsAndPosts"){
                                    // Response and Append carry their rows as a JSON string in
                                    // message, not in data, so the string is parsed a second time.
                                    val response = JSONArray(json.getString("message"))
                                    resetWithRunsAndPosts(response)
                                }
                            }
                            "Patch" -> {
                                if(topic== "Posts"){
                                    val posts = JSONArray(json.getString("data"))
                                    patchPosts(posts)
                                }
                                if(topic== "Runs"){
                                    val runs = JSONArray(json.getString("data"))
                                        patchRuns(runs)
                                }
                            }
                            "Connection" -> {
                                if(topic== "ConnectionStatus"){
                                    val connectionStatus = json.getString("message")
                                    // Only these two states reach the UI, with animation; Resumed
                                    // does not.
                                    if((connectionStatus == "Connected") || (connectionStatus == "Disconnected")){
                                        notifyConnectionStatusChanged?.invoke(connectionStatus,true)
                                    }
                                    if(connectionStatus=="Connected"){
                                        // After a reconnect the full load must run again, so the
                                        // one-shot guard is reset before the request check.
                                        mIsInitialised = false
                                    }
                                    // Resumed does not reset the guard, so it only sends a request
                                    // if none has been scheduled since the last Connected.
                                    if((connectionStatus=="Connected") || (connectionStatus=="Resumed")){
                                        requestRunsAndPostsIfReady()
                                    }
                                }
                            }
                            "Append" -> {
                                if(topic== "RunsAndPosts"){
                                    val response = JSONArray(json.getString("message"))
                                    appendRunsAndPosts(response)
                                }
                            }
                            "Delete" -> {
                                if(topic== "Posts"){
                                    val id = json.getInt("data")
                                    removePostById(id)
                                }
                                if(topic== "Runs"){
                                    val id = json.getInt("data")
                                    removeRunById(id)
                                }
                            }
                        }
                    }
                } catch (error : JSONException){
                    logTag.message(error.printStackTrace().toString())
                    error.printStackTrace()
                }

        }
    }

    // Each guard returns without a retry, except the subscription check; a later Connected or
    // Resumed message or a new attach calls this again.
    private fun requestRunsAndPostsIfReady(){
        if (!preferences().getBoolean("isServiceBound",false)){
            return
        }
        if (!webSocket().isConnected()){
            return
        }
        if (mIsInitialised){
            return
        }
        // Retry shortly until the subscription is in place
        if (!preferences().getBoolean("subscribed",false)){
            // Polls every 50 ms while the service stays bound, connected and not initialised; it
            // stops when any guard fails.
            handler?.postDelayed({ requestRunsAndPostsIfReady()}, 50)
            return
        }
        // Set before the delayed send, so calls made during the AppConstants.kDATA_DOWNLOAD_DELAY
        // wait find it true and return.
        mIsInitialised = true
        // The new id makes any rows still arriving for an earlier request be dropped by
        // appendRunsAndPosts.
        mRequestId = Date().getTime()
        handler?.postDelayed({
            val runsAndPostsRequest = JSONObject()
            runsAndPostsRequest.put("type", "Request")
            runsAndPostsRequest.put("data", zoneId)
            runsAndPostsRequest.put("message", "RunsAndPosts")
            runsAndPostsRequest.put("requestId", mRequestId)
            webSocket().send(runsAndPostsRequest)
        }, AppConstants.kDATA_DOWNLOAD_DELAY)
    }

    // Turns a server asset row into a type 1 list item; ID comes from ASSET_ID and NAME from
    // ASSET_NAME. A missing required key throws JSONException.
    private fun toPostViewData(postData : JSONObject): JSONObject {
        val postViewData = JSONObject()
        postViewData.put("ID",postData.getInt("ASSET_ID"))
        postViewData.put("ASSET_GROUP_ID",postData.getInt("ASSET_GROUP_ID"))
        postViewData.put("ASSET_GROUP_NAME",postData.getString("ASSET_GROUP_NAME"))
        postViewData.put("NAME",postData.getString("ASSET_NAME"))
        postViewData.put("ASSET_SCAN_CODE",postData.getString("ASSET_SCAN_CODE"))
        // Kept as a string; the count methods read it back with getBoolean, which accepts "true"
        // or "false" in any case.
        postViewData.put("ENABLED",postData.getString("RACKEYE_ENABLED"))
        postViewData.put("RACKEYE_ID",postData.getString("RACKEYE_ID"))
        // The status flags are optional and are copied only when the row has them, so consumers
        // must check for them.
        if(postData.has("ACTIVE")){
            postViewData.put("ACTIVE",postData.getBoolean("ACTIVE"))
        }
        if(postData.has("OFFLINE")){
            postViewData.put("OFFLINE",postData.getBoolean("OFFLINE"))
        }
        if(postData.has("LOW_V")){
            postViewData.put("LOW_V",postData.getBoolean("LOW_V"))
        }
        if(postData.has("WARN")){
            postViewData.put("WARN",postData.getBoolean("WARN"))
        }
        if(postData.has("ALERT")){
            postViewData.put("ALERT",postData.getBoolean("ALERT"))
        }
        val listData = JSONObject()
        listData.put("type",1)
        listData.put("data",postViewData)
        return listData
    }

    // Turns an asset group row into a type 0 list item whose ID is ASSET_GROUP_ID.
    private fun toRunViewData(runData: JSONObject): JSONObject{
        val runViewData = JSONObject()
        runViewData.put("ID",runData.getInt("ASSET_GROUP_ID"))
        runViewData.put("NAME",runData.getString("ASSET_GROUP_NAME"))
        runViewData.put("ZONE_ID",runData.getInt("ZONE_ID"))
        val listData = JSONObject()
        listData.put("type",0)
        listData.put("data",runViewData)
        return listData
    }

    // Must be called before any messages or requests are expected, since it creates the Handler
    // and registers the receiver.
    fun attachActivity(activity: MainActivity){
        // The no-argument Handler uses the Looper of the calling thread, so delayed requests run
        // there.
        handler = Handler()
         // A filled list means an earlier attach already loaded data. The receiver is not
         // registered again and no new request is sent; only the activity reference is replaced.
         if (list.size > 0){
             mWeakActivity = WeakReference(activity)
             return
         }
        // Registered before the service is bound, so connection broadcasts sent during binding are
        // not missed.
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        mWeakActivity = WeakReference(activity)
        val holder = WebSocketServiceHolder
        val webSocketService = holder.getWebSocketService()
        if(webSocketService!==null){
            bindService(webSocketService);
            // When the subscription is not ready yet, the load starts later from a Connected or
            // Resumed message.
            if (preferences().getBoolean("subscribed",false)) {
                requestRunsAndPostsIfReady();
            }
            // Shows the disconnected state at once without animation when the screen opens while
            // offline.
            if(!webSocket().isConnected()){
                notifyConnectionStatusChanged?.invoke("Disconnected",false)
            }
        }
    }

    // Only the first row's ZONE_ID is checked; the whole batch is then treated as part of that
    // zone.
    fun insertPosts(data : JSONArray){
        val positions : ArrayList<Int> = ArrayList()
        val partOfZone = (data.get(0) as JSONObject).getInt("ZONE_ID")
        if(partOfZone != zoneId){
            return
        }
        // Positions are recorded in insertion order, each correct just after its own insertion.
        for (i in 0..(data.length()-1)){
            val postData = data.getJSONObject(i)
            // Despite the name, runItems holds the posts already in the same run, in list order.
            val runItems = list.filter({item -> item.getInt("type")==1 && item.getJSONObject("data").getInt("ASSET_GROUP_ID")==postData.getInt("ASSET_GROUP_ID") })
            // Duplicates are only checked inside the same run, so one ASSET_ID can appear under
            // two runs.
            val isDuplicate = runItems.filter({item -> item.getJSONObject("data").getInt("ID")==postData.getInt("ASSET_ID")})
            if(isDuplicate.isNotEmpty()){
                continue
            }
            val item = toPostViewData(postData)
            val newName = item.getJSONObject("data").getString("NAME").uppercase(Locale.ROOT)
            val index : Int
            var indexOfPosition = runItems.size-1
            var alphabeticalFound = false
            // Walks back from the last sibling while the new name sorts before it. Example:
            // siblings ALPHA, DELTA and new BRAVO; DELTA is passed, ALPHA stops the loop, and
            // BRAVO goes in at DELTA's index.
            for(j in indexOfPosition downTo 0){
                val runItem = runItems[j]
                val runName = runItem.getJSONObject("data").getString("NAME").uppercase(Locale.ROOT)
                if(newName<runName) {
                    alphabeticalFound = true
                }
                else{
                    break
                }
                indexOfPosition--
            }
            if(alphabeticalFound){
                val run = runItems[indexOfPosition+1]
                index = list.indexOf(run)
                positions.add(index)
                list.add(index,item)
            }
            else if(indexOfPosition < 0){
                // Reached only when the run has no posts yet: the first post goes just after the
                // run header, or at the end of list when the header has not arrived.
                val matchingRuns = list.filter({ i -> i.getInt("type")==0 && i.getJSONObject("data").getInt("ID")==postData.getInt("ASSET_GROUP_ID") })
                if(matchingRuns.isNotEmpty()){
                    index = list.indexOf(matchingRuns[0])+1
                }
                else{
                    index = list.size
                }
                positions.add(index)
                list.add(index,item)
            }
            else{
                // The new name sorts at or after the last sibling, so it goes right after that
                // sibling.
                index = list.indexOf(runItems.last())+1
                positions.add(index)
                list.add(index,item)
            }

        }
        if(positions.size>0){
            notifyDataInsertedAtPositions?.invoke(positions)
        }
    }

    // Same zone check as insertPosts, but the first row also needs the group id and name, because
    // it goes through toRunViewData.
    fun insertRuns(data : JSONArray){
        val positions : ArrayList<Int> = ArrayList()
        val partOfZone = toRunViewData(data.get(0) as JSONObject).getJSONObject("data").getInt("ZONE_ID")
        if(partOfZone != zoneId){
            return
        }
        for (i in 0..(data.length()-1)){
            val runData = data.getJSONObject(i)
            // Runs only; posts are skipped when comparing names.
            val runItems = list.filter({i->i.getInt("type")==0})
            val isDuplicate = runItems.filter({i->i.getJSONObject("data").getInt("ID")==runData.getInt("ASSET_GROUP_ID") })
            if(isDuplicate.isNotEmpty()){
                continue
            }
            val newItem = toRunViewData(runData)
            val newItemName = newItem.getJSONObject("data").getString("NAME").uppercase(Locale.ROOT)
            val index : Int
            var indexOfPosition = runItems.size-1
            var alphabeticalFound = false
            // Same backward walk as insertPosts. Example: runs B and D with new C; the loop passes
            // D and stops at B, so C takes D's index, just after B's posts.
            for(j in indexOfPosition downTo 0){
                val runItem = runItems[j]
                val runName = runItem.getJSONObject("data").getString("NAME").uppercase(Locale.ROOT)
                if(newItemName<runName) {
                    alphabeticalFound = true
                }
                else{
                    break
                }
                indexOfPosition--
            }
            if(alphabeticalFound){
                // The new name sorts before every run, so it goes to the top of the list.
                if(indexOfPosition==-1){
                    index = 0
                }
                else{
                    val existingItem = runItems[indexOfPosition+1]
                    index = list.indexOf(existingItem)
                }
                positions.add(index)
                list.add(index,newItem)
            }
            else{
                // Sorts after every run, so it goes after the last run's posts at the end of list.
                positions.add(list.size)
                list.add(newItem)
            }
        }
        if(positions.size>0){
            notifyDataInsertedAtPositions?.invoke(positions)
        }
    }

    // Pages the load with a new request id and no readiness checks; startRow counts runs and posts
    // alike, so 10 items give startRow 11.
    fun requestMoreRuns(){
        mRequestId = Date().getTime()
        var runsAndPostsRequest = JSONObject();
        runsAndPostsRequest.put("type","Request")
        runsAndPostsRequest.put("data",zoneId)
        runsAndPostsRequest.put("message","RunsAndPosts")
        runsAndPostsRequest.put("requestId",mRequestId)
        runsAndPostsRequest.put("startRow",list.size+1)
        webSocket().send(runsAndPostsRequest)
    }

    // Only sets mResumed; onCleared sets it back to false.
    fun skipNextClear(){
        mResumed = true
    }

    // Each matching post is replaced in place and is not moved, even when its name or
    // ASSET_GROUP_ID changed; a row is skipped unless exactly one item has its id.
    fun patchPosts(data : JSONArray){
        val positions : ArrayList<Int> = ArrayList()
        for (i in 0..(data.length()-1)) {
            val postData = data.getJSONObject(i)
            // getString then toInt accepts the id as a JSON number or a numeric string.
            val id = postData.getString("ASSET_ID").toInt()
            val posts = list.filter({ i -> i.getInt("type") == 1 && i.getJSONObject("data").getInt("ID") == id })
            if (posts.size == 1) {
                val post = toPostViewData(postData)
                val index = list.indexOf(posts[0])
                list[index] = post
                positions.add(index)
            }
        }
        // Invoked even when nothing matched, with an empty list.
        notifyDataUpdatedAtPositions?.invoke(positions)

    }

    // Same in-place replacement for runs; a renamed run keeps its place, and its posts are left
    // alone.
    fun patchRuns(data : JSONArray){
        val positions : ArrayList<Int> = ArrayList()
        for (i in 0..(data.length()-1)) {
            val runData = data.getJSONObject(i)
            val id = runData.getString("ASSET_GROUP_ID").toInt()
            val runs = list.filter({ i -> i.getInt("type") == 0 && i.getJSONObject("data").getInt("ID") == id })
            if (runs.size == 1) {
                val run = toRunViewData(runData)
                val index = list.indexOf(runs[0])
                list[index] = run
                positions.add(index)
            }
            }
        notifyDataUpdatedAtPositions?.invoke(positions)

    }

    // The UI is told of the clear before any insert callbacks for the new rows.
    fun resetWithRunsAndPosts(data : JSONArray){
        list.clear()
        notifyDataCleared?.invoke()
        appendRunsAndPosts(data)
    }

    // Each row is inserted alone, so every accepted row fires its own insert callback.
    fun appendRunsAndPosts(data: JSONArray){
        for (i in 0..(data.length() - 1)) {
            val runAndPostData = data.getJSONObject(i)
            val partOfZone = runAndPostData.getString("ZONE_ID").toInt()
            // Rows tagged with an older request id are ignored.
            val requestId = runAndPostData.getLong("REQUEST")
            if (requestId == mRequestId) {
                if (zoneId != null) {
                    if (partOfZone== zoneId) {
                        val dataSet = JSONArray()
                        dataSet.put(runAndPostData)
                        // isNull is also true when ASSET_ID is missing, so such rows are treated
                        // as runs.
                        if(runAndPostData.isNull("ASSET_ID")){
                            insertRuns(dataSet)
                        }
                        else{
                            insertPosts(dataSet)
                        }
                    }
                }
            }
        }
    }

    // Unregisters through the activity context; does nothing when the weak reference no longer
    // holds an activity.
    fun clear(){
        mWeakActivity?.get()?.let{
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mMessageReceiver)
        }
    }

    // Cancels the server request whose id is current; the list is left unchanged.
    fun cancelRequest(){
        val requestCancel = JSONObject()
        requestCancel.put("type","Cancel")
        requestCancel.put("message","RunsAndPosts")
        requestCancel.put("requestId",mRequestId)
        webSocket().send(requestCancel)
    }

    // Sends the given array as a Post under the current zone id, without changing list.
    fun sendPostData(data: JSONArray){
        val postData = JSONObject()
        postData.put("type","Post")
        postData.put("data",data)
        postData.put("parent",zoneId)
        postData.put("message","Runs")
        webSocket().send(postData)
    }

    override fun onCleared() {
        super.onCleared()
        // onCleared runs once, when the screen goes for good, so the receiver is always
        // unregistered here.
        mResumed = false
        clear()
    }

    // Removes only when exactly one post has the id, but notifies in every case, possibly with an
    // empty list.
    fun removePostById(postId: Int){
        val positions : ArrayList<Int> = ArrayList()
        val byId = list.filter({item -> item.getInt("type")==1 && item.getJSONObject("data").getInt("ID")==postId })
        if(byId.size==1){
            val item = byId[0]
            val position = list.indexOf(item)
            list.removeAt(position)
            positions.add(position)
        }
        notifyDataDeletedAtPositions?.invoke(positions)

    }

    // Removes the run header and then each of its posts. Each position is read after the earlier
    // removals, so header 3 with posts at 4 and 5 gives [3, 3, 3].
    fun removeRunById(runId: Int){
        val positions : ArrayList<Int> = ArrayList()
        val runsById = list.filter({item -> item.getJSONObject("data").getInt("ID")==runId && item.getInt("type")==0 })
        if(runsById.size==1){
            val position = list.indexOf(runsById[0])
            list.removeAt(position)
            positions.add(position)
        }
        // Posts are removed even when the header itself was not found.
        val children = list.filter({item -> (item.getInt("type")==1) && (item.getJSONObject("data").getInt("ASSET_GROUP_ID")==runId) })
        for (item in children){
            val position = list.indexOf(item)
            list.removeAt(position)
            positions.add(position)
        }
        notifyDataDeletedAtPositions?.invoke(positions)
    }

    // Matches posts by their run's id, in list order.
    fun getPostsListInRun(run : Int) : String{
        val posts = list.filter({ item -> item.getInt("type")==1 && item.getJSONObject("data").getInt("ASSET_GROUP_ID")==run })
        if(posts.isNullOrEmpty()){
            return ""
        }
        // Builds an HTML list, e.g. names A and B give
        // "<ul><li>&nbsp;A</li><li>&nbsp;B</li></ul>". Returns "" when the run has no posts.
        val listItems = posts.joinToString(separator="</li><li>")
        {i->
            val postData = i.getJSONObject("data")
            "&nbsp;" + postData.getString("NAME")
        }
        var items = String.format("<ul><li>%s</li></ul>", listItems)
        return items

    }

    // Counts posts of the run whose ENABLED string reads as true.
    fun countEnabledPostsInGroup(run : Int) : Int{
        val countEnabled = list.filter({ item -> item.getInt("type")==1 && item.getJSONObject("data").getInt("ASSET_GROUP_ID")==run && item.getJSONObject("data").getBoolean("ENABLED") })
        return countEnabled.size
    }

    // The same post id can sit under more than one run, so the count can be above 1.
    fun countEnabledPostsById(post : Int) : Int{
        val countEnabled = list.filter({ item -> item.getInt("type")==1 && item.getJSONObject("data").getInt("ID")==post && item.getJSONObject("data").getBoolean("ENABLED") })
        return countEnabled.size
    }


}
