package com.lanrito.casa.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrito.casa.casaproduction.R

/**
 * A dot that shows whether the websocket is connected: green when connected, red when not; it
 * shows connected until told otherwise, as the screens only report a lost connection.
 */
class ConnectionStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class State { CONNECTED, DISCONNECTED }

    // Connected until told otherwise: the screens report a lost connection, not a present one.
    var state = State.CONNECTED
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        contentDescription = state.name
    }

    fun setState(newState: State, animated: Boolean) {
        state = newState
        contentDescription = newState.name
        if (animated) {
            alpha = 0f
            animate().alpha(1f).setDuration(300).start()
        }
        invalidate()
    }

    fun setConnectionState(newState: State, animated: Boolean) = setState(newState, animated)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = ContextCompat.getColor(context, if (state == State.CONNECTED) R.color.active else R.color.alert)
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
