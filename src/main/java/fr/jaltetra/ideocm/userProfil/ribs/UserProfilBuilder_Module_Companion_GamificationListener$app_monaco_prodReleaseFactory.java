/*
 * Produces a GamificationInteractor.GamificationListener in the UserProfilScope. It resolves a
 * UserProfilInteractor and passes it to UserProfilBuilder.Module.Companion. The sibling factory
 * for the same listener type calls UserProfilBuilder.Module instead; this one goes through
 * Companion.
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
public final class UserProfilBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory implements Factory<GamificationInteractor.GamificationListener> {
  /**
   * Queried again on every get(). This class caches nothing, so whether the same listener comes
   * back each time depends on this provider.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Only stores the provider; no interactor is resolved until get() runs.
   */
  public UserProfilBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * Routes through the static method below, so both paths share its null check.
   */
  @Override
  public GamificationInteractor.GamificationListener get() {
    return GamificationListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  public static UserProfilBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_GamificationListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Callable without a factory instance. Throws NullPointerException if the Companion method
   * returns null, rather than passing the null on.
   */
  public static GamificationInteractor.GamificationListener GamificationListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.GamificationListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
