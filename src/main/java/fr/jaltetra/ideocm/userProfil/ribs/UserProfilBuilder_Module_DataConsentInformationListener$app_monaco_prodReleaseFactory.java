/*
 * Supplies a DataConsentInformationInteractor.DataConsentInformationListener in the
 * UserProfilScope. It fetches a UserProfilInteractor from its provider on each request and passes
 * it to UserProfilBuilder.Module. It refuses a null result instead of passing it on.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
public final class UserProfilBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory implements Factory<DataConsentInformationInteractor.DataConsentInformationListener> {
  /**
   * Consulted on every get(); nothing resolved from it is kept in this factory.
   */
  private final Provider<UserProfilInteractor> userProfilInteractorProvider;

  /**
   * Keeps only the provider, so no interactor is needed at construction.
   */
  public UserProfilBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    this.userProfilInteractorProvider = userProfilInteractorProvider;
  }

  /**
   * The interactor is obtained before delegation. An exception from the provider therefore
   * propagates before UserProfilBuilder.Module is reached.
   */
  @Override
  public DataConsentInformationInteractor.DataConsentInformationListener get() {
    return DataConsentInformationListener$app_monaco_prodRelease(userProfilInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the provider unchanged.
   */
  public static UserProfilBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory create(
      Provider<UserProfilInteractor> userProfilInteractorProvider) {
    return new UserProfilBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory(userProfilInteractorProvider);
  }

  /**
   * Calls UserProfilBuilder.Module without a Companion step. checkNotNullFromProvides turns a null
   * return into a NullPointerException.
   */
  public static DataConsentInformationInteractor.DataConsentInformationListener DataConsentInformationListener$app_monaco_prodRelease(
      UserProfilInteractor userProfilInteractor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.DataConsentInformationListener$app_monaco_prodRelease(userProfilInteractor));
  }
}
