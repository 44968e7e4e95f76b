/*
 * Derives the EDocsCreationListener from the EDocsCategoriesInteractor by way of the module
 * companion, with a null check on the result. The scope metadata only records
 * EDocsCategoriesScope. The factory itself builds a fresh result on each get, so any reuse of one
 * listener relies on a caching wrapper around it.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
public final class EDocsCategoriesBuilder_Module_Companion_EdocsCreationListenerFactory implements Factory {
  /**
   * Queried again on each get; nothing is captured when the factory is built.
   */
  private final javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

  public EDocsCategoriesBuilder_Module_Companion_EdocsCreationListenerFactory(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
  }

  public static EDocsCategoriesBuilder_Module_Companion_EdocsCreationListenerFactory create(javax.inject.Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    return new EDocsCategoriesBuilder_Module_Companion_EdocsCreationListenerFactory(eDocsCategoriesInteractorProvider);
  }

  /**
   * Shared by get and by callers holding only an interactor; a null listener throws
   * NullPointerException.
   */
  public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(EDocsCategoriesInteractor eDocsCategoriesInteractor) {
    EDocsCreationInteractor.EDocsCreationListener listener = EDocsCategoriesBuilder.Module.Companion.edocsCreationListener(eDocsCategoriesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }

  @Override
  public EDocsCreationInteractor.EDocsCreationListener get() {
    return edocsCreationListener(eDocsCategoriesInteractorProvider.get());
  }
}
