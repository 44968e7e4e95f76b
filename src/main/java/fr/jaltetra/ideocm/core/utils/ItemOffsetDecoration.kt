package fr.jaltetra.ideocm.core.utils

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same offset on every side of each RecyclerView item
 */
class ItemOffsetDecoration(val context: Context, val itemOffsetId: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // itemOffsetId is applied directly as a pixel offset on all four sides.
        outRect.set(itemOffsetId, itemOffsetId, itemOffsetId, itemOffsetId)
    }
}
