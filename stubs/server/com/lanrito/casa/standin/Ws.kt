// Stand-in of the app's back end, for tests and the start command (not the real server):
// websocket sessions, the call a handler gets, and the frame forms the app parses.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.WebSocket

/** One websocket connection; subscribed for a user once it has sent a valid Login token. */
class Session(private val socket: WebSocket, private val log: ((String) -> Unit)?) {
    @Volatile var userId: Int? = null
    @Volatile var token: String? = null
    val subscribed: Boolean get() = userId != null

    fun send(frame: JsonObject) {
        log?.invoke("ws> $frame")
        socket.send(frame.toString())
    }
}

/** Handles one message; registered per "type:message" with [StandInServer.on]. */
fun interface Handler {
    fun handle(call: Call)
}

/** A group of handlers (and REST routes) in one file, listed once in [StandInServer.AREAS]. */
interface Area {
    fun register(server: StandInServer)
}

/**
 * A frame from the app: {"type", "message", "data", "parent", "requestId", "startRow"}.
 * Handlers run under the server's lock.
 */
class Call(val server: StandInServer, val session: Session, val frame: JsonObject) {
    val type: String = frame["type"].text() ?: ""
    val name: String = frame["message"].text() ?: ""
    val data: JsonElement? = frame["data"].unwrap()
    val parent: String? = frame["parent"].text()
    val parentId: Int? = parent?.toIntOrNull()
    val requestId: Long? = frame["requestId"].long()
    val startRow: Int? = frame["startRow"].int()
    val store: Store get() = server.store
    val user: Row? get() = store.users[session.userId]

    fun reply(type: String, message: Any? = null, data: Any? = null) = session.send(frame(type, name, message, data))
    fun response(message: Any?) = reply("Response", message = message)
    fun ack(data: Any?) = reply("Ack", data = data)
    fun error(message: Any?) = reply("Error", message = message)

    /** Sends {type, topic: name, data} to every subscribed session that sees the building. */
    fun publish(type: String, data: Any, buildingId: Int?) = server.publish(frame(type, name, data = data), buildingId)
}

/**
 * {"type", "topic", "message", "data"}, leaving out what is null. A JSON object or array in
 * message or data travels as a string holding JSON, as the app parses it; other values as they are.
 */
fun frame(type: String, topic: String? = null, message: Any? = null, data: Any? = null): JsonObject = buildJsonObject {
    put("type", type)
    topic?.let { put("topic", it) }
    message?.let { put("message", payload(it)) }
    data?.let { put("data", payload(it)) }
}

private fun payload(v: Any): JsonElement = js(v).let { if (it is JsonObject || it is JsonArray) JsonPrimitive(it.toString()) else it }

/**
 * The error body the add and edit dialogs parse: {"FIELD": [{"message": "<string name>"}, ...]},
 * one entry per submitted row, "" for a row without that error.
 */
class Problems(private val size: Int = 1) {
    private val byField = LinkedHashMap<String, Array<String>>()

    fun add(field: String, message: String, row: Int = 0) {
        byField.getOrPut(field) { Array(size) { "" } }[row] = message
    }

    val any: Boolean get() = byField.isNotEmpty()

    fun json(): JsonObject = js(byField.mapValues { (_, ms) -> ms.map { mapOf("message" to it) } }) as JsonObject

    companion object {
        fun of(field: String, message: String) = Problems().apply { add(field, message) }.json()
    }
}

/** Error messages: string-resource names, which the dialogs look up by name. */
object Errors {
    const val NAME_REQUIRED = "zal_err_name_required"
    const val NAME_TAKEN = "zal_err_name_taken"
    const val CODE_TAKEN = "zal_err_qr_code_taken"
    const val NOT_FOUND = "zal_err_not_found"
    const val UNKNOWN_PARENT = "zal_err_parent_unknown"
    const val ZONE_TYPE = "zal_err_zone_type"
    const val GATEWAY_TAKEN = "zal_err_gateway_unavailable"
}

/** Checks a new name against the names [taken] beside it (any case) and takes it when it is free. */
fun Problems.name(field: String, name: String, taken: MutableList<String>, row: Int) {
    val n = name.trim()
    when {
        n.isEmpty() -> add(field, Errors.NAME_REQUIRED, row)
        taken.any { it.trim().equals(n, ignoreCase = true) } -> add(field, Errors.NAME_TAKEN, row)
        else -> taken += n
    }
}
