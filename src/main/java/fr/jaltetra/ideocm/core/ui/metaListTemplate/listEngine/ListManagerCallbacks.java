/*
 * Adapts one ListManager to two AndroidX listener interfaces: pull-to-refresh and nested-scroll
 * events are both forwarded to static handlers on ListManager, together with the stored manager.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine;

import androidx.core.widget.NestedScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListManagerCallbacks implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Set once in the constructor; every forwarded event carries this instance as its first
     * argument.
     */
    public final ListManager manager;

    public ListManagerCallbacks(ListManager listManager) {
        this.manager = listManager;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ListManager.onPullToRefresh(this.manager);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ListManager.onNestedScrollChanged(this.manager, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
