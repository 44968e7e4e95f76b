/*
 * Defers a pager height update. When run, it calls setPagerHeight on one of two ContentGroup
 * classes, chosen by kind, with the pager and position captured at construction.
 */
package fr.jaltetra.ideocm.content_factory.views;

import fr.jaltetra.ideocm.core.ui.viewPager.CustomViewPager;

public final class ContentGroupRunnable implements Runnable {
    // 0 selects the news handler, any other value the selection handler
    public final int kind;
    public final CustomViewPager pager;
    /**
     * The position is passed through unchanged; no range is checked here.
     */
    public final int position;

    public ContentGroupRunnable(CustomViewPager pager, int position, int kind) {
        this.kind = kind;
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ContentGroup$setDataNews$1.setPagerHeight(pager, position);
        } else {
            ContentGroup$setDataSelection$1.setPagerHeight(pager, position);
        }
    }
}
