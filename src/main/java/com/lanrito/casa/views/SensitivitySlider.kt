/*
 * Draws a horizontal track with two draggable markers, warn and alert, each stored as a fraction
 * of the track width, with percentage labels above them and 0, 50 and 100 labels below. The view's
 * own touch listener picks a marker on down, moves it on move, and on up calls finishDrag, which
 * reports both fractions through sliderChanged. All pixel positions are recomputed in each onDraw,
 * so hit tests use the positions from the last draw. setThresholds sets both fractions from
 * outside and redraws.
 */
package com.lanrito.casa.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.dpToPx
import kotlin.math.max
import kotlin.math.min

class SensitivitySlider : View {
    /**
     * Fraction of the track from 0 to SLIDER_MAX. Dragging caps it at threshold_alert minus 0.01
     * but never lets it go below 0.
     */
    var threshold_warn = 0f
    var threshold_alert = 0f
    val SLIDER_MIN = 0f
    val SLIDER_MAX = 0.9f
    /**
     * Receives (warn, alert) from finishDrag on every touch up, even when no marker moved.
     */
    var sliderChanged: ((Float, Float) -> Unit)? = null
    /**
     * X of the last ACTION_DOWN, compared with later moves to choose which marker moves when both
     * were grabbed.
     */
    private var downX = 0f
    /**
     * Pixel positions of the markers, set in onDraw and read by the ACTION_DOWN hit test.
     */
    private var warnX = 0f
    private var alertX = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var centerY = 0f
    private var trackStart = 0f
    private var trackEnd = 0f

    private val warnRect = Rect()
    private val alertRect = Rect()

    private var trackPaint = Paint()
    private var textPaint = Paint()
    private var warnPaint = Paint()
    private var alertPaint = Paint()
    private var tickPaint = Paint()

