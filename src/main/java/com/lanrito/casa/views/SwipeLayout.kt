/*
 * Needs at least two children: the last one slides left by translationX, and the first one's width
 * is how far it opens. With fewer children nothing moves and the row never counts as open.
 * onInterceptTouchEvent takes a gesture past the touch slop and onTouchEvent follows the finger.
 * On release the row snaps open or shut, with userOpen true for gestures and false for open and
 * close.
 */
package com.lanrito.casa.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row that slides its front child (the last one) sideways to show the actions behind it (the
 * first child). The offset is how far the front is moved, 0 when closed.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSwipeListener {
        fun onOpened(layout: SwipeLayout, userOpen: Boolean)
        fun onDragged(layout: SwipeLayout, userOpen: Boolean)
        fun onClosed(layout: SwipeLayout, userOpen: Boolean)
        fun onMoved(layout: SwipeLayout, completeOpen: Boolean)
    }

    private var listener: OnSwipeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startOffset = 0
    private var dragging = false

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        this.listener = listener
    }

    private val front: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null

    private val openWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    fun getOffset(): Int = -(front?.translationX?.toInt() ?: 0)

    fun setOffset(offset: Int) {
        // Only the lower bound clamps: -5 becomes 0, while 300 with an open width of 200 stays
        // 300.
        front?.translationX = -offset.coerceIn(0, maxOf(openWidth, offset)).toFloat()
    }

    fun isOpened() = openWidth > 0 && getOffset() >= openWidth

    fun open() {
        setOffset(openWidth)
        listener?.onOpened(this, false)
    }

    fun close() {
        setOffset(0)
        listener?.onClosed(this, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startOffset = getOffset()
                dragging = false
            }
            // Only horizontal travel counts, and a move within the slop leaves the touch to the
            // children.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Claiming the down event keeps the rest of the gesture coming here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                // Moving the finger left opens the row. With startOffset 0, down at 300 and the
                // finger now at 220, the offset is 80, kept between 0 and the open width.
                setOffset((startOffset + (downX - event.x)).toInt().coerceIn(0, openWidth))
                listener?.onDragged(this, true)
                listener?.onMoved(this, isOpened())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // Snaps to the nearer end: with an open width of 200, 120 opens and 100
                    // closes. A tap without a drag is left where it is.
                    if (getOffset() > openWidth / 2) {
                        setOffset(openWidth)
                        listener?.onOpened(this, true)
                    } else {
                        setOffset(0)
                        listener?.onClosed(this, true)
                    }
                }
                dragging = false
            }
        }
        return true
    }
}
