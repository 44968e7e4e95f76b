/*
 * Builds an interactor outside the dependency graph by assigning its root interaction and input
 * fields directly. The injectedPresenter field is not set here.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput;

public class TestTlmRecordModificationMasterInteractor {
    private TestTlmRecordModificationMasterInteractor() {
    }

    public static TlmRecordModificationMasterInteractor create(
            RootManager.RootInteraction rootInteraction,
            TlmRecordModificationMasterInput input) {
        TlmRecordModificationMasterInteractor interactor = new TlmRecordModificationMasterInteractor();
        // No null checks: the values are stored exactly as given.
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
