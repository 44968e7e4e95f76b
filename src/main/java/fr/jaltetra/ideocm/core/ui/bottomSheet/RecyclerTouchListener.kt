/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. Events go through a
 * GestureDetector: a completed tap reports the child under the finger to onClick, and a long press
 * reports it to onLongClick.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(context: Context?, recyclerView: RecyclerView, private val clickListener: ClickListener?) : RecyclerView.OnItemTouchListener {

    interface ClickListener {
        fun onClick(view: View, position: Int)
        fun onLongClick(view: View?, position: Int)
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true marks only the up event of a single tap, so onInterceptTouchEvent calls
        // onClick once per tap.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null && clickListener != null) {
                clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child))
            }
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // Because of short-circuiting, the detector only receives events that land on a child
        // while a listener is set.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child))
        }
        // Returning false means the list never intercepts, so the RecyclerView still scrolls and
        // its children still get touches.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }

}
