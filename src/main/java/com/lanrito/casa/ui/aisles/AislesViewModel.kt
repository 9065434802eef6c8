/*
 * Keeps the rows for one zone as a flat list of JSON cells, aisles (type 0) and legs (type 1), and
 * mirrors server changes into that list. Messages from the web socket service reach
 * mMessageReceiver as local broadcasts with the action "websocketservice". The receiver parses
 * each message and routes it by type and topic to the replace, append, insert, delete or patch
 * methods, which edit list and report the touched positions through the notify callbacks.
 * attachActivity registers the receiver; once the service is bound and subscribed, subscribe sends
 * a Request stamped with mRequestId, and appendAislesAndLegs later uses that id to drop rows from
 * other requests. zoneId, isAisleSelected and the callbacks should be set before attachActivity,
 * because requests and filters read them.
 */
package com.lanrito.casa.ui.aisles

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
import javax.inject.Inject

class AislesViewModel @Inject constructor(): BaseViewModel() {

    /***** required to be bounced up to the view when lists change *****/
    var notifyDataInsertedAtPositions: ((positions: List<Int>) -> Unit)? = null
    /**
     * Each position is the index the row had at the moment it was removed, so later entries
     * already account for earlier removals in the same batch; deleting aisle 0 with two legs
     * reports [0, 0, 0].
     */
    var  notifyDataDeletedAtPositions: ((positions: List<Int>) -> Unit)? = null
    /**
     * Positions of rows replaced in place; a patched row keeps its index even when its name
     * changes.
     */
    var notifyDataUpdatedAtPositions: ((positions: List<Int>) -> Unit)? = null
    /**
     * Called by replaceAislesAndLegs after list is emptied and before the new rows are inserted
     * one by one.
     */
    var notifyDataCleared: (() -> Unit)? = null
    /**
     * animated is true for statuses that come from a Connection broadcast and false for the check
     * in attachActivity.
     */
    var notifyConnectionStatusChanged : ((status: String, animated: Boolean) -> Unit)? = null

    /***** required to fetch parent zone details  *****/
    var zoneId: Int? = null

    /**
     * Weak, so the view model does not keep the activity from being collected; clear() reads it to
     * unregister the receiver and does nothing once the activity is gone.
     */
    private var mWeakActivity: WeakReference<MainActivity>? = null

    /**
     * Made in attachActivity with Handler(), which binds to the calling thread's looper; until
     * then the safe calls in subscribe skip the delayed posts.
     */
    private var handler: Handler? = null

    /**
     * Set once subscribe has scheduled a Request, so repeated Resumed messages do not send
     * another; a Connected message resets it.
     */
    private var mResumed: Boolean = false
    /**
     * Time in milliseconds of the latest Request; rows in Response or Append messages whose
     * REQUEST differs are dropped, and cancelRequest sends this id to name the request to stop.
     */
    private var mRequestId = 0L
    private var mIsInitialised = false

    /**
     * Chooses the message name sent in requests (AislesAndLegs or RunsAndPosts) and the only topic
     * accepted for Response and Append messages.
     */
    var isAisleSelected: Boolean = false

    private val logTag = AislesViewModel::class.java.simpleName

    /**
     * Each row is {"type", "data"}: type 0 holds an aisle (ID, NAME, ZONE_ID) and type 1 holds a
     * leg built by toLegCellData. When each leg's aisle is already present, the insert methods
     * keep aisles in ascending case-insensitive name order, with each aisle's legs right after it
     * and sorted the same way.
     */
    var list: ArrayList<JSONObject> = arrayListOf()

