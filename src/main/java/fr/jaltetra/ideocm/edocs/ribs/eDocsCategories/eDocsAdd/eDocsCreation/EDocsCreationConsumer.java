package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Forwards each accepted value to one of two static interactor callbacks, chosen by id.
 */
public final class EDocsCreationConsumer implements Consumer {
    // Selects which interactor callback this instance forwards to
    public final int id;
    public final EDocsCreationInteractor interactor;

    public EDocsCreationConsumer(EDocsCreationInteractor eDocsCreationInteractor, int i) {
        this.id = i;
        this.interactor = eDocsCreationInteractor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                // id 0 passes obj through uncast, while every other id requires a Pair.
                EDocsCreationInteractor.addDocumentIfInfo(this.interactor, obj);
                return;
            default:
                EDocsCreationInteractor.handleActionOption(this.interactor, (Pair) obj);
                return;
        }
    }
}
