// Stand-in of the app's back end, for tests and the start command (not the real server):
// inspections of legs and posts: who is inspecting, a no-damage inspection, the chunked upload of
// a full inspection with its photos and its outcome, the last inspection and its supersession.
package com.lanrito.casa.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.ZipInputStream

/** The chunks of one inspection upload (one requestId), 1-based; outcome once it is stored. */
class Upload(val assetScanCode: String, val total: Int) {
    val chunks = HashMap<Int, ByteArray>()
    var outcome: String? = null

    fun missing(): List<Int> = (1..total).filter { it !in chunks }
}

object InspectionArea : Area {
    const val NO_DAMAGE = "NO MAINTENANCE REQUIRED"

    override fun register(server: StandInServer) {
        server.on("Upsert", "InspectionAssign") { assign(it) }
        server.on("Post", "InspectionNoDamage") { noDamage(it) }
        server.on("Post", "Inspection") { chunk(it) }
        server.on("Request", "VerifyInspection") { verify(it) }
        server.on("Request", "Inspection") { last(it) }
        server.on("Patch", "Inspection") { supersede(it) }
    }

    /** The worst choice of the responses: urgent maintenance is red, maintenance amber, else green. */
    fun outcomeOf(responses: JsonArray): String {
        val choices = responses.objects().flatMap { (it["RESPONSE_CHOICE"] as? JsonArray).orEmpty().mapNotNull { c -> c.text() } }
        return when {
            "URGENT MAINTENANCE REQUIRED" in choices -> "RED RISK"
            "MAINTENANCE REQUIRED" in choices -> "AMBER RISK"
            else -> "GREEN LEVEL"
        }
    }

    /** The user as the inspection lists name them. */
    private fun nameOf(user: Row?): String = listOf(user?.str("FIRST_NAME"), user?.str("LAST_NAME")).filter { !it.isNullOrEmpty() }.joinToString(" ")

    /** The asset's inspections (Store.inspections), oldest first. */
    fun inspectionsOf(store: Store, asset: Row): List<Row> =
        store.inspections.all().filter { it.id("ASSET_ID") == asset.id("ASSET_ID") }.sortedBy { it.str("DATE_INSPECTED") }

    /**
     * Stores the user's inspection of the asset, {INSPECTION_ID, ASSET_ID, DATE_INSPECTED, USERNAME,
     * OUTCOME, RESPONSES}, as its last one: the asset is no longer being inspected and awaits
     * resolution of the outcome.
     */
    private fun add(call: Call, asset: Row, outcome: String, responses: JsonArray) {
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        val record = call.store.inspections.add(rowOf(
            "ASSET_ID" to asset.id("ASSET_ID"), "DATE_INSPECTED" to now, "USERNAME" to nameOf(call.user), "OUTCOME" to outcome, "RESPONSES" to responses,
        ))
        asset.remove("USER_ID")
        asset.remove("INS_IN_PROG_USERNAME")
        asset["AWAITING_RESOLUTION"] = js(outcome)
        asset["INSPECTION_OUTCOME"] = js(outcome)
        asset["INSPECTION_ID"] = record["INSPECTION_ID"]!!
        asset["INSPECTION_ASSIGNED_USER_NAME"] = js(nameOf(call.user))
        asset["INSPECTION_INSPECTED_DATE"] = js(now)
    }

    /** Sends the changed leg (post) to the sessions that see it, as Patch Legs (Posts). */
    private fun publishAsset(call: Call, asset: Row) {
        val zone = call.store.zoneOfGroup(call.store.groupOfAsset(asset))
        val topic = if (zone != null && call.store.isRacking(zone)) "Legs" else "Posts"
        call.server.publish(frame("Patch", topic, data = listOf(call.store.assetRow(asset))), zone?.id("BUILDING_ID"))
    }

    private fun assetOf(call: Call, code: String?): Row? = call.store.assetByCode(code)

    /** Upsert InspectionAssign, parent=scan code, data={HAS_DAMAGE, INSPECTION_TYPE_ID}: the user is inspecting the asset. */
    private fun assign(call: Call) {
        val asset = assetOf(call, call.parent) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        val user = call.user ?: return
        asset["USER_ID"] = js(user.id("USER_ID"))
        asset["INS_IN_PROG_USERNAME"] = js(nameOf(user))
        asset["INSPECTION_ASSIGNED_USER_NAME"] = js(nameOf(user))
        publishAsset(call, asset)
    }

