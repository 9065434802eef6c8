package com.lanrito.casa.data.model

/**
 * What a login sends besides the installation id: deviceType is the mobile OS code, deviceName
 * the user agent and deviceId the push token.
 */
data class LoginRequest(
    val email: String,
    val password: String,
    val deviceId: String,
    val deviceName: String,
    val deviceType: String
)
