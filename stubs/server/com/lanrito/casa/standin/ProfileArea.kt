// Stand-in of the app's back end, for tests and the start command (not the real server):
// the user's own profile, as My profile reads and saves it over the websocket.
package com.lanrito.casa.standin

object ProfileArea : Area {
    private val NAMES = listOf("TITLE", "FIRST_NAME", "MIDDLE_NAME", "LAST_NAME")
    private val PHONE = Regex("""^\+?[0-9 ]{6,20}$""")
    private val EMAIL = Regex("""^[^@\s]+@[^@\s]+\.[^@\s]+$""")

    override fun register(server: StandInServer) {
        // Request MyProfile -> Response "MyProfile", message = the profile.
        server.on("Request", "MyProfile") { call -> call.response(profile(call.store, call.user!!)) }

        server.on("Patch", "MyProfile") { patch(it) }
    }

    /**
     * The user's profile. PHONE_NUMBER and EMAIL_ADDRESS are the verified values; while one is
     * not VERIFIED it is sent as PHONE_NUMBER_PENDING (EMAIL_ADDRESS_PENDING) instead. HAS_AVATAR
     * is 1 when an avatar is stored (GET avatar/{USER_ID}); ROLES, SITES and BUILDINGS are names.
     */
    private fun profile(store: Store, user: Row): Map<String, Any?> {
        val buildings = store.buildingsOf(user)
        val p = LinkedHashMap<String, Any?>()
        p["USER_ID"] = user.id("USER_ID")
        p["USERNAME"] = user.str("USERNAME")
        for (k in NAMES) p[k] = user.str(k)
        for (k in listOf("PHONE_NUMBER", "EMAIL_ADDRESS")) {
            val state = user.str("${k}_VERIFIED").ifEmpty { "UNVERIFIED" }
            p["${k}_VERIFIED"] = state
            if (state == "VERIFIED") p[k] = user.str(k) else p["${k}_PENDING"] = user.str(k)
        }
        p["HAS_AVATAR"] = if (store.media.containsKey("avatar/${user.id("USER_ID")}")) 1 else 0
        p["ROLES"] = user["ROLES"]
        p["SITES"] = buildings.map { it.str("SITE_NAME") }.distinct()
        p["BUILDINGS"] = buildings.map { it.str("BUILDING_NAME") }
        return p
    }

    /**
     * Patch MyProfile, data = {TITLE?, FIRST_NAME, MIDDLE_NAME, LAST_NAME, PHONE_NUMBER,
     * EMAIL_ADDRESS, AVATAR_ID?}. The names are kept as sent (TITLE only when sent). A changed
     * number or address is checked and kept UNVERIFIED (errors as {"PHONE_NUMBER"|"EMAIL_ADDRESS":
     * [{"message"}]}); the same one ("+" aside, any case) keeps its state. AVATAR_ID: absent
     * removes the avatar, "" keeps it, an upload's id keeps the uploaded one. Ack with the profile.
     */
    private fun patch(call: Call) {
        val user = call.user!!
        val data = call.data.objects().firstOrNull() ?: return call.error("no profile data")
        val phone = data.str("PHONE_NUMBER").trim()
        val email = data.str("EMAIL_ADDRESS").trim()
        val phoneChanged = phone.removePrefix("+") != user.str("PHONE_NUMBER").removePrefix("+")
        val emailChanged = !email.equals(user.str("EMAIL_ADDRESS"), ignoreCase = true)
        val problems = Problems()
        if (phoneChanged && phone.isNotEmpty() && !PHONE.matches(phone)) problems.add("PHONE_NUMBER", "uprofile_err_invalid_mobile_phone")
        if (emailChanged && !EMAIL.matches(email)) problems.add("EMAIL_ADDRESS", "uprofile_err_invalid_email")
        else if (emailChanged && call.store.users.all().any { it !== user && it.str("EMAIL_ADDRESS").equals(email, ignoreCase = true) })
            problems.add("EMAIL_ADDRESS", "uprofile_err_email_taken")
        if (problems.any) return call.error(problems.json())

        for (k in NAMES) if (k in data) user[k] = js(data.str(k).trim())
        if (phoneChanged) {
            user["PHONE_NUMBER"] = js(phone)
            user["PHONE_NUMBER_VERIFIED"] = js("UNVERIFIED")
            call.store.pins.remove(user.id("USER_ID")!!)
        }
        if (emailChanged) {
            user["EMAIL_ADDRESS"] = js(email)
            user["EMAIL_ADDRESS_VERIFIED"] = js("UNVERIFIED")
        }
        if ("AVATAR_ID" !in data) call.store.media.remove("avatar/${user.id("USER_ID")}")
        call.ack(profile(call.store, user))
    }
}
