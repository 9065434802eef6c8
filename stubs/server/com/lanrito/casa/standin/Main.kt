// Stand-in of the app's back end, for tests and the start command (not the real server):
// runs it alone. Arguments: [port, default 8080] [seed file, default stubs/server/seed.json].
@file:JvmName("StandInMain")

package com.lanrito.casa.standin

import java.io.File

fun main(args: Array<String>) {
    val server = StandInServer(File(args.getOrNull(1) ?: StandInServer.DEFAULT_SEED))
    server.log = { println(it) }
    println(server.start(args.getOrNull(0)?.toInt() ?: 8080))
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
