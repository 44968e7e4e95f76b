/*
 * Provides the EDocsAddInteractor.EDocsAddListener by passing the EDocsCategoriesInteractor from
 * its single provider to EDocsCategoriesBuilder.Module.edocsAddListener and returning what that
 * method gives back.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
@QualifierMetadata
@DaggerGenerated
public final class EDocsCategoriesBuilder_Module_EdocsAddListenerFactory implements Factory<EDocsAddInteractor.EDocsAddListener> {
  private final Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider;

  public EDocsCategoriesBuilder_Module_EdocsAddListenerFactory(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    this.eDocsCategoriesInteractorProvider = eDocsCategoriesInteractorProvider;
  }

  @Override
  public EDocsAddInteractor.EDocsAddListener get() {
    // Each get() reads the provider once and runs the module method again; no listener is cached
    // in this class.
    return edocsAddListener(eDocsCategoriesInteractorProvider.get());
  }

  public static EDocsCategoriesBuilder_Module_EdocsAddListenerFactory create(
      Provider<EDocsCategoriesInteractor> eDocsCategoriesInteractorProvider) {
    // Wraps the provider without calling it, so building the factory does not touch the
    // interactor.
    return new EDocsCategoriesBuilder_Module_EdocsAddListenerFactory(eDocsCategoriesInteractorProvider);
  }

  public static EDocsAddInteractor.EDocsAddListener edocsAddListener(
      EDocsCategoriesInteractor eDocsCategoriesInteractor) {
    EDocsAddInteractor.EDocsAddListener listener = EDocsCategoriesBuilder.Module.edocsAddListener(eDocsCategoriesInteractor);
    // Rejects a null listener with NullPointerException before it can be injected.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
