/*
 * Draws a pill-shaped on/off switch whose round handle follows a horizontal drag and then animates
 * to one end. A touch on the view records where the drag started and sets state to ANIMATING;
 * moves store the finger x in lastX, and onDraw works out handleX from originX plus the finger's
 * offset. On release, settle() chooses a side and animateToOn or animateToOff runs a ValueAnimator
 * that writes lastX each frame. Drawing into the ON or OFF state pins the handle to that end and
 * records it in originX. toggleChanged is called when an animation heads to the side opposite
 * originX.
 */
package com.lanrito.casa.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.lanrito.casa.ViewIds
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.dpToPx

class ToggleButton : View {

    private val TAG = ToggleButton::class.java.simpleName

    private var mContext: Context? = null

    private val bgPaint = Paint()
    private val textPaint = Paint()
    private val handlePaint = Paint()

    private var handleRadius = 0f
    private var labelX = 0f

    /**
     * Latest finger x during a drag, or the animator's current value while the handle slides to an
     * end.
     */
    private var lastX = 0f
    /**
     * Finger x at ACTION_DOWN; settle() sets it to originX so that during the slide handleX equals
     * lastX.
     */
    private var dragStartX = 0f
    /**
     * Handle centre at rest, written only when onDraw runs in the ON or OFF state.
     */
    private var originX = 0f

    private var handleX = 0f
    private var mAnim: ValueAnimator? = null

    /**
     * ANIMATING covers both a finger drag and the animated slide.
     */
    private var state = State.OFF

    /**
     * Receives true when heading to on and false when heading to off, at the start of the slide
     * rather than its end.
     */
    var toggleChanged: ((Boolean) -> Unit)? = null

    private var viewWidth = 0f
    private var viewHeight = 0f

    // Style and layout attributes
    private var labelOff = "Off"
    private var labelOn = "On"
    private var currentLabel = ""
    private var colourOn: Int? = null
    private var colourOff: Int? = null

    private val labelRect = Rect()
    /**
     * Track bounds; right and bottom are set from the measured size in each onDraw.
     */
    private val rc = RectF(0f, 0f, 0f, 0f)

    enum class State {
        ANIMATING,
        ON,
        OFF
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        initView(context, set)
    }

