/*
 * Produces the EDemandeAddInteractor.EDemandeAddListener for the list screen by giving the
 * interactor to EDemandeListBuilder.Module.eDemandeListListener. The list component wraps this
 * factory in DoubleCheck, so there the listener is built once per component.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListBuilder.EDemandeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EDemandeListBuilder_Module_EDemandeListListenerFactory implements Factory<EDemandeAddInteractor.EDemandeAddListener> {
  private final Provider<EDemandeListInteractor> eDemandeListInteractorProvider;

  public EDemandeListBuilder_Module_EDemandeListListenerFactory(
      Provider<EDemandeListInteractor> eDemandeListInteractorProvider) {
    this.eDemandeListInteractorProvider = eDemandeListInteractorProvider;
  }

  @Override
  public EDemandeAddInteractor.EDemandeAddListener get() {
    // Resolves the interactor on each call and builds a fresh listener; this class caches nothing.
    return eDemandeListListener(eDemandeListInteractorProvider.get());
  }

  // Keeps the provider unresolved until get.
  public static EDemandeListBuilder_Module_EDemandeListListenerFactory create(
      Provider<EDemandeListInteractor> eDemandeListInteractorProvider) {
    return new EDemandeListBuilder_Module_EDemandeListListenerFactory(eDemandeListInteractorProvider);
  }

  public static EDemandeAddInteractor.EDemandeAddListener eDemandeListListener(
      EDemandeListInteractor eDemandeListInteractor) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(EDemandeListBuilder.Module.eDemandeListListener(eDemandeListInteractor));
  }
}
