/*
 * Builds an interactor without the object graph by assigning its injectable fields directly.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput;

public class TestTLMFormDetailInteractor {
    /**
     * Only the static create is meant to be used.
     */
    private TestTLMFormDetailInteractor() {}

    public static TLMFormDetailInteractor create(TLMFormDetailInteractor.TLMFormDetailPresenter presenter, RootManager.RootInteraction rootInteraction, TLMFormDetailInput input) {
        // Only presenter, rootInteraction and input are assigned; injectedPresenter keeps its
        // default.
        final TLMFormDetailInteractor interactor = new TLMFormDetailInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
