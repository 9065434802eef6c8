// Stand-in of the app's back end, for tests and the start command (not the real server):
// the zone lists and their changes: aisles and racking legs, runs and barrier posts.
package com.lanrito.casa.standin

object LayoutArea : Area {
    /** Aisles and legs live in RACKING zones, runs and posts in BARRIER zones. */
    private class Kind(
        val racking: Boolean, val groups: String, val assets: String, val list: String,
        val groupNameError: String, val assetNameError: String, val badScan: String,
    )

    private val KINDS = listOf(
        Kind(true, "Aisles", "Legs", "AislesAndLegs", "AISLE_NAME", "LEG_NAME", "alert_invalid_leg_scan"),
        Kind(false, "Runs", "Posts", "RunsAndPosts", "RUN_NAME", "POST_NAME", "alert_invalid_post_scan"),
    )

    override fun register(server: StandInServer) {
        for (k in KINDS) {
            server.on("Request", k.list) { list(it, k) }
            server.on("Cancel", k.list) { call -> call.requestId?.let { server.pager.cancel(call.session, it) } }
            server.on("Post", k.groups) { postGroups(it, k) }
            server.on("Patch", k.groups) { patchGroups(it, k) }
            server.on("Delete", k.groups) { deleteGroup(it, k) }
            server.on("Post", k.assets) { postAssets(it, k) }
            server.on("Patch", k.assets) { patchAssets(it, k) }
            server.on("Delete", k.assets) { deleteAsset(it, k) }
            server.on("Request", k.assets) { byCode(it, k) }
        }
    }

    private fun zone(call: Call, id: Int?, k: Kind): Row? = SiteArea.zone(call, id)?.takeIf { call.store.isRacking(it) == k.racking }

    private fun group(call: Call, id: Int?, k: Kind): Row? = call.store.groups[id]?.takeIf { zone(call, it.id("ZONE_ID"), k) != null }

    private fun asset(call: Call, id: Int?, k: Kind): Row? = call.store.assets[id]?.takeIf { group(call, it.id("ASSET_GROUP_ID"), k) != null }

    private fun buildingOfGroup(call: Call, group: Row): Int? = call.store.zoneOfGroup(group)?.id("BUILDING_ID")

    /** Request AislesAndLegs / RunsAndPosts, data=zoneId, requestId, startRow? (see [Pager]). */
    private fun list(call: Call, k: Kind) {
        val zone = zone(call, call.data.int(), k) ?: return call.error(Problems.of("ZONE_ID", Errors.UNKNOWN_PARENT))
        call.server.pager.start(call.session, k.list, zone.id("ZONE_ID")!!, call.requestId ?: 0, call.startRow)
    }

    /** Post Aisles / Runs, parent=zoneId, data=[{ASSET_GROUP_NAME}]. */
    private fun postGroups(call: Call, k: Kind) {
        val store = call.store
        val zone = zone(call, call.parentId, k) ?: return call.error(Problems.of("PARENT", Errors.UNKNOWN_PARENT))
        val zoneId = zone.id("ZONE_ID")!!
        val input = call.data.objects()
        if (input.isEmpty()) return call.error(Problems.of("ASSET_GROUP_NAME", Errors.NAME_REQUIRED))
        val problems = Problems(input.size)
        val names = store.groupsOfZone(zoneId).map { it.str("ASSET_GROUP_NAME") }.toMutableList()
        input.forEachIndexed { i, g -> problems.name("ASSET_GROUP_NAME", g.str("ASSET_GROUP_NAME"), names, i) }
        if (problems.any) return call.error(problems.json())
        val rows = input.map { store.groupRow(store.groups.add(rowOf("ZONE_ID" to zoneId, "ASSET_GROUP_NAME" to it.str("ASSET_GROUP_NAME").trim()))) }
        call.ack(rows)
        call.publish("Insert", rows, zone.id("BUILDING_ID"))
    }

    /** Patch Aisles / Runs, data={ASSET_GROUP_ID, ASSET_GROUP_NAME} (or an array); errors under AISLE_NAME / RUN_NAME. */
    private fun patchGroups(call: Call, k: Kind) {
        val store = call.store
        val input = call.data.objects()
        if (input.isEmpty()) return call.error(Problems.of(k.groupNameError, Errors.NOT_FOUND))
        val problems = Problems(input.size)
        val groups = input.mapIndexed { i, p ->
            val group = group(call, p.id("ASSET_GROUP_ID"), k) ?: return@mapIndexed null.also { problems.add(k.groupNameError, Errors.NOT_FOUND, i) }
            val others = store.groupsOfZone(group.id("ZONE_ID")!!).filter { it !== group }.map { it.str("ASSET_GROUP_NAME") }.toMutableList()
            problems.name(k.groupNameError, p.str("ASSET_GROUP_NAME"), others, i)
            group
        }
        if (problems.any) return call.error(problems.json())
        input.zip(groups.filterNotNull()).forEach { (p, g) -> g["ASSET_GROUP_NAME"] = js(p.str("ASSET_GROUP_NAME").trim()) }
        val rows = groups.filterNotNull().map(store::groupRow)
        call.ack(rows)
        groups.filterNotNull().groupBy { buildingOfGroup(call, it) }.forEach { (b, gs) -> call.publish("Patch", gs.map(store::groupRow), b) }
    }

