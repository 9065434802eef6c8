// Stand-in of the app's back end, for tests and the start command (not the real server):
// past inspections and their resolutions: one inspection for its view, the inspection a leg or
// post awaits resolution on, recording a resolution and reading it back, a barrier post's history,
// and a seeded leg and post with a resolved and an awaiting inspection, each with a photo.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.imageio.ImageIO

object HistoryArea : Area {
    private const val NO_MAINTENANCE = "NO MAINTENANCE REQUIRED"
    private const val NOT_AWAITING = "resolution_err_not_awaiting"

    override fun register(server: StandInServer) {
        server.on("Request", "InspectionView") { inspectionView(it) }
        server.on("Request", "ResolutionInspection") { resolutionInspection(it) }
        server.on("Post", "Resolution") { postResolution(it) }
        server.on("Request", "Resolution") { resolution(it) }
        server.on("Request", "PostHistory") { postHistory(it) }
        seed(server.store, racking = true, code = "RL000005", rgb = 0xFF8F00)
        seed(server.store, racking = false, code = "PB000010", rgb = 0x1565C0)
    }

    // ---- the store's inspections: {INSPECTION_ID, ASSET_ID, USERNAME | INSPECTED_BY, DATE_INSPECTED,
    // OUTCOME, RESPONSES?, RESOLVED_DATE?, RESOLVED_BY?, RESOLUTION_COMMENT?, REPAIR_COST?, ATTACHMENTS?}

    private fun isRacking(store: Store, asset: Row) = store.zoneOfGroup(store.groupOfAsset(asset))?.let(store::isRacking) == true

    /** The leg or post, when the user sees its building. */
    private fun visible(call: Call, asset: Row?): Row? =
        asset?.takeIf { SiteArea.zone(call, call.store.zoneOfGroup(call.store.groupOfAsset(it))?.id("ZONE_ID")) != null }

    private fun inspector(inspection: Row) = inspection.str("INSPECTED_BY").ifEmpty { inspection.str("USERNAME") }

    private fun resolved(inspection: Row) = inspection.str("RESOLVED_DATE").isNotEmpty()

    private fun inspectionsOf(store: Store, asset: Row): List<Row> =
        store.inspections.all().filter { it.id("ASSET_ID") == asset.id("ASSET_ID") }.sortedByDescending { it.str("DATE_INSPECTED") }

    /** The newest inspection of the asset that still awaits resolution (not superseded, not resolved). */
    private fun awaiting(store: Store, asset: Row): Row? = inspectionsOf(store, asset)
        .firstOrNull { !resolved(it) && !it.flag("SUPERSEDED") && it.str("OUTCOME").let { o -> o.isNotEmpty() && o != NO_MAINTENANCE } }

    /** The responses as the views parse them, followed by {INSPECTION_ID, OUTCOME}. */
    private fun responsesOf(inspection: Row): List<Any?> =
        (inspection["RESPONSES"] as? JsonArray).orEmpty() +
            rowOf("INSPECTION_ID" to inspection.id("INSPECTION_ID"), "OUTCOME" to inspection.str("OUTCOME")).json()

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private fun nextResolutionMediaId(store: Store): Int =
        (store.inspections.all().flatMap { (it["ATTACHMENTS"] as? JsonArray).objects() }
            .mapNotNull { it.id("INSPECTION_RESOLUTION_MEDIA_ID") }.maxOrNull() ?: 0) + 1

    // ---- messages

    /** Request InspectionView, data={INSPECTION_ID} -> Response "InspectionView": its responses and outcome. */
    private fun inspectionView(call: Call) {
        val inspection = call.store.inspections[call.data.objects().firstOrNull()?.id("INSPECTION_ID")]
        visible(call, call.store.assets[inspection?.id("ASSET_ID")]) ?: return call.error(Problems.of("INSPECTION_ID", Errors.NOT_FOUND))
        call.response(responsesOf(inspection!!))
    }

    /** Request ResolutionInspection, data={ASSET_SCAN_CODE} -> Response "ResolutionInspection": the inspection awaiting resolution. */
    private fun resolutionInspection(call: Call) {
        val asset = visible(call, call.store.assetByCode(call.data.objects().firstOrNull()?.str("ASSET_SCAN_CODE")))
            ?: return call.error(Problems.of("ASSET_SCAN_CODE", Errors.NOT_FOUND))
        val inspection = awaiting(call.store, asset) ?: return call.error(NOT_AWAITING)
        call.response(responsesOf(inspection))
    }

