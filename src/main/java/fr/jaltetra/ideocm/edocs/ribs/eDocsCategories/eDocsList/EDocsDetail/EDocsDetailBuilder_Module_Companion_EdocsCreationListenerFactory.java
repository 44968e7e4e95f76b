/*
 * Turns an EDocsDetailInteractor into an EDocsCreationListener through
 * EDocsDetailBuilder.Module.Companion.edocsCreationListener. Every get() reads the interactor
 * provider and calls the module method, holding no result, so repeated calls return whatever the
 * module method returns each time. Keeping one instance per scope requires a caching wrapper such
 * as DoubleCheck.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailBuilder.EDocsDetailScope")
public final class EDocsDetailBuilder_Module_Companion_EdocsCreationListenerFactory implements Factory {
  private final Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider;

  public EDocsDetailBuilder_Module_Companion_EdocsCreationListenerFactory(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    this.eDocsDetailInteractorProvider = eDocsDetailInteractorProvider;
  }

  @Override
  public EDocsCreationInteractor.EDocsCreationListener get() {
    return edocsCreationListener(eDocsDetailInteractorProvider.get());
  }

  public static EDocsDetailBuilder_Module_Companion_EdocsCreationListenerFactory create(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    return new EDocsDetailBuilder_Module_Companion_EdocsCreationListenerFactory(eDocsDetailInteractorProvider);
  }

  /**
   * Static entry point for callers that already hold the interactor and need no factory instance.
   * It enforces the same non-null rule, throwing a NullPointerException when the module returns
   * null.
   */
  public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(
      EDocsDetailInteractor eDocsDetailInteractor) {
    EDocsCreationInteractor.EDocsCreationListener listener = EDocsDetailBuilder.Module.Companion.edocsCreationListener(eDocsDetailInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
