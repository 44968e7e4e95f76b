/*
 * Forwards values from an RxJava stream to one of two static interactor handlers, chosen by the
 * integer fixed at construction.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class PatientRelativesFormCallback implements Consumer {
    /**
     * A value of 0 routes to the back-press handler; any other value routes to the event handler.
     */
    public final int switching_field;
    public final PatientRelativesFormInteractor interactor;

    public PatientRelativesFormCallback(PatientRelativesFormInteractor interactor, int switchingField) {
        this.switching_field = switchingField;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // Selects which interactor callback receives the emitted value.
        switch (this.switching_field) {
            case 0:
                // The cast throws ClassCastException if a value that is not a BackPressManager
                // arrives while the selector is 0.
                PatientRelativesFormInteractor.handleBackPressManager(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            default:
                PatientRelativesFormInteractor.handleEvent(this.interactor, (Pair) obj);
                return;
        }
    }
}
