/*
 * Hands each item from an RxJava stream to one of two static handlers on
 * DataConsentValidationInteractor, passing along the interactor it was built with. Kind 0 casts
 * the item to RootInteractor.BackPressManager, and any other kind casts it to a kotlin Pair. An
 * item of the wrong type therefore fails with a ClassCastException inside accept.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/* Routes each accepted value to the interactor handler selected by kind. */
public final class DataConsentValidationConsumer implements Consumer {
    public final int kind;
    public final DataConsentValidationInteractor interactor;

    public DataConsentValidationConsumer(DataConsentValidationInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        DataConsentValidationInteractor interactor = this.interactor;
        // Only 0 picks the back-press handler; every other value, negatives included, falls to the
        // Pair branch.
        switch (kind) {
            case 0:
                DataConsentValidationInteractor.handleBackPressManager(interactor, (RootInteractor.BackPressManager) obj);
                return;
            default:
                DataConsentValidationInteractor.handleEvent(interactor, (Pair) obj);
                return;
        }
    }
}