    /******************************* onCreate etc. ***************************************
     */
    fun attachActivity(activityToAttach: MainActivity) {
        // Replaced on every attach, even when the method returns early below.
        handler = Handler()

        // With rows already held, this returns before registering the receiver again. Only the
        // handler and the activity reference are replaced.
        if(list.size > 0) {
            mWeakActivity = WeakReference(activityToAttach)
            return
        }

        LocalBroadcastManager.getInstance(activityToAttach).registerReceiver(mMessageReceiver, IntentFilter("websocketservice"))
        // Kept with the registration: clear() unregisters through this reference.
        mWeakActivity = WeakReference(activityToAttach)

        val holder = WebSocketServiceHolder

        // When the service is already running, the view model attaches to it now; if the
        // subscribed flag is already set, subscribe requests the rows right away.
        if(holder.service() != null) {

            val service = holder.service()
            requireNotNull(service)

            attachService(service)
            if(prefs().getBoolean("subscribed", false)) {
                subscribe()
            }

            // Shows the disconnected state at once, without animation, instead of waiting for a
            // broadcast.
            if (!webSocket().isConnected()) {
                notifyConnectionStatusChanged?.invoke("Disconnected", false)
            }
        }
    }

    fun clear() {
        mWeakActivity?.get()?.let {
            val localBroadcastManager = LocalBroadcastManager.getInstance(it)
            localBroadcastManager.unregisterReceiver(mMessageReceiver)
        }
    }




    /***************************** required for view's usage **************************************
     */
    fun markInitialised() {
        mIsInitialised = true
    }

    /**
     * Asks for the next page, starting one past the rows already held (1-based): with 20 rows,
     * startRow is 21, and aisles and legs both count. A fresh requestId means append accepts only
     * rows answering this request.
     */
    fun requestMoreRows() {
        mRequestId = Date().time
        val request = JSONObject()
        request.put("type", "Request")
        request.put("data", zoneId)
        request.put("message", if (isAisleSelected) "AislesAndLegs" else "RunsAndPosts")
        request.put("requestId", mRequestId)
        request.put("startRow", list.count() + 1)
        webSocket().send(request)
    }

    /**
     * Cancels the latest request by its id; the message carries no zone.
     */
    fun cancelRequest() {
        val request = JSONObject()
        request.put("type", "Cancel")
        request.put("message", if (isAisleSelected) "AislesAndLegs" else "RunsAndPosts")
        request.put("requestId", mRequestId)
        webSocket().send(request)
    }

    override fun onCleared() {
        super.onCleared()

        // onCleared runs once, when the screen is gone for good, so the receiver goes with it.
        clear()
    }

    /**
     * Sends new aisles with the current zone as parent; list is not changed here.
     */
    fun postAisles(data: JSONArray) {

        val post = JSONObject()
        post.put("type", "Post")
        post.put("data", data)
        post.put("parent", zoneId)
        post.put("message", "Aisles")
        webSocket().send(post)
    }

    /**
     * Collects the aisle's legs in list order, so the HTML follows their sorted position; returns
     * an empty string when there are none.
     */
    fun getLegsListInAisle(aisleId: Int): String {
        val legListInAisle = list.filter { it.getInt("type") == 1 }
            .filter { it.getJSONObject("data").getInt("ASSET_GROUP_ID") == aisleId }

        if(legListInAisle.isEmpty()) {
            return ""
        }

        // Builds an HTML list. Legs "L1" and "L2" give
        // "<ul><li>&nbsp;L1</li><li>&nbsp;L2</li></ul>".
        return "<ul><li>"+ legListInAisle.joinToString(separator = "</li><li>", transform = { "&nbsp;"+it.getJSONObject("data").getString("NAME") }) + "</li></ul>"
    }

    /**
     * ENABLED is stored as the string from RACKEYE_ENABLED; org.json getBoolean accepts "true" or
     * "false" in any case and throws JSONException for anything else.
     */
    fun countEnabledLegsInAisle(aisleId: Int): Int {
        val legListInAisle = list.filter { it.getInt("type") == 1 }
            .filter { it.getJSONObject("data").getInt("ASSET_GROUP_ID") == aisleId }
            .filter { it.getJSONObject("data").getBoolean("ENABLED") }
        return legListInAisle.count()
    }

    /**
     * Counts enabled leg rows with this ID; the duplicate check in insertLegs is per aisle, so the
     * same ID under two aisles counts twice.
     */
    fun countEnabledLegs(legId: Int): Int {
        val legList = list.filter { it.getInt("type") == 1 }
            .filter { it.getJSONObject("data").getInt("ID") == legId }
            .filter { it.getJSONObject("data").getBoolean("ENABLED") }
        return legList.count()
    }



