/*
 * List view that cannot be scrolled by dragging.
 */
package fr.jaltetra.ideocm.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView

class ListViewWithoutScroll @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ListView(context, attrs, defStyle) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Claims every move event without passing it on, so a drag never scrolls the list, while
        // down and up events still reach the rows for taps.
        if (event.action == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }
}
