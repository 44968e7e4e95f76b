/*
 * Provides the NewContentDetectionListener for the root scope by passing a RootInteractor from the
 * injected provider to RootBuilder.Module.Companion.newContentDetectionListener. The static
 * newContentDetectionListener holds that call and the null check. get() is its thin instance form
 * over the provider.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_NewContentDetectionListenerFactory implements Factory<NewContentDetectionInteractor.NewContentDetectionListener> {
  /**
   * Holds the only dependency, fixed at construction.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_NewContentDetectionListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NewContentDetectionInteractor.NewContentDetectionListener get() {
    // Queries the provider every time, with no caching here.
    return newContentDetectionListener(rootInteractorProvider.get());
  }

  /**
   * Wraps the constructor without extra logic.
   */
  public static RootBuilder_Module_Companion_NewContentDetectionListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_NewContentDetectionListenerFactory(rootInteractorProvider);
  }

  public static NewContentDetectionInteractor.NewContentDetectionListener newContentDetectionListener(
      RootInteractor rootInteractor) {
    NewContentDetectionInteractor.NewContentDetectionListener listener = RootBuilder.Module.Companion.newContentDetectionListener(rootInteractor);
    // Throws NullPointerException if the module returns null, keeping null out of the binding.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
