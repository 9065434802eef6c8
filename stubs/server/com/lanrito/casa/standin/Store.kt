// Stand-in of the app's back end, for tests and the start command (not the real server):
// the data, held in memory and seeded from seed.json, and the rows the app is sent.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.util.UUID

/** Rows by id; [key] is the id's key name. */
class Table(val key: String) {
    val rows = LinkedHashMap<Int, Row>()

    operator fun get(id: Int?): Row? = id?.let { rows[it] }

    fun all(): List<Row> = rows.values.toList()

    /** Stores [row], giving it the next free id when it has none. */
    fun add(row: Row): Row {
        val id = row.id(key) ?: ((rows.keys.maxOrNull() ?: 0) + 1)
        row[key] = js(id)
        rows[id] = row
        return row
    }

    fun remove(id: Int): Row? = rows.remove(id)
}

class Media(val bytes: ByteArray, val type: String)

/**
 * Zone types, as ZONE_TYPE: "RACKING" zones hold aisles and their racking legs, "BARRIER" zones
 * hold runs and their barrier posts. Aisles and runs share the groups table (ASSET_GROUP_ID); legs
 * and posts share the assets table (ASSET_ID); a zone's GATEWAY_ID is its gateway's GSM_SERIAL_ID.
 */
class Store(val seed: JsonObject) {
    val users = Table("USER_ID")
    val organisations = Table("ORGANISATION_ID")
    val buildings = Table("BUILDING_ID")
    val gateways = Table("GATEWAY_ID")
    val zones = Table("ZONE_ID")
    val groups = Table("ASSET_GROUP_ID")
    val assets = Table("ASSET_ID")
    val notifications = Table("NOTIFICATION_ID")

    /** Login token to USER_ID. */
    val tokens = HashMap<String, Int>()

    /** requestId to an inspection being uploaded in chunks (InspectionArea). */
    val uploads = HashMap<Long, Upload>()

    /** "kind/id" to a stored file (kind: avatar, inspection-media, resolution-media, resolution-attachment). */
    val media = HashMap<String, Media>()

    /** USER_ID to the telephone number waiting for its pin, and the pin. */
    val pins = HashMap<Int, Pair<String, Int>>()

    /** Inspections of legs and posts by ASSET_ID (seed key INSPECTIONS), with RESOLVED_DATE and RESOLVED_BY once resolved. */
    val inspections = Table("INSPECTION_ID").also { t -> (seed["INSPECTIONS"] as? JsonArray)?.forEach { t.add((it as JsonObject).copy()) } }

    init {
        val tables = mapOf(
            "users" to users, "organisations" to organisations, "buildings" to buildings, "gateways" to gateways,
            "zones" to zones, "groups" to groups, "assets" to assets, "notifications" to notifications,
        )
        for ((name, table) in tables) (seed[name] as? JsonArray)?.forEach { table.add((it as JsonObject).copy()) }
        assets.all().forEach(::withAssetDefaults)
    }

    fun table(name: String): Table? = when (name) {
        "users" -> users; "organisations" -> organisations; "buildings" -> buildings; "gateways" -> gateways
        "zones" -> zones; "groups" -> groups; "assets" -> assets; "notifications" -> notifications; else -> null
    }

