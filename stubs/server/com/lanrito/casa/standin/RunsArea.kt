// Stand-in of the app's back end, for tests and the start command (not the real server):
// the runs screen's other messages: cleaning a run and the post info dialog's tag check; at the
// start each post's inspection state is set from its newest inspection in Store.inspections.
package com.lanrito.casa.standin

object RunsArea : Area {
    private const val NO_DAMAGE = "NO MAINTENANCE REQUIRED"

    /**
     * Sets the post's inspection state from its newest inspection: its outcome awaits a
     * resolution until one resolves it.
     */
    private fun applyInspections(store: Store, post: Row) {
        val inspection = store.inspections.all().filter { it.id("ASSET_ID") == post.id("ASSET_ID") }
            .maxByOrNull { it.str("DATE_INSPECTED") } ?: return
        post["INSPECTION_OUTCOME"] = js(inspection.str("OUTCOME"))
        post["INSPECTION_INSPECTED_DATE"] = js(inspection.str("DATE_INSPECTED"))
        post["INSPECTION_ASSIGNED_USER_NAME"] = js(inspection.str("USERNAME"))
        post["AWAITING_RESOLUTION"] = js(if (inspection.str("RESOLVED_DATE").isNotEmpty()) NO_DAMAGE else inspection.str("OUTCOME"))
    }

    override fun register(server: StandInServer) {
        val store = server.store
        store.assets.all().filter { store.zoneOfGroup(store.groupOfAsset(it))?.let(store::isRacking) == false }
            .forEach { applyInspections(store, it) }

        server.on("Clean", "Runs") { cleanRun(it) }
        server.on("Post", "CheckRFID") { checkRfid(it) }
    }

    /** A leg or post by its code, in a zone the user sees. */
    private fun asset(call: Call, code: String?): Row? = call.store.assetByCode(code)
        ?.takeIf { SiteArea.zone(call, call.store.zoneOfGroup(call.store.groupOfAsset(it))?.id("ZONE_ID")) != null }

    private fun isLeg(call: Call, asset: Row): Boolean =
        call.store.zoneOfGroup(call.store.groupOfAsset(asset))?.let(call.store::isRacking) == true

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
}
