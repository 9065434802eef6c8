// Stand-in of the app's back end, for tests and the start command (not the real server):
// what the aisles screen and the leg dialogs send besides the list changes of LayoutArea:
// cleaning an aisle, (de)activating a RackEye or SmartCap, and a racking leg's history.
package com.lanrito.casa.standin

object AislesArea : Area {
    override fun register(server: StandInServer) {
        server.on("Clean", "Aisle") { cleanAisle(it) }
        server.on("Patch", "ChangeSensorNodeActiveState") { changeActiveState(it) }
        server.on("Request", "LegHistory") { legHistory(it) }
    }

    /** The zone of a group, when the user sees its building. */
    private fun zoneOf(call: Call, group: Row?): Row? = call.store.zoneOfGroup(group)?.let { SiteArea.zone(call, it.id("ZONE_ID")) }

    /** A leg or post the user sees, by its QR code, with its zone. */
    private fun assetByCode(call: Call, code: String?): Pair<Row, Row>? {
        val asset = call.store.assetByCode(code) ?: return null
        val zone = zoneOf(call, call.store.groupOfAsset(asset)) ?: return null
        return asset to zone
    }

    /** Sends each changed leg (or post) to the sessions that see its building, as the lists and info dialogs take it. */
    private fun publishAssets(call: Call, zone: Row, assets: List<Row>) {
        if (assets.isEmpty()) return
        val topic = if (call.store.isRacking(zone)) "Legs" else "Posts"
        call.server.publish(frame("Patch", topic, data = assets.map(call.store::assetRow)), zone.id("BUILDING_ID"))
    }

    /** Clean Aisle, data=aisleId: clears the warnings and alerts of the aisle's legs -> Ack aisleId, Patch Legs. */
    private fun cleanAisle(call: Call) {
        val group = call.store.groups[call.data.int()]
        val zone = zoneOf(call, group)?.takeIf { call.store.isRacking(it) } ?: return call.error(Problems.of("ID", Errors.NOT_FOUND))
        val groupId = group!!.id("ASSET_GROUP_ID")!!
        val cleaned = call.store.assetsOfGroup(groupId).filter { it.flag("WARN") || it.flag("ALERT") }
        cleaned.forEach { it["WARN"] = js(false); it["ALERT"] = js(false) }
        call.ack(groupId)
        publishAssets(call, zone, cleaned)
    }

    /**
     * Patch ChangeSensorNodeActiveState, data={ASSET_SCAN_CODE, SN_WAVEFORM_PROCESSING_ACTIVE},
     * parent = the opener's scope (not needed here): stores ACTIVE -> Ack with the leg or post, Patch Legs / Posts.
     */
    private fun changeActiveState(call: Call) {
        val input = call.data.objects().firstOrNull()
        val (asset, zone) = assetByCode(call, input?.str("ASSET_SCAN_CODE"))
            ?.takeIf { it.first.flag("RACKEYE_ENABLED") } ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        asset["ACTIVE"] = js(input!!.flag("SN_WAVEFORM_PROCESSING_ACTIVE"))
        call.ack(call.store.assetRow(asset))
        publishAssets(call, zone, listOf(asset))
    }

    /**
     * Request LegHistory, data=leg QR code -> Response "LegHistory": the leg's inspections, newest
     * first, each {INSPECTION_ID, DATE_INSPECTED, USERNAME, OUTCOME, RESOLVED_DATE?, RESOLVED_BY?}.
     */
    private fun legHistory(call: Call) {
        val (asset, _) = assetByCode(call, call.data.text())?.takeIf { call.store.isRacking(it.second) }
            ?: return call.error(Problems.of("QR_CODE", "alert_invalid_leg_scan"))
        val assetId = asset.id("ASSET_ID")
        call.response(call.store.inspections.all().filter { it.id("ASSET_ID") == assetId }
            .sortedByDescending { it.str("DATE_INSPECTED") }.map { it.json() })
    }
}
