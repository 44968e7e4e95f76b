/*
 * Provides the EDocsCreationInteractor.EDocsCreationListener: the EDocsCategoriesInteractor read
 * from one provider is handed to EDocsCategoriesBuilder.Module.edocsCreationListener, and the
 * null-checked result is returned.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
@QualifierMetadata
@DaggerGenerated
public final class EDocsCategoriesBuilder_Module_EdocsCreationListenerFactory implements Factory<EDocsCreationInteractor.EDocsCreationListener> {
  /**
   * Holds the only input; the factory keeps no other state.
   */
  private final Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

  public EDocsCategoriesBuilder_Module_EdocsCreationListenerFactory(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
  }

  @Override
  public EDocsCreationInteractor.EDocsCreationListener get() {
    // The provider is read on every call and the module method runs each time, so repeated get()
    // calls can yield different listeners unless the provider or module returns a shared one.
    return edocsCreationListener(eDocsCategoriesInteractorProvider.get());
  }

  public static EDocsCategoriesBuilder_Module_EdocsCreationListenerFactory create(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    return new EDocsCategoriesBuilder_Module_EdocsCreationListenerFactory(eDocsCategoriesInteractorProvider);
  }

  public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(
      EDocsCategoriesInteractor eDocsCategoriesInteractor) {
    EDocsCreationInteractor.EDocsCreationListener listener = EDocsCategoriesBuilder.Module.edocsCreationListener(eDocsCategoriesInteractor);
    // A null result from the module method ends in NullPointerException here.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
