/*
 * A WebView that, on every touch, asks its ancestors not to intercept the gesture before passing
 * the event to the normal WebView handling. Scroll gestures then stay with the web content inside
 * scrolling parents.
 */
package fr.jaltetra.ideocm.workflow.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class ScrollableWebView : WebView {

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle){

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Keep parents from intercepting the touch so the web content scrolls itself
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    /**
     * Runs the normal click handling, including any click listener, but reports true in every
     * case.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
