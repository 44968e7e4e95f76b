package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Routes one incoming value to one of two static interactor handlers, chosen by mode.
 */
public final class ContentFactoryDedicatedConsumer implements Consumer {
    // Selects which interactor callback receives the value
    public final int mode;
    public final ContentFactoryDedicatedInteractor interactor;

    public ContentFactoryDedicatedConsumer(ContentFactoryDedicatedInteractor interactor, final int mode) {
        this.mode = mode;
        this.interactor = interactor;
    }

    @Override
    public final void accept(final Object o) {
        switch (mode) {
            case 0:
                // Mode 0 casts the value to Pair. A value of any other type throws
                // ClassCastException.
                ContentFactoryDedicatedInteractor.handleEvent(interactor, (Pair) o);
                return;
            // Every mode other than 0 lands here, not just 1. The value must be a String or null.
            default:
                ContentFactoryDedicatedInteractor.handleText(interactor, (String) o);
                return;
        }
    }
}
