/*
 * Routes each value an RxJava stream delivers to one of three static handlers on
 * ContentFactoryHomeInteractor, chosen by the fixed type given at construction.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import io.reactivex.functions.Consumer;

// Forwards each received event to the interactor handler selected by type.
public final class ContentFactoryHomeInteractorConsumer implements Consumer {
    public final int type;
    public final ContentFactoryHomeInteractor interactor;

    public ContentFactoryHomeInteractorConsumer(ContentFactoryHomeInteractor interactor, int type) {
        this.type = type;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        int type = this.type;
        ContentFactoryHomeInteractor interactor = this.interactor;
        // Type 0 goes to onPresenterEvent and 1 to onChildEvent; any other value, such as 2 or -1,
        // goes to onTextEvent, where the value must be a String or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                ContentFactoryHomeInteractor.onPresenterEvent(interactor, o);
                return;
            case 1:
                ContentFactoryHomeInteractor.onChildEvent(interactor, o);
                return;
            default:
                ContentFactoryHomeInteractor.onTextEvent(interactor, (String) o);
                return;
        }
    }
}
