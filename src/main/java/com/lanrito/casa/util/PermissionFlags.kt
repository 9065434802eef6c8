/*
 * Defines four single-bit masks and reports whether the integer stored under a JSON key shares any
 * set bit with a mask; a missing key gives false.
 */
package com.lanrito.casa.util

import org.json.JSONObject

object PermissionFlags {
  val create = 1 shl 0
  val view = 1 shl 1
  val update = 1 shl 2
  val delete = 1 shl 3

  fun hasPermission(permissions: JSONObject, key: String, bits: Int): Boolean {
    if (!permissions.has(key)) {
      return false
    }
    return (permissions.getInt(key) and bits) > 0
  }
}