    fun issueToken(userId: Int): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userId }

    fun userOfToken(token: String?): Row? = users[token?.let { tokens[it] }]

    // ---- who sees what

    fun buildingsOf(user: Row): List<Row> {
        val orgs = (user["ORGANISATION_IDS"] as? JsonArray)?.mapNotNull { it.int() }.orEmpty()
        return buildings.all().filter { it.id("ORGANISATION_ID") in orgs }
    }

    fun sees(user: Row, buildingId: Int?): Boolean = buildingsOf(user).any { it.id("BUILDING_ID") == buildingId }

    fun isRacking(zone: Row): Boolean = zone.str("ZONE_TYPE") == "RACKING"

    fun zoneOfGroup(group: Row?): Row? = zones[group?.id("ZONE_ID")]

    fun groupOfAsset(asset: Row?): Row? = groups[asset?.id("ASSET_GROUP_ID")]

    fun gatewayOfZone(zone: Row): Row? =
        zone.str("GATEWAY_ID").takeIf { it.isNotEmpty() }?.let { serial -> gateways.all().firstOrNull { it.str("GSM_SERIAL_ID") == serial } }

    fun assetByCode(code: String?): Row? = assets.all().firstOrNull { code != null && it.str("ASSET_SCAN_CODE") == code }

    fun groupsOfZone(zoneId: Int): List<Row> = groups.all().filter { it.id("ZONE_ID") == zoneId }.sortedBy { it.str("ASSET_GROUP_NAME").uppercase() }

    fun assetsOfGroup(groupId: Int): List<Row> = assets.all().filter { it.id("ASSET_GROUP_ID") == groupId }.sortedBy { it.str("ASSET_NAME").uppercase() }

    /** Gateways of the building that no zone uses. */
    fun freeGateways(buildingId: Int?): List<Row> {
        val used = zones.all().map { it.str("GATEWAY_ID") }.toSet()
        return gateways.all().filter { it.id("BUILDING_ID") == buildingId && it.str("GSM_SERIAL_ID") !in used }
    }

    /** A QR code not used by any asset: RL (racking leg) or PB (barrier post) and six digits. */
    fun newScanCode(racking: Boolean): String {
        var n = assets.rows.keys.maxOrNull() ?: 0
        while (true) {
            val code = "%s%06d".format(if (racking) "RL" else "PB", ++n)
            if (assetByCode(code) == null) return code
        }
    }

    /** The sensor fields every leg and post carries, so the info dialogs can read them all. */
    fun withAssetDefaults(asset: Row): Row {
        val defaults = rowOf(
            "ASSET_SCAN_CODE" to "", "RACKEYE_ENABLED" to false, "RACKEYE_ID" to "", "SERIAL_NUMBER" to "",
            "ACTIVE" to false, "OFFLINE" to false, "LOW_V" to false, "WARN" to false, "ALERT" to false,
            "RACKEYE_WARNING_SENSITIVITY" to 50, "RACKEYE_ALERT_SENSITIVITY" to 50, "AWAITING_RESOLUTION" to null,
        )
        for ((k, v) in defaults) if (k !in asset) asset[k] = v
        return asset
    }

    // ---- rows as the app is sent them

    fun buildingRow(b: Row): JsonObject {
        val id = b.id("BUILDING_ID")
        val zs = zones.all().filter { it.id("BUILDING_ID") == id }
        val sensors = zs.flatMap { z -> groupsOfZone(z.id("ZONE_ID")!!) }.flatMap { assetsOfGroup(it.id("ASSET_GROUP_ID")!!) }
            .filter { it.flag("RACKEYE_ENABLED") }
        val entitlement = listOfNotNull(
            "RL".takeIf { zs.any(::isRacking) }, "PB".takeIf { zs.any { !isRacking(it) } },
        ).joinToString("|")
        return (b + rowOf(
            "ZONES" to zs.size,
            "ALERTS" to sensors.count { it.flag("ALERT") },
            "WARNINGS" to sensors.count { it.flag("WARN") },
            "LOW_BATTERIES" to sensors.count { it.flag("LOW_V") },
            "OFFLINE_RACKEYES" to sensors.count { it.flag("OFFLINE") },
            "OFFLINE_GATEWAYS" to gateways.all().count { it.id("BUILDING_ID") == id && !it.flag("ONLINE") },
            "ASSET_ENTITLEMENT" to entitlement,
        )).json()
    }

    fun zoneRow(z: Row): JsonObject {
        val gateway = gatewayOfZone(z)
        return (z + rowOf(
            "GATEWAY_ENABLED" to (gateway != null),
            "GATEWAY_ID" to (gateway?.str("GSM_SERIAL_ID") ?: ""),
            "GATEWAY_NAME" to (gateway?.str("GATEWAY_NAME") ?: ""),
            "GATEWAY_ONLINE" to (gateway?.flag("ONLINE") ?: false),
        )).json()
    }

    fun gatewayRow(g: Row): JsonObject = (g + rowOf("SERIAL_NUMBER" to g.str("GSM_SERIAL_ID"))).json()

    /** An aisle or run row: ASSET_ID is null, which tells the lists it from a leg or post. */
    fun groupRow(g: Row): JsonObject = rowOf(
        "ZONE_ID" to g.id("ZONE_ID"), "ASSET_ID" to null,
        "ASSET_GROUP_ID" to g.id("ASSET_GROUP_ID"), "ASSET_GROUP_NAME" to g.str("ASSET_GROUP_NAME"),
        "ID" to g.id("ASSET_GROUP_ID"), "NAME" to g.str("ASSET_GROUP_NAME"),
    ).json()

    /** A leg or post with its aisle or run, zone, building and site, as the lists and info dialogs read it. */
    fun assetRow(a: Row): JsonObject {
        val group = groupOfAsset(a)
        val zone = zoneOfGroup(group)
        val building = buildings[zone?.id("BUILDING_ID")]
        val gateway = zone?.let(::gatewayOfZone)
        return (a + rowOf(
            "RACKEYE_ENABLED" to a.flag("RACKEYE_ENABLED").toString(),
            "ASSET_GROUP_NAME" to group?.str("ASSET_GROUP_NAME"),
            "ZONE_ID" to zone?.id("ZONE_ID"), "ZONE_NAME" to zone?.str("ZONE_NAME"),
            "ZONE_GATEWAY_ENABLED" to (gateway != null), "GSM_SERIAL_ID" to (gateway?.str("GSM_SERIAL_ID") ?: ""),
            "BUILDING_ID" to building?.id("BUILDING_ID"), "BUILDING_NAME" to building?.str("BUILDING_NAME"),
            "SITE_NAME" to building?.str("SITE_NAME"), "TIMEZONE_NAME" to building?.str("TIMEZONE_NAME"),
        )).json()
    }

    /** One flat list per zone, by name: each aisle (run) row followed by its legs (posts). */
    fun zoneRows(zoneId: Int): List<JsonObject> = groupsOfZone(zoneId).flatMap { g ->
        listOf(groupRow(g)) + assetsOfGroup(g.id("ASSET_GROUP_ID")!!).map(::assetRow)
    }
}
