/*
 * Assembles an EnrollmentNotifPrefsInteractor outside the injection graph: create calls the
 * interactor's no-argument constructor, writes its four dependencies straight into the fields and
 * returns it.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
// Not instantiable, allows test interactor creation without Dagger, setting the injected fields directly
public class TestEnrollmentNotifPrefsInteractor {

    private TestEnrollmentNotifPrefsInteractor() {}

    public static EnrollmentNotifPrefsInteractor create(
            EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction,
            NotifPreferencesInput input
    ) {
        final EnrollmentNotifPrefsInteractor interactor = new EnrollmentNotifPrefsInteractor();
        // Each argument is stored exactly as given with no null check, so a test may pass null for
        // a dependency that the code under test never reaches.
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.masterInteraction = masterInteraction;
        interactor.input = input;
        return interactor;
    }
}
