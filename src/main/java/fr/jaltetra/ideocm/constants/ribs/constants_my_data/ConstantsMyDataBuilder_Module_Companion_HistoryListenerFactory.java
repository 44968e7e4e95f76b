/*
 * Supplies the history listener for the constants-my-data screen. get() takes the interactor from
 * its provider and passes it to historyListener, which asks the companion module method for the
 * listener and rejects a null result. create wraps a provider in a new factory, and the static
 * method can be called directly when an interactor is already at hand.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor;

import javax.inject.Provider;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConstantsMyDataBuilder_Module_Companion_HistoryListenerFactory implements Factory {
    /**
     * Queried again on each get(), so the listener is rebuilt from whatever interactor the
     * provider returns at that moment.
     */
    private final Provider<ConstantsMyDataInteractor> interactorProvider;

    public ConstantsMyDataBuilder_Module_Companion_HistoryListenerFactory(
            Provider<ConstantsMyDataInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ConstantsDataHistoryInteractor.ConstantsDataHistoryListener get() {
        return historyListener(interactorProvider.get());
    }

    public static ConstantsMyDataBuilder_Module_Companion_HistoryListenerFactory create(
            Provider<ConstantsMyDataInteractor> interactorProvider) {
        return new ConstantsMyDataBuilder_Module_Companion_HistoryListenerFactory(interactorProvider);
    }

    public static ConstantsDataHistoryInteractor.ConstantsDataHistoryListener historyListener(
            ConstantsMyDataInteractor interactor) {
        ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener = ConstantsMyDataBuilder.Module.Companion.historyListener(interactor);
        // Throws a NullPointerException if the module method returns null, so callers never
        // receive a null listener.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
