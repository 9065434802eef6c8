// Stand-in of the app's back end, for tests and the start command (not the real server):
// avatars, inspection and resolution photos and resolution attachments, from the media store.
package com.lanrito.casa.standin

object MediaArea : Area {
    override fun register(server: StandInServer) {
        // Multipart part "data" (avatar.jpg, image/jpeg), header Authorization. The answer's
        // AVATAR_ID goes with the profile's next Patch MyProfile (see ProfileArea).
        server.route("POST", "upload_avatar") { call ->
            val user = call.user ?: return@route textResponse("login_err_unauthorised", 401)
            val bytes = call.part("data") ?: return@route textResponse("no data part", 400)
            val id = user.id("USER_ID")!!
            call.store.media["avatar/$id"] = Media(bytes, "image/jpeg")
            jsonResponse(js(mapOf("USER_ID" to id, "AVATAR_ID" to java.util.UUID.randomUUID().toString(), "AVATAR" to call.server.baseUrl + call.request.requestUrl!!.encodedPath.replace("upload_avatar", "avatar/$id"))))
        }

        server.route("GET", """avatar/(\d+)""") { call -> mediaResponse(call.store.media["avatar/${call.groups[0]}"]) }

        // {REST_ROOT}inspection-media/{id}/{w}/{h} and resolution-media/...: the stored photo, at its own size.
        server.route("GET", """(inspection-media|resolution-media)/([^/]+)/(\d+)/(\d+)""") { call ->
            if (call.user == null) return@route textResponse("login_err_unauthorised", 401)
            mediaResponse(call.store.media["${call.groups[0]}/${call.groups[1]}"])
        }

        // {REST_ROOT}resolution-attachment/{MEDIA_ID}/{TOKEN}/{FILENAME}, opened outside the app: the token is in the path.
        server.route("GET", """resolution-attachment/([^/]+)/([^/]+)/([^/]+)""") { call ->
            if (call.store.userOfToken(call.groups[1]) == null) return@route textResponse("login_err_unauthorised", 401)
            mediaResponse(call.store.media["resolution-attachment/${call.groups[0]}"], call.groups[2])
        }
    }
}