    /**
     * Post Resolution, parent=QR code, data={RESOLUTION_COMMENT, REPAIR_COST?, ATTACHMENTS:[{FILENAME,
     * MIME_TYPE, DATA (base64)}]}: resolves the inspection the leg or post awaits (RESOLVED_BY = the
     * user), keeps the files in the media store (resolution-media for images, else
     * resolution-attachment) and sets AWAITING_RESOLUTION to NO MAINTENANCE REQUIRED -> Ack with the asset, Patch Legs / Posts.
     */
    private fun postResolution(call: Call) {
        val store = call.store
        val asset = visible(call, store.assetByCode(call.parent)) ?: return call.error(Problems.of("QR_CODE", Errors.NOT_FOUND))
        val inspection = awaiting(store, asset) ?: return call.error(NOT_AWAITING)
        val input = call.data.objects().firstOrNull() ?: JsonObject(emptyMap())
        var mediaId = nextResolutionMediaId(store)
        val attachments = (input["ATTACHMENTS"] as? JsonArray).objects().map { file ->
            val id = mediaId++
            val type = file.str("MIME_TYPE").ifEmpty { "image/jpeg" }
            val kind = if (type.startsWith("image/")) "resolution-media" else "resolution-attachment"
            store.media["$kind/$id"] = Media(Base64.getMimeDecoder().decode(file.str("DATA")), type)
            rowOf("INSPECTION_RESOLUTION_MEDIA_ID" to id, "MIME_TYPE" to type, "FILENAME" to file.str("FILENAME"))
        }
        val user = call.user!!
        inspection["RESOLVED_DATE"] = js(now())
        inspection["RESOLVED_BY"] = js("${user.str("FIRST_NAME")} ${user.str("LAST_NAME")}".trim().ifEmpty { user.str("USERNAME") })
        inspection["RESOLUTION_COMMENT"] = js(input.str("RESOLUTION_COMMENT"))
        input["REPAIR_COST"].text()?.toDoubleOrNull()?.let { inspection["REPAIR_COST"] = js(it) }
        inspection["ATTACHMENTS"] = js(attachments)
        // The info dialogs keep a value a patch sends as null, so the cleared state is sent as a value.
        asset["AWAITING_RESOLUTION"] = js(NO_MAINTENANCE)
        val row = store.assetRow(asset)
        call.ack(row)
        call.server.publish(frame("Patch", if (isRacking(store, asset)) "Legs" else "Posts", data = listOf(row)), row["BUILDING_ID"].int())
    }

    /** Request Resolution, data={INSPECTION_ID} -> Response "Resolution": the resolution as ResolutionViewDialog reads it. */
    private fun resolution(call: Call) {
        val inspection = call.store.inspections[call.data.objects().firstOrNull()?.id("INSPECTION_ID")]
        val asset = visible(call, call.store.assets[inspection?.id("ASSET_ID")])
        if (asset == null || !resolved(inspection!!)) return call.error(Problems.of("INSPECTION_ID", Errors.NOT_FOUND))
        call.response(rowOf(
            "INSPECTION_ID" to inspection.id("INSPECTION_ID"), "ASSET_NAME" to asset.str("ASSET_NAME"),
            "RESOLVED_DATE" to inspection.str("RESOLVED_DATE"), "RESOLVED_BY" to inspection.str("RESOLVED_BY"),
            "ATTACHMENTS" to (inspection["ATTACHMENTS"] ?: JsonArray(emptyList())),
        ).also { r ->
            inspection["RESOLUTION_COMMENT"]?.let { r["RESOLUTION_COMMENT"] = it }
            inspection["REPAIR_COST"]?.let { r["REPAIR_COST"] = it }
        }.json())
    }

    /**
     * Request PostHistory, data=post QR code -> Response "PostHistory": the post's inspections and
     * resolutions, newest first, each {EVENT: INSPECTION | RESOLUTION, INSPECTION_ID, USERNAME, DATE, OUTCOME}.
     */
    private fun postHistory(call: Call) {
        val asset = visible(call, call.store.assetByCode(call.data.text()))?.takeIf { !isRacking(call.store, it) }
            ?: return call.error(Problems.of("QR_CODE", Errors.NOT_FOUND))
        call.response(inspectionsOf(call.store, asset).flatMap { i ->
            val id = i.id("INSPECTION_ID")
            listOfNotNull(
                rowOf("EVENT" to "INSPECTION", "INSPECTION_ID" to id, "USERNAME" to inspector(i), "DATE" to i.str("DATE_INSPECTED"), "OUTCOME" to i.str("OUTCOME")),
                if (resolved(i)) rowOf("EVENT" to "RESOLUTION", "INSPECTION_ID" to id, "USERNAME" to i.str("RESOLVED_BY"), "DATE" to i.str("RESOLVED_DATE"), "OUTCOME" to i.str("OUTCOME")) else null,
            )
        }.sortedByDescending { it.str("DATE") }.map { it.json() })
    }

