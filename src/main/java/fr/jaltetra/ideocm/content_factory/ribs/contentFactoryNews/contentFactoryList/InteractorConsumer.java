package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards emitted values to one of the interactor's handlers, chosen by mode
public final class InteractorConsumer implements Consumer {

    /**
     * Mode 0 sends values to handleActionEvent as Pair; any other mode treats them as toolbar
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
                ContentFactoryListInteractor.handleActionEvent(interactor, (Pair) obj);
                break;

            default:
                ContentFactoryListInteractor.handleToolbarSearchButton(interactor, (String) obj);
                break;
        }
    }

    public final int mode;
    public final ContentFactoryListInteractor interactor;
}
