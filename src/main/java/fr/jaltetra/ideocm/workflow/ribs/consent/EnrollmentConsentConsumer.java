/*
 * Feeds values from RxJava streams into one of three static forwarding methods on
 * EnrollmentConsentInteractor. The callback is chosen by the callbackId fixed at construction, so
 * a separate consumer instance serves each stream.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

public final class EnrollmentConsentConsumer implements Consumer {
    public final int callbackId;
    public final EnrollmentConsentInteractor interactor;
    public EnrollmentConsentConsumer(EnrollmentConsentInteractor interactor, int n) {
        this.callbackId = n;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        int n = this.callbackId;
        EnrollmentConsentInteractor enrollmentConsentInteractor = this.interactor;
        // callbackId selects which interactor callback receives the value
        switch (n) {
            // Any id other than 0 or 1, for example 2 or -1, lands here and is treated as a
            // validate event carrying Unit.
            default:
                EnrollmentConsentInteractor.forwardValidate$app_monaco_prodRelease(enrollmentConsentInteractor, (Unit) o);
                break;
            case 1:
                // Example: callbackId 1 with a Pair calls forwardActions; if the value is not a
                // Pair, the cast throws ClassCastException before anything is forwarded.
                EnrollmentConsentInteractor.forwardActions(enrollmentConsentInteractor, (Pair) o);
                break;
            case 0:
                // Last case, so no break is needed; the value must be a BackPressManager or the
                // cast throws.
                EnrollmentConsentInteractor.forwardBackPress(enrollmentConsentInteractor, (RootInteractor.BackPressManager) o);
        }
    }
}
