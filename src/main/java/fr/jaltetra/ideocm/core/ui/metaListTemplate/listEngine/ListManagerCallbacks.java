package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine;

import androidx.core.widget.NestedScrollView;

import l0.j_2;

/**
 * Routes two unrelated callbacks to static handlers on ListManager, always passing the same
 * manager given at construction.
 */
public final class ListManagerCallbacks implements j_2, NestedScrollView.OnScrollChangeListener {
    public final ListManager manager;

    public ListManagerCallbacks(ListManager listManager) {
        this.manager = listManager;
    }

    @Override // l0.j_2
    public final void f() {
        ListManager.onPullToRefresh(this.manager);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ListManager.onNestedScrollChanged(this.manager, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
