/*
 * Dagger factory that builds a consent router by passing four provided values to
 * DapServiceConsentBuilder.Module.Companion.router$app_monaco_prodRelease. get() resolves the
 * screen stack, component, view and interactor providers in that order and hands the results to
 * the static method. The static method rejects a null router. The factory caches nothing: each
 * get() creates a new router, so a single shared instance depends on the caller wrapping it, as
 * DoubleCheck does.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentBuilder.DapServiceConsentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DapServiceConsentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The four providers are stored as given, without null checks; a null provider only fails when
  // get() is called.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DapServiceConsentBuilder.Component> componentProvider;

  private final Provider<DapServiceConsentView> viewProvider;

  private final Provider<DapServiceConsentInteractor> interactorProvider;

  public DapServiceConsentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceConsentBuilder.Component> componentProvider,
      Provider<DapServiceConsentView> viewProvider,
      Provider<DapServiceConsentInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DapServiceConsentRouter get() {
    // Each call resolves all four providers again and asks the companion method for a new router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Static shorthand for the constructor, in the form generated components call.
  public static DapServiceConsentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapServiceConsentBuilder.Component> componentProvider,
      Provider<DapServiceConsentView> viewProvider,
      Provider<DapServiceConsentInteractor> interactorProvider) {
    return new DapServiceConsentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DapServiceConsentRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DapServiceConsentBuilder.Component component, DapServiceConsentView view,
      DapServiceConsentInteractor interactor) {
    // Calls the module's companion object, not the module's own static method.
    DapServiceConsentRouter router = DapServiceConsentBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the companion method returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
