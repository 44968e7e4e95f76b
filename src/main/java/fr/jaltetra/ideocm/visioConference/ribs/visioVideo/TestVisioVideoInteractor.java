/*
 * Builds a VisioVideoInteractor for tests by writing its presenter, listener, root interaction and
 * behaviour listener fields directly, with no component involved.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener;

public class TestVisioVideoInteractor {

    private TestVisioVideoInteractor() {
        //Prevent class instantiation
    }

    public static VisioVideoInteractor create(VisioVideoInteractor.VisioVideoPresenter presenter,
                                              VisioVideoInteractor.VisioVideoListener listener,
                                              RootManager.RootInteraction rootInteraction,
                                              VisioConferenceBehaviourListener visioConferenceBehaviourListener) {
        // Unlike component injection, injectedPresenter stays unset and no argument is
        // null-checked, so nulls are stored as passed.
        VisioVideoInteractor interactor = new VisioVideoInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.visioConferenceBehaviourListener = visioConferenceBehaviourListener;
        return interactor;
    }
}