    /** Post InspectionNoDamage, parent=scan code -> Ack: the asset's last inspection found no damage. */
    private fun noDamage(call: Call) {
        val asset = assetOf(call, call.parent) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        add(call, asset, NO_DAMAGE, JsonArray(emptyList()))
        call.ack(call.parent)
        publishAsset(call, asset)
    }

    /** {"type":"Response","topic":"InspectionPackage","message":[missing chunk indexes]}, the array as it is. */
    private fun sendMissing(call: Call, missing: List<Int>) = call.session.send(buildJsonObject {
        put("type", "Response")
        put("topic", "InspectionPackage")
        put("message", JsonArray(missing.map { JsonPrimitive(it) }))
    })

    /**
     * Post Inspection, requestId, parent=scan code, index (1-based), total, data=base64 of the chunk.
     * Once every chunk is in, the zip is stored and its outcome acknowledged (Ack Inspection, data=outcome);
     * a last chunk with gaps before it gets the missing indexes.
     */
    private fun chunk(call: Call) {
        val requestId = call.requestId ?: return call.error("no requestId")
        val index = call.frame["index"].int() ?: return call.error("no index")
        val total = call.frame["total"].int() ?: return call.error("no total")
        val upload = call.store.uploads.getOrPut(requestId) { Upload(call.parent ?: "", total) }
        if (upload.outcome != null) return
        upload.chunks[index] = Base64.getMimeDecoder().decode(call.frame["data"].text() ?: "")
        val missing = upload.missing()
        when {
            missing.isEmpty() -> store(call, upload)
            index == total -> sendMissing(call, missing)
        }
    }

    /** The zip: a JSON array of responses and the photos their RESPONSE_MEDIA name; photos go to the media store. */
    private fun store(call: Call, upload: Upload) {
        val asset = assetOf(call, upload.assetScanCode) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        val zip = ByteArrayOutputStream().apply { (1..upload.total).forEach { write(upload.chunks.getValue(it)) } }.toByteArray()
        val entries = LinkedHashMap<String, ByteArray>()
        ZipInputStream(zip.inputStream()).use { z ->
            while (true) entries[(z.nextEntry ?: break).name] = z.readBytes()
        }
        val json = entries.entries.firstOrNull { it.key.endsWith(".json") }?.value ?: return call.error("no responses")
        val responses = JsonArray((Json.parseToJsonElement(json.decodeToString()) as JsonArray).map { r ->
            val response = r as JsonObject
            val media = response["RESPONSE_MEDIA"] as? JsonArray ?: return@map response
            val ids = media.mapNotNull { name ->
                entries[name.text()]?.let { bytes ->
                    val id = ((call.store.media.keys.mapNotNull { it.substringAfter("inspection-media/", "").toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
                    call.server.putMedia("inspection-media", id, bytes)
                    JsonPrimitive(id)
                }
            }
            JsonObject(response + ("RESPONSE_MEDIA" to JsonArray(ids)))
        })
        val outcome = outcomeOf(responses)
        add(call, asset, outcome, responses)
        upload.outcome = outcome
        call.ack(outcome)
        publishAsset(call, asset)
    }

    /** Request VerifyInspection, requestId, data={ASSET_SCAN_CODE, CHUNK_COUNT} -> the missing indexes; a stored one is acknowledged again. */
    private fun verify(call: Call) {
        val upload = call.store.uploads[call.requestId ?: -1]
        val count = (call.data as? JsonObject)?.get("CHUNK_COUNT").int() ?: 0
        sendMissing(call, upload?.missing() ?: (1..count).toList())
        upload?.outcome?.let { call.session.send(frame("Ack", "Inspection", data = it)) }
    }

    /** Request Inspection, data={ASSET_SCAN_CODE} -> Response: the last inspection's responses (a JSON array, as a string). */
    private fun last(call: Call) {
        val code = (call.data as? JsonObject)?.str("ASSET_SCAN_CODE")
        val asset = assetOf(call, code) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        call.response(inspectionsOf(call.store, asset).lastOrNull()?.get("RESPONSES") ?: JsonArray(emptyList()))
    }

    /**
     * Patch Inspection, data=scan code -> Ack Supersede: the last inspection is superseded, nothing
     * awaits resolution (sent as NO MAINTENANCE REQUIRED: the info dialogs keep a value a patch sends as null).
     */
    private fun supersede(call: Call) {
        val asset = assetOf(call, call.data.text()) ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        inspectionsOf(call.store, asset).lastOrNull()?.set("SUPERSEDED", js(true))
        asset["AWAITING_RESOLUTION"] = js(NO_DAMAGE)
        call.session.send(frame("Ack", "Supersede", data = asset.str("ASSET_SCAN_CODE")))
        publishAsset(call, asset)
    }
}
