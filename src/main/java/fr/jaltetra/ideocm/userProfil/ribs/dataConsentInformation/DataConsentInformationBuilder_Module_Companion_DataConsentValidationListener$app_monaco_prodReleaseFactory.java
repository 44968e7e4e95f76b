/*
 * Produces the data consent validation listener from the interactor by calling the companion
 * object's listener method in DataConsentInformationBuilder.Module. get() pulls the interactor
 * from the stored provider, then delegates to the static method. That method rejects a null result
 * with NullPointerException. Nothing is cached here, so each get() asks the provider and the
 * module again; any single-instance behaviour per scope must come from a wrapper such as
 * DoubleCheck.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationBuilder.DataConsentInformationScope")
public final class DataConsentInformationBuilder_Module_Companion_DataConsentValidationListener$app_monaco_prodReleaseFactory implements Factory<DataConsentValidationInteractor.DataConsentValidationListener> {
  private final Provider<DataConsentInformationInteractor> dataConsentInformationInteractorProvider;

  public DataConsentInformationBuilder_Module_Companion_DataConsentValidationListener$app_monaco_prodReleaseFactory(
      Provider<DataConsentInformationInteractor> dataConsentInformationInteractorProvider) {
    this.dataConsentInformationInteractorProvider = dataConsentInformationInteractorProvider;
  }

  @Override
  public DataConsentValidationInteractor.DataConsentValidationListener get() {
    // The interactor is fetched anew on each call, so the result tracks whatever the provider
    // currently returns.
    return DataConsentValidationListener$app_monaco_prodRelease(dataConsentInformationInteractorProvider.get());
  }

  public static DataConsentInformationBuilder_Module_Companion_DataConsentValidationListener$app_monaco_prodReleaseFactory create(
      Provider<DataConsentInformationInteractor> dataConsentInformationInteractorProvider) {
    return new DataConsentInformationBuilder_Module_Companion_DataConsentValidationListener$app_monaco_prodReleaseFactory(dataConsentInformationInteractorProvider);
  }

  /**
   * Usable without a factory instance, for example when a caller already holds the interactor.
   */
  public static DataConsentValidationInteractor.DataConsentValidationListener DataConsentValidationListener$app_monaco_prodRelease(
      DataConsentInformationInteractor dataConsentInformationInteractor) {
    DataConsentValidationInteractor.DataConsentValidationListener listener = DataConsentInformationBuilder.Module.Companion.DataConsentValidationListener$app_monaco_prodRelease(dataConsentInformationInteractor);
    // A module method returning null fails here with NullPointerException instead of passing null
    // into the graph.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
