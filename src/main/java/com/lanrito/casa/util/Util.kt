package com.lanrito.casa.util

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanrito.casa.CasaApp
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.config.ApiConstants
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import org.json.JSONArray

/**
 * Shared helpers: text with markup, dates, money, lists and the keyboard.
 */
object Util {

    val instance: Util get() = this

    /** The date forms the server sends, tried in this order. */
    private val SERVER_DATE_FORMATS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

    fun appName(): String = CasaApp.getString(R.string.app_name)

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Text resources keep their markup escaped; line breaks become HTML breaks before parsing.
     */
    fun prepareHtml(text: String): String = text.replace("\n", "<br/>")
    fun prepareText(text: String) = prepareHtml(text)
    fun toMarkup(text: String) = prepareHtml(text)
    fun toHtml(text: String) = prepareHtml(text)
    fun applyMarkup(text: String) = prepareHtml(text)
    fun formatLabel(text: String) = prepareHtml(text)
    fun sanitize(text: String) = prepareHtml(text)
    fun normalize(text: String) = prepareHtml(text)
    fun stripMarkup(text: String) = prepareHtml(text)
    fun parseHtml(text: String) = prepareHtml(text)

    /** Marks a form label as required. */
    fun appendRequiredMarker(text: String) = "$text <font color='#D32F2F'>*</font>"

    fun fromHtml(text: String): Spanned = HtmlUtil.fromHtml(text)
    fun toSpanned(text: String) = fromHtml(text)
    fun toStyledText(text: String) = fromHtml(text)
    fun toPlainText(text: String) = fromHtml(text)
    fun toDisplayText(text: String) = fromHtml(text)
    fun toDisplayCase(text: String) = fromHtml(text)
    fun formatText(text: String) = fromHtml(text)
    fun toDisplay(text: String) = fromHtml(text)

    fun parseDate(context: Context, text: String): Date? {
        for (pattern in SERVER_DATE_FORMATS) {
            try {
                return SimpleDateFormat(pattern, Locale.UK).parse(text)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return null
    }

    fun formatDate(context: Context, date: Date?): String =
        if (date == null) "" else SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(date)

    fun formatDateTime(context: Context, date: Date?): String =
        if (date == null) "" else SimpleDateFormat(ApiConstants.DATE_TIME_FORMAT, Locale.UK).format(date)

    fun formatCurrency(context: Context, currencyCode: String, amount: Double): String {
        val format = NumberFormat.getCurrencyInstance(Locale.UK)
        try {
            format.currency = Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            // an unknown code keeps the default currency
        }
        return format.format(amount)
    }

    /** The mipmap shown for an attachment of this MIME type. */
    fun iconName(mime: String): String = when {
        mime.startsWith("image/") -> "ic_attachment_image"
        mime == "application/pdf" -> "ic_attachment_pdf"
        else -> "ic_attachment_file"
    }

    fun jsonArrayToList(array: JSONArray): MutableList<String> {
        val list = ArrayList<String>()
        for (i in 0 until array.length()) list.add(array.getString(i))
        return list
    }

    fun parseMedia(array: JSONArray) = jsonArrayToList(array)

    /**
     * Splits adapter positions into runs for the range notifications: a position joins the run
     * when it follows the last one, or repeats it (rows removed one after another at the same
     * place). Order and repeats are kept, so each run's first() and size are the range.
     */
    fun groupConsecutive(positions: List<Int>): List<List<Int>> {
        val groups = ArrayList<MutableList<Int>>()
        for (position in positions) {
            val last = groups.lastOrNull()?.last()
            if (last != null && (position == last || position == last + 1)) {
                groups.last().add(position)
            } else {
                groups.add(mutableListOf(position))
            }
        }
        return groups
    }

    fun groupRanges(positions: List<Int>) = groupConsecutive(positions)
}
