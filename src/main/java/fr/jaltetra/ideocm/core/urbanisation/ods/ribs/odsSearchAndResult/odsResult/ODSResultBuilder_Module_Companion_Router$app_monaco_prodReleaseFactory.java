/*
 * Provides an ODSResultRouter by pulling a screen stack, component, view and interactor from four
 * providers and passing them to the module companion's router method. get() queries every provider
 * anew on each call and caches nothing itself, so keeping one router per scope requires wrapping
 * this factory, for example in DoubleCheck. The static router method can also be called directly
 * with ready values and refuses a null result.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder.ODSResultScope")
public final class ODSResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ODSResultBuilder.Component> componentProvider;

  private final Provider<ODSResultView> viewProvider;

  private final Provider<ODSResultInteractor> interactorProvider;

  public ODSResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSResultBuilder.Component> componentProvider,
      Provider<ODSResultView> viewProvider,
      Provider<ODSResultInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSResultRouter get() {
    // Providers are read in argument order: screen stack, component, view, interactor; each is
    // queried once per get().
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ODSResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSResultBuilder.Component> componentProvider,
      Provider<ODSResultView> viewProvider,
      Provider<ODSResultInteractor> interactorProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get().
    return new ODSResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ODSResultRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ODSResultBuilder.Component component, ODSResultView view,
      ODSResultInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so callers never receive a null router.
    ODSResultRouter router = ODSResultBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
