/*
 * Factory that builds the detail router through the module's Companion object. get() resolves all
 * four providers and passes the results to the static router method, which rejects a null result.
 * No caching happens here: each get() call builds a new router, so a caller that wants one
 * instance must wrap this factory, for example in DoubleCheck.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailBuilder.DapServiceDetailScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DapServiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // Providers are held rather than values so that each dependency is resolved only when get()
  // runs.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DapServiceDetailBuilder.Component> componentProvider;

  private final Provider<DapServiceDetailView> viewProvider;

  private final Provider<DapServiceDetailInteractor> interactorProvider;

  public DapServiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceDetailBuilder.Component> componentProvider,
      Provider<DapServiceDetailView> viewProvider,
      Provider<DapServiceDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DapServiceDetailRouter get() {
    // Each call resolves every provider again and creates a fresh router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DapServiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceDetailBuilder.Component> componentProvider,
      Provider<DapServiceDetailView> viewProvider,
      Provider<DapServiceDetailInteractor> interactorProvider) {
    // Static creation method with the same parameter order as the constructor.
    return new DapServiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DapServiceDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DapServiceDetailBuilder.Component component, DapServiceDetailView view,
      DapServiceDetailInteractor interactor) {
    DapServiceDetailRouter router = DapServiceDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNullFromProvides throws NullPointerException if the Companion's router method
    // returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
