/*
 * Builds a TlmRecordModificationSearchInteractor outside the dependency graph by assigning
 * presenter, rootInteraction and input directly, so tests can supply their own collaborators.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput;

public class TestTlmRecordModificationSearchInteractor {

    /**
     * injectedPresenter is not assigned here, whereas the members injector sets both presenter
     * fields.
     */
    public static TlmRecordModificationSearchInteractor create(TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter presenter,
                                                               RootManager.RootInteraction rootInteraction,
                                                               TlmRecordModificationSearchInput input) {
        TlmRecordModificationSearchInteractor interactor = new TlmRecordModificationSearchInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }

    private TestTlmRecordModificationSearchInteractor() {}
}
