/*
 * Builds a PatientRelativesListInteractor without Dagger by calling its no-argument constructor
 * and assigning presenter, rootInteraction, listener and input straight from the arguments.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Creates a PatientRelativesListInteractor with the given dependencies set.
 */
public class TestPatientRelativesListInteractor {
    /**
     * Private, so the class is used only through create().
     */
    private TestPatientRelativesListInteractor() {
    }

    public static PatientRelativesListInteractor create(
            PatientRelativesListInteractor.PatientRelativesListRibPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            PatientRelativesListInteractor.PatientRelativesListListener listener,
            PatientRelativesListInput input
    )
    {
        // The arguments are stored unchecked, nulls included. injectedPresenter is not assigned
        // here, unlike injection through the component.
        PatientRelativesListInteractor interactor = new PatientRelativesListInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.listener = listener;
        interactor.input = input;
        return interactor;
    }
}
