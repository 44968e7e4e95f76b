/*
 * Produces a LuxActivationWebviewListener, not an interactor, for the root scope. get() fetches a
 * RootInteractor from the provider and calls the static luxActivationWebviewInteractor. That
 * method delegates to RootBuilder.Module.Companion.luxActivationWebviewInteractor and null-checks
 * what comes back.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_LuxActivationWebviewInteractorFactory implements Factory<LuxActivationWebviewInteractor.LuxActivationWebviewListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_LuxActivationWebviewInteractorFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public LuxActivationWebviewInteractor.LuxActivationWebviewListener get() {
    // The provider is consulted on every call.
    return luxActivationWebviewInteractor(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_LuxActivationWebviewInteractorFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_LuxActivationWebviewInteractorFactory(rootInteractorProvider);
  }

  /**
   * Returns the listener type despite its name; callers get whatever the module method builds from
   * the given RootInteractor.
   */
  public static LuxActivationWebviewInteractor.LuxActivationWebviewListener luxActivationWebviewInteractor(
      RootInteractor rootInteractor) {
    LuxActivationWebviewInteractor.LuxActivationWebviewListener listener = RootBuilder.Module.Companion.luxActivationWebviewInteractor(rootInteractor);
    // A null from the module ends in NullPointerException rather than a null binding.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
