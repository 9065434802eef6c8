// Stand-in of the app's back end, for tests and the start command (not the real server):
// JSON helpers shared by the store and the handlers.
package com.lanrito.casa.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A stored record: key name to JSON value, with the key names the app reads. */
typealias Row = MutableMap<String, JsonElement>

/** Converts a Kotlin value (null, number, boolean, string, map, list or JSON) to JSON. */
fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { (k, x) -> k.toString() to js(x) })
    is Iterable<*> -> JsonArray(v.map(::js))
    else -> JsonPrimitive(v.toString())
}

fun rowOf(vararg pairs: Pair<String, Any?>): Row = pairs.associateTo(LinkedHashMap()) { (k, v) -> k to js(v) }

fun Map<String, JsonElement>.copy(): Row = LinkedHashMap(this)

fun Map<String, JsonElement>.json(): JsonObject = JsonObject(LinkedHashMap(this))

/** The text of a primitive (a number's or a boolean's too); null for JSON null, objects and arrays. */
fun JsonElement?.text(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

fun JsonElement?.int(): Int? = text()?.toIntOrNull()

fun JsonElement?.long(): Long? = text()?.toLongOrNull()

/** true for JSON true and for the string "true", as org.json's getBoolean reads them. */
fun JsonElement?.flag(): Boolean = text().equals("true", ignoreCase = true)

fun Map<String, JsonElement>.str(key: String): String = this[key].text() ?: ""

fun Map<String, JsonElement>.id(key: String): Int? = this[key].int()

fun Map<String, JsonElement>.flag(key: String): Boolean = this[key].flag()

/** The app sends JSON either nested or as a string holding JSON: this gives the nested form. */
fun JsonElement?.unwrap(): JsonElement? {
    if (this !is JsonPrimitive || !isString) return this
    val t = content.trim()
    if (!t.startsWith("{") && !t.startsWith("[")) return this
    return runCatching { Json.parseToJsonElement(t) }.getOrDefault(this)
}

/** The objects of an array, or the object alone. */
fun JsonElement?.objects(): List<JsonObject> = when (val e = unwrap()) {
    is JsonArray -> e.filterIsInstance<JsonObject>()
    is JsonObject -> listOf(e)
    else -> emptyList()
}
