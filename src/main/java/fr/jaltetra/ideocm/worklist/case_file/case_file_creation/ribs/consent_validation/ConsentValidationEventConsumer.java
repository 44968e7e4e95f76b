package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class ConsentValidationEventConsumer implements Consumer {
    // selects which interactor callback receives the event
    public final int kind;
    public final ConsentValidationInteractor interactor;

    /**
     * The interactor comes first and the kind second, the reverse of the field order.
     */
    public ConsentValidationEventConsumer(ConsentValidationInteractor consentValidationInteractor, int i) {
        this.kind = i;
        this.interactor = consentValidationInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ConsentValidationInteractor consentValidationInteractor = this.interactor;
        // Kind 0 casts the event to BackPressManager; any other kind casts it to Pair. A kind that
        // does not match the event type throws ClassCastException.
        switch (i) {
            case 0:
                ConsentValidationInteractor.forwardBackPress(consentValidationInteractor, (RootInteractor.BackPressManager) obj);
                return;
            default:
                ConsentValidationInteractor.forwardActionsEvent(consentValidationInteractor, (Pair) obj);
                return;
        }
    }
}
