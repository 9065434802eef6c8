// Stand-in of the app's back end, for tests and the start command (not the real server):
// RackEyes (on legs) and SmartCaps (on posts): the gateway's device commands answered with plain
// stand-in progress, the sensor fields they change on the leg or post, a post's tag check, QR code
// changes, and the offline and low-battery lists.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit

object RackEyeArea : Area {
    /** The sensor fields a registration sets and a deregistration clears. */
    private val SENSOR_KEYS = listOf("IPUI", "REGISTERED_BY", "REGISTERED_DATE")

    override fun register(server: StandInServer) {
        // The registration dialog asks with Request, the replacement dialog with Post.
        server.on("Request", "RackeyeRegistrationInfo") { registrationInfo(it) }
        server.on("Post", "RackeyeRegistrationInfo") { registrationInfo(it) }
        server.on("Post", "OpenGateway") { openGateway(it) }
        server.on("Post", "CloseGateway") { call -> call.ack(call.data.text()) }
        server.on("Patch", "ReplaceSensorNode") { replaceSensor(it) }
        server.on("Request", "RackeyeDeRegistrationInfo") { deregistrationInfo(it) }
        server.on("Post", "DeregisterRackeye") { deregister(it) }
        server.on("Patch", "ChangeSensorNodeSensitivity") { sensitivity(it) }
        server.on("Post", "ChangeQRCode") { checkNewCode(it) }
        server.on("Patch", "ReplaceQRCode") { replaceCode(it) }
        server.on("Request", "OfflineRackeyes") { call -> list(call) { it.flag("OFFLINE") } }
        server.on("Request", "LowBatteries") { call -> list(call) { it.flag("LOW_V") } }
    }

    // ---- lookups

    /** A leg or post in a building the user sees. */
    private fun asset(call: Call, code: String?): Row? =
        call.store.assetByCode(code)?.takeIf { call.store.sees(call.user!!, buildingOf(call.store, it)) }

    private fun zoneOf(store: Store, asset: Row): Row? = store.zoneOfGroup(store.groupOfAsset(asset))

    private fun buildingOf(store: Store, asset: Row): Int? = zoneOf(store, asset)?.id("BUILDING_ID")

    private fun gateway(store: Store, serial: String?): Row? = store.gateways.all().firstOrNull { it.str("GSM_SERIAL_ID") == serial }

    /** "RackEye" on a racking leg, "SmartCap" on a barrier post. */
    private fun kind(store: Store, zone: Row?): String = if (zone != null && store.isRacking(zone)) "RackEye" else "SmartCap"

    /** The leg or post whose registered sensor has that QR code. */
    private fun holder(store: Store, sensorCode: String): Row? =
        store.assets.all().firstOrNull { it.flag("RACKEYE_ENABLED") && it.str("RACKEYE_ID") == sensorCode }

    // ---- replies

    /** {"type":"Information","topic":gateway or IPUI,"status":"200"|error code,"data":text}: the device's progress. */
    private fun info(call: Call, topic: String, status: Int, text: String) = call.session.send(buildJsonObject {
        put("type", "Information"); put("topic", topic); put("status", status.toString()); put("data", text)
    })

    /** {"type":"Response","topic":"Registration","message":{IPUI, SENSOR_NODE_SCAN_CODE}}, the message as an object. */
    private fun registered(call: Call, asset: Row) = call.session.send(buildJsonObject {
        put("type", "Response"); put("topic", "Registration")
        put("message", buildJsonObject { put("IPUI", asset.str("IPUI")); put("SENSOR_NODE_SCAN_CODE", asset.str("RACKEYE_ID")) })
    })

    /** The changed leg or post goes to every subscriber as Patch Legs or Patch Posts. */
    private fun publish(call: Call, asset: Row) {
        val store = call.store
        val topic = if (kind(store, zoneOf(store, asset)) == "RackEye") "Legs" else "Posts"
        call.server.publish(frame("Patch", topic, data = listOf(store.assetRow(asset))), buildingOf(store, asset))
    }

    // ---- registration and replacement

    /**
     * The gateway must exist, be online and serve the asset's zone (when an asset is given); the
     * sensor must not be registered elsewhere. Returns the problem as an Information status and text.
     */
    private fun problem(store: Store, serial: String, sensorCode: String, asset: Row?): Pair<Int, String>? {
        val gateway = gateway(store, serial) ?: return 404 to "Gateway $serial is not known."
        if (!gateway.flag("ONLINE")) return 503 to "${gateway.str("GATEWAY_NAME")} is offline."
        if (sensorCode.isEmpty()) return 400 to "No sensor code was scanned."
        if (asset != null && zoneOf(store, asset)?.str("GATEWAY_ID") != serial)
            return 409 to "${gateway.str("GATEWAY_NAME")} does not serve ${asset.str("ASSET_NAME")}."
        val other = holder(store, sensorCode)
        if (other != null && other !== asset) return 409 to "Sensor $sensorCode is registered on ${other.str("ASSET_NAME")}."
        return null
    }

