/*
 * Builds an ODSSearchAndResultRouter by passing a screen stack, the component, the view and the
 * interactor to the module method in ODSSearchAndResultBuilder.Module.Companion. Each of the four
 * is read from its own provider. get reads all four providers on every call and keeps nothing, so
 * any reuse of a router depends on how the factory is wrapped. The static method performs the same
 * build from instances a caller already holds.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultBuilder.ODSSearchAndResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ODSSearchAndResultRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  // The component provider lets the component hand itself to the router being built.
  private final Provider<ODSSearchAndResultBuilder.Component> componentProvider;

  private final Provider<ODSSearchAndResultView> viewProvider;

  private final Provider<ODSSearchAndResultInteractor> interactorProvider;

  public ODSSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSSearchAndResultBuilder.Component> componentProvider,
      Provider<ODSSearchAndResultView> viewProvider,
      Provider<ODSSearchAndResultInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSSearchAndResultRouter get() {
    // Java evaluates arguments left to right, so the providers are read in the order screen stack,
    // component, view, interactor. A provider that throws stops the build before the later ones
    // are read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ODSSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSSearchAndResultBuilder.Component> componentProvider,
      Provider<ODSSearchAndResultView> viewProvider,
      Provider<ODSSearchAndResultInteractor> interactorProvider) {
    return new ODSSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ODSSearchAndResultRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ODSSearchAndResultBuilder.Component component, ODSSearchAndResultView view,
      ODSSearchAndResultInteractor interactor) {
    ODSSearchAndResultRouter router = ODSSearchAndResultBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method throws NullPointerException, so callers of get or of
    // this method never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
