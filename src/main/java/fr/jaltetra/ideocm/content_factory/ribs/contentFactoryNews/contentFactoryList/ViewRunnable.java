/*
 * Wraps one of three static view loader calls in a Runnable so it can be queued and run later.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

// Runs one of the view's loader updates, chosen by mode
public final class ViewRunnable implements Runnable {

    public ViewRunnable(ContentFactoryListView contentFactoryListView, int i) {
        mode = i;
        view = contentFactoryListView;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0:
                ContentFactoryListView.hideProgressBarFor(view);
                break;

            case 1:
                ContentFactoryListView.endPullToRefreshLoaderFor(view);
                break;

            // Any mode other than 0 or 1, for example 2, shows the progress bar.
            default:
                ContentFactoryListView.showProgressBarFor(view);
                break;
        }
    }

    public final int mode;
    public final ContentFactoryListView view;
}
