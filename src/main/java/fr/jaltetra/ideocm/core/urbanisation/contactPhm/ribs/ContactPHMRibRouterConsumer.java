/*
 * Adapts a ContactPHMRibRouter to an RxJava Consumer. The selector fixed at construction decides
 * which of three static router handlers receives each accepted event.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class ContactPHMRibRouterConsumer implements Consumer {
    public final ContactPHMRibRouter router;
    public final int selector;

    public ContactPHMRibRouterConsumer(ContactPHMRibRouter router, int selector) {
        this.selector = selector;
        this.router = router;
    }

    // The selector picks which router handler receives the event.
    @Override
    public final void accept(Object selector) {
        int v = this.selector;
        ContactPHMRibRouter router = this.router;
        // Only 0 and 1 have their own cases; any other selector, for example 2 or -1, reaches
        // handleResultsEvent. The argument is cast to ScreenEvent, so an object of another type
        // throws ClassCastException.
        switch (v) {
            case 0:
                ContactPHMRibRouter.handleCreationEvent(router, (ScreenEvent) selector);
                return;
            case 1:
                ContactPHMRibRouter.handleRecordEvent(router, (ScreenEvent) selector);
                return;
            default:
                ContactPHMRibRouter.handleResultsEvent(router, (ScreenEvent) selector);
                return;
        }
    }
}
