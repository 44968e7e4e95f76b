package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

import g9.f_2;

import kotlin.k_2;

// Forwards emitted values to one of the interactor's handlers, chosen by mode
public final class InteractorConsumer implements f_2 {

    /**
     * Mode 0 sends values to handleActionEvent as k_2; any other mode treats them as toolbar
     * search text, so they must be Strings or the cast throws ClassCastException.
     */
    public InteractorConsumer(ContentFactoryListInteractor contentFactoryListInteractor, int i) {
        mode = i;
        interactor = contentFactoryListInteractor;
    }

    @Override
    public final void accept(Object obj) {

        switch (mode) {

            case 0:
                ContentFactoryListInteractor.handleActionEvent(interactor, (k_2) obj);
                break;

            default:
                ContentFactoryListInteractor.handleToolbarSearchButton(interactor, (String) obj);
                break;
        }
    }

    public final int mode;
    public final ContentFactoryListInteractor interactor;
}
