package com.lanrito.casa.views

/**
 * Told by a SecureEditText when its value changes or its verified value is restored; the flags
 * say whether the field is the phone number or the email address.
 */
interface ChangeListener {
    fun onVerifiedValueRestored(isPhone: Boolean, isEmail: Boolean)
    fun onValueChanged(value: String, state: String, isPhone: Boolean, isEmail: Boolean)
}
