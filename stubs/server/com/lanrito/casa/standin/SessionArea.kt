// Stand-in of the app's back end, for tests and the start command (not the real server):
// the websocket subscription: Login and Logout with the token the REST login issued.
package com.lanrito.casa.standin

object SessionArea : Area {
    override fun register(server: StandInServer) {
        // {"type":"Request","message":"Login","data":TOKEN} -> {"type":"Login"}; the session is then subscribed.
        server.on("Request", "Login", open = true) { call ->
            val token = call.data.text()
            val userId = token?.let { call.store.tokens[it] }
            if (userId == null) return@on call.error("login_err_unauthorised")
            call.session.userId = userId
            call.session.token = token
            call.session.send(frame("Login"))
        }

        // {"type":"Request","message":"Logout","data":TOKEN}: the token stops working and every
        // session subscribed with it gets {"type":"Connection","topic":"Unsubscribe"}.
        server.on("Request", "Logout", open = true) { call ->
            val token = call.data.text() ?: call.session.token ?: ""
            call.store.tokens.remove(token)
            (server.sessionsOf(token) + call.session).distinct().forEach {
                it.userId = null
                it.token = null
                it.send(frame("Connection", "Unsubscribe"))
            }
        }
    }
}
