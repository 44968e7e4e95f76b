/*
 * Builds a PasswordChangeInteractor.PasswordChangeListener for the UserProfilScope. Each request
 * resolves a UserProfilInteractor and passes it to UserProfilBuilder.Module, rather than the
 * Companion route used by the similarly named factory above. A null result is rejected.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
public final class UserProfilBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory implements Factory<PasswordChangeInteractor.PasswordChangeListener> {
  /**
   * Called on every get(); this class stores no interactor or listener between requests.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Holds the provider only, so building the factory does not require the interactor to exist.
   */
  public UserProfilBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * The provider call happens before delegation, so any failure there surfaces before a listener
   * is made.
   */
  @Override
  public PasswordChangeInteractor.PasswordChangeListener get() {
    return PasswordChangeListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Static form of the constructor; nothing is resolved here.
   */
  public static UserProfilBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Delegates to UserProfilBuilder.Module; checkNotNullFromProvides throws NullPointerException on
   * a null return.
   */
  public static PasswordChangeInteractor.PasswordChangeListener PasswordChangeListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.PasswordChangeListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
