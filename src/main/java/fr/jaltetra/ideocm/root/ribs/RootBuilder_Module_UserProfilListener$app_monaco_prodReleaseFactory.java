/*
 * Provides the user-profile listener for the root scope: get takes an interactor from the
 * provider, passes it to the module's UserProfilListener method, and refuses a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_UserProfilListener$app_monaco_prodReleaseFactory implements Factory<UserProfilInteractor.UserProfilListener> {
  /**
   * Not resolved until get runs; a null provider here fails only at that point.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_UserProfilListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public UserProfilInteractor.UserProfilListener get() {
    // Delegates to the static method below, so both entry points share the same null check.
    return UserProfilListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static UserProfilInteractor.UserProfilListener UserProfilListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.UserProfilListener$app_monaco_prodRelease(rootInteractor));
  }

  /**
   * Simply forwards to the constructor; declaring it after the provision method has no effect on
   * behaviour.
   */
  public static RootBuilder_Module_UserProfilListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_UserProfilListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }
}
