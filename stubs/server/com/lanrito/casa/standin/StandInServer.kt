// Stand-in of the app's back end, for tests and the start command (not the real server):
// one port serves REST and the websocket at /ws; the handlers live in the *Area files.
package com.lanrito.casa.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.io.InputStream
import java.net.InetAddress

class StandInServer(seed: InputStream) {
    @JvmOverloads constructor(seed: File = File(DEFAULT_SEED)) : this(seed.inputStream())

    companion object {
        const val DEFAULT_SEED = "stubs/server/seed.json"
        private val REST_ROOT = Regex("""^/api/public/v\d+/(.*)$""")

        /** Every area's handlers; a new area is added here once. */
        val AREAS: List<Area> = listOf(
            AccountArea,
            MediaArea,
            SessionArea,
            SiteArea,
            LayoutArea,
            ProfileArea,
            AlertsArea,
            RackEyeArea,
            GatewayArea,
            AislesArea,
            RunsArea,
            InspectionArea,
            HistoryArea
        )
    }

    val store: Store = Store(seed.use { Json.parseToJsonElement(it.reader().readText()) as JsonObject })

    /** Rows per list page (AislesAndLegs, RunsAndPosts). */
    @Volatile var pageSize = 50

    /** Where requests and frames are logged; null logs nothing. */
    @Volatile var log: ((String) -> Unit)? = null

    private val lock = Any()
    private val handlers = HashMap<String, Handler>()
    private val beforeLogin = HashSet<String>()
    private val routes = ArrayList<Triple<String, Regex, RestHandler>>()
    private val sessions = LinkedHashMap<WebSocket, Session>()
    internal val pager = Pager(this)
    private var web: MockWebServer? = null

    init {
        AREAS.forEach { it.register(this) }
    }

    /** Registers the handler of {"type": type, "message": message}; only [open] ones run before the session's Login. */
    fun on(type: String, message: String, open: Boolean = false, handler: Handler) {
        handlers["$type:$message"] = handler
        if (open) beforeLogin += "$type:$message"
    }

    /** Registers a REST route; [path] is a pattern of the path after /api/public/v<N>/. */
    fun route(method: String, path: String, handler: RestHandler) {
        routes += Triple(method, Regex(path), handler)
    }

    fun <T> locked(block: () -> T): T = synchronized(lock, block)

    /** Starts on 127.0.0.1 and returns the base URL, http://127.0.0.1:<port>. */
    @JvmOverloads
    fun start(port: Int = 0): String {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        web = server
        return baseUrl
    }

    fun stop() {
        pager.stop()
        web?.shutdown()
        web = null
    }

    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(web) { "not started" }.port}"
    val wsUrl: String get() = baseUrl.replaceFirst("http", "ws") + "/ws"

    // ---- accessors for tests

    /** A stored record by table name (users, organisations, buildings, gateways, zones, groups, assets) and id. */
    fun find(table: String, id: Int): JsonObject? = locked { store.table(table)?.get(id)?.json() }

    /** A leg or post by its QR code, as the lists send it. */
    fun assetByCode(code: String): JsonObject? = locked { store.assetByCode(code)?.let(store::assetRow) }

    /** The pin sent for that telephone number and not yet used. */
    fun pin(telephone: String): Int? = locked { store.pins.values.firstOrNull { it.first == telephone }?.second }

    @JvmOverloads
    fun putMedia(kind: String, id: String, bytes: ByteArray, type: String = "image/jpeg") =
        locked { store.media["$kind/$id"] = Media(bytes, type) }

    fun media(kind: String, id: String): ByteArray? = locked { store.media["$kind/$id"]?.bytes }

    fun subscribedSessions(): Int = locked { sessions.values.count { it.subscribed } }

    // ---- core

    internal fun sessionsOf(token: String): List<Session> = sessions.values.filter { it.token == token }

    /** Sends the frame to each subscribed session whose user sees the building (all of them when it is null). */
    fun publish(frame: JsonObject, buildingId: Int?) = locked {
        sessions.values.filter { s -> s.subscribed && (buildingId == null || store.users[s.userId]?.let { store.sees(it, buildingId) } == true) }
            .forEach { it.send(frame) }
    }

    /** Sends the frame to each subscribed session of the user. */
    fun publishToUser(frame: JsonObject, userId: Int) = locked {
        sessions.values.filter { it.userId == userId }.forEach { it.send(frame) }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        log?.invoke("${request.method} $path")
        if (path == "/ws") return MockResponse().withWebSocketUpgrade(listener)
        val rest = REST_ROOT.find(path)?.groupValues?.get(1) ?: return textResponse("not found", 404)
        for ((method, pattern, handler) in routes) {
            val m = pattern.matchEntire(rest) ?: continue
            if (method != request.method) continue
            return try {
                locked { handler.handle(RestCall(this, request, m.groupValues.drop(1))) }
            } catch (e: Exception) {
                log?.invoke("route $rest failed: $e")
                textResponse("server error: ${e.message}", 500)
            }
        }
        return textResponse("not found", 404)
    }

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sessionOf(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            log?.invoke("ws< $text")
            receive(sessionOf(webSocket), text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            drop(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
    }

    private fun sessionOf(webSocket: WebSocket): Session = locked { sessions.getOrPut(webSocket) { Session(webSocket, log) } }

    private fun drop(webSocket: WebSocket) {
        locked { sessions.remove(webSocket)?.let(pager::drop) }
    }

    private fun receive(session: Session, text: String) = locked {
        val frame = runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrNull()
        if (frame == null) return@locked session.send(frame("Error", message = "not a JSON object"))
        val call = Call(this, session, frame)
        val key = "${call.type}:${call.name}"
        val handler = handlers[key]
        when {
            handler == null -> call.error("unknown request")
            !session.subscribed && key !in beforeLogin -> call.error("not logged in")
            else -> try {
                handler.handle(call)
            } catch (e: Exception) {
                log?.invoke("handler $key failed: $e")
                call.error("server error: ${e.message}")
            }
        }
    }
}
