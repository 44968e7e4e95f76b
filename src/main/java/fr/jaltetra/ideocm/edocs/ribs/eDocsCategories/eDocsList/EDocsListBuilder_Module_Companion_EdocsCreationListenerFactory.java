/*
 * Exposes the companion module's creation-listener method as a Dagger factory that turns an
 * EDocsListInteractor into an EDocsCreationInteractor.EDocsCreationListener.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder.EDocsListScope")
public final class EDocsListBuilder_Module_Companion_EdocsCreationListenerFactory implements Factory {
    private final Provider<EDocsListInteractor> eDocsListInteractorProvider;

    public EDocsListBuilder_Module_Companion_EdocsCreationListenerFactory(Provider<EDocsListInteractor> provider) {
        this.eDocsListInteractorProvider = provider;
    }

    /**
     * Resolves the interactor and asks the module again on each call, so reuse of one listener
     * depends on the caller wrapping this factory in a caching provider.
     */
    @Override
    public EDocsCreationInteractor.EDocsCreationListener get() {
        return edocsCreationListener(this.eDocsListInteractorProvider.get());
    }

    public static EDocsListBuilder_Module_Companion_EdocsCreationListenerFactory create(Provider<EDocsListInteractor> provider) {
        return new EDocsListBuilder_Module_Companion_EdocsCreationListenerFactory(provider);
    }

    /**
     * Both get() and direct callers go through this method, and a null result from the module
     * makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(EDocsListInteractor eDocsListInteractor) {
        EDocsCreationInteractor.EDocsCreationListener listener = EDocsListBuilder.Module.Companion.edocsCreationListener(eDocsListInteractor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
