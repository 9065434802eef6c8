// Stand-in of the app's back end, for tests and the start command (not the real server):
// REST login and the telephone and e-mail checks of the profile.
package com.lanrito.casa.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.mockwebserver.MockResponse
import kotlin.random.Random

object AccountArea : Area {
    /** User keys the login answer carries as they are stored. */
    private val PROFILE = listOf(
        "USER_ID", "USERNAME", "TITLE", "FIRST_NAME", "MIDDLE_NAME", "LAST_NAME", "PHONE_NUMBER", "PHONE_NUMBER_VERIFIED",
        "EMAIL_ADDRESS", "EMAIL_ADDRESS_VERIFIED", "ROLES", "CURRENCY", "NOTIFICATIONS", "PREFERENCES",
    )
    private val PHONE = Regex("""^\+?[0-9 ]{6,20}$""")
    private val EMAIL = Regex("""^[^@\s]+@[^@\s]+\.[^@\s]+$""")

    override fun register(server: StandInServer) {
        server.route("POST", "login", ::login)
        server.route("POST", "verify-telephone", ::verifyTelephone)
        server.route("POST", "activate-telephone", ::activateTelephone)
        server.route("POST", "verify-em-address", ::verifyEmail)
    }

    /**
     * Form username, password (and appVersion, userAgent, pushToken, not checked). 200 with the
     * user and a new TOKEN; unknown user or wrong password 401; by STATUS: UNAUTHORISED 204,
     * LOCKED 403, DISCONTINUED 410, with STATUS_MESSAGE as the message.
     */
    private fun login(call: RestCall): MockResponse {
        val store = call.store
        val name = call.form["username"].orEmpty().trim()
        val user = store.users.all().firstOrNull { it.str("USERNAME").equals(name, ignoreCase = true) }
            ?: return loginError("login_err_username", 401)
        if (user.str("PASSWORD") != call.form["password"]) return loginError("login_err_password", 401)
        return when (user.str("STATUS")) {
            "UNAUTHORISED" -> MockResponse().setResponseCode(204)
            "LOCKED" -> loginError(user.str("STATUS_MESSAGE").ifEmpty { "login_err_locked" }, 403)
            "DISCONTINUED" -> loginError(user.str("STATUS_MESSAGE"), 410)
            else -> jsonResponse(loginAnswer(store, user, store.issueToken(user.id("USER_ID")!!)))
        }
    }

    /** PERMISSIONS is stored as {name: [operation, ...]} (1 CREATE, 2 VIEW, 3 UPDATE, 4 DELETE). */
    private fun loginAnswer(store: Store, user: Row, token: String): JsonObject {
        val orgs = (user["ORGANISATION_IDS"] as? JsonArray).orEmpty().mapNotNull { store.organisations[it.int()]?.str("ORGANISATION_NAME") }
        val permissions = (user["PERMISSIONS"] as? JsonObject).orEmpty().entries.mapIndexed { i, (name, ops) ->
            mapOf("PERMISSION_ID" to i + 1, "PERMISSION_NAME" to name, "AST_OPERATION" to (ops as JsonArray).map { mapOf("VALUE" to it.int()) })
        }
        return (user.filterKeys { it in PROFILE } + rowOf("TOKEN" to token, "ORGANISATIONS" to orgs, "PERMISSIONS" to permissions)).json()
    }

    /** Form telephone: keeps a pin for the number (see [StandInServer.pin]) and answers PENDING. */
    private fun verifyTelephone(call: RestCall): MockResponse {
        val user = call.user ?: return textResponse("login_err_unauthorised", 401)
        val phone = call.form["telephone"].orEmpty().trim()
        if (!PHONE.matches(phone)) return textResponse("uprofile_err_invalid_mobile_phone", 400)
        if (phone == user.str("PHONE_NUMBER") && user.str("PHONE_NUMBER_VERIFIED") == "VERIFIED") return verified("PHONE_NUMBER_VERIFIED", "VERIFIED")
        user["PHONE_NUMBER"] = js(phone)
        user["PHONE_NUMBER_VERIFIED"] = js("PENDING")
        call.store.pins[user.id("USER_ID")!!] = phone to Random.nextInt(100000, 1000000)
        return verified("PHONE_NUMBER_VERIFIED", "PENDING")
    }

    /** Form pin: the pin sent for the user's number marks it VERIFIED; another answers 400. */
    private fun activateTelephone(call: RestCall): MockResponse {
        val user = call.user ?: return textResponse("login_err_unauthorised", 401)
        val userId = user.id("USER_ID")!!
        val pending = call.store.pins[userId]
        if (pending == null || call.form["pin"]?.trim()?.toIntOrNull() != pending.second) return textResponse("uprofile_err_invalid_pin", 400)
        call.store.pins.remove(userId)
        user["PHONE_NUMBER"] = js(pending.first)
        user["PHONE_NUMBER_VERIFIED"] = js("VERIFIED")
        return verified("PHONE_NUMBER_VERIFIED", "VERIFIED")
    }

    /** Form em_address: PENDING for a free address; 400 when it is not an address or another user has it. */
    private fun verifyEmail(call: RestCall): MockResponse {
        val user = call.user ?: return textResponse("login_err_unauthorised", 401)
        val address = call.form["em_address"].orEmpty().trim()
        if (!EMAIL.matches(address)) return textResponse("uprofile_err_invalid_email", 400)
        if (call.store.users.all().any { it !== user && it.str("EMAIL_ADDRESS").equals(address, ignoreCase = true) })
            return textResponse("uprofile_err_email_taken", 400)
        if (address.equals(user.str("EMAIL_ADDRESS"), ignoreCase = true) && user.str("EMAIL_ADDRESS_VERIFIED") == "VERIFIED")
            return verified("EMAIL_ADDRESS_VERIFIED", "VERIFIED")
        user["EMAIL_ADDRESS"] = js(address)
        user["EMAIL_ADDRESS_VERIFIED"] = js("PENDING")
        return verified("EMAIL_ADDRESS_VERIFIED", "PENDING")
    }

    private fun verified(key: String, state: String) = jsonResponse(js(mapOf(key to state)))
}
