/*
 * Builds a TLMFormInteractor by hand, setting rootInteraction and input directly, and leaves
 * injectedPresenter as the constructor leaves it.
 */
package fr.jaltetra.ideocm.tlmForm.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput;

public class TestTLMFormInteractor {
    public static TLMFormInteractor create(RootManager.RootInteraction rootInteraction, TLMFormInput input) {
        TLMFormInteractor interactor = new TLMFormInteractor();

        interactor.rootInteraction = rootInteraction;
        interactor.input = input;

        return interactor;
    }

    private TestTLMFormInteractor() { }
}
