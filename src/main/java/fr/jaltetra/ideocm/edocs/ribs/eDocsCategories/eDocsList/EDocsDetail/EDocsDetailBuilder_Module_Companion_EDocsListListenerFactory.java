/*
 * Produces an EDocsListListener by passing the interactor from its provider to
 * EDocsDetailBuilder.Module.Companion.eDocsListListener. The factory stores no result, so each
 * get() reads the interactor again and calls the module method anew. Any reuse of a single
 * listener has to come from a wrapper such as DoubleCheck.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailBuilder.EDocsDetailScope")
public final class EDocsDetailBuilder_Module_Companion_EDocsListListenerFactory implements Factory {
  private final Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider;

  public EDocsDetailBuilder_Module_Companion_EDocsListListenerFactory(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    this.eDocsDetailInteractorProvider = eDocsDetailInteractorProvider;
  }

  @Override
  public EDocsListInteractor.EDocsListListener get() {
    return eDocsListListener(eDocsDetailInteractorProvider.get());
  }

  public static EDocsDetailBuilder_Module_Companion_EDocsListListenerFactory create(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    return new EDocsDetailBuilder_Module_Companion_EDocsListListenerFactory(eDocsDetailInteractorProvider);
  }

  public static EDocsListInteractor.EDocsListListener eDocsListListener(
      EDocsDetailInteractor eDocsDetailInteractor) {
    EDocsListInteractor.EDocsListListener listener = EDocsDetailBuilder.Module.Companion.eDocsListListener(eDocsDetailInteractor);
    // A null result from the module method is rejected here with a NullPointerException, instead
    // of reaching the code that asked for the listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
