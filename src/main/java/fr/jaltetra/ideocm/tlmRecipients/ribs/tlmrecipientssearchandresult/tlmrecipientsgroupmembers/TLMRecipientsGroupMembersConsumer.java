/*
 * Maps RxJava emissions onto one of four static forwarders on the group-members interactor, chosen
 * by the id fixed at construction. Each id expects a specific value type: a back-press manager, an
 * action pair, a toolbar string or a bottom-sheet pair.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards emitted values to the interactor handler selected by id.
public final class TLMRecipientsGroupMembersConsumer implements Consumer {
    public final int id;
    public final TLMRecipientsGroupMembersInteractor interactor;

    public TLMRecipientsGroupMembersConsumer(TLMRecipientsGroupMembersInteractor interactor, int id) {
        this.id = id;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                TLMRecipientsGroupMembersInteractor.forwardBackPress(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                TLMRecipientsGroupMembersInteractor.forwardActions(this.interactor, (Pair) obj);
                return;
            case 2:
                // A non-String value throws ClassCastException here.
                TLMRecipientsGroupMembersInteractor.forwardToolbarAction(this.interactor, (String) obj);
                return;
            // Every id outside 0 to 2, negatives included, is treated as a bottom-sheet click and
            // must carry a Pair.
            default:
                TLMRecipientsGroupMembersInteractor.forwardBottomSheetClick(this.interactor, (Pair) obj);
                return;
        }
    }
}
