/*
 * Supplies PasswordResetInteractor.Listener, which the module exposes as passwordRequestListener,
 * from the RootInteractor. get(), create() and the static method form one chain: provider, then
 * interactor, then module method, then null check.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_PasswordRequestListenerFactory implements Factory<PasswordResetInteractor.Listener> {
  /**
   * This is the factory's only state; it is resolved on every get() and never in the constructor.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_PasswordRequestListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public PasswordResetInteractor.Listener get() {
    return passwordRequestListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_PasswordRequestListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_PasswordRequestListenerFactory(rootInteractorProvider);
  }

  public static PasswordResetInteractor.Listener passwordRequestListener(RootInteractor rootInteractor) {
    // Rejects a null listener with NullPointerException before it reaches any injection site.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.passwordRequestListener(rootInteractor));
  }
}
