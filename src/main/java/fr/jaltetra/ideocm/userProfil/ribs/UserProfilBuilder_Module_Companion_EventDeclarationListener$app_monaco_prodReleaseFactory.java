/*
 * Provides an EventDeclarationInteractor.EventDeclarationListener by handing the
 * UserProfilInteractor from its Provider to
 * UserProfilBuilder.Module.Companion.EventDeclarationListener$app_monaco_prodRelease. Each get()
 * repeats the provider lookup and the Companion call, and a null result is rejected. Repeated
 * calls return one listener only if a caller wraps the factory in a caching provider such as
 * DoubleCheck.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfilBuilder_Module_Companion_EventDeclarationListener$app_monaco_prodReleaseFactory implements Factory<EventDeclarationInteractor.EventDeclarationListener> {
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_Companion_EventDeclarationListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    // The interactor is not requested here; the provider is held until get().
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public EventDeclarationInteractor.EventDeclarationListener get() {
    // There is no memoization; each call goes through the provider and the Companion method.
    return EventDeclarationListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  public static UserProfilBuilder_Module_Companion_EventDeclarationListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_EventDeclarationListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  public static EventDeclarationInteractor.EventDeclarationListener EventDeclarationListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the Companion method returns null
    // and otherwise returns its value unchanged.
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.EventDeclarationListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
