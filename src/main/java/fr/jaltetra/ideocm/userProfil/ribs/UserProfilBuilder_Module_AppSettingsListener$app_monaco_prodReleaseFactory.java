/*
 * Supplies an AppSettingsInteractor.AppSettingsListener by taking a UserProfilInteractor from a
 * Provider and passing it to UserProfilBuilder.Module.AppSettingsListener$app_monaco_prodRelease.
 * The factory does no caching of its own. ComponentImpl wraps the instance returned by create() in
 * DoubleCheck, so within one component the module method runs only once.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfilBuilder_Module_AppSettingsListener$app_monaco_prodReleaseFactory implements Factory<AppSettingsInteractor.AppSettingsListener> {
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_AppSettingsListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public AppSettingsInteractor.AppSettingsListener get() {
    // Asks the provider for the interactor and calls the module method again on every get().
    return AppSettingsListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  // Stores the provider without calling it, so no interactor is needed until the first get().
  public static UserProfilBuilder_Module_AppSettingsListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_AppSettingsListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  public static AppSettingsInteractor.AppSettingsListener AppSettingsListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns the listener unchanged.
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.AppSettingsListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
