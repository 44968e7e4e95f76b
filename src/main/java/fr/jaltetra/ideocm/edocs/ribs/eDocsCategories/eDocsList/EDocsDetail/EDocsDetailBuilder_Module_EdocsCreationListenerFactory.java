/*
 * Maps the interactor to an EDocsCreationListener through the static
 * EDocsDetailBuilder.Module.edocsCreationListener. The detail component creates this factory with
 * a provider of the interactor given to its builder and wraps it in DoubleCheck. A call to
 * edocsCreationListener() on that component therefore triggers the module call once and afterwards
 * returns the cached listener.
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
public final class EDocsDetailBuilder_Module_EdocsCreationListenerFactory implements Factory {
  private final Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider;

  public EDocsDetailBuilder_Module_EdocsCreationListenerFactory(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    this.eDocsDetailInteractorProvider = eDocsDetailInteractorProvider;
  }

  @Override
  public EDocsCreationInteractor.EDocsCreationListener get() {
    return edocsCreationListener(eDocsDetailInteractorProvider.get());
  }

  public static EDocsDetailBuilder_Module_EdocsCreationListenerFactory create(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    return new EDocsDetailBuilder_Module_EdocsCreationListenerFactory(eDocsDetailInteractorProvider);
  }

  public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(
      EDocsDetailInteractor eDocsDetailInteractor) {
    EDocsCreationInteractor.EDocsCreationListener listener = EDocsDetailBuilder.Module.edocsCreationListener(eDocsDetailInteractor);
    // The module must return a listener, and a null one throws a NullPointerException here rather
    // than being cached and handed out.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
