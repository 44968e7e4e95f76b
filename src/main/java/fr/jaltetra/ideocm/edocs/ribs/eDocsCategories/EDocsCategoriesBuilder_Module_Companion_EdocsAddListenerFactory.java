/*
 * Turns the EDocsCategoriesInteractor into an EDocsAddListener through the module companion and
 * refuses null. No caching happens here: each get asks the interactor provider again and calls the
 * companion again, so single-instance behaviour must come from whatever wraps this factory.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
public final class EDocsCategoriesBuilder_Module_Companion_EdocsAddListenerFactory implements Factory {

    /**
     * Resolved on each get rather than when the factory is created.
     */
    private final javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

    public EDocsCategoriesBuilder_Module_Companion_EdocsAddListenerFactory(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
        this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
    }

    public static EDocsCategoriesBuilder_Module_Companion_EdocsAddListenerFactory create(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
        return new EDocsCategoriesBuilder_Module_Companion_EdocsAddListenerFactory(eDocsCategoriesInteractorProvider);
    }

    /**
     * Static form that get delegates to; a null listener from the companion raises
     * NullPointerException.
     */
    public static EDocsAddInteractor.EDocsAddListener edocsAddListener(EDocsCategoriesInteractor eDocsCategoriesInteractor) {
        EDocsAddInteractor.EDocsAddListener listener = EDocsCategoriesBuilder.Module.Companion.edocsAddListener(eDocsCategoriesInteractor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    @Override
    public EDocsAddInteractor.EDocsAddListener get() {
        return edocsAddListener(eDocsCategoriesInteractorProvider.get());
    }
}
