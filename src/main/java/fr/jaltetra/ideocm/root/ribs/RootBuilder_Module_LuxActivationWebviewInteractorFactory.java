/*
 * Yields the LuxActivationWebviewInteractor.LuxActivationWebviewListener that RootBuilder.Module
 * derives from the root RootInteractor, despite the factory name ending in Interactor. The
 * interactor comes from the provider at each get(), passes through the static helper to the
 * module, and is checked for null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_LuxActivationWebviewInteractorFactory implements Factory<LuxActivationWebviewInteractor.LuxActivationWebviewListener> {
  /**
   * Lazily read source of the RootInteractor; it is not touched by the constructor.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_LuxActivationWebviewInteractorFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public LuxActivationWebviewInteractor.LuxActivationWebviewListener get() {
    // No memoisation here: repeated calls repeat both the provider lookup and the module call.
    return luxActivationWebviewInteractor(rootInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; supplied as a static entry point.
   */
  public static RootBuilder_Module_LuxActivationWebviewInteractorFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_LuxActivationWebviewInteractorFactory(rootInteractorProvider);
  }

  /**
   * Converts an already available interactor without needing a factory instance.
   */
  public static LuxActivationWebviewInteractor.LuxActivationWebviewListener luxActivationWebviewInteractor(
      RootInteractor rootInteractor) {
    LuxActivationWebviewInteractor.LuxActivationWebviewListener listener = RootBuilder.Module.luxActivationWebviewInteractor(rootInteractor);
    // A null listener from the module raises NullPointerException here instead of propagating.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
