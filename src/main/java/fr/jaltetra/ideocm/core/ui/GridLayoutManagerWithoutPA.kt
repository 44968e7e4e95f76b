/*
 * Grid layout manager that turns off predictive item animations while keeping every
 * GridLayoutManager constructor.
 */
package fr.jaltetra.ideocm.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class GridLayoutManagerWithoutPA : GridLayoutManager {
    constructor(context: Context?, spanCount: Int) : super(context, spanCount)
    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * With false, RecyclerView skips the pre-layout pass, so item changes are animated only from
     * the final layout.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
