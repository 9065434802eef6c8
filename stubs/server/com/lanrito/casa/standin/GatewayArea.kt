// Stand-in of the app's back end, for tests and the start command (not the real server):
// gateways: their details, locating one, renaming one, a building's offline ones.
package com.lanrito.casa.standin

object GatewayArea : Area {
    override fun register(server: StandInServer) {
        // Request GatewayInfo, data=serial number -> Response "GatewayInfo": the gateway with its building and zone.
        server.on("Request", "GatewayInfo") { call ->
            val gateway = gateway(call, call.data.text()) ?: return@on call.error(Problems.of("GATEWAY_ID", Errors.NOT_FOUND))
            call.response(infoRow(call.store, gateway))
        }

        // Post LocateGateway, data=serial number: a device command; the stand-in only acknowledges it.
        server.on("Post", "LocateGateway") { call ->
            val gateway = gateway(call, call.data.text()) ?: return@on call.error(Problems.of("GATEWAY_ID", Errors.NOT_FOUND))
            call.ack(gateway.str("GSM_SERIAL_ID"))
        }

        server.on("Patch", "Gateways") { renameGateway(it) }

        // Request OfflineGateways, data=buildingId -> Response "OfflineGateways": its gateways that are not online.
        server.on("Request", "OfflineGateways") { call ->
            val buildingId = call.data.int()
            if (call.store.buildings[buildingId] == null || !call.store.sees(call.user!!, buildingId))
                return@on call.error(Problems.of("BUILDING_ID", Errors.UNKNOWN_PARENT))
            call.response(call.store.gateways.all().filter { it.id("BUILDING_ID") == buildingId && !it.flag("ONLINE") }
                .sortedBy { it.str("GATEWAY_NAME").uppercase() }.map { infoRow(call.store, it) })
        }
    }

    /** A gateway, by serial number, in a building the user sees. */
    private fun gateway(call: Call, serial: String?): Row? = call.store.gateways.all()
        .firstOrNull { serial != null && it.str("GSM_SERIAL_ID") == serial }?.takeIf { call.store.sees(call.user!!, it.id("BUILDING_ID")) }

    private fun zonesOf(store: Store, gateway: Row) = store.zones.all().filter { it.str("GATEWAY_ID") == gateway.str("GSM_SERIAL_ID") }

    private fun infoRow(store: Store, gateway: Row) = store.buildings[gateway.id("BUILDING_ID")].let { b ->
        (store.gatewayRow(gateway) + rowOf(
            "BUILDING_NAME" to b?.str("BUILDING_NAME"), "SITE_NAME" to b?.str("SITE_NAME"),
            "ZONE_NAME" to zonesOf(store, gateway).joinToString(", ") { it.str("ZONE_NAME") },
        )).json()
    }

    /** Patch Gateways, data={GATEWAY_ID (the serial number), GATEWAY_NAME}: the name must be given and free in the building. */
    private fun renameGateway(call: Call) {
        val store = call.store
        val input = call.data.objects().firstOrNull() ?: return call.error(Problems.of("GATEWAY_NAME", Errors.NOT_FOUND))
        val gateway = gateway(call, input.str("GATEWAY_ID")) ?: return call.error(Problems.of("GATEWAY_NAME", Errors.NOT_FOUND))
        val buildingId = gateway.id("BUILDING_ID")
        val problems = Problems()
        val others = store.gateways.all().filter { it.id("BUILDING_ID") == buildingId && it !== gateway }.map { it.str("GATEWAY_NAME") }
        problems.name("GATEWAY_NAME", input.str("GATEWAY_NAME"), others.toMutableList(), 0)
        if (problems.any) return call.error(problems.json())
        gateway["GATEWAY_NAME"] = js(input.str("GATEWAY_NAME").trim())
        val row = infoRow(store, gateway)
        call.ack(listOf(row))
        call.publish("Patch", listOf(row), buildingId)
        // The zones show their gateway's name: they change too.
        val zones = zonesOf(store, gateway).map(store::zoneRow)
        if (zones.isNotEmpty()) call.server.publish(frame("Patch", "Zones", data = zones), buildingId)
    }
}
