/*
 * Builds a group-members interactor by writing presenter, rootInteraction and input straight into
 * its fields, without a Dagger component. injectedPresenter is not assigned here.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput;

public class TestTLMRecipientsGroupMembersInteractor {
    /**
     * Private so the class is used only through its static factory.
     */
    private TestTLMRecipientsGroupMembersInteractor() {
    }

    public static TLMRecipientsGroupMembersInteractor create(TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter presenter, RootManager.RootInteraction rootInteraction, GroupMembersInput input) {
        TLMRecipientsGroupMembersInteractor interactor = new TLMRecipientsGroupMembersInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