    /** data {SENSOR_NODE_SCAN_CODE, GSM_SERIAL_ID} -> Information on the gateway: ready, or why not. */
    private fun registrationInfo(call: Call) {
        val d = call.data.objects().firstOrNull() ?: return call.error("no data")
        val serial = d.str("GSM_SERIAL_ID")
        val code = d.str("SENSOR_NODE_SCAN_CODE")
        val (status, text) = problem(call.store, serial, code, null)
            ?: (200 to "${kind(call.store, call.store.zones.all().firstOrNull { it.str("GATEWAY_ID") == serial })} $code found by ${gateway(call.store, serial)!!.str("GATEWAY_NAME")}: ready.")
        info(call, serial, status, text)
    }

    /** Gives [asset] the sensor [code] with a new IPUI, registered now by the caller. */
    private fun install(call: Call, asset: Row, code: String) {
        val store = call.store
        val last = store.assets.all().mapNotNull { it.str("IPUI").toLongOrNull() }.maxOrNull() ?: 280000000L
        val user = call.user!!
        asset.putAll(rowOf(
            "RACKEYE_ENABLED" to true, "RACKEYE_ID" to code, "SERIAL_NUMBER" to code, "IPUI" to "%010d".format(last + 1),
            "ACTIVE" to true, "OFFLINE" to false, "LOW_V" to false, "WARN" to false, "ALERT" to false,
            "REGISTERED_BY" to "${user.str("FIRST_NAME")} ${user.str("LAST_NAME")}",
            "REGISTERED_DATE" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
        ))
    }

    /** data {ASSET_SCAN_CODE, SENSOR_NODE_SCAN_CODE, GSM_SERIAL_ID}: the gateway opens and registers the sensor on the asset. */
    private fun openGateway(call: Call) {
        val d = call.data.objects().firstOrNull() ?: return call.error("no data")
        val serial = d.str("GSM_SERIAL_ID")
        val code = d.str("SENSOR_NODE_SCAN_CODE")
        val asset = asset(call, d.str("ASSET_SCAN_CODE")) ?: return info(call, serial, 404, "${d.str("ASSET_SCAN_CODE")} is not known.")
        val word = kind(call.store, zoneOf(call.store, asset))
        problem(call.store, serial, code, asset)?.let { (status, text) -> return info(call, serial, status, text) }
        if (asset.flag("RACKEYE_ENABLED") && asset.str("RACKEYE_ID") != code)
            return info(call, serial, 409, "${asset.str("ASSET_NAME")} already has a $word.")
        info(call, serial, 200, "Gateway open: registering $word $code on ${asset.str("ASSET_NAME")}…")
        install(call, asset, code)
        registered(call, asset)
        publish(call, asset)
    }

    /** data {ASSET_SCAN_CODE, SENSOR_NODE_SCAN_CODE, GSM_SERIAL_ID}: the new sensor takes the place of the asset's. */
    private fun replaceSensor(call: Call) {
        val d = call.data.objects().firstOrNull() ?: return call.error("no data")
        val serial = d.str("GSM_SERIAL_ID")
        val code = d.str("SENSOR_NODE_SCAN_CODE")
        val asset = asset(call, d.str("ASSET_SCAN_CODE")) ?: return info(call, serial, 404, "${d.str("ASSET_SCAN_CODE")} is not known.")
        val word = kind(call.store, zoneOf(call.store, asset))
        problem(call.store, serial, code, asset)?.let { (status, text) -> return info(call, serial, status, text) }
        if (!asset.flag("RACKEYE_ENABLED")) return info(call, serial, 409, "${asset.str("ASSET_NAME")} has no $word to replace.")
        if (asset.str("RACKEYE_ID") == code) return info(call, serial, 409, "$word $code is the one already fitted.")
        info(call, serial, 200, "Gateway open: replacing $word ${asset.str("RACKEYE_ID")} with $code…")
        install(call, asset, code)
        registered(call, asset)
        publish(call, asset)
    }

    // ---- deregistration

    /** data {IPUI} -> Information on the IPUI: the sensor and its asset, or that none has it. */
    private fun deregistrationInfo(call: Call) {
        val ipui = call.data.objects().firstOrNull()?.str("IPUI") ?: return call.error("no data")
        val asset = call.store.assets.all().firstOrNull { it.flag("RACKEYE_ENABLED") && it.str("IPUI") == ipui }
            ?.takeIf { call.store.sees(call.user!!, buildingOf(call.store, it)) }
            ?: return info(call, ipui, 404, "No sensor is registered with IPUI $ipui.")
        info(call, ipui, 200, "${kind(call.store, zoneOf(call.store, asset))} ${asset.str("RACKEYE_ID")} on ${asset.str("ASSET_NAME")} is ready to be removed.")
    }

