/*
 * Provides the EDocsListInteractor.EDocsListListener by handing the EDocsCategoriesInteractor from
 * its one provider to EDocsCategoriesBuilder.Module.eDocsListListener, so the list listener is
 * built from the categories interactor.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
@QualifierMetadata
@DaggerGenerated
public final class EDocsCategoriesBuilder_Module_EDocsListListenerFactory implements Factory<EDocsListInteractor.EDocsListListener> {
  private final Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

  public EDocsCategoriesBuilder_Module_EDocsListListenerFactory(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
  }

  @Override
  public EDocsListInteractor.EDocsListListener get() {
    // Reads the interactor provider once per call; nothing is cached, so each get() asks the
    // module method for a listener again.
    return eDocsListListener(eDocsCategoriesInteractorProvider.get());
  }

  public static EDocsCategoriesBuilder_Module_EDocsListListenerFactory create(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    // Only wraps the provider; the interactor is not fetched until get().
    return new EDocsCategoriesBuilder_Module_EDocsListListenerFactory(eDocsCategoriesInteractorProvider);
  }

  public static EDocsListInteractor.EDocsListListener eDocsListListener(
      EDocsCategoriesInteractor eDocsCategoriesInteractor) {
    EDocsListInteractor.EDocsListListener listener = EDocsCategoriesBuilder.Module.eDocsListListener(eDocsCategoriesInteractor);
    // A null from the module method throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
