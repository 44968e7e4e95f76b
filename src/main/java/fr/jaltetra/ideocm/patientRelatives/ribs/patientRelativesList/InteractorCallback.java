package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import g9.f_2;

import kotlin.k_2;

// Passes each consumed value to one of the interactor's handlers, chosen by dispatchKind.
public final class InteractorCallback implements f_2 {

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
        // Kind 0 expects a RootInteractor.BackPressManager and kind 1 a k_2. Any other kind,
        // including negatives, falls through to handleSecondEvent, and a value of the wrong type
        // throws ClassCastException.
        switch (dispatchKind) {
            case 0:
                PatientRelativesListInteractor.handleBackPressManager(interactor, (RootInteractor.BackPressManager) value);
                return;
            case 1:
                PatientRelativesListInteractor.handleFirstEvent(interactor, (k_2) value);
                return;
            default:
                PatientRelativesListInteractor.handleSecondEvent(interactor, (k_2) value);
                return;
        }
    }

}
