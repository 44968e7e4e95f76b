/*
 * Tells whether the screen-space right edge of one view reaches the left edge of another.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.view.View

import kotlin.jvm.JvmStatic

class ViewHelper {
    companion object {
        @JvmStatic
        fun isViewOverlapping(firstView: View, secondView: View): Boolean {
            val firstPosition = IntArray(2)
            val secondPosition = IntArray(2)

            // UNSPECIFIED measures the view's unconstrained desired width, not its laid-out width.
            firstView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            firstView.getLocationOnScreen(firstPosition)
            secondView.getLocationOnScreen(secondPosition)

            val r = firstPosition[0] + firstView.getMeasuredWidth();

            // A right edge or second x of 0 gives false; e.g. x 10 plus width 50 gives 60,
            // overlapping a second view at 60.
            return r >= secondPosition[0] && r != 0 && secondPosition[0] != 0
        }
    }
}
