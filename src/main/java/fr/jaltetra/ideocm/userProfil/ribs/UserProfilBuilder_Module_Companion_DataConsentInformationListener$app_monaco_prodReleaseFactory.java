/*
 * Turns a UserProfilInteractor into a
 * DataConsentInformationInteractor.DataConsentInformationListener. get() reads the interactor from
 * the stored Provider and passes it to
 * UserProfilBuilder.Module.Companion.DataConsentInformationListener$app_monaco_prodRelease, then
 * rejects a null result. Nothing is cached here, so the Companion method runs on every get()
 * unless the caller wraps this factory in a caching provider. The static helper performs the same
 * call for an interactor supplied directly.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfilBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory implements Factory<DataConsentInformationInteractor.DataConsentInformationListener> {
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    // Only the provider is held; it is first evaluated in get().
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public DataConsentInformationInteractor.DataConsentInformationListener get() {
    // Evaluates the provider and calls the Companion method anew each time.
    return DataConsentInformationListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  public static UserProfilBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  public static DataConsentInformationInteractor.DataConsentInformationListener DataConsentInformationListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    // A null from the Companion method becomes a NullPointerException rather than a null listener.
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.DataConsentInformationListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
