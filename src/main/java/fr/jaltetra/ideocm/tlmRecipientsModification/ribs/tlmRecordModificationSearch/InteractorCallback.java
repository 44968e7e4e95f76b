package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class InteractorCallback implements Consumer {
    public final int handlerId;
    public final TlmRecordModificationSearchInteractor interactor;

    public InteractorCallback(TlmRecordModificationSearchInteractor interactor, int handlerId) {
        this.handlerId = handlerId;
        this.interactor = interactor;
    }

    // Forwards the event to the interactor handler selected by handlerId
    @Override
    public final void accept(Object obj) {
        int handlerId = this.handlerId;
        TlmRecordModificationSearchInteractor interactor = this.interactor;
        // Only id 0 selects the first handler. Every other id, including negative ones, goes to
        // the second.
        switch (handlerId) {
            case 0:
                // The event must be a Pair, and any other type throws ClassCastException.
                TlmRecordModificationSearchInteractor.handleFirstEvent(interactor, (Pair) obj);
                return;
            default:
                TlmRecordModificationSearchInteractor.handleSecondEvent(interactor, (Pair) obj);
                return;
        }
    }
}
