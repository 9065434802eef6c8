/*
 * Waits for the first global layout that gives the view a nonzero size, then removes itself so it
 * runs only once. If the navigation drawer is open at that point, it shifts the main layout by the
 * menu list's width so the content stays beside the drawer.
 */
package com.lanrito.casa

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ListView
import androidx.drawerlayout.widget.DrawerLayout

class DrawerWidthListener(
        private val view: View,
        private val activity: MainActivity) :
        ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(activity.findViewById<LinearLayout>(R.id.nav_view))) {
                val mainLayout: LinearLayout = activity.findViewById(R.id.main_layout)
                // Posting the step lets the list finish its own layout before its width is read.
                mainLayout.rootView.post(Runnable {
                    val menu = activity.findViewById<ListView>(R.id.nav_list)
                    val slideOffset: Float = menu.width.toFloat()

                    val offset = slideOffset
                    activity.slideMainLayout(offset)
                })
            }
        }
    }

}
