/*
 * Produces a ProfilEditorInteractor.ProfilEditorListener within the UserProfilScope. It resolves a
 * UserProfilInteractor on each request and passes it to UserProfilBuilder.Module. The listener
 * must be non-null or the request fails.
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
public final class UserProfilBuilder_Module_ProfilEditorListener$app_monaco_prodReleaseFactory implements Factory<ProfilEditorInteractor.ProfilEditorListener> {
  /**
   * Consulted once per get(); no result from it is cached in this factory.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Stores the provider; nothing is resolved until a listener is asked for.
   */
  public UserProfilBuilder_Module_ProfilEditorListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * Fetches first and then delegates, so every listener comes from the static method below.
   */
  @Override
  public ProfilEditorInteractor.ProfilEditorListener get() {
    return ProfilEditorListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, leaving the provider uncalled.
   */
  public static UserProfilBuilder_Module_ProfilEditorListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_ProfilEditorListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Calls UserProfilBuilder.Module directly. checkNotNullFromProvides throws NullPointerException
   * if it returns null.
   */
  public static ProfilEditorInteractor.ProfilEditorListener ProfilEditorListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.ProfilEditorListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
