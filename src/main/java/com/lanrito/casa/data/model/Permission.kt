/*
 * Holds one permission record decoded by kotlinx.serialization from upper-snake-case keys; every
 * field defaults to null, so absent keys still decode.
 */
package com.lanrito.casa.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Permission(
    @SerialName("AST_DATA_OBJECT")
    val astDataObject: List<String>? = null,
    @SerialName("AST_OPERATION")
    val astOperation: List<AstOperation>? = null,
    @SerialName("PERMISSION_COMMENT")
    val permissionComment: String? = null,
    @SerialName("PERMISSION_ID")
    val permissionID: Int? = null,
    @SerialName("PERMISSION_NAME")
    val permissionName: String? = null
) {
    /**
     * The empty companion gives the serialization plugin a home for serializer() and lets
     * extensions attach to Permission.
     */
    companion object
}
