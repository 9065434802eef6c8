// Stand-in of the app's back end, for tests and the start command (not the real server):
// REST requests under /api/public/v<N>/ and the response forms.
package com.lanrito.casa.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString
import java.net.URLDecoder

/** Answers one REST route, registered with [StandInServer.route]. Runs under the server's lock. */
fun interface RestHandler {
    fun handle(call: RestCall): MockResponse
}

/** A REST request; [groups] are the route pattern's groups. */
class RestCall(val server: StandInServer, val request: RecordedRequest, val groups: List<String>) {
    val store: Store get() = server.store
    private val body: ByteString = request.body.snapshot()

    /** The user whose token is in the Authorization header (the raw token, no "Bearer"). */
    val user: Row? get() = store.userOfToken(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim())

    /** Form fields; a JSON object body is read as fields too (the app's other login helper sends one). */
    val form: Map<String, String> by lazy {
        val text = body.utf8().trim()
        if (text.startsWith("{")) {
            (runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject)
                ?.mapValues { it.value.text() ?: "" }.orEmpty()
        } else {
            text.split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
        }
    }

    /** The bytes of the multipart part of that name, or null. */
    fun part(name: String): ByteArray? {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return null
        MultipartReader(Buffer().write(body), boundary).use { reader ->
            while (true) {
                val p = reader.nextPart() ?: return null
                val disposition = p.headers["Content-Disposition"].orEmpty()
                if (Regex("""\bname="?([^";]+)"?""").find(disposition)?.groupValues?.get(1) == name) return p.body.readByteArray()
            }
        }
    }
}

fun jsonResponse(body: JsonElement, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

fun textResponse(body: String, code: Int): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain").setBody(body)

/** The stored file, or 404; with [filename], a Content-Disposition naming it. */
fun mediaResponse(media: Media?, filename: String? = null): MockResponse =
    if (media == null) textResponse("not found", 404)
    else MockResponse().setHeader("Content-Type", media.type).setBody(Buffer().write(media.bytes))
        .apply { filename?.let { setHeader("Content-Disposition", "inline; filename=\"$it\"") } }

/** The login error body: {"error": {"message", "code"}}. */
fun loginError(message: String, code: Int): MockResponse =
    jsonResponse(js(mapOf("error" to mapOf("message" to message, "code" to code))), code)
