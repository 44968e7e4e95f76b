/*
 * Restricts swiping on a pager and sizes the pager to its tallest child. Both touch entry points
 * pass each event through IsSwipeAllowed, which records the x of the down event and returns false
 * for a move toward a blocked side, before the pager's paging logic sees it. When allowMesure is
 * true, onMeasure measures with the parent's specs, remeasures each child at the padded width with
 * no height limit, then measures again at exactly the tallest height. That height is stored in
 * viewPagerHeight and sent to the listener only when it changes.
 */
package fr.jaltetra.ideocm.core.ui.viewPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * View pager that can restrict the allowed swipe directions
 * and reports the height of its tallest child
 * */
class CustomViewPager : ViewPager {

    private var listener: ViewPagerListener? = null
    var viewPagerHeight = 0
    var allowMesure = true
    private var direction = SwipeDirection.all
    /**
     * Set on ACTION_DOWN; each later ACTION_MOVE is compared with it, so a drag is judged from
     * where the touch began, not from the last move.
     */
    private var initialXValue = 0f

    @Suppress("unused")
    interface ViewPagerListener {
        fun onNewMeasure(height: Int)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    )

    private fun IsSwipeAllowed(event: MotionEvent): Boolean {
        if (direction === SwipeDirection.all) return true
        if (direction === SwipeDirection.none) return false //disable any swipe
        if (event.action == MotionEvent.ACTION_DOWN) {
            initialXValue = event.x
            return true
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            try {
                val diffX = event.x - initialXValue
                // A positive difference means the finger moved right, which direction right
                // refuses; direction left refuses a negative one. Actions other than down and move
                // are allowed.
                if (diffX > 0 && direction === SwipeDirection.right) {
                    // swipe from left to right detected
                    return false
                } else if (diffX < 0 && direction === SwipeDirection.left) {
                    // swipe from right to left detected
                    return false
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return true
    }

    override fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        super.addOnPageChangeListener(listener)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (IsSwipeAllowed(event)) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (allowMesure) {
            var heightMeasureSpec = heightMeasureSpec
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = 0

            var childWidthSize = MeasureSpec.makeMeasureSpec(
                Math.max(
                    0, MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
                ), MeasureSpec.getMode(widthMeasureSpec)
            )

            // Find the tallest rendered child
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // A height spec of 0 means unspecified, so each child reports its natural height;
                // for example, children of 200 and 350 give height 350.
                child.measure(childWidthSize, 0)
                var childHeight = child.measuredHeight
                if (childHeight > height) {
                    height = childHeight
                }
            }

            // With no children, or only children measuring 0, the first measurement stands.
            if (height != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
            if (viewPagerHeight != height) {
                viewPagerHeight = height
                listener?.onNewMeasure(height)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (IsSwipeAllowed(event)) {
            super.onTouchEvent(event)
        } else false
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        this.direction = direction
    }

    @Suppress("unused")
    fun setListener (listener: ViewPagerListener){
        this.listener = listener
    }
}
