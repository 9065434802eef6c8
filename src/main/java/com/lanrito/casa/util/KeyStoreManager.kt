/*
 * Wraps a KeyStore passed to initialize, which must run before any other call. generateKey makes
 * an RSA pair once per alias. encrypt seals with the certificate's public key and returns Base64
 * text, and decrypt reverses this with the private key.
 */
package com.lanrito.casa.util

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * Encrypts and decrypts short secrets (the remembered password) with an RSA key pair kept in the
 * device key store under an alias.
 */
class KeyStoreManager(private val context: Context) {

    private lateinit var keyStore: KeyStore

    fun initialize(keyStore: KeyStore) {
        this.keyStore = keyStore
    }

    fun generateKey(alias: String) {
        // An existing pair is kept, so text encrypted earlier still decrypts.
        if (keyStore.containsAlias(alias)) return
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, AppConstants.KEYSTORE)
        // The key only allows ECB with PKCS1 padding, so KEYSTORE_TRANSFORMATION must name that
        // same mode and padding for encrypt and decrypt to work.
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        )
        generator.generateKeyPair()
    }

    fun deleteKey(alias: String) {
        if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }

    fun encrypt(alias: String, plain: String): String {
        val cipher = Cipher.getInstance(AppConstants.KEYSTORE_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(alias).publicKey)
        // PKCS1 padding leaves room for 11 bytes less than the key size, so only short UTF-8 text
        // fits. NO_WRAP keeps the result on one line.
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(alias: String, encrypted: String): String {
        val cipher = Cipher.getInstance(AppConstants.KEYSTORE_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(alias, null) as PrivateKey)
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
