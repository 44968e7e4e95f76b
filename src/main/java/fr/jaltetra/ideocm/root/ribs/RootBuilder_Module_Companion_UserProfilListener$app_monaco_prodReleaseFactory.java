/*
 * Turns the RootInteractor into a UserProfilInteractor.UserProfilListener through
 * RootBuilder.Module.Companion.UserProfilListener$app_monaco_prodRelease. create and the
 * constructor only keep the provider. get() fetches the interactor and forwards it to the static
 * method of the same name, which checks the module's result before returning it.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_Companion_UserProfilListener$app_monaco_prodReleaseFactory implements Factory {
  // Not dereferenced until get(), so building the factory does not need a RootInteractor to exist
  // yet.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_UserProfilListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public UserProfilInteractor.UserProfilListener get() {
    // Repeated calls repeat both the provider lookup and the module call; any caching happens
    // outside this class.
    return UserProfilListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_UserProfilListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_UserProfilListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static UserProfilInteractor.UserProfilListener UserProfilListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    UserProfilInteractor.UserProfilListener listener = RootBuilder.Module.Companion.UserProfilListener$app_monaco_prodRelease(rootInteractor);
    // Fails with NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
