/*
 * Creates a PHMRecordRibInteractor for tests by assigning presenter, rootInteraction and input
 * straight onto a new instance, skipping Dagger; create() leaves injectedPresenter unassigned and
 * performs no null checks.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord;

import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPHMRecordRibInteractor {

    private TestPHMRecordRibInteractor() {
    }

    public static PHMRecordRibInteractor create(PHMRecordRibInteractor.PHMRecordRibPresenter presenter, RootManager.RootInteraction rootInteraction, ContactPHMRecordInput input) {
        PHMRecordRibInteractor interactor = new PHMRecordRibInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