    constructor(context: Context) : super(context) {
        setupPaintsAndTouch(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupPaintsAndTouch(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupPaintsAndTouch(context)
    }

    private var warnDragging = false
    private var alertDragging = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (parent as View).setOnTouchListener(object: OnTouchListener {
            override fun onTouch(v: View, m: MotionEvent): Boolean {
                when (m.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        if (warnDragging || alertDragging) {
                            finishDrag()
                        }
                    }
                }
                return true
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        viewWidth = this.measuredWidth.toFloat()
        viewHeight = this.measuredHeight.toFloat()

        centerY = viewHeight / 2
        trackStart = resources.getDimension(R.dimen.sidePadding)
        trackEnd = viewWidth - trackStart
        // Example: width 1000 and sidePadding 40 give a track from 40 to 960, so threshold_warn
        // 0.3 puts warnX at 40 + 920 * 0.3 = 316.
        warnX = trackStart + ((trackEnd - trackStart) * threshold_warn)
        alertX = trackStart + ((trackEnd - trackStart) * threshold_alert)

        canvas.drawLine(trackStart, centerY, trackEnd, centerY, trackPaint)

        textPaint.setTextAlign(Paint.Align.LEFT)
        canvas.drawText("0", trackStart, centerY + dpToPx(26), textPaint)
        textPaint.setTextAlign(Paint.Align.RIGHT)
        canvas.drawText("100", trackEnd, centerY + dpToPx(26), textPaint)
        textPaint.setTextAlign(Paint.Align.CENTER)
        canvas.drawText("50", (trackStart + trackEnd) / 2, centerY + dpToPx(26), textPaint)



        // toInt truncates, so 0.299 shows as 29%.
        val textWarn = String.format("%d%%", (threshold_warn * 100).toInt())
        val textAlert = String.format("%d%%", (threshold_alert * 100).toInt())

        textPaint.getTextBounds(textWarn, 0, textWarn.length, warnRect)
        textPaint.getTextBounds(textAlert, 0, textAlert.length, alertRect)

        // push the labels apart when the two thresholds get close to each other
        // accounts for rectangle widths
        val closeness = max(0f, ((warnRect.width() + alertRect.width()) / 2) - (alertX - warnX) / 2)
        // Example: label widths 60 and 60 with markers 40 px apart give closeness 60 - 20 = 40 and
        // offset 20, so each label shifts 20 px outward.
        val offset = closeness / 2

        // Each colored segment runs from just right of its marker to the track end. The alert
        // segment is drawn second, so it covers the warn color beyond alertX.
        canvas.drawLine(min(trackEnd, warnX + dpToPx(5)), centerY, trackEnd, centerY, warnPaint)
        canvas.drawLine(min(trackEnd, alertX + dpToPx(5)), centerY, trackEnd, centerY, alertPaint)

        // A 9dp tick in the background color is drawn first, then the 5dp colored tick on top,
        // leaving a gap in the track around each marker.
        canvas.drawLine(warnX, centerY - dpToPx(9), warnX, centerY + dpToPx(9), tickPaint)
        canvas.drawLine(alertX, centerY - dpToPx(9), alertX, centerY + dpToPx(9), tickPaint)

        canvas.drawLine(warnX, centerY - dpToPx(9), warnX, centerY + dpToPx(9), warnPaint)
        canvas.drawLine(alertX, centerY - dpToPx(9), alertX, centerY + dpToPx(9), alertPaint)

        // Text align is still CENTER from the "50" label, so each percentage label is centered on
        // its marker before the offset is applied.
        canvas.drawText(textWarn, warnX - offset, centerY - dpToPx(26), textPaint)
        canvas.drawText(textAlert, alertX + offset, centerY - dpToPx(26), textPaint)
    }

    fun finishDrag() {
        warnDragging = false
        alertDragging = false
        sliderChanged?.invoke(threshold_warn, threshold_alert)
    }

    fun setupPaintsAndTouch(context: Context) {
        trackPaint.color = 0xFFCCCCCC.toInt()
        trackPaint.strokeWidth = dpToPx(5).toFloat()
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = dpToPx(16).toFloat()
        textPaint.color = 0xFF444444.toInt()
        textPaint.typeface = Typeface.DEFAULT

        warnPaint.color = ContextCompat.getColor(context, R.color.warning)
        warnPaint.strokeWidth = dpToPx(5).toFloat()
        warnPaint.style = Paint.Style.STROKE
        warnPaint.strokeCap = Paint.Cap.ROUND

        alertPaint.color = ContextCompat.getColor(context, R.color.alert)
        alertPaint.strokeWidth = dpToPx(5).toFloat()
        alertPaint.style = Paint.Style.STROKE
        alertPaint.strokeCap = Paint.Cap.ROUND

        tickPaint.color = ContextCompat.getColor(context, R.color.background)
        tickPaint.strokeWidth = dpToPx(9).toFloat()
        tickPaint.style = Paint.Style.STROKE

        setOnTouchListener(object: OnTouchListener {
            override fun onTouch(view: View, m: MotionEvent): Boolean {
                val x = m.getX(0)
                // Stops a scrolling parent from taking over the gesture mid-drag.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (m.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = x
                        // The hit zone is ±24dp around each marker, so both flags are set when the
                        // markers are within 48dp of each other.
                        if (warnX - dpToPx(24) < x && x < warnX + dpToPx(24)) {
                            warnDragging = true
                        }
                        if (alertX - dpToPx(24) < x && x < alertX + dpToPx(24)) {
                            alertDragging = true
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (warnDragging || alertDragging) {
                            // Can fall outside 0..1 when the finger is past the track ends. The
                            // clamps below bound it. Example: x = 500 on a 40–960 track gives 0.5.
                            val value = (x - trackStart) / (trackEnd - trackStart)
                            if (warnDragging && alertDragging) {
                                // both handles were grabbed: the drag direction decides which one moves
                                if (x > downX) {
                                    // Moving right keeps only alert, moving left keeps only warn.
                                    // At x equal to downX both stay set.
                                    warnDragging = false
                                }
                                if (x < downX) {
                                    alertDragging = false
                                }
                            }
                            if (warnDragging) {
                                // Example: with alert at 0.5 and value 0.7, warn becomes 0.49.
                                threshold_warn = max(SLIDER_MIN, min(threshold_alert - .01f, value))
                            }
                            if (alertDragging) {
                                // Uses the warn value just updated above as the lower bound.
                                threshold_alert = max(threshold_warn + .01f, min(SLIDER_MAX, value))
                            }
                            invalidate()
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // Runs on every up, including taps that grabbed no marker.
                        finishDrag()
                    }
                }
                return true
            }
        })
    }

    /**
     * Each value is clamped to 0..0.9 on its own. No ordering between them is applied here, and
     * sliderChanged is not called.
     */
    fun setThresholds(warn: Float, alert: Float) {
        threshold_warn = min(max(warn, SLIDER_MIN), SLIDER_MAX)
        threshold_alert = min(max(alert, SLIDER_MIN), SLIDER_MAX)
        invalidate()
    }
}
