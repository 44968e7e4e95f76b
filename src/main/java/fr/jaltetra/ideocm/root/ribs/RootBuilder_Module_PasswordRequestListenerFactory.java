/*
 * Builds the password-reset listener for the root scope by handing the root interactor to the
 * module's passwordRequestListener method and refusing a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_PasswordRequestListenerFactory implements Factory<PasswordResetInteractor.Listener> {
  /**
   * Only a reference is kept; no interactor is resolved until get runs.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_PasswordRequestListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public PasswordResetInteractor.Listener get() {
    // Each call runs the module method again, so two calls may yield distinct listeners unless an
    // outer layer caches them.
    return passwordRequestListener(rootInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static RootBuilder_Module_PasswordRequestListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_PasswordRequestListenerFactory(rootInteractorProvider);
  }

  public static PasswordResetInteractor.Listener passwordRequestListener(
      RootInteractor rootInteractor) {
    // A null return from the module triggers a NullPointerException here instead of flowing into
    // the reset screen's code.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.passwordRequestListener(rootInteractor));
  }
}
