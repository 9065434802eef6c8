/*
 * Checks PermissionFlags.hasPermission on a JSON object that maps permission names to bit masks.
 */
package com.lanrito.casa.util

import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionFlagsTest {
    /**
     * ZAL holds the view and update bits, and its create and delete bits are unset.
     */
    private val permissions = JSONObject().put("ZAL", PermissionFlags.view or PermissionFlags.update)

    @Test
    fun anyRequestedBitGrants() {
        assertTrue(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.update))
        // This is granted because the view bit alone matches, even though create is missing.
        assertTrue(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.create or PermissionFlags.view))
        assertFalse(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.delete))
    }

    @Test
    fun unknownPermissionIsRefused() {
        // A name absent from the object is refused rather than failing.
        assertFalse(PermissionFlags.hasPermission(permissions, "INSPECTION", PermissionFlags.view))
    }
}
