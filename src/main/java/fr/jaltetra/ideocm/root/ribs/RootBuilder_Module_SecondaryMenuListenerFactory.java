/*
 * Produces the secondary-menu listener for the root scope from the root interactor, passing
 * through the module method and a check that the result is not null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_SecondaryMenuListenerFactory implements Factory<SecondaryMenuInteractor.SecondaryMenuListener> {
  /**
   * Kept unresolved; a null provider here would surface only when get is first called.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_SecondaryMenuListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public SecondaryMenuInteractor.SecondaryMenuListener get() {
    // Fetches the interactor at call time and hands it straight to the static method below.
    return secondaryMenuListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_SecondaryMenuListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_SecondaryMenuListenerFactory(rootInteractorProvider);
  }

  public static SecondaryMenuInteractor.SecondaryMenuListener secondaryMenuListener(
      RootInteractor rootInteractor) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.secondaryMenuListener(rootInteractor));
  }
}
