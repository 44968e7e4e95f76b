/*
 * Builds a TLMRecipientsSearchInteractor directly, outside Dagger. It sets presenter,
 * rootInteraction and input from its arguments and does not assign injectedPresenter.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput;

public class TestTLMRecipientsSearchInteractor {
    /**
     * The private constructor leaves create() as the only entry point.
     */
    private TestTLMRecipientsSearchInteractor() {}

    public static TLMRecipientsSearchInteractor create(TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter presenter, RootManager.RootInteraction rootInteraction, TLMRecipientsSearchInput input) {
        TLMRecipientsSearchInteractor interactor = new TLMRecipientsSearchInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
