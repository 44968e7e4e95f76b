/*
 * Provides a gratification-list listener derived from a gamification interactor by delegating to
 * GamificationBuilder.Module.Companion. get() pulls an interactor from the stored provider and
 * passes it to the static method, which can also be called directly when an interactor is already
 * at hand. Nothing is cached here, so each get() runs the module method again.
 */
package fr.jaltetra.ideocm.gamification.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder.GamificationScope")
public final class GamificationBuilder_Module_Companion_GratificationListListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Consulted on every get(), so the interactor it returns at that moment decides which listener
   * is built.
   */
  private final Provider<GamificationInteractor> gamificationInteractorProvider;

  public GamificationBuilder_Module_Companion_GratificationListListener$app_monaco_prodReleaseFactory(
      Provider<GamificationInteractor> gamificationInteractorProvider) {
    this.gamificationInteractorProvider = gamificationInteractorProvider;
  }

  @Override
  public GratificationListInteractor.GratificationListListener get() {
    return gratificationListListener$app_monaco_prodRelease(gamificationInteractorProvider.get());
  }

  public static GamificationBuilder_Module_Companion_GratificationListListener$app_monaco_prodReleaseFactory create(
      Provider<GamificationInteractor> gamificationInteractorProvider) {
    return new GamificationBuilder_Module_Companion_GratificationListListener$app_monaco_prodReleaseFactory(gamificationInteractorProvider);
  }

  public static GratificationListInteractor.GratificationListListener gratificationListListener$app_monaco_prodRelease(
      GamificationInteractor gamificationInteractor) {
    GratificationListInteractor.GratificationListListener listener = GamificationBuilder.Module.Companion.gratificationListListener$app_monaco_prodRelease(gamificationInteractor);
    // A null result from the module method throws NullPointerException instead of being returned
    // to callers.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
