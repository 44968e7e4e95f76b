/*
 * Lets one Consumer type serve several RxJava subscriptions: the int kind fixed at construction
 * picks which static EDocsListInteractor callback each emitted value goes to, and the value is
 * cast to that callback's parameter type.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards each accepted value to the interactor callback selected by kind.
public final class EDocsListInteractorConsumer implements Consumer {
    public final int kind;
    public final EDocsListInteractor interactor;

    public EDocsListInteractorConsumer(EDocsListInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object it) {
        // Kinds 0 to 3 map to text, type code, received document and updated document; 4 or any
        // other value ends in onNetworkStateChanged. A value of the wrong type for its kind throws
        // ClassCastException.
        switch(this.kind) {
            case 0: EDocsListInteractor.onTextReceived(this.interactor, (String)it); return;
            case 1: EDocsListInteractor.onTypeCodeReceived(this.interactor, (Pair)it); return;
            case 2: EDocsListInteractor.onDocumentReceived(this.interactor, (DocumentObject_Couchbase)it); return;
            case 3: EDocsListInteractor.onDocumentUpdated(this.interactor, (DocumentObject_Couchbase)it); return;
            default: EDocsListInteractor.onNetworkStateChanged(this.interactor, (NetworkUtil.NetworkStateChangedEnum)it); return;
        }
    }
}
