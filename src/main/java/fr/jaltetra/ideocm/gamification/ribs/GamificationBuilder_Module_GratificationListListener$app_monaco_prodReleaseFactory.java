package fr.jaltetra.ideocm.gamification.ribs;

import a8.b_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor;

import javax.inject.Provider;

import v5.a_2;

/**
 * This is the list listener factory that ComponentImpl wires. It delegates to
 * GamificationBuilder.Module directly rather than to its Companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder.GamificationScope")
public final class GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory implements b_2 {
  private final Provider<GamificationInteractor> gamificationInteractorProvider;

  public GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory(
      Provider<GamificationInteractor> gamificationInteractorProvider) {
    this.gamificationInteractorProvider = gamificationInteractorProvider;
  }

  /**
   * Each call fetches the interactor anew and builds a new listener. ComponentImpl passes this
   * factory to a8.a_2.a instead of calling get() itself.
   */
  @Override
  public GratificationListInteractor.GratificationListListener get() {
    return gratificationListListener$app_monaco_prodRelease(gamificationInteractorProvider.get());
  }

  public static GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory create(
      Provider<GamificationInteractor> gamificationInteractorProvider) {
    return new GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory(gamificationInteractorProvider);
  }

  /**
   * Static form for callers that already hold the interactor.
   */
  public static GratificationListInteractor.GratificationListListener gratificationListListener$app_monaco_prodRelease(
      GamificationInteractor gamificationInteractor) {
    GratificationListInteractor.GratificationListListener listener = GamificationBuilder.Module.gratificationListListener$app_monaco_prodRelease(gamificationInteractor);
    a_2.m(listener);
    return listener;
  }
}
