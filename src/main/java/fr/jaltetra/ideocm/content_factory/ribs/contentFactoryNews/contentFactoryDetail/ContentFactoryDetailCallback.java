/*
 * Adapts an RxJava Consumer to one of two static handlers on ContentFactoryDetailInteractor,
 * chosen by the kind fixed at construction, so one class can serve both the back-press stream and
 * the toolbar string stream.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class ContentFactoryDetailCallback implements Consumer {

    // 0 handles a back press, any other value handles a string event
    public final int kind;
    public final ContentFactoryDetailInteractor interactor;

    public ContentFactoryDetailCallback(ContentFactoryDetailInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // The cast in each branch must match what the subscribed stream emits; a mismatch, such as
        // a String arriving when kind is 0, throws ClassCastException.
        switch (kind) {
            case 0:
                ContentFactoryDetailInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) obj);
                break;
            default:
                // The handlers are static, so the stored interactor is passed explicitly as their
                // first argument.
                ContentFactoryDetailInteractor.handleToolbarButton(interactor, (String) obj);
                break;
        }
    }
}
