/*
 * Builds a PatientRelativesDetailsInteractor with its collaborators set by hand, without the
 * component, so that tests can supply their own presenter, root interaction and input.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPatientRelativesDetailsInteractor {
    private TestPatientRelativesDetailsInteractor() {
    }

    public static PatientRelativesDetailsInteractor create(PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter presenter,
                                                           RootManager.RootInteraction rootInteraction,
                                                           PatientRelativesDetailsInput input) {
        // Only presenter, rootInteraction and input are assigned. injectedPresenter, which the
        // component also sets, is not assigned here.
        PatientRelativesDetailsInteractor interactor = new PatientRelativesDetailsInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
