/*
 * Maps an RxJava Consumer callback onto one of two static handlers on the search-and-result
 * interactor. The id fixed at construction decides both the target and the type each emitted value
 * is cast to.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards emitted values to the interactor handler selected by id.
public final class TLMRecipientsSearchAndResultConsumer implements Consumer {
    public final int id;
    public final TLMRecipientsSearchAndResultInteractor interactor;

    public TLMRecipientsSearchAndResultConsumer(TLMRecipientsSearchAndResultInteractor interactor, int id) {
        this.id = id;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                // A value that is not a Pair throws ClassCastException here.
                TLMRecipientsSearchAndResultInteractor.onActionsEvent(this.interactor, (Pair) obj);
                return;
            // Any id other than 0 treats the value as a BackPressManager.
            default:
                TLMRecipientsSearchAndResultInteractor.onBackPressEvent(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
        }
    }
}
