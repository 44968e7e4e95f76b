/*
 * Supplies the EDocsDetailListener by handing the interactor to the module companion and checking
 * the result is non-null. Each get first resolves the interactor from the provider and then calls
 * the companion. Because nothing is stored between calls, keeping a single listener per scope
 * depends on a wrapper such as DoubleCheck.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
public final class EDocsCategoriesBuilder_Module_Companion_EdocsDetailListenerFactory implements Factory {

    /**
     * Held only as a source, so the interactor is looked up on each get.
     */
    private final javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

    public EDocsCategoriesBuilder_Module_Companion_EdocsDetailListenerFactory(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
        this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
    }

    public static EDocsCategoriesBuilder_Module_Companion_EdocsDetailListenerFactory create(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
        return new EDocsCategoriesBuilder_Module_Companion_EdocsDetailListenerFactory(eDocsCategoriesInteractorProvider);
    }

    /**
     * Usable without an instance; if the companion returns null, NullPointerException is thrown
     * before anything is returned.
     */
    public static EDocsDetailInteractor.EDocsDetailListener edocsDetailListener(EDocsCategoriesInteractor eDocsCategoriesInteractor) {
        EDocsDetailInteractor.EDocsDetailListener listener = EDocsCategoriesBuilder.Module.Companion.edocsDetailListener(eDocsCategoriesInteractor);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    @Override
    public EDocsDetailInteractor.EDocsDetailListener get() {
        return edocsDetailListener(eDocsCategoriesInteractorProvider.get());
    }
}