    /** data=IPUI, parent=the asset's QR code -> Response "Deregistration" with a text; the asset loses its sensor. */
    private fun deregister(call: Call) {
        val ipui = call.data.text() ?: ""
        val asset = asset(call, call.parent)?.takeIf { it.flag("RACKEYE_ENABLED") && it.str("IPUI") == ipui }
            ?: return info(call, ipui, 404, "${call.parent} has no sensor with IPUI $ipui.")
        val text = "${kind(call.store, zoneOf(call.store, asset))} ${asset.str("RACKEYE_ID")} is removed from ${asset.str("ASSET_NAME")}."
        info(call, ipui, 200, "Removing…")
        asset.putAll(rowOf(
            "RACKEYE_ENABLED" to false, "RACKEYE_ID" to "", "SERIAL_NUMBER" to "", "ACTIVE" to false,
            "OFFLINE" to false, "LOW_V" to false, "WARN" to false, "ALERT" to false,
        ))
        SENSOR_KEYS.forEach { asset.remove(it) }
        call.session.send(frame("Response", "Deregistration", message = text))
        publish(call, asset)
    }

    // ---- settings and QR codes

    /** data {SN_WARNING_SENSITIVITY, SN_ALERT_SENSITIVITY, ASSET_SCAN_CODE}, parent=the asking screen: 0 <= warning < alert <= 100. */
    private fun sensitivity(call: Call) {
        val d = call.data.objects().firstOrNull() ?: return call.error("no data")
        val asset = asset(call, d.str("ASSET_SCAN_CODE"))?.takeIf { it.flag("RACKEYE_ENABLED") }
            ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        val warn = d.id("SN_WARNING_SENSITIVITY")
        val alert = d.id("SN_ALERT_SENSITIVITY")
        if (warn == null || alert == null || warn < 0 || alert > 100 || warn >= alert)
            return call.error(Problems.of("SN_ALERT_SENSITIVITY", "sensitivity_err_range"))
        asset.putAll(rowOf("RACKEYE_WARNING_SENSITIVITY" to warn, "RACKEYE_ALERT_SENSITIVITY" to alert))
        call.ack(call.store.assetRow(asset))
        publish(call, asset)
    }

    /** The new code's problem, if any: the old code must name an asset, the new one be free. */
    private fun codeProblem(call: Call, oldCode: String?, newCode: String): String? = when {
        asset(call, oldCode) == null -> Errors.NOT_FOUND
        newCode.isEmpty() -> Errors.NAME_REQUIRED
        call.store.assetByCode(newCode) != null -> Errors.CODE_TAKEN
        else -> null
    }

    /** data=new code, parent=old code -> Ack with the new code when it is free (nothing changes yet). */
    private fun checkNewCode(call: Call) {
        val newCode = call.data.text()?.trim() ?: ""
        codeProblem(call, call.parent, newCode)?.let { return call.error(Problems.of("ASSET_SCAN_CODE", it)) }
        call.ack(newCode)
    }

    /** data {ASSET_SCAN_CODE: old, NEW_ASSET_SCAN_CODE: new} -> Ack with the new code; the asset takes it. */
    private fun replaceCode(call: Call) {
        val d = call.data.objects().firstOrNull() ?: return call.error("no data")
        val newCode = d.str("NEW_ASSET_SCAN_CODE").trim()
        codeProblem(call, d.str("ASSET_SCAN_CODE"), newCode)?.let { return call.error(Problems.of("ASSET_SCAN_CODE", it)) }
        val asset = asset(call, d.str("ASSET_SCAN_CODE"))!!
        asset["ASSET_SCAN_CODE"] = js(newCode)
        call.ack(newCode)
        publish(call, asset)
    }

    // ---- lists

    /** data=buildingId -> Response: the building's legs and posts with a registered sensor that [matches]. */
    private fun list(call: Call, matches: (Row) -> Boolean) {
        val buildingId = call.data.int()?.takeIf { call.store.sees(call.user!!, it) }
            ?: return call.error(Problems.of("BUILDING_ID", Errors.UNKNOWN_PARENT))
        val rows: List<JsonObject> = call.store.assets.all()
            .filter { it.flag("RACKEYE_ENABLED") && matches(it) && buildingOf(call.store, it) == buildingId }
            .map(call.store::assetRow)
            .sortedWith(compareBy({ it.str("ZONE_NAME") }, { it.str("ASSET_GROUP_NAME") }, { it.str("ASSET_NAME") }))
        call.response(rows)
    }
}
