/*
 * Supplies a creation listener by taking the interactor from its provider and passing it to the
 * companion module's `edocsCreationListener`. A null result is rejected with a
 * NullPointerException. The static `edocsCreationListener` method lets callers get the same result
 * without building a factory instance.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddBuilder.EDocsAddScope")
public final class EDocsAddBuilder_Module_Companion_EdocsCreationListenerFactory implements Factory {
  private final Provider<EDocsAddInteractor> eDocsAddInteractorProvider;

  public EDocsAddBuilder_Module_Companion_EdocsCreationListenerFactory(
      Provider<EDocsAddInteractor> eDocsAddInteractorProvider) {
    this.eDocsAddInteractorProvider = eDocsAddInteractorProvider;
  }

  /**
   * The interactor provider is queried on every call, so repeated calls may return distinct
   * listeners unless the caller caches them.
   */
  @Override
  public EDocsCreationInteractor.EDocsCreationListener get() {
    return edocsCreationListener(eDocsAddInteractorProvider.get());
  }

  public static EDocsAddBuilder_Module_Companion_EdocsCreationListenerFactory create(
      Provider<EDocsAddInteractor> eDocsAddInteractorProvider) {
    return new EDocsAddBuilder_Module_Companion_EdocsCreationListenerFactory(eDocsAddInteractorProvider);
  }

  /**
   * The module method's result is never returned as null: `checkNotNullFromProvides` throws first.
   */
  public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(
      EDocsAddInteractor eDocsAddInteractor) {
    EDocsCreationInteractor.EDocsCreationListener listener = EDocsAddBuilder.Module.Companion.edocsCreationListener(eDocsAddInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
