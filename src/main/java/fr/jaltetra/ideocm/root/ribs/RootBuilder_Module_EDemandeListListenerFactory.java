/*
 * Hands out an EDemandeListInteractor.EDemandeListListener built by
 * RootBuilder.Module.eDemandeListListener from a RootInteractor. get() takes the interactor from
 * its provider and delegates to the static eDemandeListListener, which checks the result for null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_EDemandeListListenerFactory implements Factory {
  // Fetched lazily in get(), never in the constructor.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_EDemandeListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public EDemandeListInteractor.EDemandeListListener get() {
    // No memoization here; each call invokes both the provider and the module.
    return eDemandeListListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_EDemandeListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_EDemandeListListenerFactory(rootInteractorProvider);
  }

  public static EDemandeListInteractor.EDemandeListListener eDemandeListListener(RootInteractor rootInteractor) {
    EDemandeListInteractor.EDemandeListListener listener = RootBuilder.Module.eDemandeListListener(rootInteractor);
    // Stops a null module result with a NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
