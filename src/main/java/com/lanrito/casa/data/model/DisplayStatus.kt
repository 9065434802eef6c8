package com.lanrito.casa.data.model

/**
 * A progress line and its percentage.
 */
data class DisplayStatus(val text: String, val percent: Int)
