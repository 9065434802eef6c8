/*
 * Caps input with a length filter and draws the live count in onDraw. setMaxChars sets both, and
 * no count is drawn until it gets a positive value.
 */
package com.lanrito.casa.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field with a character limit that shows "count/limit" in its bottom corner.
 */
class EditTextWithCharCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var maxChars = 0
    private val countPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.RIGHT }

    fun setMaxChars(max: Int) {
        maxChars = max
        // Replaces any filters already on the field.
        filters = arrayOf(InputFilter.LengthFilter(max))
        invalidate()
    }

    fun setMaxLength(max: Int) = setMaxChars(max)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maxChars > 0) {
            countPaint.textSize = textSize * 0.7f
            countPaint.color = currentHintTextColor
            // Adding scrollX and scrollY keeps the count in the visible corner when the text
            // scrolls. It is right-aligned at the right padding and drawn at 70 percent of the
            // text size, so 16 px text gives 11.2 px.
            canvas.drawText("${length()}/$maxChars", (scrollX + width - paddingRight).toFloat(),
                (scrollY + height - paddingBottom / 2).toFloat(), countPaint)
        }
    }
}
