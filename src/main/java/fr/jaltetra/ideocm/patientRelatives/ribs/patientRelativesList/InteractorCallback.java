package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Passes each consumed value to one of the interactor's handlers, chosen by dispatchKind.
public final class InteractorCallback implements Consumer {

    /**
     * Fixed at construction. It selects the handler for every value this callback receives.
     */
    public final int dispatchKind;

    public final PatientRelativesListInteractor interactor;

    public InteractorCallback(PatientRelativesListInteractor interactor, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a RootInteractor.BackPressManager and kind 1 a Pair. Any other kind,
        // including negatives, falls through to handleSecondEvent, and a value of the wrong type
        // throws ClassCastException.
        switch (dispatchKind) {
            case 0:
                PatientRelativesListInteractor.handleBackPressManager(interactor, (RootInteractor.BackPressManager) value);
                return;
            case 1:
                PatientRelativesListInteractor.handleFirstEvent(interactor, (Pair) value);
                return;
            default:
                PatientRelativesListInteractor.handleSecondEvent(interactor, (Pair) value);
                return;
        }
    }

}
