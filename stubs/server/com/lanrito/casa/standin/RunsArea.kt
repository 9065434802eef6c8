// Stand-in of the app's back end, for tests and the start command (not the real server):
// the runs screen's other messages: cleaning a run, the post info dialog's checks and changes,
// the no-damage inspection and a post's history.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object RunsArea : Area {
    private const val NO_DAMAGE = "NO MAINTENANCE REQUIRED"
    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

    /**
     * The inspections and resolutions of legs and posts, seeded from "inspection_history":
     * {INSPECTION_ID, ASSET_ID, EVENT: "INSPECTION" | "RESOLUTION", USERNAME, DATE, OUTCOME}; a
     * resolution carries the INSPECTION_ID and OUTCOME of the inspection it resolves.
     */
    private class History(store: Store) {
        val entries: MutableList<Row> =
            (store.seed["inspection_history"] as? JsonArray)?.map { (it as JsonObject).copy() }?.toMutableList() ?: mutableListOf()

        /** An asset's entries, newest first. */
        fun of(assetId: Int?): List<Row> = entries.filter { it.id("ASSET_ID") == assetId }.sortedByDescending { it.str("DATE") }

        fun nextId(): Int = (entries.mapNotNull { it.id("INSPECTION_ID") }.maxOrNull() ?: 0) + 1

        /**
         * Sets the asset's inspection state from its newest inspection: its outcome awaits a
         * resolution until one resolves it.
         */
        fun applyTo(asset: Row) {
            val all = of(asset.id("ASSET_ID"))
            val inspection = all.firstOrNull { it.str("EVENT") == "INSPECTION" } ?: return
            val resolved = all.any { it.str("EVENT") == "RESOLUTION" && it.id("INSPECTION_ID") == inspection.id("INSPECTION_ID") }
            asset["INSPECTION_OUTCOME"] = js(inspection.str("OUTCOME"))
            asset["INSPECTION_INSPECTED_DATE"] = js(inspection.str("DATE"))
            asset["INSPECTION_ASSIGNED_USER_NAME"] = js(inspection.str("USERNAME"))
            asset["AWAITING_RESOLUTION"] = js(if (resolved) NO_DAMAGE else inspection.str("OUTCOME"))
        }
    }

    override fun register(server: StandInServer) {
        val history = History(server.store)
        server.store.assets.all().forEach(history::applyTo)

        server.on("Clean", "Runs") { cleanRun(it) }
        server.on("Post", "CheckRFID") { checkRfid(it) }
        server.on("Post", "ChangeQRCode") { changeCode(it) }
        server.on("Patch", "ChangeSensorNodeActiveState") { activeState(it) }
        server.on("Post", "InspectionNoDamage") { noDamage(it, history) }
        server.on("Request", "PostHistory") { postHistory(it, history) }
    }

    /** A leg or post by its code, in a zone the user sees. */
    private fun asset(call: Call, code: String?): Row? = call.store.assetByCode(code)
        ?.takeIf { SiteArea.zone(call, call.store.zoneOfGroup(call.store.groupOfAsset(it))?.id("ZONE_ID")) != null }

    private fun isLeg(call: Call, asset: Row): Boolean =
        call.store.zoneOfGroup(call.store.groupOfAsset(asset))?.let(call.store::isRacking) == true

    /** Sends the asset's new row to the subscribers, as Patch Legs or Patch Posts. */
    private fun publishAsset(call: Call, asset: Row) {
        val row = call.store.assetRow(asset)
        call.server.publish(frame("Patch", if (isLeg(call, asset)) "Legs" else "Posts", data = listOf(row)), row["BUILDING_ID"].int())
    }

    /** Clean Runs, data=runId: the alerts and warnings of the run's posts are cleared; Ack, then Patch Posts. */
    private fun cleanRun(call: Call) {
        val store = call.store
        val run = store.groups[call.data.int()]
            ?.takeIf { g -> store.zoneOfGroup(g)?.let { z -> !store.isRacking(z) && SiteArea.zone(call, z.id("ZONE_ID")) != null } == true }
            ?: return call.error(Problems.of("ID", Errors.NOT_FOUND))
        val posts = store.assetsOfGroup(run.id("ASSET_GROUP_ID")!!)
        posts.forEach { it["ALERT"] = js(false); it["WARN"] = js(false) }
        call.ack(run.id("ASSET_GROUP_ID"))
        if (posts.isNotEmpty()) call.server.publish(frame("Patch", "Posts", data = posts.map(store::assetRow)), store.zoneOfGroup(run)?.id("BUILDING_ID"))
    }

    /** Post CheckRFID, data=a tag's code: Ack when it is a post's; otherwise Error {"ASSET_SCAN_CODE": [{message}]}. */
    private fun checkRfid(call: Call) {
        val code = call.data.text()
        asset(call, code)?.takeIf { !isLeg(call, it) } ?: return call.error(Problems.of("ASSET_SCAN_CODE", "alert_invalid_post_scan"))
        call.ack(code)
    }

    /**
     * Post ChangeQRCode, parent=the asset's code, data=its new code: Ack with the new code, then
     * Patch. An empty or taken code: Error under the topic CHANGE_RFID_CODE, as the app reads it.
     */
    private fun changeCode(call: Call) {
        val store = call.store
        val asset = asset(call, call.parent)
        val code = call.data.text()?.trim().orEmpty()
        val problem = when {
            asset == null -> Errors.NOT_FOUND
            code.isEmpty() -> Errors.NAME_REQUIRED
            store.assetByCode(code).let { it != null && it !== asset } -> Errors.CODE_TAKEN
            else -> null
        }
        if (asset == null || problem != null) {
            return call.session.send(frame("Error", "CHANGE_RFID_CODE", message = Problems.of("ASSET_SCAN_CODE", problem ?: Errors.NOT_FOUND)))
        }
        asset["ASSET_SCAN_CODE"] = js(code)
        call.ack(code)
        publishAsset(call, asset)
    }

    /**
     * Patch ChangeSensorNodeActiveState, data={ASSET_SCAN_CODE, SN_WAVEFORM_PROCESSING_ACTIVE},
     * parent=who asks ("Posts", "FROM_POST", "FROM_LEG"): ACTIVE is stored; Ack, then Patch.
     */
    private fun activeState(call: Call) {
        val data = call.data.objects().firstOrNull()
        val asset = asset(call, data?.str("ASSET_SCAN_CODE")) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        asset["ACTIVE"] = js(data!!.flag("SN_WAVEFORM_PROCESSING_ACTIVE"))
        call.ack(asset.str("ASSET_SCAN_CODE"))
        publishAsset(call, asset)
    }

    /** Post InspectionNoDamage, parent=a leg's or post's code: a no-damage inspection is stored; Ack, then Patch. */
    private fun noDamage(call: Call, history: History) {
        val asset = asset(call, call.parent) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        val user = call.user!!
        history.entries += rowOf(
            "INSPECTION_ID" to history.nextId(), "ASSET_ID" to asset.id("ASSET_ID"), "EVENT" to "INSPECTION",
            "USERNAME" to "${user.str("FIRST_NAME")} ${user.str("LAST_NAME")}".trim(),
            "DATE" to ZonedDateTime.now(ZoneOffset.UTC).format(DATE), "OUTCOME" to NO_DAMAGE,
        )
        history.applyTo(asset)
        call.ack(asset.str("ASSET_SCAN_CODE"))
        publishAsset(call, asset)
    }

    /** Request PostHistory, data=a post's code -> Response: its inspections and resolutions, newest first. */
    private fun postHistory(call: Call, history: History) {
        val asset = asset(call, call.data.text()) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        call.response(history.of(asset.id("ASSET_ID")).map { it.json() })
    }
}
