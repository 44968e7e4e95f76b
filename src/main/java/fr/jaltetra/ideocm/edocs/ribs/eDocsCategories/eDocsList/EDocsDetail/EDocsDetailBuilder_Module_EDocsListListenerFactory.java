/*
 * Supplies the EDocsListListener used by the detail component. get() takes the interactor from its
 * provider and passes it to the static EDocsDetailBuilder.Module.eDocsListListener. The component
 * wraps this factory in DoubleCheck, so in that use the module method runs once per component and
 * its listener is then reused.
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
public final class EDocsDetailBuilder_Module_EDocsListListenerFactory implements Factory {
  private final Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider;

  public EDocsDetailBuilder_Module_EDocsListListenerFactory(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    this.eDocsDetailInteractorProvider = eDocsDetailInteractorProvider;
  }

  @Override
  public EDocsListInteractor.EDocsListListener get() {
    return eDocsListListener(eDocsDetailInteractorProvider.get());
  }

  public static EDocsDetailBuilder_Module_EDocsListListenerFactory create(
      Provider<EDocsDetailInteractor> eDocsDetailInteractorProvider) {
    return new EDocsDetailBuilder_Module_EDocsListListenerFactory(eDocsDetailInteractorProvider);
  }

  public static EDocsListInteractor.EDocsListListener eDocsListListener(
      EDocsDetailInteractor eDocsDetailInteractor) {
    EDocsListInteractor.EDocsListListener listener = EDocsDetailBuilder.Module.eDocsListListener(eDocsDetailInteractor);
    // A null result is refused with a NullPointerException, so the component's DoubleCheck never
    // caches a null listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
