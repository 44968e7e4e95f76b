/*
 * Builds a ContactPHMRibInteractor without going through the component, assigning only
 * rootInteraction and leaving injectedPresenter untouched.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContactPHMRibInteractor {
    private TestContactPHMRibInteractor() {}

    public static ContactPHMRibInteractor create(RootManager.RootInteraction rootInteraction) {

        ContactPHMRibInteractor interactor = new ContactPHMRibInteractor();
        interactor.rootInteraction = rootInteraction;

        return interactor;
    }
}
