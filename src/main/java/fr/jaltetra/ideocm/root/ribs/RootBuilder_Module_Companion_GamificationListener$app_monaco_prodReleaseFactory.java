/*
 * Provides the GamificationListener for the root scope by delegating to
 * RootBuilder.Module.Companion.GamificationListener$app_monaco_prodRelease. The RootInteractor it
 * passes is drawn from the injected provider. The static method of the same name makes the call
 * and does the null check, and get() only feeds it. create is a plain wrapper over the
 * constructor.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory implements Factory<GamificationInteractor.GamificationListener> {
  /**
   * Set once by the constructor.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public GamificationInteractor.GamificationListener get() {
    // Draws a value from the provider on each call before delegating; nothing is cached here.
    return GamificationListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static GamificationInteractor.GamificationListener GamificationListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    GamificationInteractor.GamificationListener listener = RootBuilder.Module.Companion.GamificationListener$app_monaco_prodRelease(rootInteractor);
    // A null listener throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(listener);
    return listener;
  }

  public static RootBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }
}
