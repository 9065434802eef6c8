package com.lanrito.casa.config

/**
 * Settings kept for the app's lifetime: whether the no-damage confirmation was shown already.
 */
object AppSettings {
    val instance: AppSettings get() = this

    var noDamageSubmittedShown = false

    fun hasSubmittedNoDamage() = noDamageSubmittedShown

    fun setSubmittedNoDamage(value: Boolean) {
        noDamageSubmittedShown = value
    }
}
