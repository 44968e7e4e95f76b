/*
 * Builds the ODSSearchAndResultRouter for the ODSSearchAndResultScope by handing a ScreenStack,
 * the builder's Component, the ODSSearchAndResultView and the ODSSearchAndResultInteractor to
 * ODSSearchAndResultBuilder.Module's router$app_monaco_prodRelease. Each dependency sits behind
 * its own provider, and all four are resolved only inside get. get delegates to the static method,
 * so injected and directly built routers pass the same null check. Nothing is cached between
 * calls, so every get yields whatever the module returns for freshly fetched dependencies.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultBuilder.ODSSearchAndResultScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // None of the four providers is called at construction, so a dependency that cannot yet be
  // supplied fails only when get runs.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ODSSearchAndResultBuilder.Component> componentProvider;

  private final Provider<ODSSearchAndResultView> viewProvider;

  private final Provider<ODSSearchAndResultInteractor> interactorProvider;

  public ODSSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ODSSearchAndResultBuilder.Component> componentProvider,
      Provider<ODSSearchAndResultView> viewProvider,
      Provider<ODSSearchAndResultInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSSearchAndResultRouter get() {
    // Java evaluates these arguments left to right: screen stack, component, view, interactor. If
    // one provider throws, the later ones are never asked and no router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ODSSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ODSSearchAndResultBuilder.Component> componentProvider,
      Provider<ODSSearchAndResultView> viewProvider,
      Provider<ODSSearchAndResultInteractor> interactorProvider) {
    return new ODSSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static form of the same call for callers that already hold the four values. The result goes
  // through `Preconditions.checkNotNullFromProvides` before it is returned.
  public static ODSSearchAndResultRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ODSSearchAndResultBuilder.Component component, ODSSearchAndResultView view, ODSSearchAndResultInteractor interactor) {
    ODSSearchAndResultRouter router = ODSSearchAndResultBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
