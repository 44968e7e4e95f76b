/*
 * Wraps the companion module's add-listener method as a Dagger factory that derives the listener
 * from the list interactor.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder.EDocsListScope")
public final class EDocsListBuilder_Module_Companion_EdocsAddListenerFactory implements Factory {
    private final Provider<EDocsListInteractor> eDocsListInteractorProvider;

    public EDocsListBuilder_Module_Companion_EdocsAddListenerFactory(Provider<EDocsListInteractor> provider) {
        this.eDocsListInteractorProvider = provider;
    }

    /**
     * Nothing is cached here: every get() resolves the interactor provider and asks the module for
     * a listener again.
     */
    @Override
    public EDocsAddInteractor.EDocsAddListener get() {
        return edocsAddListener(this.eDocsListInteractorProvider.get());
    }

    public static EDocsListBuilder_Module_Companion_EdocsAddListenerFactory create(Provider<EDocsListInteractor> provider) {
        return new EDocsListBuilder_Module_Companion_EdocsAddListenerFactory(provider);
    }

    /**
     * This static form works without a provider, and checkNotNullFromProvides turns a null from
     * the module into a NullPointerException instead of returning it.
     */
    public static EDocsAddInteractor.EDocsAddListener edocsAddListener(EDocsListInteractor eDocsListInteractor) {
        EDocsAddInteractor.EDocsAddListener listener = EDocsListBuilder.Module.Companion.edocsAddListener(eDocsListInteractor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
