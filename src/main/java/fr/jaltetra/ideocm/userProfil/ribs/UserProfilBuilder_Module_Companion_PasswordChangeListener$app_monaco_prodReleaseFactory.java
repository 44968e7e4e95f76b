/*
 * Supplies a PasswordChangeInteractor.PasswordChangeListener in the UserProfilScope. On each
 * request it takes a UserProfilInteractor from its provider and calls
 * UserProfilBuilder.Module.Companion with it. It rejects a null result instead of handing it to
 * whoever asked.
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
public final class UserProfilBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory implements Factory<PasswordChangeInteractor.PasswordChangeListener> {
  /**
   * Called once per get(), never in the constructor, so creating this factory does not build the
   * interactor.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public PasswordChangeInteractor.PasswordChangeListener get() {
    // The interactor is resolved before the Companion method is called; a failure in the provider
    // therefore stops the call before any listener is built.
    return PasswordChangeListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the provider without invoking it.
   */
  public static UserProfilBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Delegates to UserProfilBuilder.Module.Companion. checkNotNullFromProvides throws
   * NullPointerException on a null return.
   */
  public static PasswordChangeInteractor.PasswordChangeListener PasswordChangeListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.PasswordChangeListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
