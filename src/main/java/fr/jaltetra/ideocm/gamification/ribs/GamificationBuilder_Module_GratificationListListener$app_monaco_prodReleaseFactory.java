/*
 * Produces the gratification-list listener that ComponentImpl exposes, by passing an interactor to
 * GamificationBuilder.Module. The constructor stores the interactor provider. get() resolves the
 * provider and hands the interactor to the static method, which null-checks whatever the module
 * returns. In ComponentImpl the interactor provider is an InstanceFactory over the builder's
 * interactor, so the listener is always built from that same interactor.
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
public final class GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<GamificationInteractor> gamificationInteractorProvider;

  public GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory(
      Provider<GamificationInteractor> gamificationInteractorProvider) {
    this.gamificationInteractorProvider = gamificationInteractorProvider;
  }

  /**
   * Each call fetches the interactor anew and builds a new listener. ComponentImpl passes this
   * factory to DoubleCheck.provider instead of calling get() itself.
   */
  @Override
  public GratificationListInteractor.GratificationListListener get() {
    return gratificationListListener$app_monaco_prodRelease(gamificationInteractorProvider.get());
  }

  /**
   * A new factory is returned on every call, unlike the presenter factory's shared instance,
   * because each factory holds its own provider.
   */
  public static GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory create(
      Provider<GamificationInteractor> gamificationInteractorProvider) {
    return new GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory(gamificationInteractorProvider);
  }

  public static GratificationListInteractor.GratificationListListener gratificationListListener$app_monaco_prodRelease(
      GamificationInteractor gamificationInteractor) {
    GratificationListInteractor.GratificationListListener listener = GamificationBuilder.Module.gratificationListListener$app_monaco_prodRelease(gamificationInteractor);
    // Throws NullPointerException when the module returns null, so no null listener reaches
    // ComponentImpl.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
