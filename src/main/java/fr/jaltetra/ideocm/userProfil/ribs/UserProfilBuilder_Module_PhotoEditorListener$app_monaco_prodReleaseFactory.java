/*
 * Supplies a PhotoEditorInteractor.PhotoEditorListener in the UserProfilScope. It takes a
 * UserProfilInteractor from its provider and calls UserProfilBuilder.Module with it, rejecting
 * null. The Companion-based factory for the same listener type follows the same steps but calls a
 * different target.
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
public final class UserProfilBuilder_Module_PhotoEditorListener$app_monaco_prodReleaseFactory implements Factory<PhotoEditorInteractor.PhotoEditorListener> {
  /**
   * Resolved lazily on every get(); whether the same interactor comes back is up to this provider.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Only keeps the provider; no lookup happens at construction.
   */
  public UserProfilBuilder_Module_PhotoEditorListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * Obtains the interactor, then reuses the static method so the null check lives in one place.
   */
  @Override
  public PhotoEditorInteractor.PhotoEditorListener get() {
    return PhotoEditorListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it.
   */
  public static UserProfilBuilder_Module_PhotoEditorListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_PhotoEditorListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Works with an already-resolved interactor. A null from UserProfilBuilder.Module raises
   * NullPointerException.
   */
  public static PhotoEditorInteractor.PhotoEditorListener PhotoEditorListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.PhotoEditorListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
