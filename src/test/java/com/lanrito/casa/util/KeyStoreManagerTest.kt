package com.lanrito.casa.util

import com.lanrito.casa.host.StandInKeyStore
import java.security.KeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyStoreManagerTest {
    @Test
    fun passwordComesBackAndGoesWithItsKey() {
        StandInKeyStore.install()
        val keyStore = KeyStore.getInstance(AppConstants.KEYSTORE).apply { load(null) }
        val manager = KeyStoreManager(RuntimeEnvironment.getApplication()).apply { initialize(keyStore) }

        manager.generateKey("inspector")
        val encrypted = manager.encrypt("inspector", "Casa-2024")
        assertNotEquals("Casa-2024", encrypted)
        assertEquals("Casa-2024", manager.decrypt("inspector", encrypted))

        // The alias is checked on the same key store that was passed to initialize.
        manager.deleteKey("inspector")
        assertFalse(keyStore.containsAlias("inspector"))
    }
}
