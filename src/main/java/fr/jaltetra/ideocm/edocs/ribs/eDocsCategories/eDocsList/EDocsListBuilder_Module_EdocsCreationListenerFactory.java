/*
 * Dagger Factory that supplies the creation listener in the list scope: get() pulls an
 * EDocsListInteractor from its provider and passes it to
 * EDocsListBuilder.Module.edocsCreationListener, so the listener is built from the list
 * interactor. The constructor and create() only store the provider, and nothing is resolved until
 * get() runs.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    "fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder.EDocsListScope"
)
public final class EDocsListBuilder_Module_EdocsCreationListenerFactory implements Factory<EDocsCreationInteractor.EDocsCreationListener> {
    private final Provider<EDocsListInteractor> eDocsListInteractorProvider;

    public EDocsListBuilder_Module_EdocsCreationListenerFactory(
            Provider<EDocsListInteractor> eDocsListInteractorProvider) {
        this.eDocsListInteractorProvider = eDocsListInteractorProvider;
    }

    @Override
    public EDocsCreationInteractor.EDocsCreationListener get() {
        // The provider is asked once per get() call, so whether the same interactor comes back
        // each time depends on the provider given to create().
        return edocsCreationListener(eDocsListInteractorProvider.get());
    }

    public static EDocsListBuilder_Module_EdocsCreationListenerFactory create(
            Provider<EDocsListInteractor> eDocsListInteractorProvider) {
        return new EDocsListBuilder_Module_EdocsCreationListenerFactory(eDocsListInteractorProvider);
    }

    /**
     * Both get() and direct callers go through this method, so the module result always passes
     * Preconditions.checkNotNull before it is returned.
     */
    public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(EDocsListInteractor eDocsListInteractor) {
        EDocsCreationInteractor.EDocsCreationListener listener = EDocsListBuilder.Module.edocsCreationListener(eDocsListInteractor);
        // A null from the module stops here with a NullPointerException instead of reaching the
        // injection site.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
