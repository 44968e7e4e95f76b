/*
 * Builds an EnrollmentAppointmentInteractor for tests by assigning the presenter, root
 * interaction, master interaction and input directly, bypassing the component and its null checks.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentAppointmentInteractor {

    private TestEnrollmentAppointmentInteractor() {
    }

    public static EnrollmentAppointmentInteractor create(
            EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction,
            AppointmentInput input) {
        // The arguments are stored exactly as given, so nulls are accepted. injectedPresenter is
        // left unset.
        EnrollmentAppointmentInteractor interactor = new EnrollmentAppointmentInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.masterInteraction = masterInteraction;
        interactor.input = input;
        return interactor;
    }

}
