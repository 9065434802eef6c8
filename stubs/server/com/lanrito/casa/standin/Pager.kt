// Stand-in of the app's back end, for tests and the start command (not the real server):
// sends a zone's list page by page until it is done or the app cancels the request.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class Pager(private val server: StandInServer) {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-pager").apply { isDaemon = true } }

    /** (session, requestId) to its next page; guarded by the server's lock. */
    private val pending = HashMap<Pair<Session, Long>, ScheduledFuture<*>>()

    /**
     * Answers a list request: without startRow a Response of the first page, with startRow an
     * Append of the page starting at that 1-based row. The rest follows as Append pages, a little
     * later each, until [cancel]. Every row carries REQUEST = requestId.
     */
    fun start(session: Session, topic: String, zoneId: Int, requestId: Long, startRow: Int?) {
        cancel(session, requestId)
        send(session, topic, zoneId, requestId, startRow ?: 1, if (startRow == null) "Response" else "Append")
    }

    private fun send(session: Session, topic: String, zoneId: Int, requestId: Long, from: Int, type: String) {
        val rows = server.store.zoneRows(zoneId)
        val page = rows.drop(maxOf(from, 1) - 1).take(server.pageSize).map { (it + ("REQUEST" to JsonPrimitive(requestId))).json() }
        session.send(frame(type, topic, message = page))
        val next = maxOf(from, 1) + page.size
        if (page.isEmpty() || next > rows.size) return
        val key = session to requestId
        pending[key] = timer.schedule({
            server.locked { if (pending.remove(key) != null) send(session, topic, zoneId, requestId, next, "Append") }
        }, 100, TimeUnit.MILLISECONDS)
    }

    fun cancel(session: Session, requestId: Long) {
        pending.remove(session to requestId)?.cancel(false)
    }

    fun drop(session: Session) {
        pending.keys.filter { it.first == session }.forEach { pending.remove(it)?.cancel(false) }
    }

    fun stop() {
        timer.shutdownNow()
    }
}
