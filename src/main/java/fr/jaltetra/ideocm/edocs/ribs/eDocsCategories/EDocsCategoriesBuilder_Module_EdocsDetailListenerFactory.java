/*
 * Provides the EDocsDetailInteractor.EDocsDetailListener by passing the EDocsCategoriesInteractor
 * from its provider to EDocsCategoriesBuilder.Module.edocsDetailListener. The get() path and the
 * static helper both go through the same null check.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
@QualifierMetadata
@DaggerGenerated
public final class EDocsCategoriesBuilder_Module_EdocsDetailListenerFactory implements Factory<EDocsDetailInteractor.EDocsDetailListener> {
  private final Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

  public EDocsCategoriesBuilder_Module_EdocsDetailListenerFactory(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
  }

  @Override
  public EDocsDetailInteractor.EDocsDetailListener get() {
    // One provider read and one module call per get(); nothing is memoised in this class.
    return edocsDetailListener(eDocsCategoriesInteractorProvider.get());
  }

  public static EDocsCategoriesBuilder_Module_EdocsDetailListenerFactory create(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    // Creation only stores the provider; the interactor is fetched lazily in get().
    return new EDocsCategoriesBuilder_Module_EdocsDetailListenerFactory(eDocsCategoriesInteractorProvider);
  }

  public static EDocsDetailInteractor.EDocsDetailListener edocsDetailListener(
      EDocsCategoriesInteractor eDocsCategoriesInteractor) {
    EDocsDetailInteractor.EDocsDetailListener listener = EDocsCategoriesBuilder.Module.edocsDetailListener(eDocsCategoriesInteractor);
    // Throws NullPointerException if the module method returns null, so a null listener is never
    // handed out.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
