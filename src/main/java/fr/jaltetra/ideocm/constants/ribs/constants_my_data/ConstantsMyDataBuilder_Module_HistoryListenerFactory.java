/*
 * Supplies the history listener through the non-companion module method. get() reads the
 * interactor from its provider and passes it to historyListener, which calls
 * ConstantsMyDataBuilder.Module.historyListener and refuses a null result. The component in this
 * package calls the static historyListener directly with its stored interactor instead of going
 * through a factory instance.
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
public final class ConstantsMyDataBuilder_Module_HistoryListenerFactory implements Factory {
    private final Provider<ConstantsMyDataInteractor> interactorProvider;

    public ConstantsMyDataBuilder_Module_HistoryListenerFactory(
            Provider<ConstantsMyDataInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ConstantsDataHistoryInteractor.ConstantsDataHistoryListener get() {
        // No caching: every call asks the provider again and builds a fresh listener.
        return historyListener(interactorProvider.get());
    }

    public static ConstantsMyDataBuilder_Module_HistoryListenerFactory create(
            Provider<ConstantsMyDataInteractor> interactorProvider) {
        return new ConstantsMyDataBuilder_Module_HistoryListenerFactory(interactorProvider);
    }

    public static ConstantsDataHistoryInteractor.ConstantsDataHistoryListener historyListener(
            ConstantsMyDataInteractor interactor) {
        ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener = ConstantsMyDataBuilder.Module.historyListener(interactor);
        // A null result from the module method throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
