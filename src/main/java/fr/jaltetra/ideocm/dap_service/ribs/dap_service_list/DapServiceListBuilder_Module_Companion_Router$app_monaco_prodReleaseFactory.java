/*
 * Builds a DapServiceListRouter from four providers by delegating to the router method on
 * DapServiceListBuilder.Module.Companion. Each get() reads every provider once and builds a new
 * router; this class does no caching, so a single shared router depends on the caller wrapping the
 * factory, as DoubleCheck does in the component. The scope metadata ties the binding to
 * DapServiceListScope. A null router from the module method is turned into an immediate failure.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListBuilder.DapServiceListScope")
public final class DapServiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DapServiceListBuilder.Component> componentProvider;

  private final Provider<DapServiceListView> viewProvider;

  private final Provider<DapServiceListInteractor> interactorProvider;

  public DapServiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceListBuilder.Component> componentProvider,
      Provider<DapServiceListView> viewProvider,
      Provider<DapServiceListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DapServiceListRouter get() {
    // Reads the providers in argument order: screen stack, component, view, interactor. A provider
    // that throws stops the build before the module method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DapServiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceListBuilder.Component> componentProvider,
      Provider<DapServiceListView> viewProvider,
      Provider<DapServiceListInteractor> interactorProvider) {
    // Only forwards to the constructor; the providers are stored as given, with no null checks.
    return new DapServiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DapServiceListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DapServiceListBuilder.Component component, DapServiceListView view,
      DapServiceListInteractor interactor) {
    // The router's construction logic lives in the Companion method; this class only gathers its
    // inputs and validates its output.
    DapServiceListRouter router = DapServiceListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null,
    // so get() never yields a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
