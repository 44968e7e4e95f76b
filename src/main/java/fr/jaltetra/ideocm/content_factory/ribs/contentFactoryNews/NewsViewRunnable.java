/*
 * Runs one of four deferred UI steps on ContentFactoryNewsView, chosen by the operation code fixed
 * at construction.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews;

public final  class NewsViewRunnable implements java.lang.Runnable {
    public final int operation;
    public final fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsView view;

    public NewsViewRunnable(ContentFactoryNewsView view, int operation) {
        this.operation = operation;
        this.view = view;
    }

    @Override
    public final void run() {
        // 0 updates, 1 resets, 2 reveals; any other code conceals, so an out-of-range value hides
        // rather than failing.
        switch (this.operation) {
            case 0: {
                ContentFactoryNewsView.postedUiUpdate(view);
                return;
            }
            case 1: {
                ContentFactoryNewsView.postedUiReset(view);
                return;
            }
            case 2: {
                ContentFactoryNewsView.postedUiReveal(view);
                return;
            }
            default: {
                ContentFactoryNewsView.postedUiConceal(view);
            }
        }
    }
}
