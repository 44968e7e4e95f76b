package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Forwards each accepted value to one of two static interactor callbacks, chosen by id.
 */
public final class EDocsAddConsumer implements Consumer {
    // Selects which interactor callback this instance forwards to
    public final int id;
    public final EDocsAddInteractor interactor;

    public EDocsAddConsumer(EDocsAddInteractor eDocsAddInteractor, int i) {
        this.id = i;
        this.interactor = eDocsAddInteractor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                EDocsAddInteractor.onAddButtonClicked(this.interactor, obj);
                return;
            default:
                // Every id other than 0 lands here, so obj must be a Pair or the cast throws
                // ClassCastException.
                EDocsAddInteractor.onBottomSheetItemSelected(this.interactor, (Pair) obj);
                return;
        }
    }
}
