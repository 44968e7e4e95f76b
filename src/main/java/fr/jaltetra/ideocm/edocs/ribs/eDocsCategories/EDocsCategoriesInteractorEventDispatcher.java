/*
 * Adapts EDocsCategoriesInteractor handlers to RxJava Consumer callbacks. Each instance is bound
 * to one interactor and one branch index fixed at construction, and every accepted value is cast
 * and passed, together with that interactor, to the static handler the index picks.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class EDocsCategoriesInteractorEventDispatcher implements Consumer {
    /**
     * Fixed per instance; 0 to 4 pick a named handler, and any other value, negatives included,
     * picks the network state handler.
     */
    public final int $branchIndex;
    public final EDocsCategoriesInteractor $this_asDispatcher;

    public EDocsCategoriesInteractorEventDispatcher(EDocsCategoriesInteractor $receiver, int i) {
        this.$branchIndex = i;
        final EDocsCategoriesInteractor eDocsCategoriesInteractor = $receiver;
        this.$this_asDispatcher = eDocsCategoriesInteractor;
    }

    // Forwards the emitted value to the interactor handler selected by the branch index
    @Override // Consumer
    public final void accept(Object obj) {
        // The cast must match the stream's item type: index 4 given the String "save" calls
        // onToolbarButtonClickedEvent(interactor, "save"), while a non-String value would throw
        // ClassCastException.
        switch (this.$branchIndex) {
            case 0:
                EDocsCategoriesInteractor.handleBackPressEvent(this.$this_asDispatcher, (Object) obj);
                return;
            case 1:
                EDocsCategoriesInteractor.handleBackPressManager(this.$this_asDispatcher, (RootInteractor.BackPressManager) obj);
                return;
            case 2:
                EDocsCategoriesInteractor.onRecentDocumentsRequestedEvent(this.$this_asDispatcher, (Pair) obj);
                return;
            case 3:
                EDocsCategoriesInteractor.onFolderListRequestedEvent(this.$this_asDispatcher, (Pair) obj);
                return;
            case 4:
                EDocsCategoriesInteractor.onToolbarButtonClickedEvent(this.$this_asDispatcher, (String) obj);
                return;
            default:
                EDocsCategoriesInteractor.onNetworkStateChangedForCategoriesEvent(this.$this_asDispatcher, (NetworkUtil.NetworkStateChangedEnum) obj);
                return;
        }
    }
}
