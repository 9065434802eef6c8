package com.lanrito.casa.util

import android.content.res.Resources

/**
 * An extension property to convert an Int from DP to PX.
 */
val Int.dp: Int
  get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * An extension property to convert an Int from PX to DP.
 */
val Int.px: Int
  get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts density-independent pixels to pixels.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
