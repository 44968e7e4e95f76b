/*
 * Supplies the service list listener by calling the module companion's dapServiceListListener
 * method with an interactor taken from a provider. get draws a new interactor from the provider
 * each time and keeps nothing. Any caching is left to whatever wraps this factory, for example a
 * DoubleCheck. If the companion method returns null, a NullPointerException is thrown instead of
 * null being handed out.
 */
package fr.jaltetra.ideocm.dap_service.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.dap_service.ribs.DapServiceBuilder.DapServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DapServiceBuilder_Module_Companion_DapServiceListListener$app_monaco_prodReleaseFactory implements Factory<DapServiceListInteractor.DapServiceListListener> {
  private final Provider<DapServiceInteractor> dapServiceInteractorProvider;

  public DapServiceBuilder_Module_Companion_DapServiceListListener$app_monaco_prodReleaseFactory(
      Provider<DapServiceInteractor> dapServiceInteractorProvider) {
    this.dapServiceInteractorProvider = dapServiceInteractorProvider;
  }

  @Override
  public DapServiceListInteractor.DapServiceListListener get() {
    // The interactor is pulled from the provider at the moment get is called, not when the factory
    // is created.
    return dapServiceListListener$app_monaco_prodRelease(dapServiceInteractorProvider.get());
  }

  public static DapServiceBuilder_Module_Companion_DapServiceListListener$app_monaco_prodReleaseFactory create(
      Provider<DapServiceInteractor> dapServiceInteractorProvider) {
    return new DapServiceBuilder_Module_Companion_DapServiceListListener$app_monaco_prodReleaseFactory(dapServiceInteractorProvider);
  }

  // This static form serves callers that already hold an interactor, so they can build the
  // listener without constructing a factory.
  public static DapServiceListInteractor.DapServiceListListener dapServiceListListener$app_monaco_prodRelease(
      DapServiceInteractor dapServiceInteractor) {
    DapServiceListInteractor.DapServiceListListener listener = DapServiceBuilder.Module.Companion.dapServiceListListener$app_monaco_prodRelease(dapServiceInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
