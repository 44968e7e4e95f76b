/*
 * Supplies the data consent validation listener by passing the interactor to the listener method
 * declared directly on DataConsentInformationBuilder.Module. The component's initialize() uses
 * this factory and wraps it in DoubleCheck, so the component creates only one listener. The
 * factory itself caches nothing. A null result from the module throws NullPointerException.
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
public final class DataConsentInformationBuilder_Module_DataConsentValidationListener$app_monaco_prodReleaseFactory implements Factory<DataConsentValidationInteractor.DataConsentValidationListener> {
  private final Provider<DataConsentInformationInteractor> dataConsentInformationInteractorProvider;

  public DataConsentInformationBuilder_Module_DataConsentValidationListener$app_monaco_prodReleaseFactory(
      Provider<DataConsentInformationInteractor> dataConsentInformationInteractorProvider) {
    this.dataConsentInformationInteractorProvider = dataConsentInformationInteractorProvider;
  }

  @Override
  public DataConsentValidationInteractor.DataConsentValidationListener get() {
    // The provider is read on every call; with the component's InstanceFactory, it is always the
    // interactor given to the builder.
    return DataConsentValidationListener$app_monaco_prodRelease(dataConsentInformationInteractorProvider.get());
  }

  public static DataConsentInformationBuilder_Module_DataConsentValidationListener$app_monaco_prodReleaseFactory create(
      Provider<DataConsentInformationInteractor> dataConsentInformationInteractorProvider) {
    return new DataConsentInformationBuilder_Module_DataConsentValidationListener$app_monaco_prodReleaseFactory(dataConsentInformationInteractorProvider);
  }

  /**
   * Static entry point that does the real work, used by get() and usable directly with an
   * interactor in hand.
   */
  public static DataConsentValidationInteractor.DataConsentValidationListener DataConsentValidationListener$app_monaco_prodRelease(
      DataConsentInformationInteractor dataConsentInformationInteractor) {
    DataConsentValidationInteractor.DataConsentValidationListener listener = DataConsentInformationBuilder.Module.DataConsentValidationListener$app_monaco_prodRelease(dataConsentInformationInteractor);
    // Stops a null listener at the point it is provided, with NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
