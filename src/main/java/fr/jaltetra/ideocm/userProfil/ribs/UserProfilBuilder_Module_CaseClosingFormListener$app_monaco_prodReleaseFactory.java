/*
 * Produces a CaseClosingFormInteractor.CaseClosingFormListener for the user-profile scope. It
 * fetches the UserProfilInteractor from the stored Provider and hands it to
 * UserProfilBuilder.Module.CaseClosingFormListener$app_monaco_prodRelease. Reuse of the result
 * comes from the DoubleCheck that ComponentImpl puts around the instance from create(); this class
 * itself keeps no result.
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
public final class UserProfilBuilder_Module_CaseClosingFormListener$app_monaco_prodReleaseFactory implements Factory<CaseClosingFormInteractor.CaseClosingFormListener> {
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  public UserProfilBuilder_Module_CaseClosingFormListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    // The provider is kept unevaluated; the interactor is first requested inside get().
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  @Override
  public CaseClosingFormInteractor.CaseClosingFormListener get() {
    // Each call repeats both the provider lookup and the module call.
    return CaseClosingFormListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  public static UserProfilBuilder_Module_CaseClosingFormListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_CaseClosingFormListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  public static CaseClosingFormInteractor.CaseClosingFormListener CaseClosingFormListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.CaseClosingFormListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
