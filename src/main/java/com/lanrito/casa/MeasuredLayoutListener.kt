/*
 * Runs a callback once on a view, at the first global layout where the view has nonzero width and
 * height, then unregisters itself.
 */
package com.lanrito.casa

import android.view.View
import android.view.ViewTreeObserver

class MeasuredLayoutListener<T : View>
(private val view: T, private val block: (T) -> Unit) :
        ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {


        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            block(view)
        }
    }

}
