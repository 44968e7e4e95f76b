/*
 * Provides DataConsentInformationInteractor.DataConsentInformationListener by passing a
 * RootInteractor to RootBuilder.Module.dataConsentInformationListener$app_monaco_prodRelease, a
 * method on Module itself. The factory, built by create, stores only the interactor's provider.
 * get() resolves it and defers to the static method, which returns the module's listener only
 * after checking it is not null. Code that already has a RootInteractor can call that static
 * method directly.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor;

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
public final class RootBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory implements Factory {
  // Not resolved until get(); construction only stores the reference.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public DataConsentInformationInteractor.DataConsentInformationListener get() {
    // Each call fetches the interactor again and asks the module for a fresh result.
    return dataConsentInformationListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static DataConsentInformationInteractor.DataConsentInformationListener dataConsentInformationListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    DataConsentInformationInteractor.DataConsentInformationListener listener = RootBuilder.Module.dataConsentInformationListener$app_monaco_prodRelease(rootInteractor);
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
