/*
 * Exposes the companion module's detail-listener method as a Dagger factory that derives an
 * EDocsDetailInteractor.EDocsDetailListener from the list interactor.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder.EDocsListScope")
public final class EDocsListBuilder_Module_Companion_EdocsDetailListenerFactory implements Factory {
    private final Provider<EDocsListInteractor> eDocsListInteractorProvider;

    public EDocsListBuilder_Module_Companion_EdocsDetailListenerFactory(Provider<EDocsListInteractor> provider) {
        this.eDocsListInteractorProvider = provider;
    }

    /**
     * The interactor provider is resolved anew on every call, and any caching is left to whoever
     * wraps this factory.
     */
    @Override
    public EDocsDetailInteractor.EDocsDetailListener get() {
        return edocsDetailListener(this.eDocsListInteractorProvider.get());
    }

    public static EDocsListBuilder_Module_Companion_EdocsDetailListenerFactory create(Provider<EDocsListInteractor> provider) {
        return new EDocsListBuilder_Module_Companion_EdocsDetailListenerFactory(provider);
    }

    /**
     * This method can be called statically without a provider, and it rejects a null listener from
     * the module with a NullPointerException.
     */
    public static EDocsDetailInteractor.EDocsDetailListener edocsDetailListener(EDocsListInteractor eDocsListInteractor) {
        EDocsDetailInteractor.EDocsDetailListener listener = EDocsListBuilder.Module.Companion.edocsDetailListener(eDocsListInteractor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
