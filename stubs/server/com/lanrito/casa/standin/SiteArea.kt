// Stand-in of the app's back end, for tests and the start command (not the real server):
// buildings, zones and the gateways zones can take.
package com.lanrito.casa.standin

object SiteArea : Area {
    private val ZONE_TYPES = setOf("RACKING", "BARRIER")

    override fun register(server: StandInServer) {
        // Request Buildings -> Response "Buildings": the user's buildings with their counts.
        server.on("Request", "Buildings") { call -> call.response(call.store.buildingsOf(call.user!!).map(call.store::buildingRow)) }

        // Request Zones, data=buildingId -> Response "Zones": the building's zones by name.
        server.on("Request", "Zones") { call ->
            val building = building(call, call.data.int()) ?: return@on call.error(Problems.of("BUILDING_ID", Errors.UNKNOWN_PARENT))
            call.response(zonesOf(call.store, building.id("BUILDING_ID")).map(call.store::zoneRow))
        }

        // Request AvailableGateways, data=buildingId -> Response: the building's gateways no zone uses.
        server.on("Request", "AvailableGateways") { call ->
            val building = building(call, call.data.int()) ?: return@on call.error(Problems.of("BUILDING_ID", Errors.UNKNOWN_PARENT))
            call.response(call.store.freeGateways(building.id("BUILDING_ID")).map(call.store::gatewayRow))
        }

        server.on("Post", "Zones") { postZones(it) }
        server.on("Patch", "Zones") { patchZones(it) }
        server.on("Delete", "Zones") { deleteZone(it) }
    }

    private fun building(call: Call, id: Int?): Row? = call.store.buildings[id]?.takeIf { call.store.sees(call.user!!, id) }

    private fun zonesOf(store: Store, buildingId: Int?) =
        store.zones.all().filter { it.id("BUILDING_ID") == buildingId }.sortedBy { it.str("ZONE_NAME").uppercase() }

    /** A zone in a building the user sees. */
    fun zone(call: Call, id: Int?): Row? = call.store.zones[id]?.takeIf { building(call, it.id("BUILDING_ID")) != null }

    /** Post Zones, parent=buildingId, data=[{ZONE_NAME, ZONE_TYPE, GATEWAY_ID (a GSM_SERIAL_ID or "")}]. */
    private fun postZones(call: Call) {
        val store = call.store
        val buildingId = building(call, call.parentId)?.id("BUILDING_ID") ?: return call.error(Problems.of("PARENT", Errors.UNKNOWN_PARENT))
        val input = call.data.objects()
        if (input.isEmpty()) return call.error(Problems.of("ZONE_NAME", Errors.NAME_REQUIRED))
        val problems = Problems(input.size)
        val names = zonesOf(store, buildingId).map { it.str("ZONE_NAME") }.toMutableList()
        val free = store.freeGateways(buildingId).map { it.str("GSM_SERIAL_ID") }.toMutableSet()
        input.forEachIndexed { i, z ->
            problems.name("ZONE_NAME", z.str("ZONE_NAME"), names, i)
            if (z.str("ZONE_TYPE") !in ZONE_TYPES) problems.add("ZONE_TYPE", Errors.ZONE_TYPE, i)
            if (z.str("GATEWAY_ID").isNotEmpty() && !free.remove(z.str("GATEWAY_ID"))) problems.add("GATEWAY_ID", Errors.GATEWAY_TAKEN, i)
        }
        if (problems.any) return call.error(problems.json())
        val rows = input.map { z ->
            store.zoneRow(store.zones.add(rowOf(
                "ZONE_NAME" to z.str("ZONE_NAME").trim(), "BUILDING_ID" to buildingId,
                "ZONE_TYPE" to z.str("ZONE_TYPE"), "GATEWAY_ID" to z.str("GATEWAY_ID"),
            )))
        }
        call.ack(rows)
        call.publish("Insert", rows, buildingId)
    }

    /** Patch Zones, data={ZONE_ID, ZONE_NAME?, GATEWAY_ID?} (or an array of them). */
    private fun patchZones(call: Call) {
        val store = call.store
        val input = call.data.objects()
        if (input.isEmpty()) return call.error(Problems.of("ZONE_NAME", Errors.NOT_FOUND))
        val problems = Problems(input.size)
        val zones = input.mapIndexed { i, p ->
            val zone = zone(call, p.id("ZONE_ID")) ?: return@mapIndexed null.also { problems.add("ZONE_NAME", Errors.NOT_FOUND, i) }
            val buildingId = zone.id("BUILDING_ID")
            if ("ZONE_NAME" in p) {
                val others = zonesOf(store, buildingId).filter { it !== zone }.map { it.str("ZONE_NAME") }.toMutableList()
                problems.name("ZONE_NAME", p.str("ZONE_NAME"), others, i)
            }
            val gw = p.str("GATEWAY_ID")
            if (gw.isNotEmpty() && gw != zone.str("GATEWAY_ID") && store.freeGateways(buildingId).none { it.str("GSM_SERIAL_ID") == gw })
                problems.add("GATEWAY_ID", Errors.GATEWAY_TAKEN, i)
            zone
        }
        if (problems.any) return call.error(problems.json())
        input.zip(zones.filterNotNull()).forEach { (p, zone) ->
            if ("ZONE_NAME" in p) zone["ZONE_NAME"] = js(p.str("ZONE_NAME").trim())
            if ("GATEWAY_ID" in p) zone["GATEWAY_ID"] = js(p.str("GATEWAY_ID"))
        }
        val rows = zones.filterNotNull().map(store::zoneRow)
        call.ack(rows)
        rows.groupBy { it["BUILDING_ID"].int() }.forEach { (b, rs) -> call.publish("Patch", rs, b) }
    }

    /** Delete Zones, data=zoneId: the zone goes with its aisles or runs and their legs or posts. */
    private fun deleteZone(call: Call) {
        val store = call.store
        val zone = zone(call, call.data.int()) ?: return call.error(Problems.of("ZONE_ID", Errors.NOT_FOUND))
        val zoneId = zone.id("ZONE_ID")!!
        store.groupsOfZone(zoneId).forEach { g ->
            val groupId = g.id("ASSET_GROUP_ID")!!
            store.assetsOfGroup(groupId).forEach { store.assets.remove(it.id("ASSET_ID")!!) }
            store.groups.remove(groupId)
        }
        store.zones.remove(zoneId)
        call.ack(zoneId)
        call.publish("Delete", zoneId, zone.id("BUILDING_ID"))
    }
}
