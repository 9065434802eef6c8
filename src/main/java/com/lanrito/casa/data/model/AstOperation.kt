package com.lanrito.casa.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One operation a permission grants: VALUE 1 create, 2 view, 3 update, 4 delete.
 */
@Serializable
data class AstOperation(
    @SerialName("VALUE")
    val value: Int? = null
)
