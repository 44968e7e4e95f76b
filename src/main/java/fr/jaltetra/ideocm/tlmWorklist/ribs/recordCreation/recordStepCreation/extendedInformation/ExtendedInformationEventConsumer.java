package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * One consumer class serves two event streams; the eventKind passed at construction picks which
 * interactor handler gets each event.
 */
public final class ExtendedInformationEventConsumer
implements Consumer {
    public final int eventKind;
    public final ExtendedInformationInteractor interactor;

    public ExtendedInformationEventConsumer(ExtendedInformationInteractor interactor, int n) {
        this.eventKind = n;
        this.interactor = interactor;
    }

    // eventKind 0 goes to onViewActionReceived, any other value to onHandleCallback
    @Override
    public final void accept(Object object) {
        int n = this.eventKind;
        ExtendedInformationInteractor extendedInformationInteractor = this.interactor;
        switch (n) {
            default: {
                // The event is cast to Pair on both paths, so an object of another type throws
                // ClassCastException.
                ExtendedInformationInteractor.onHandleCallback(extendedInformationInteractor, (Pair)object);
                return;
            }
            // Case 0 only leaves the switch and reaches the call after it.
            case 0: 
        }
        ExtendedInformationInteractor.onViewActionReceived(extendedInformationInteractor, (Pair)object);
    }
}
