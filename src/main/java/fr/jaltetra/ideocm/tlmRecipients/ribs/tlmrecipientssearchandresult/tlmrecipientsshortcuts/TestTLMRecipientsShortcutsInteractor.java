/*
 * Builds a TLMRecipientsShortcutsInteractor without a component by writing presenter,
 * rootInteraction and input directly; injectedPresenter is not assigned here.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput;

public class TestTLMRecipientsShortcutsInteractor {

    private TestTLMRecipientsShortcutsInteractor() {
    }

    public static TLMRecipientsShortcutsInteractor create(
            final TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter presenter, final RootManager.RootInteraction rootInteraction,
            final TLMRecipientsShortcutsInput input
    ) {
        TLMRecipientsShortcutsInteractor result = new TLMRecipientsShortcutsInteractor();
        result.presenter = presenter;
        result.rootInteraction = rootInteraction;
        result.input = input;
        return result;
    }
}
