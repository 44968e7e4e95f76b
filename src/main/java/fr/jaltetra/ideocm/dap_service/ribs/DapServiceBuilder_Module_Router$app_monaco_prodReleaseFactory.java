/*
 * Supplies a DapServiceRouter by calling the static router method on DapServiceBuilder.Module with
 * the screen stack, component, parent view and interactor, each read from its own provider.
 * DaggerDapServiceBuilder_Component creates this factory in initialize and wraps it in
 * DoubleCheck, so each component builds its router once, on the first Router() call. The factory
 * itself builds a new router on every get, and a null result throws a NullPointerException.
 */
package fr.jaltetra.ideocm.dap_service.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.dap_service.ribs.DapServiceBuilder.DapServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DapServiceBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<DapServiceRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DapServiceBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<DapServiceInteractor> interactorProvider;

  public DapServiceBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<DapServiceInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DapServiceRouter get() {
    // In the component, the screen stack and parent view providers query the parent component at
    // this point, and the component and interactor providers return fixed instances.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static DapServiceBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<DapServiceInteractor> interactorProvider) {
    return new DapServiceBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  // This static form serves callers that already hold all four values.
  public static DapServiceRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DapServiceBuilder.Component component, ViewGroup parentView,
      DapServiceInteractor interactor) {
    DapServiceRouter router = DapServiceBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
