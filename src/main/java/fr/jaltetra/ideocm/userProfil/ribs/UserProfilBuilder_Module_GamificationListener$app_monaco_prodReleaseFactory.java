/*
 * Supplies a GamificationInteractor.GamificationListener within the UserProfilScope by calling
 * UserProfilBuilder.Module with a freshly resolved UserProfilInteractor. Another factory in this
 * package yields the same listener type via Module.Companion; this one calls Module itself.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
public final class UserProfilBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory implements Factory<GamificationInteractor.GamificationListener> {
  /**
   * Looked up once per get() and never retained between calls.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Construction does no work beyond keeping the provider.
   */
  public UserProfilBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * Fetch first, then delegate, so the static method below is the only place a listener is built
   * and checked.
   */
  @Override
  public GamificationInteractor.GamificationListener get() {
    return GamificationListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider stays untouched until get().
   */
  public static UserProfilBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Usable without a factory instance. Throws NullPointerException if UserProfilBuilder.Module
   * returns null.
   */
  public static GamificationInteractor.GamificationListener GamificationListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.GamificationListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