    /**
     * Adds aisles not yet in list, each before the first held aisle whose name sorts after it, and
     * reports all new positions in one callback. Only the first item's zone is checked, and an
     * empty array makes data[0] throw JSONException.
     */
    fun insertAisles(data: JSONArray) {
        
        // Each index is taken against the list as it stands after the earlier inserts of this
        // call.
        val insertedPositions = ArrayList<Int>()
        
        // Building the cell also requires ASSET_GROUP_ID and ASSET_GROUP_NAME, so a first item
        // lacking either throws before the zone is compared.
        val zoneIdOfAisle = toAisleCellData(data[0] as JSONObject).getJSONObject("data").getInt("ZONE_ID")
        if(zoneId == null || zoneIdOfAisle != zoneId) {
            return
        }

        for(i in 0 until data.length()) {
            
            val item = data.getJSONObject(i)
            val aisleGroupId = item.getInt("ASSET_GROUP_ID");
            // Rebuilt on each pass, so an aisle repeated within the same batch is skipped too.
            val aislesList = list.filter { it.getInt("type") == 0 }
            val existingLisRow = aislesList.filter { it.getJSONObject("data").getInt("ID") == aisleGroupId }
            if(existingLisRow.isNotEmpty()) {
                continue
            }
                
            val cellData = toAisleCellData(item)
            
            // walk back past every aisle whose name sorts after the new one
            var iOfFoundAisle = aislesList.count() - 1
            var isAfterFoundAisle = false
            while(iOfFoundAisle >= 0) {
                if(cellData.getJSONObject("data").getString("NAME").uppercase() >= aislesList[iOfFoundAisle].getJSONObject("data").getString("NAME").uppercase()) {
                    break
                }
                iOfFoundAisle--
                isAfterFoundAisle = true
            }

            // Unset means the new name sorts at or after the last aisle, or there are no aisles,
            // so the row goes at the end of the list, after the last aisle's legs.
            if(isAfterFoundAisle) {
                // -1 means every held aisle sorts after the new one, so it becomes the first row.
                val indexToUse = if (iOfFoundAisle == -1) 0 else list.indexOf(aislesList[iOfFoundAisle + 1])
                insertedPositions.add(indexToUse)
                list.add(indexToUse, cellData)
            } else {
                insertedPositions.add(list.count())
                list.add(cellData)
            }
        }

        if(insertedPositions.count() > 0) {
            notifyDataInsertedAtPositions?.invoke(insertedPositions)
        }
    }

    /**
     * Places each new leg among its aisle's legs by name, or right after its aisle when the aisle
     * has none; ZONE_ID is read straight from the first raw item.
     */
    fun insertLegs(data: JSONArray) {
        
        val insertedPositions = ArrayList<Int>()
        
        val zoneIdOfLeg = (data[0] as JSONObject).getInt("ZONE_ID")
        if(zoneId == null || zoneIdOfLeg != zoneId) {
            return
        }

        for(i in 0 until data.length()) {

            val item = data.getJSONObject(i)
            val aisleGroupId = item.getInt("ASSET_GROUP_ID");

            val legsWithinParentAisle = list.filter { it.getInt("type") == 1 }.filter { it.getJSONObject("data").getInt("ASSET_GROUP_ID") == aisleGroupId }

            // A row counts as a duplicate only when a leg with the same ASSET_ID already sits
            // under this aisle.
            val existingLisRow = legsWithinParentAisle.filter { it.getJSONObject("data").getInt("ID") == item.getInt("ASSET_ID") }
            if(existingLisRow.isNotEmpty()) {
                continue
            }

            val cellData = toLegCellData(item)
            // walk back past every leg whose name sorts after the new one
            var iOfFoundLeg = legsWithinParentAisle.count() - 1
            var isAfterFoundLeg = false
            while(iOfFoundLeg >= 0) {
                if(cellData.getJSONObject("data").getString("NAME").uppercase() >= legsWithinParentAisle[iOfFoundLeg].getJSONObject("data").getString("NAME").uppercase()) {
                    break
                }
                iOfFoundLeg--
                isAfterFoundLeg = true
            }

            // There are three cases: before the first sibling whose name sorts after the new leg;
            // right after the aisle row when there are no siblings, or at the end when the aisle
            // is not in list; otherwise after the last sibling. Example: with siblings L1 and L3,
            // a new L2 stops the walk at L1, so L2 takes L3's index.
            val indexToUse = if (isAfterFoundLeg) {
                list.indexOf(legsWithinParentAisle[iOfFoundLeg + 1])
            } else {
                // iOfFoundLeg is below 0 here only when the aisle has no legs, because a non-empty
                // walk that stops at once leaves it at the last index.
                if(iOfFoundLeg < 0) {
                    val searchForAisles = list.filter { it.getInt("type") == 0 }.filter { it.getJSONObject("data").getInt("ID") == item.getInt("ASSET_GROUP_ID") }
                    if(searchForAisles.isNotEmpty()) {
                        list.indexOf(searchForAisles[0]) + 1
                    } else {
                        list.count()
                    }
                } else {
                    list.indexOf(legsWithinParentAisle.last()) + 1
                }
            }

            insertedPositions.add(indexToUse)
            list.add(indexToUse, cellData)
        }

        if(insertedPositions.count() > 0) {
            notifyDataInsertedAtPositions?.invoke(insertedPositions)
        }
    }

