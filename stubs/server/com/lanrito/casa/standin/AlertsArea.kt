// Stand-in of the app's back end, for tests and the start command (not the real server):
// a building's sensor alerts and warnings and their cleaning, the user's notifications and
// preferences, and revoking an inspection assignment.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

object AlertsArea : Area {
    /** The flag of a leg's or post's sensor and the topic the app asks under. */
    private class Kind(val flag: String, val topic: String)

    private val KINDS = listOf(Kind("ALERT", "BuildingAlerts"), Kind("WARN", "BuildingWarnings"))

    /** The preferences the app edits. */
    private val PREFERENCES = setOf("MOB_INAPP_SND", "INSPECTION_TYPE_ID_RL", "INSPECTION_TYPE_ID_PB")

    /** The keys of an asset's inspection assignment (the user holding its inspection). */
    private val ASSIGNMENT = listOf("USER_ID", "INS_IN_PROG_USERNAME", "INSPECTION_ASSIGNED_USER_NAME")

    override fun register(server: StandInServer) {
        for (k in KINDS) {
            server.on("Request", k.topic) { list(it, k) }
            server.on("Clean", k.topic) { clean(it, k) }
        }
        server.on("Request", "Notifications") { notifications(it) }
        server.on("Patch", "Notifications") { readNotification(it) }
        server.on("Patch", "Preferences") { preferences(it) }
        server.on("Upsert", "InspectionReset") { inspectionReset(it) }
    }

    private fun building(call: Call, id: Int?): Row? = call.store.buildings[id]?.takeIf { call.store.sees(call.user!!, id) }

    /** "RL" for a leg (racking zone), "PB" for a post (barrier zone). */
    private fun typeOf(store: Store, asset: Row): String =
        if (store.zoneOfGroup(store.groupOfAsset(asset))?.let(store::isRacking) == true) "RL" else "PB"

    /** The building's legs and posts whose sensor is registered, as [Store.buildingRow] counts them. */
    private fun sensors(store: Store, buildingId: Int): List<Row> =
        store.zones.all().filter { it.id("BUILDING_ID") == buildingId }.sortedBy { it.str("ZONE_NAME").uppercase() }
            .flatMap { z -> store.groupsOfZone(z.id("ZONE_ID")!!) }.flatMap { store.assetsOfGroup(it.id("ASSET_GROUP_ID")!!) }
            .filter { it.flag("RACKEYE_ENABLED") }

    /**
     * Request BuildingAlerts / BuildingWarnings, data=buildingId -> Response
     * {BUILDING_ID, ASSET_ENTITLEMENT, ASSETS: [leg or post rows with the flag set]}.
     */
    private fun list(call: Call, k: Kind) {
        val store = call.store
        val building = building(call, call.data.int()) ?: return call.error(Problems.of("BUILDING_ID", Errors.UNKNOWN_PARENT))
        val id = building.id("BUILDING_ID")!!
        val assets = sensors(store, id).filter { it.flag(k.flag) }.map { store.assetRow(it) + ("ASSET_TYPE_ID" to js(typeOf(store, it))) }
        call.response(mapOf("BUILDING_ID" to id, "ASSET_ENTITLEMENT" to store.buildingRow(building).str("ASSET_ENTITLEMENT"), "ASSETS" to assets))
    }

    /**
     * Clean BuildingAlerts / BuildingWarnings, data={BUILDING_ID, ASSET_TYPE_IDS: ["RL", "PB"]}: the
     * flag is cleared on the building's legs and posts of those types. Ack {BUILDING_ID, CLEANED},
     * then Patch Legs / Patch Posts with the changed rows and Patch Buildings with the building's counts.
     */
    private fun clean(call: Call, k: Kind) {
        val store = call.store
        val input = call.data.objects().firstOrNull()
        val building = building(call, input?.id("BUILDING_ID")) ?: return call.error(Problems.of("BUILDING_ID", Errors.UNKNOWN_PARENT))
        val id = building.id("BUILDING_ID")!!
        val types = (input!!["ASSET_TYPE_IDS"] as? JsonArray).orEmpty().mapNotNull { it.text() }.toSet()
        val cleaned = sensors(store, id).filter { it.flag(k.flag) && typeOf(store, it) in types }
        cleaned.forEach { it[k.flag] = js(false) }
        call.ack(mapOf("BUILDING_ID" to id, "CLEANED" to cleaned.size))
        cleaned.groupBy { typeOf(store, it) }.forEach { (type, rows) ->
            call.server.publish(frame("Patch", if (type == "RL") "Legs" else "Posts", data = rows.map(store::assetRow)), id)
        }
        call.server.publish(frame("Patch", "Buildings", data = listOf(store.buildingRow(building))), id)
    }

