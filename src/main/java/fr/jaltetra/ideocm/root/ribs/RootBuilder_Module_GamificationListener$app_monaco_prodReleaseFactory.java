/*
 * Provides a GamificationInteractor.GamificationListener by calling
 * RootBuilder.Module.GamificationListener$app_monaco_prodRelease with a RootInteractor. The
 * factory built by create keeps the interactor's provider. get() resolves it and forwards to the
 * static method of the same capitalized name, which null-checks the module's result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor;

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
public final class RootBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory implements Factory {
  // Resolved only when get() runs, not at construction.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public GamificationInteractor.GamificationListener get() {
    // The module method is called again on each call; this class keeps no earlier listener.
    return GamificationListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static GamificationInteractor.GamificationListener GamificationListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    GamificationInteractor.GamificationListener listener = RootBuilder.Module.GamificationListener$app_monaco_prodRelease(rootInteractor);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
