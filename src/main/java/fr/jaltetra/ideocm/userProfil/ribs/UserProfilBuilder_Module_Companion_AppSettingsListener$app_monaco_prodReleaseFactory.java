/*
 * Produces an AppSettingsInteractor.AppSettingsListener from a UserProfilInteractor, this time
 * through UserProfilBuilder.Module.Companion.AppSettingsListener$app_monaco_prodRelease instead of
 * the Module method. The interactor comes from the stored Provider on each get(), and the result
 * is checked for null before it is returned. The class caches nothing; any reuse depends on the
 * caller wrapping it, as DoubleCheck does.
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
public final class UserProfilBuilder_Module_Companion_AppSettingsListener$app_monaco_prodReleaseFactory implements Factory<AppSettingsInteractor.AppSettingsListener> {
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_Companion_AppSettingsListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    // The provider is only stored here; no interactor is obtained at construction.
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public AppSettingsInteractor.AppSettingsListener get() {
    // A fresh provider lookup and Companion call happen on every get().
    return AppSettingsListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  public static UserProfilBuilder_Module_Companion_AppSettingsListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_AppSettingsListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  public static AppSettingsInteractor.AppSettingsListener AppSettingsListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    // Throws NullPointerException when the Companion method returns null, so callers never receive
    // a null listener.
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.AppSettingsListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
