/*
 * Notifies an OnBottomReachedListener when scrolling stops and the RecyclerView cannot scroll
 * further down.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/** A scroll listener for RecyclerView to detect if the bottom is reached. */
abstract class PaginationScrollListener(private var onBottomReachedListener: OnBottomReachedListener) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        Timber.d(" scroll changed ")
        // Direction 1 means downward; requiring SCROLL_STATE_IDLE fires once per stop, not on each
        // drag or settle change.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            onBottomReachedListener.onBottomReached()
        }
    }

}
