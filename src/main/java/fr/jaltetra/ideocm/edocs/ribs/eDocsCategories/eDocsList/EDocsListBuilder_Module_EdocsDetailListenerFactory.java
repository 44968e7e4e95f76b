/*
 * Dagger Factory for the detail listener in the list scope: get() asks its provider for the
 * EDocsListInteractor and hands it to EDocsListBuilder.Module.edocsDetailListener. Building the
 * factory, directly or through create(), only keeps the provider, so the interactor is not fetched
 * until get() is called.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    "fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder.EDocsListScope"
)
public final class EDocsListBuilder_Module_EdocsDetailListenerFactory implements Factory<EDocsDetailInteractor.EDocsDetailListener> {
    private final Provider<EDocsListInteractor> eDocsListInteractorProvider;

    public EDocsListBuilder_Module_EdocsDetailListenerFactory(
            Provider<EDocsListInteractor> eDocsListInteractorProvider) {
        this.eDocsListInteractorProvider = eDocsListInteractorProvider;
    }

    @Override
    public EDocsDetailInteractor.EDocsDetailListener get() {
        // Each get() call asks the provider again, so any reuse of one interactor comes from the
        // provider and not from this factory.
        return edocsDetailListener(eDocsListInteractorProvider.get());
    }

    public static EDocsListBuilder_Module_EdocsDetailListenerFactory create(
            Provider<EDocsListInteractor> eDocsListInteractorProvider) {
        return new EDocsListBuilder_Module_EdocsDetailListenerFactory(eDocsListInteractorProvider);
    }

    /**
     * Both get() and direct callers go through this method, so the module result always passes
     * Preconditions.checkNotNull before it is returned.
     */
    public static EDocsDetailInteractor.EDocsDetailListener edocsDetailListener(EDocsListInteractor eDocsListInteractor) {
        EDocsDetailInteractor.EDocsDetailListener listener = EDocsListBuilder.Module.edocsDetailListener(eDocsListInteractor);
        // Preconditions.checkNotNull throws NullPointerException when the module returns null, so
        // the listener is never injected as null.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
