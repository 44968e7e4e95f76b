/*
 * Supplies a ProfilEditorInteractor.ProfilEditorListener within the UserProfilScope. It resolves a
 * UserProfilInteractor on demand, then passes it to UserProfilBuilder.Module.Companion. The result
 * must be non-null, or the request fails instead of yielding null.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
public final class UserProfilBuilder_Module_Companion_ProfilEditorListener$app_monaco_prodReleaseFactory implements Factory<ProfilEditorInteractor.ProfilEditorListener> {
  /**
   * Read lazily on each get(); the factory keeps no listener or interactor between calls.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_Companion_ProfilEditorListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * Fetches the interactor first, then reuses the static method below, keeping a single place for
   * the null check.
   */
  @Override
  public ProfilEditorInteractor.ProfilEditorListener get() {
    return ProfilEditorListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so nothing is built at creation time.
   */
  public static UserProfilBuilder_Module_Companion_ProfilEditorListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_ProfilEditorListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Calls UserProfilBuilder.Module.Companion directly. checkNotNullFromProvides throws
   * NullPointerException when that method returns null.
   */
  public static ProfilEditorInteractor.ProfilEditorListener ProfilEditorListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.ProfilEditorListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
