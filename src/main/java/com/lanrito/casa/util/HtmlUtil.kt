/*
 * Parses an HTML string into styled Spanned text, choosing the API 24 legacy-mode call or the
 * older one-argument call.
 */
package com.lanrito.casa.util

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlUtil {
    companion object{
        fun fromHtml(source: String): Spanned {
            return if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(source)
            }
        }
    }
}
