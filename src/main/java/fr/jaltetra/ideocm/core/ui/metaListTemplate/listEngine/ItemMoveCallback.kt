/*
 * Lets a RecyclerView reorder rows by long-press vertical drag, with swiping off, and reports each
 * stage to the ItemTouchHelperContract: selection when a drag starts, every move step, and
 * clearing when the row is released.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemMoveCallback(val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Not used, swiping is disabled
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Called on every step over a neighbouring row, so the adapter must move its data item at
        // each call; returning true tells ItemTouchHelper the move happened.
        adapter.onRowMoved(viewHolder, viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only active drag states with a holder are forwarded; the end of a drag reaches the
        // adapter through clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            adapter.onRowSelected(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.onRowClear(viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // These equal ItemTouchHelper.UP and DOWN, so rows drag vertically only.
        val UP = 0x0001
        val DOWN = 0x0002
        val dragFlags = UP or DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int)
        fun onRowSelected(viewHolder: RecyclerView.ViewHolder)
        fun onRowClear(viewHolder: RecyclerView.ViewHolder)
    }
}
