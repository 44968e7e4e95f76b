/*
 * Builds an ODSResultRouter by reading a screen stack, component, view and interactor from
 * providers and passing them to ODSResultBuilder.Module's router method.
 * DaggerODSResultBuilder_Component passes this factory to DoubleCheck, so within one component the
 * router made here is created once. get() caches nothing, and the static method refuses a null
 * router.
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
public final class ODSResultBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ODSResultBuilder.Component> componentProvider;

  private final Provider<ODSResultView> viewProvider;

  private final Provider<ODSResultInteractor> interactorProvider;

  public ODSResultBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider,
      Provider<ODSResultBuilder.Component> componentProvider, Provider<ODSResultView> viewProvider,
      Provider<ODSResultInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSResultRouter get() {
    // Each get() reads all four providers in argument order and makes a new router unless the
    // caller caches the result.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ODSResultBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSResultBuilder.Component> componentProvider,
      Provider<ODSResultView> viewProvider, Provider<ODSResultInteractor> interactorProvider) {
    // Providers are stored here and first called in get().
    return new ODSResultBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ODSResultRouter router$app_monaco_prodRelease(ScreenStack screenStack, ODSResultBuilder.Component component,
      ODSResultView view, ODSResultInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // router never reaches ComponentImpl.Router().
    ODSResultRouter router = ODSResultBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
