/*
 * Produces an EventDeclarationInteractor.EventDeclarationListener for the UserProfilScope. It
 * resolves a UserProfilInteractor and hands it to UserProfilBuilder.Module. Both get() and the
 * static method end in the same non-null check.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
public final class UserProfilBuilder_Module_EventDeclarationListener$app_monaco_prodReleaseFactory implements Factory<EventDeclarationInteractor.EventDeclarationListener> {
  /**
   * Invoked anew on every get(); the factory holds no cached listener, so instance reuse depends
   * on this provider.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Stores the provider only; resolution is deferred until a listener is requested.
   */
  public UserProfilBuilder_Module_EventDeclarationListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * Resolves the interactor and forwards it, so each call builds from the provider's current
   * answer.
   */
  @Override
  public EventDeclarationInteractor.EventDeclarationListener get() {
    return EventDeclarationListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Static way to obtain a factory; the provider is not called here.
   */
  public static UserProfilBuilder_Module_EventDeclarationListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_EventDeclarationListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Delegates straight to UserProfilBuilder.Module. A null result causes NullPointerException
   * rather than being returned.
   */
  public static EventDeclarationInteractor.EventDeclarationListener EventDeclarationListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.EventDeclarationListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
