/*
 * Builds an interactor for tests by assigning its presenter, root interaction and input directly,
 * with no component or injector involved.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput;

public class TestTlmRecordModificationRecipientsListInteractor {

    /**
     * Private, so the class is only used through create.
     */
    private TestTlmRecordModificationRecipientsListInteractor() {
    }

    public static TlmRecordModificationRecipientsListInteractor create(TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter presenter,
                                                                RootManager.RootInteraction rootInteraction, TlmRecordModificationRecipientsListInput input) {

        // Arguments are stored as given, null included. injectedPresenter is not assigned here, so
        // it keeps whatever the interactor's constructor leaves.
        TlmRecordModificationRecipientsListInteractor tlmRecordModificationRecipientsListInteractor = new TlmRecordModificationRecipientsListInteractor();
        tlmRecordModificationRecipientsListInteractor.presenter = presenter;

        tlmRecordModificationRecipientsListInteractor.rootInteraction = rootInteraction;

        tlmRecordModificationRecipientsListInteractor.input = input;

        return tlmRecordModificationRecipientsListInteractor;
    }
}
