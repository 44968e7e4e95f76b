/*
 * Builds a DapServiceListRouter from four providers by calling the router method on
 * DapServiceListBuilder.Module directly. ComponentImpl uses this factory's create() and wraps the
 * result in DoubleCheck, so the component builds one router per instance. The factory itself
 * builds a new router on every get(). The scope metadata records DapServiceListScope, and a null
 * result from the module method fails at once.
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
public final class DapServiceListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DapServiceListBuilder.Component> componentProvider;

  private final Provider<DapServiceListView> viewProvider;

  private final Provider<DapServiceListInteractor> interactorProvider;

  public DapServiceListBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Each call reads all four providers afresh. With the component's InstanceFactory inputs that
    // means the same view, interactor and component, but the screen stack is fetched from the
    // parent again.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DapServiceListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceListBuilder.Component> componentProvider,
      Provider<DapServiceListView> viewProvider,
      Provider<DapServiceListInteractor> interactorProvider) {
    return new DapServiceListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DapServiceListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DapServiceListBuilder.Component component, DapServiceListView view,
      DapServiceListInteractor interactor) {
    // This delegates to Module rather than Module.Companion; both targets take the same four
    // arguments in the same order.
    DapServiceListRouter router = DapServiceListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router becomes a NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