    /**
     * Removes the aisle row when exactly one row matches, then its legs even if the aisle row was
     * absent; the callback fires even with no positions.
     */
    fun deleteAisle(aisleId: Int) {

        val deletedPositions = ArrayList<Int>()

        var existingLisRow = list.filter { it.getJSONObject("data").getInt("ID") == aisleId }.filter { it.getInt("type") == 0 }

        if(existingLisRow.count() == 1) {
            val indexToRemove = list.indexOf(existingLisRow[0])
            list.removeAt(indexToRemove)
            deletedPositions.add(indexToRemove)
        }

        val legsWithinDeletedAisle = list.filter { it.getInt("type") == 1 }.filter { it.getJSONObject("data").getInt("ASSET_GROUP_ID") == aisleId }
        for(leg in legsWithinDeletedAisle) {
            // Looked up after each removal, so idx matches the list as it is at that moment.
            val idx = list.indexOf(leg)
            list.removeAt(idx)
            deletedPositions.add(idx)
        }

        notifyDataDeletedAtPositions?.invoke(deletedPositions)
    }

    /**
     * Removes a row only when exactly one leg has this ID; with none or several, list stays
     * unchanged and the callback still fires with an empty list.
     */
    fun deleteLeg(legId: Int) {

        val deletedPositions = ArrayList<Int>()

        val existingLisRow = list.filter { it.getInt("type") == 1 }.filter { it.getJSONObject("data").getInt("ID") == legId }
        if (existingLisRow.count() == 1) {
            val idx = list.indexOf(existingLisRow[0])
            list.removeAt(idx)
            deletedPositions.add(idx)
        }

        notifyDataDeletedAtPositions?.invoke(deletedPositions)
    }

    /**
     * Rebuilds each matching aisle cell from the update and swaps it in at the same index; items
     * for aisles not in list are skipped.
     */
    fun patchAisles(data: JSONArray) {

        val updatedPositions = ArrayList<Int>()

        for(i in 0 until data.length()) {

            val receivedLegUpdate = data.getJSONObject(i)
            // getString returns the text of a number or a string, so the id may arrive as either.
            val id = receivedLegUpdate.getString("ASSET_GROUP_ID").toInt()

            var existingLisRow = list
                .filter { it.getInt("type") == 0 }
                .filter { it.getJSONObject("data").getInt("ID") == id }

            if(existingLisRow.count() == 1) {

                val updatedData = toAisleCellData(receivedLegUpdate)
                val idx = list.indexOf(existingLisRow[0])
                list[idx] = updatedData
                updatedPositions.add(idx)

            }
        }

        notifyDataUpdatedAtPositions?.invoke(updatedPositions)
    }

