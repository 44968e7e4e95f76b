/*
 * Produces the EDocsListListener by passing the interactor to the module companion's
 * eDocsListListener and rejecting a null result. The factory caches nothing, despite the scope
 * named in its metadata. Each get resolves the interactor again and calls the companion anew.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
public final class EDocsCategoriesBuilder_Module_Companion_EDocsListListenerFactory implements Factory {

    /**
     * Read on every get, not at construction, so the interactor is resolved lazily.
     */
    private final javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

    public EDocsCategoriesBuilder_Module_Companion_EDocsListListenerFactory(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
        this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
    }

    public static EDocsCategoriesBuilder_Module_Companion_EDocsListListenerFactory create(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
        return new EDocsCategoriesBuilder_Module_Companion_EDocsListListenerFactory(eDocsCategoriesInteractorProvider);
    }

    /**
     * Callable without a factory instance; a null from the companion throws NullPointerException
     * here.
     */
    public static EDocsListInteractor.EDocsListListener eDocsListListener(EDocsCategoriesInteractor eDocsCategoriesInteractor) {
        EDocsListInteractor.EDocsListListener listener = EDocsCategoriesBuilder.Module.Companion.eDocsListListener(eDocsCategoriesInteractor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    @Override
    public EDocsListInteractor.EDocsListListener get() {
        return eDocsListListener(eDocsCategoriesInteractorProvider.get());
    }
}