    /**
     * Slides the handle to the left end, where its centre sits at viewHeight / 2. The call is
     * ignored while state is ANIMATING, so settle() must set another state first.
     */
    private fun animateToOff() {
        if (state == ToggleButton.State.ANIMATING) {
            return
        }
        state = ToggleButton.State.ANIMATING
        // Reports false only when the resting position was not already the off end, so snapping
        // back to off after a short drag stays silent.
        if (originX != viewHeight / 2) toggleChanged?.invoke(false)
        mAnim = ValueAnimator.ofFloat(
            handleX*1,
            viewHeight / 2)
        // Each frame writes lastX, and onDraw reads it back as handleX because dragStartX equals
        // originX.
        mAnim?.addUpdateListener { animation ->
            lastX = animation.animatedValue as Float
            invalidate()
        }
        mAnim?.addListener(object : AnimatorListenerAdapter() {
            // Hands control to the OFF branch of onDraw, which resets originX to the off end.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                mAnim?.removeAllUpdateListeners()
                state = ToggleButton.State.OFF
                lastX = viewHeight / 2
                invalidate()
            }
        })
        mAnim?.interpolator = LinearInterpolator()
        // Duration is 0.5 ms per pixel of this distance; handleX 100, width 200 and height 60 give
        // |100 - 30| * 0.5 = 35 ms.
        mAnim?.duration = Math.abs((handleX - (viewHeight / 2)) * 0.5).toLong()
        mAnim?.start()
    }

    private fun animateToOn() {
        if (state == ToggleButton.State.ANIMATING) {
            return
        }
        state = ToggleButton.State.ANIMATING
        // Reports true only when the resting position was not already the on end, at viewWidth -
        // viewHeight / 2.
        if (originX != viewWidth - viewHeight / 2) toggleChanged?.invoke(true)
        mAnim = ValueAnimator.ofFloat(
            handleX*1,
            viewWidth - viewHeight / 2)
        mAnim?.addUpdateListener { animation ->
            lastX = animation.animatedValue as Float
            invalidate()
        }
        mAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                mAnim?.removeAllUpdateListeners()
                state = ToggleButton.State.ON
                lastX = viewWidth - viewHeight / 2
                invalidate()
            }
        })
        mAnim?.interpolator = LinearInterpolator()
        // Uses the same rate as the off slide, so a handle already at the target gives a duration
        // of 0.
        mAnim?.duration = Math.abs((handleX - (viewWidth - viewHeight / 2)) * 0.5).toLong()
        mAnim?.start()
    }

    /**
     * Picks the end for the handle after a release and starts the slide. A running animator makes
     * the call a no-op.
     */
    private fun settle() {
        if (mAnim?.isRunning == true) {
            return
        }
        if (state == ToggleButton.State.ANIMATING) {
            // Leaves ANIMATING so that animateToOff or animateToOn does not return early. With
            // width 200, a lastX of 90 goes off and 120 goes on.
            state = ToggleButton.State.OFF
            dragStartX = originX
            if (lastX < viewWidth / 2) {
                animateToOff()
                return
            }
        } else {
            // With no drag in progress, the handle slides back to the side it rested on.
            dragStartX = originX
            if (dragStartX < viewWidth / 2) {
                animateToOff()
                return
            }
        }
        animateToOn()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context

        colourOn = ContextCompat.getColor(context, R.color.active)
        colourOff = ContextCompat.getColor(context, R.color.inactive)

        // Define any attribute styles
        if (attrs != null) {
            // Styleable indices are read as 3 for labelOn, 2 for labelOff, 1 for colourOn and 0
            // for colourOff.
            val a = context.obtainStyledAttributes(attrs, ViewIds.StyleableIds.ToggleButton)
            if (a.hasValue(3)) {
                labelOn = a.getString(3)!!
            }
            if (a.hasValue(2)) {
                labelOff = a.getString(2)!!
            }
            if (a.hasValue(1)) {
                colourOn = a.getColor(1, ContextCompat.getColor(mContext!!, R.color.active))
            }
            if (a.hasValue(0)) {
                colourOff = a.getColor(0, ContextCompat.getColor(mContext!!, R.color.inactive))
            }
            a.recycle()
        }

        // Configure paint objects to be used for drawing
        bgPaint.color = Color.LTGRAY
        bgPaint.strokeWidth = 1.dpToPx().toFloat()
        bgPaint.style = Paint.Style.FILL_AND_STROKE

        textPaint.textSize = 18.dpToPx().toFloat()
        textPaint.color = Color.WHITE
        textPaint.typeface = Typeface.DEFAULT

        handlePaint.color = Color.WHITE
        handlePaint.strokeWidth = 1.dpToPx().toFloat()
        handlePaint.style = Paint.Style.FILL

        // Consumes every event so this view keeps the whole gesture.
        setOnTouchListener(object : OnTouchListener {

            override fun onTouch(v: View, m: MotionEvent): Boolean {
                val x = m.getX(0)
                // Keeps the parent from intercepting the rest of the gesture.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (m.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        // Limits the finger x to the range viewHeight to viewWidth - viewHeight,
                        // which is 60 to 140 for width 200 and height 60.
                        lastX = Math.max(Math.min(x, viewWidth - viewHeight), viewHeight)
                        settle()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Moves count only after ACTION_DOWN has entered ANIMATING.
                        if (state == ToggleButton.State.ANIMATING) {
                            lastX = Math.max(Math.min(x, viewWidth - viewHeight), viewHeight)
                            invalidate()
                        }
                    }
                    // A touch that lands during a slide keeps the current dragStartX.
                    MotionEvent.ACTION_DOWN -> {
                        if (state != ToggleButton.State.ANIMATING) {
                            dragStartX = x
                            state = ToggleButton.State.ANIMATING
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Changes state without animation or callback, and the next onDraw snaps the handle and
     * updates originX.
     */
    fun setState(newstate: State) {
        state = newstate
        invalidate()
    }

    fun getState(): State {
        return state
    }

    /**
     * Label and colour setters do not invalidate, so changes show on the next draw.
     */
    fun setLabelOn(label: String) {
        labelOn = label
    }

    fun setLabelOff(label: String) {
        labelOff = label
    }

    fun setColourOn(colour: Int) {
        colourOn = colour
    }

    fun setColourOff(colour: Int) {
        colourOff = colour
    }

    /**
     * Replaces the parent's touch listener so that a release on the parent also runs settle().
     * Every event the parent receives is consumed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (this.parent as View).setOnTouchListener(object : OnTouchListener {

            override fun onTouch(v: View, m: MotionEvent): Boolean {
                when (m.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        settle()
                    }
                }
                return true
            }
        })
    }

    override fun onDraw(canvas: Canvas) {

        // Size is read during drawing, so the slide targets stay 0 until the first draw.
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        handleRadius = (viewHeight / 2) - 4.dpToPx()
        rc.right = viewWidth
        rc.bottom = viewHeight

        when (state) {

            State.ANIMATING -> {
                // With width 200, height 60, originX 30, dragStartX 50 and lastX 120, the handle
                // sits at 30 + 70 = 100. That lies within 30 to 170, and since 100 is not past the
                // midpoint the off colour and label apply.
                handleX = Math.max(Math.min(originX + (lastX - dragStartX), viewWidth - viewHeight / 2), viewHeight / 2)
                // colourOn and colourOff get default colours in initView, so !! does not throw.
                bgPaint.color = if (handleX > viewWidth / 2) { colourOn!! } else { colourOff!! }
                currentLabel = if (handleX > viewWidth / 2) { labelOn } else { labelOff }
                textPaint.getTextBounds(currentLabel, 0, currentLabel.length, labelRect)
                // The label goes on the side away from the handle: 16 dp from the left when on,
                // and right-aligned 16 dp from the right edge when off.
                labelX = if (handleX > viewWidth / 2) { 16.dpToPx().toFloat() } else {
                    viewWidth - labelRect.width() - 16 .dpToPx().toFloat()
                }
            }
            State.ON -> {
                handleX = (viewWidth - viewHeight / 2)
                bgPaint.color = colourOn!!
                currentLabel = labelOn
                textPaint.getTextBounds(labelOn, 0, labelOn.length, labelRect)
                labelX = 16.dpToPx().toFloat()
                originX = viewWidth - viewHeight / 2
            }
            State.OFF -> {
                handleX = (viewHeight / 2)
                bgPaint.color = colourOff!!
                currentLabel = labelOff
                textPaint.getTextBounds(labelOff, 0, labelOff.length, labelRect)
                labelX = (viewWidth - labelRect.width() - 16 .dpToPx().toFloat())
                originX = viewHeight / 2
            }
        }

        canvas.drawRoundRect(rc, viewHeight / 2, viewHeight / 2, bgPaint)
        handlePaint.color = Color.LTGRAY
        // A grey circle 1 px lower, under the white handle, gives a shadow.
        canvas.drawCircle(handleX, (viewHeight / 2) + 1, handleRadius, handlePaint)
        handlePaint.color = Color.WHITE
        canvas.drawCircle(handleX, viewHeight / 2, handleRadius, handlePaint)
        // A baseline at half of the height plus the text height roughly centres the label
        // vertically.
        canvas.drawText(currentLabel, labelX, (viewHeight + labelRect.height()) / 2f, textPaint)
    }
}
