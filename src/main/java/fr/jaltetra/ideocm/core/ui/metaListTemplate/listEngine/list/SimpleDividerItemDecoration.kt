/*
 * Draws the given drawable as a divider under every attached child of the recycler, from its left
 * padding to its width minus right padding; onDrawOver paints it above the rows.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration constructor(drawableDivider: Drawable) :
    RecyclerView.ItemDecoration() {
    private val mDivider: Drawable
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider begins below the child's bottom margin and is as tall as the drawable,
            // e.g. bottom 100, margin 4, height 2 gives 104 to 106.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }

    init {
        mDivider = drawableDivider
    }
}
