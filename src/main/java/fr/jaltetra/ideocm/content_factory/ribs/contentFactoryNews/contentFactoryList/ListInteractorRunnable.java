/*
 * Packages a call on the interactor with a list as a Runnable so it can be posted and run later.
 * The constructor's parameter order chooses the call.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

import java.util.List;

// Runs one of the interactor's list callbacks, chosen by mode
public final class ListInteractorRunnable implements Runnable {

    /**
     * With the list first, mode is 0 and run() calls showListOrEmptyState.
     */
    public ListInteractorRunnable(List list, ContentFactoryListInteractor contentFactoryListInteractor) {
        mode = 0;
        this.list = list;
        interactor = contentFactoryListInteractor;
    }

    /**
     * With the interactor first, mode is 1 and run() calls setListContentAndScroll.
     */
    public ListInteractorRunnable(ContentFactoryListInteractor contentFactoryListInteractor, List list) {
        mode = 1;
        interactor = contentFactoryListInteractor;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ContentFactoryListInteractor.showListOrEmptyState(interactor, list);
                break;

            default:
                ContentFactoryListInteractor.setListContentAndScroll(interactor, list);
                break;
        }
    }

    public final int mode;
    public final ContentFactoryListInteractor interactor;
    public final List list;
}
