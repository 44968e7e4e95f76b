/*
 * Obtains the NewContentDetectionInteractor.NewContentDetectionListener from RootBuilder.Module,
 * using the root RootInteractor as input. The factory resolves that interactor through a provider
 * on demand, and the static helper converts it and verifies that the outcome is not null before
 * returning it.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_NewContentDetectionListenerFactory implements Factory<NewContentDetectionInteractor.NewContentDetectionListener> {
  /**
   * Deferred source of the interactor; reading it is left to get().
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_NewContentDetectionListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NewContentDetectionInteractor.NewContentDetectionListener get() {
    // Stateless apart from the provider, so each call yields a listener freshly obtained from the
    // module.
    return newContentDetectionListener(rootInteractorProvider.get());
  }

  /**
   * Creates the factory; the provider is stored but not invoked.
   */
  public static RootBuilder_Module_NewContentDetectionListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_NewContentDetectionListenerFactory(rootInteractorProvider);
  }

  /**
   * Direct conversion for callers with an interactor already available.
   */
  public static NewContentDetectionInteractor.NewContentDetectionListener newContentDetectionListener(
      RootInteractor rootInteractor) {
    NewContentDetectionInteractor.NewContentDetectionListener listener = RootBuilder.Module.newContentDetectionListener(rootInteractor);
    // Throws NullPointerException rather than returning a null listener.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
