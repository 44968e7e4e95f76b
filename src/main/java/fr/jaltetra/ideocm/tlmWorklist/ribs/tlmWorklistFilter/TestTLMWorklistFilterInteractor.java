/*
 * Builds an interactor without the component, setting presenter and listener by hand from the
 * caller's arguments. injectedPresenter is left as the interactor's constructor set it.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter;

public class TestTLMWorklistFilterInteractor {
    private TestTLMWorklistFilterInteractor(){

    }

    public static TLMWorklistFilterInteractor create(TLMWorklistFilterInteractor.TLMWorklistFilterPresenter presenter, TLMWorklistFilterInteractor.TLMWorklistFilterListener listener){
        TLMWorklistFilterInteractor interactor = new TLMWorklistFilterInteractor();

        // Injected manually
        interactor.presenter = presenter;
        interactor.listener = listener;
        return interactor;
    }
}