    /**
     * Replaces the whole leg cell, so the update must carry every field toLegCellData reads, and
     * any optional flag absent from it is dropped from the row.
     */
    fun patchLegs(data: JSONArray) {

        val updatedPositions = ArrayList<Int>()

        for(i in 0 until data.length()) {

            val updatedLegFromServer = data.getJSONObject(i)
            val id = updatedLegFromServer.getString("ASSET_ID").toInt()

            var existingLisRow = list
                .filter { it.getInt("type") == 1 }
                .filter { it.getJSONObject("data").getInt("ID") == id }

            if(existingLisRow.count() == 1) {

                val updatedData = toLegCellData(updatedLegFromServer)
                val idx = list.indexOf(existingLisRow[0])
                list[idx] = updatedData
                updatedPositions.add(idx)

            }
        }

        notifyDataUpdatedAtPositions?.invoke(updatedPositions)
    }

    /**
     * Used for Response messages, where the first page replaces everything held.
     */
    fun replaceAislesAndLegs(data: JSONArray) {
        list.clear()
        notifyDataCleared?.invoke()
        appendAislesAndLegs(data)
    }

    /**
     * Feeds items one at a time into insertAisles or insertLegs, so each surviving item raises its
     * own insert callback. ZONE_ID is read before the request check, so an item without it throws
     * even if it would have been dropped.
     */
    fun appendAislesAndLegs(data: JSONArray) {

        for(i in 0 until data.length()) {

            val item = data.getJSONObject(i)

            val zoneIdOfAisleOrLeg = item.getString("ZONE_ID").toInt()

            // Drops rows that answer any request other than the latest one.
            if(item.getLong("REQUEST") != mRequestId) {
                continue
            }

            if(zoneId == null || zoneIdOfAisleOrLeg != zoneId) {
                continue
            }

            val filteredData = JSONArray()
            filteredData.put(item)

            // isNull is true for a missing key as well as for a JSON null, so any item without
            // ASSET_ID is treated as an aisle.
            if(item.isNull("ASSET_ID")) {
                insertAisles(filteredData)
            } else {
                insertLegs(filteredData)
            }
        }
    }

    /**
     * Goes on only with the service bound, the socket connected and no request already scheduled;
     * until the subscribed flag is set, it retries every 50 ms through handler.
     */
    private fun subscribe() {
        if(!prefs().getBoolean("isServiceBound", false)) {
            return
        }

        if(!webSocket().isConnected()) {
            return
        }

        if(mResumed) {
            return
        }

        if(!prefs().getBoolean("subscribed", false)) {
            handler?.postDelayed({
                run {
                    subscribe()
                }
            }, 50)
            return
        }
        // Set before the delayed send, so a second call during the delay returns early.
        mResumed = true

        // Stamped now, before the delay; the posted block reads the field when it runs.
        mRequestId = Date().time

        // Asks for the first page; unlike requestMoreRows, the request has no startRow.
        handler?.postDelayed({
            val request = JSONObject()
            request.put("type", "Request")
            request.put("data", zoneId)
            request.put("message", if (isAisleSelected) "AislesAndLegs" else "RunsAndPosts")
            request.put("requestId", mRequestId)
            webSocket().send(request)
        }, AppConstants.kDATA_DOWNLOAD_DELAY)
    }

    private fun toAisleCellData(aisle: JSONObject): JSONObject {
        val cellData = JSONObject()
        cellData.put("ID", aisle.getInt("ASSET_GROUP_ID"))
        cellData.put("NAME", aisle.getString("ASSET_GROUP_NAME"))
        cellData.put("ZONE_ID", aisle.getInt("ZONE_ID"))

        val cell = JSONObject()
        cell.put("type", 0)
        cell.put("data", cellData)

        return cell
    }

