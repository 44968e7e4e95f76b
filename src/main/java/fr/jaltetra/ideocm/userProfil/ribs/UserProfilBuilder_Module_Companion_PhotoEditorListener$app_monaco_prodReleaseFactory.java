/*
 * Builds a PhotoEditorInteractor.PhotoEditorListener for the UserProfilScope from a
 * UserProfilInteractor, using UserProfilBuilder.Module.Companion. A matching factory that calls
 * UserProfilBuilder.Module directly produces the same type; this one holds the Companion route.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
public final class UserProfilBuilder_Module_Companion_PhotoEditorListener$app_monaco_prodReleaseFactory implements Factory<PhotoEditorInteractor.PhotoEditorListener> {
  /**
   * Provider for the only input; it is consulted anew on each get(), since no instance is kept
   * here.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Construction performs no lookup; the provider may be wired before it can supply anything.
   */
  public UserProfilBuilder_Module_Companion_PhotoEditorListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public PhotoEditorInteractor.PhotoEditorListener get() {
    // Resolves then delegates, so the listener is built from whatever interactor the provider
    // returns at this moment.
    return PhotoEditorListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  public static UserProfilBuilder_Module_Companion_PhotoEditorListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_PhotoEditorListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Static path usable without an instance; a null from the Companion method becomes a
   * NullPointerException here.
   */
  public static PhotoEditorInteractor.PhotoEditorListener PhotoEditorListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.PhotoEditorListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
