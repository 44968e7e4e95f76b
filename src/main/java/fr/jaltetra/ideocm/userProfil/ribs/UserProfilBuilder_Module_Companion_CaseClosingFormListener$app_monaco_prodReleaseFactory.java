/*
 * Builds a CaseClosingFormInteractor.CaseClosingFormListener by passing the UserProfilInteractor
 * from its Provider to
 * UserProfilBuilder.Module.Companion.CaseClosingFormListener$app_monaco_prodRelease. Construction
 * only stores the provider, and get() performs the lookup and the module call each time without
 * keeping the result. The static method lets a caller run the same null-checked call with an
 * interactor it already holds.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfilBuilder_Module_Companion_CaseClosingFormListener$app_monaco_prodReleaseFactory implements Factory<CaseClosingFormInteractor.CaseClosingFormListener> {
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_Companion_CaseClosingFormListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    // Keeping the Provider rather than an instance delays needing the interactor until get() is
    // called.
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public CaseClosingFormInteractor.CaseClosingFormListener get() {
    // No result is kept, so two get() calls make two module calls.
    return CaseClosingFormListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  public static UserProfilBuilder_Module_Companion_CaseClosingFormListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_Companion_CaseClosingFormListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  public static CaseClosingFormInteractor.CaseClosingFormListener CaseClosingFormListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    // The Companion method's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.CaseClosingFormListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
