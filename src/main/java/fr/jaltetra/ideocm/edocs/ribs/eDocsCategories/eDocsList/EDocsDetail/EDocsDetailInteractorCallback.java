package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Triple;

public final class EDocsDetailInteractorCallback implements Consumer {
    public final int selector;
    public final EDocsDetailInteractor interactor;

    public EDocsDetailInteractorCallback(EDocsDetailInteractor interactor, int selector) {
        super();
        this.selector = selector;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object object) {
        // selector picks the interactor handler that receives the value
        switch (this.selector) {
            // Any selector other than 0, 1 or 2 treats the value as a String. A value of another
            // type throws ClassCastException at the cast.
            default: {
                EDocsDetailInteractor.onMenuItemSelected(this.interactor, (String)object);
                return;
            }
            case 2: {
                EDocsDetailInteractor.onActionSelected(this.interactor, (Pair)object);
                return;
            }
            case 1: {
                EDocsDetailInteractor.onDetailCheckerNotification(this.interactor, (Triple)object);
                return;
            }
            // Case 0 has no body and leaves the switch into the call below, which casts to Pair
            // like selector 2.
            case 0: 
        }
        EDocsDetailInteractor.onCreationCheckerNotification(this.interactor, (Pair)object);
    }
}