    // ---- seed

    /** A small solid JPEG, the stand-in's photo. */
    private fun jpeg(rgb: Int): ByteArray {
        val image = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until image.height) for (x in 0 until image.width) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** The responses of an inspection of a leg (baseplate) or a post (barrier post) with one photo. */
    private fun seededResponses(racking: Boolean, choice: String, comment: String, mediaId: String): List<JsonObject> {
        val key = if (racking) "BASEPLATE_DAMAGE" else "BARRIER_POST_DAMAGE"
        return listOf(
            rowOf("KEY" to key, "RESPONSE_CHOICE" to listOf(choice), "RESPONSE_COMMENT" to comment, "RESPONSE_MEDIA" to listOf(mediaId)).json(),
            rowOf("KEY" to if (racking) "BASEPLATE_DAMAGE_ADD_OBSER" else "BARRIER_POST_DAMAGE_TYPE",
                "RESPONSE_CHOICE" to listOf(if (racking) "MISSING BOLTS" else "BENT")).json(),
        )
    }

    /**
     * Unless the store has them already, gives one leg (one post) a resolved inspection with an
     * inspection photo and a resolution photo, and an AMBER RISK inspection with a photo that it
     * awaits resolution on. [code] names the asset; the first of its kind stands in when it is gone.
     */
    private fun seed(store: Store, racking: Boolean, code: String, rgb: Int) {
        val ofKind = store.assets.all().filter { isRacking(store, it) == racking }
        val asset = store.assetByCode(code)?.takeIf { it in ofKind } ?: ofKind.firstOrNull() ?: return
        val assetId = asset.id("ASSET_ID")
        val kindIds = ofKind.mapNotNull { it.id("ASSET_ID") }.toSet()
        val ofKindInspections = store.inspections.all().filter { it.id("ASSET_ID") in kindIds }
        val prefix = if (racking) "seed-rl" else "seed-pb"
        val inspector = "Alex Morgan"
        if (ofKindInspections.none { resolved(it) && (it["ATTACHMENTS"] as? JsonArray).orEmpty().isNotEmpty() && it["RESPONSES"] is JsonArray }) {
            store.media["inspection-media/$prefix-1"] = Media(jpeg(rgb), "image/jpeg")
            val mediaId = nextResolutionMediaId(store)
            store.media["resolution-media/$mediaId"] = Media(jpeg(0x2E7D32), "image/jpeg")
            store.inspections.add(rowOf(
                "ASSET_ID" to assetId, "USERNAME" to inspector, "DATE_INSPECTED" to "2024-07-01T09:00:00Z", "OUTCOME" to "AMBER RISK",
                "RESPONSES" to seededResponses(racking, "MAINTENANCE REQUIRED", "Dented at the foot", "$prefix-1"),
                "RESOLVED_DATE" to "2024-07-03T15:30:00Z", "RESOLVED_BY" to inspector,
                "RESOLUTION_COMMENT" to "Replaced and bolted down", "REPAIR_COST" to 180.0,
                "ATTACHMENTS" to listOf(mapOf("INSPECTION_RESOLUTION_MEDIA_ID" to mediaId, "MIME_TYPE" to "image/jpeg", "FILENAME" to "repair.jpg")),
            ))
        }
        if (ofKind.none { awaiting(store, it) != null }) {
            store.media["inspection-media/$prefix-2"] = Media(jpeg(rgb), "image/jpeg")
            val date = "2024-09-10T10:00:00Z"
            store.inspections.add(rowOf(
                "ASSET_ID" to assetId, "USERNAME" to inspector, "DATE_INSPECTED" to date, "OUTCOME" to "AMBER RISK",
                "RESPONSES" to seededResponses(racking, "MAINTENANCE REQUIRED", "Bent again after an impact", "$prefix-2"),
            ))
            asset["AWAITING_RESOLUTION"] = js("AMBER RISK")
            asset["INSPECTION_OUTCOME"] = js("AMBER RISK")
            asset["INSPECTION_INSPECTED_DATE"] = js(date)
            if (asset["INSPECTION_ASSIGNED_USER_NAME"] == null) asset["INSPECTION_ASSIGNED_USER_NAME"] = js(inspector)
        }
    }
}
