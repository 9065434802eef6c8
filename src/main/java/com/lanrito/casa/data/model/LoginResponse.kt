package com.lanrito.casa.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The user object of a successful login. CasaApp keeps it, re-encoded, as the logged-in user, so
 * every key the app reads from that user is declared here.
 */
@Serializable
data class LoginResponse(
    @SerialName("PERMISSIONS")
    val permissions: List<Permission>? = null,
    @SerialName("USERNAME")
    val username: String? = null,
    @SerialName("TOKEN")
    val token: String? = null,
    @SerialName("USER_ID")
    val userId: Int? = null,
    @SerialName("PREFERENCES")
    val preferences: JsonObject? = null,
    @SerialName("NOTIFICATIONS")
    val notifications: Int? = null,
    @SerialName("ORGANISATIONS")
    val organisations: List<String>? = null,
    @SerialName("ROLES")
    val roles: List<String>? = null,
    @SerialName("CURRENCY")
    val currency: String? = null,
    @SerialName("TITLE")
    val title: String? = null,
    @SerialName("FIRST_NAME")
    val firstName: String? = null,
    @SerialName("MIDDLE_NAME")
    val middleName: String? = null,
    @SerialName("LAST_NAME")
    val lastName: String? = null,
    @SerialName("PHONE_NUMBER")
    val phoneNumber: String? = null,
    @SerialName("EMAIL_ADDRESS")
    val emailAddress: String? = null
)
