/*
 * Builds a TLMWorklistInteractor with its listener, presenter and rootInteraction assigned
 * directly, without going through injection.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestTLMWorklistInteractor {

    private TestTLMWorklistInteractor() {}

    public static TLMWorklistInteractor create(TLMWorklistInteractor.TLMWorklistListener tlmWorklistListener,
                                               TLMWorklistInteractor.TLMWorklistPresenter tlmWorklistPresenter,
                                               RootManager.RootInteraction rootInteraction) {

        // injectedPresenter is not assigned here, so it keeps whatever the constructor leaves,
        // unlike an interactor filled by the members injector.
        TLMWorklistInteractor interactor = new TLMWorklistInteractor();
        interactor.listener = tlmWorklistListener;
        interactor.presenter = tlmWorklistPresenter;
        interactor.rootInteraction = rootInteraction;

        return interactor;
    }
}
