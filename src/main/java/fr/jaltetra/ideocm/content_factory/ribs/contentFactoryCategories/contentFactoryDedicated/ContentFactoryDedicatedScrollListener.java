/*
 * Adapts scroll and pull-to-refresh callbacks to static handlers on ContentFactoryDedicatedView,
 * so one object can be registered both as the NestedScrollView scroll listener and as the
 * SwipeRefreshLayout refresh listener.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated;

import androidx.core.widget.NestedScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ContentFactoryDedicatedScrollListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final ContentFactoryDedicatedView view;

    public ContentFactoryDedicatedScrollListener(final ContentFactoryDedicatedView view) {
        this.view = view;
    }

    @Override
    public final void onRefresh() {
        ContentFactoryDedicatedView.handleCallback(view);
    }

    @Override
    public final void onScrollChange(final NestedScrollView scrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        // All five scroll arguments are passed on unchanged, so any difference between the old and
        // new positions is worked out by the view handler.
        ContentFactoryDedicatedView.handleScrollChange(view, scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
