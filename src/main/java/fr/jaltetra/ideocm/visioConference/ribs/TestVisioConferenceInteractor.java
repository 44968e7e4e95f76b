/*
 * Builds a VisioConferenceInteractor with its root interaction assigned directly, without going
 * through a component's inject().
 */
package fr.jaltetra.ideocm.visioConference.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestVisioConferenceInteractor {

    private TestVisioConferenceInteractor() {
    }

    public static VisioConferenceInteractor create(RootManager.RootInteraction rootInteraction) {
        VisioConferenceInteractor interactor = new VisioConferenceInteractor();
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
