/*
 * Global layout listener that detects the soft keyboard by comparing the visible window frame with
 * the height of the root view. The callback fires only when the state changes, true when the
 * keyboard appears and false when it goes away. The listener must be added to a view tree observer
 * to run.
 */
package fr.jaltetra.ideocm.core.ui

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.roundToInt

open class KeyboardToggleListener(private val root: View?, private val onKeyboardToggleAction: (Boolean) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Remembers the last reported state so repeated layouts do not call the action again.
     */
    private var shown=false
    override fun onGlobalLayout() {
        root?.let {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = root.rootView.height

            // Screen height 2000 with visible bottom 1400 gives 600, above 2000 × 0.15 = 300, so
            // the keyboard counts as shown.
            val keypadHeight: Int = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                if (!shown) {
                    onKeyboardToggleAction.invoke(true);
                    shown=true;
                }
            }
            else {
                if (shown) {
                    onKeyboardToggleAction.invoke(false);
                    shown=false;
                }
            }
        }
    }
}

/**
 * Converts density-independent pixels to whole pixels for this view's display, rounding to the
 * nearest integer.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()