    /**
     * RACKEYE_ENABLED is copied as a string under ENABLED; the count methods read it back with
     * getBoolean.
     */
    private fun toLegCellData(leg: JSONObject): JSONObject {
        val cellData = JSONObject()
        cellData.put("ID", leg.getInt("ASSET_ID"))
        cellData.put("ASSET_GROUP_ID", leg.getInt("ASSET_GROUP_ID"))
        cellData.put("ASSET_GROUP_NAME", leg.getString("ASSET_GROUP_NAME"))
        cellData.put("NAME", leg.getString("ASSET_NAME"))
        cellData.put("ASSET_SCAN_CODE", leg.getString("ASSET_SCAN_CODE"))
        cellData.put("ENABLED", leg.getString("RACKEYE_ENABLED"))
        cellData.put("RACKEYE_ID", leg.getString("RACKEYE_ID"))

        // these flags are optional
        if (leg.has("ACTIVE")) {
            cellData.put("ACTIVE", leg.getBoolean("ACTIVE"))
        }
        if (leg.has("OFFLINE")) {
            cellData.put("OFFLINE", leg.getBoolean("OFFLINE"))
        }
        if (leg.has("LOW_V")) {
            cellData.put("LOW_V", leg.getBoolean("LOW_V"))
        }
        if (leg.has("WARN")) {
            cellData.put("WARN", leg.getBoolean("WARN"))
        }
        if (leg.has("ALERT")) {
            cellData.put("ALERT", leg.getBoolean("ALERT"))
        }

        val cell = JSONObject()
        cell.put("type", 1)
        cell.put("data", cellData)

        return cell
    }

    /**
     * LocalBroadcastManager calls this for intents with the action registered in attachActivity.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val t = Thread()
            // A missing extra becomes an empty string, which the JSONObject constructor rejects
            // with a JSONException that is caught below.
            val msg: String = if(intent.hasExtra("message")) intent.getStringExtra("message") ?: "" else ""
            Log.d(logTag, "onReceive: $msg")
            try {
                val tub = JSONObject(msg)
                // Messages without both type and topic are ignored.
                if(tub.has("type") && tub.has("topic")) {
                    val type = tub.getString("type")
                    val topic = tub.getString("topic")

                    when(type) {
                        "Connection" -> {
                            if(topic == "ConnectionStatus") {
                                if (tub.getString("message") == "Connected" || tub.getString("message") == "Disconnected") {
                                    notifyConnectionStatusChanged?.invoke(tub.getString("message"), true)
                                }
                                // Lifting mResumed lets subscribe send a fresh Request on the new
                                // connection; Resumed leaves it set, so subscribe returns early if
                                // a request was already scheduled.
                                if (tub.getString("message") == "Connected") {
                                    mResumed = false
                                }

                                if (tub.getString("message") == "Connected" || tub.getString("message") == "Resumed") {
                                    subscribe()
                                }
                            }
                        }
                        "Response" -> {
                            // Responses for the mode that is not selected are ignored.
                            if(topic == (if (isAisleSelected) "AislesAndLegs" else "RunsAndPosts")) {
                                replaceAislesAndLegs(JSONArray(tub.getString("message")))
                            }
                        }
                        "Append" -> {
                            if(topic == (if (isAisleSelected) "AislesAndLegs" else "RunsAndPosts")) {
                                appendAislesAndLegs(JSONArray(tub.getString("message")))
                            }
                        }
                        "Insert" -> {
                            if(topic == "Legs") {
                                // data is read as a string and then parsed, which also works when
                                // it is a JSON array, since getString returns its text.
                                insertLegs(JSONArray(tub.getString("data")))
                            }

                            if(topic == "Aisles") {
                                insertAisles(JSONArray(tub.getString("data")))
                            }
                        }
                        "Delete" -> {
                            if(topic == "Legs") {
                                // Delete carries a single id rather than an array.
                                deleteLeg(tub.getInt("data"))
                            }

                            if(topic == "Aisles") {
                                deleteAisle(tub.getInt("data"))
                            }
                        }
                        "Patch" -> {
                            if(topic == "Legs") {
                                patchLegs(JSONArray(tub.getString("data")))
                            }
                            if(topic == "Aisles") {
                                patchAisles(JSONArray(tub.getString("data")))
                            }
                        }
                    }
                }
            } catch(e: JSONException) {
                Log.w(logTag, e.printStackTrace().toString())
                e.printStackTrace()
            }
        }
    }
}