    /** Delete Aisles / Runs, data=id: the aisle or run goes with its legs or posts. */
    private fun deleteGroup(call: Call, k: Kind) {
        val store = call.store
        val group = group(call, call.data.int(), k) ?: return call.error(Problems.of("ID", Errors.NOT_FOUND))
        val groupId = group.id("ASSET_GROUP_ID")!!
        val buildingId = buildingOfGroup(call, group)
        store.assetsOfGroup(groupId).forEach { store.assets.remove(it.id("ASSET_ID")!!) }
        store.groups.remove(groupId)
        call.ack(groupId)
        call.publish("Delete", groupId, buildingId)
    }

    /**
     * Post Legs / Posts, parent=aisleId / runId, data=[{ASSET_NAME, ASSET_SCAN_CODE?, RACKEYE_ID?}];
     * a row without a QR code gets a new one. RACKEYE_ID is kept; the RackEye is enabled by its registration.
     */
    private fun postAssets(call: Call, k: Kind) {
        val store = call.store
        val group = group(call, call.parentId, k) ?: return call.error(Problems.of("PARENT", Errors.UNKNOWN_PARENT))
        val groupId = group.id("ASSET_GROUP_ID")!!
        val input = call.data.objects()
        if (input.isEmpty()) return call.error(Problems.of("ASSET_NAME", Errors.NAME_REQUIRED))
        val problems = Problems(input.size)
        val names = store.assetsOfGroup(groupId).map { it.str("ASSET_NAME") }.toMutableList()
        val codes = mutableSetOf<String>()
        input.forEachIndexed { i, a ->
            problems.name("ASSET_NAME", a.str("ASSET_NAME"), names, i)
            checkCode(store, problems, a.str("ASSET_SCAN_CODE").trim(), null, codes, i)
        }
        if (problems.any) return call.error(problems.json())
        val rows = input.map { a ->
            val code = a.str("ASSET_SCAN_CODE").trim().ifEmpty { store.newScanCode(k.racking) }
            val asset = rowOf("ASSET_GROUP_ID" to groupId, "ASSET_NAME" to a.str("ASSET_NAME").trim(), "ASSET_SCAN_CODE" to code, "RACKEYE_ID" to a.str("RACKEYE_ID"))
            store.assetRow(store.assets.add(store.withAssetDefaults(asset)))
        }
        call.ack(rows)
        call.publish("Insert", rows, buildingOfGroup(call, group))
    }

    /** Patch Legs / Posts, data={ASSET_ID, ASSET_NAME?, ASSET_SCAN_CODE?} (or an array); name errors under LEG_NAME / POST_NAME. */
    private fun patchAssets(call: Call, k: Kind) {
        val store = call.store
        val input = call.data.objects()
        if (input.isEmpty()) return call.error(Problems.of(k.assetNameError, Errors.NOT_FOUND))
        val problems = Problems(input.size)
        val codes = mutableSetOf<String>()
        val assets = input.mapIndexed { i, p ->
            val asset = asset(call, p.id("ASSET_ID"), k) ?: return@mapIndexed null.also { problems.add(k.assetNameError, Errors.NOT_FOUND, i) }
            if ("ASSET_NAME" in p) {
                val others = store.assetsOfGroup(asset.id("ASSET_GROUP_ID")!!).filter { it !== asset }.map { it.str("ASSET_NAME") }.toMutableList()
                problems.name(k.assetNameError, p.str("ASSET_NAME"), others, i)
            }
            if ("ASSET_SCAN_CODE" in p) checkCode(store, problems, p.str("ASSET_SCAN_CODE").trim(), asset, codes, i, required = true)
            asset
        }
        if (problems.any) return call.error(problems.json())
        input.zip(assets.filterNotNull()).forEach { (p, a) ->
            if ("ASSET_NAME" in p) a["ASSET_NAME"] = js(p.str("ASSET_NAME").trim())
            if ("ASSET_SCAN_CODE" in p) a["ASSET_SCAN_CODE"] = js(p.str("ASSET_SCAN_CODE").trim())
        }
        val rows = assets.filterNotNull().map(store::assetRow)
        call.ack(rows)
        rows.groupBy { it["BUILDING_ID"].int() }.forEach { (b, rs) -> call.publish("Patch", rs, b) }
    }

    /** A QR code must be unused by other assets and by the other rows of the request. */
    private fun checkCode(store: Store, problems: Problems, code: String, self: Row?, codes: MutableSet<String>, row: Int, required: Boolean = false) {
        if (code.isEmpty()) {
            if (required) problems.add("ASSET_SCAN_CODE", Errors.NAME_REQUIRED, row)
            return
        }
        val owner = store.assetByCode(code)
        if ((owner != null && owner !== self) || !codes.add(code)) problems.add("ASSET_SCAN_CODE", Errors.CODE_TAKEN, row)
    }

    /** Delete Legs / Posts, data=id. */
    private fun deleteAsset(call: Call, k: Kind) {
        val asset = asset(call, call.data.int(), k) ?: return call.error(Problems.of("ID", Errors.NOT_FOUND))
        val id = asset.id("ASSET_ID")!!
        val buildingId = call.store.groupOfAsset(asset)?.let { buildingOfGroup(call, it) }
        call.store.assets.remove(id)
        call.ack(id)
        call.publish("Delete", id, buildingId)
    }

    /** Request Legs / Posts, data=QR code -> Response with the leg or post; another code: Error {"QR_CODE": [...]}. */
    private fun byCode(call: Call, k: Kind) {
        val asset = call.store.assetByCode(call.data.text())?.takeIf { asset(call, it.id("ASSET_ID"), k) != null }
            ?: return call.error(Problems.of("QR_CODE", k.badScan))
        call.response(call.store.assetRow(asset))
    }
}