    private fun notificationsOf(store: Store, userId: Int?): List<Row> =
        store.notifications.all().filter { it.id("USER_ID") == userId }.sortedByDescending { it.str("CREATED") }

    /** Request Notifications -> Response [{NOTIFICATION_ID, TITLE, MESSAGE, CREATED, READ}], newest first. */
    private fun notifications(call: Call) {
        call.response(notificationsOf(call.store, call.session.userId).map { it.json() })
    }

    /**
     * Patch Notifications, data={NOTIFICATION_ID, READ}: Ack with the row; every session of the
     * user gets Patch Notifications [row] and Patch NotificationCount data="N" (N unread).
     */
    private fun readNotification(call: Call) {
        val store = call.store
        val input = call.data.objects().firstOrNull()
        val userId = call.session.userId!!
        val row = store.notifications[input?.id("NOTIFICATION_ID")]?.takeIf { it.id("USER_ID") == userId }
            ?: return call.error(Problems.of("NOTIFICATION_ID", Errors.NOT_FOUND))
        row["READ"] = js(input!!["READ"]?.flag() ?: true)
        val unread = notificationsOf(store, userId).count { !it.flag("READ") }
        call.user!!["NOTIFICATIONS"] = js(unread)
        call.ack(row.json())
        call.server.publishToUser(frame("Patch", "Notifications", data = listOf(row.json())), userId)
        call.server.publishToUser(frame("Patch", "NotificationCount", data = unread.toString()), userId)
    }

    /**
     * A new unread notification for the user, as the server raises one (e.g. for a sensor's
     * alert): stored, and every session of the user gets Patch NotificationCount data="N".
     */
    fun raise(server: StandInServer, userId: Int, title: String, message: String) = server.locked {
        val store = server.store
        store.notifications.add(rowOf("USER_ID" to userId, "TITLE" to title, "MESSAGE" to message, "CREATED" to java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(), "READ" to false))
        val unread = notificationsOf(store, userId).count { !it.flag("READ") }
        store.users[userId]!!["NOTIFICATIONS"] = js(unread)
        server.publishToUser(frame("Patch", "NotificationCount", data = unread.toString()), userId)
    }

    /**
     * Patch Preferences, data={MOB_INAPP_SND?, INSPECTION_TYPE_ID_RL?, INSPECTION_TYPE_ID_PB?}: kept
     * in the user's PREFERENCES (the login answer carries them); Ack with them, and every session
     * of the user gets Patch Preferences with them.
     */
    private fun preferences(call: Call) {
        val user = call.user!!
        val input = call.data.objects().firstOrNull() ?: return call.error(Problems.of("PREFERENCES", Errors.NOT_FOUND))
        val stored = (user["PREFERENCES"] as? JsonObject).orEmpty().copy()
        input.filterKeys { it in PREFERENCES }.forEach { (key, value) -> stored[key] = value }
        user["PREFERENCES"] = stored.json()
        call.ack(stored.json())
        call.server.publishToUser(frame("Patch", "Preferences", data = stored.json()), user.id("USER_ID")!!)
    }

    /**
     * Upsert InspectionReset, parent=QR code: the leg's or post's inspection assignment is cleared.
     * Ack on topic Inspection, then Patch Legs / Patch Posts with the row.
     */
    private fun inspectionReset(call: Call) {
        val store = call.store
        val asset = store.assetByCode(call.parent)?.takeIf { SiteArea.zone(call, store.zoneOfGroup(store.groupOfAsset(it))?.id("ZONE_ID")) != null }
            ?: return call.error(Problems.of("QR_CODE", Errors.NOT_FOUND))
        ASSIGNMENT.forEach { asset.remove(it) }
        val row = store.assetRow(asset)
        call.session.send(frame("Ack", "Inspection", data = row))
        call.server.publish(frame("Patch", if (typeOf(store, asset) == "RL") "Legs" else "Posts", data = listOf(row)), row["BUILDING_ID"].int())
    }
}
