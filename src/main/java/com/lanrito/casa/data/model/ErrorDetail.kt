package com.lanrito.casa.data.model

import kotlinx.serialization.Serializable

/**
 * The inner object of {"error": {...}}; code is the HTTP status, or 0 when there was none.
 */
@Serializable
data class ErrorDetail(
    val error: String? = null,
    val message: String? = null,
    val code: Int = 0
)
