/*
 * Forwards each value an RxJava stream emits to one of three static
 * TLMCollaborationspaceListInteractor handlers, chosen by the kind set at construction.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs;

import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.CollaborationspaceObject_Couchbase;

import io.reactivex.functions.Consumer;

public final class ListInteractorConsumer implements Consumer {
    public final int kind;
    public final TLMCollaborationspaceListInteractor interactor;

    public ListInteractorConsumer(TLMCollaborationspaceListInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        TLMCollaborationspaceListInteractor interactor = this.interactor;
        // Kind 0 passes the raw object to navigateBackToNotConnected. Kind 1 casts it to
        // CollaborationspaceObject_Couchbase for onEcSelected. Any other kind, such as 2, casts it
        // to String for onViewModeSelected, and a value of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                TLMCollaborationspaceListInteractor.navigateBackToNotConnected(interactor, obj);
                break;
            case 1:
                TLMCollaborationspaceListInteractor.onEcSelected(interactor, (CollaborationspaceObject_Couchbase) obj);
                break;
            default:
                TLMCollaborationspaceListInteractor.onViewModeSelected(interactor, (String) obj);
                break;
        }
    }
}
