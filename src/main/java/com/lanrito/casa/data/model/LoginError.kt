/*
 * Serializable login error body whose details sit under an "error" key.
 */
package com.lanrito.casa.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginError(val error: ErrorDetail)
