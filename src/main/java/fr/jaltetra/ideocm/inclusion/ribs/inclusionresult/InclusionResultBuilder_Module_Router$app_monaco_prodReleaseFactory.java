/*
 * Supplies an InclusionResultRouter by reading four providers on each get() and passing the values
 * to InclusionResultBuilder.Module's static method rather than the Companion object.
 * DaggerInclusionResultBuilder_Component builds this factory inside initialize() and wraps it in
 * DoubleCheck, so within one component get() runs only once. Used on its own, every get() asks the
 * module for a fresh router.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultBuilder.InclusionResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InclusionResultBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InclusionResultBuilder.Component> componentProvider;

  private final Provider<InclusionResultView> viewProvider;

  private final Provider<InclusionResultInteractor> interactorProvider;

  public InclusionResultBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InclusionResultBuilder.Component> componentProvider,
      Provider<InclusionResultView> viewProvider,
      Provider<InclusionResultInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InclusionResultRouter get() {
    // The order screen stack, component, view, interactor matches the static method's parameters.
    // Through the component, the screen stack read here is the parent's, checked for null by
    // ScreenStackProvider.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only stores the providers, so a provider whose value is not ready yet is not touched until
  // get() runs.
  public static InclusionResultBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InclusionResultBuilder.Component> componentProvider,
      Provider<InclusionResultView> viewProvider,
      Provider<InclusionResultInteractor> interactorProvider) {
    return new InclusionResultBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static InclusionResultRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      InclusionResultBuilder.Component component, InclusionResultView view,
      InclusionResultInteractor interactor) {
    // The router comes from InclusionResultBuilder.Module directly and passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    InclusionResultRouter router = InclusionResultBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
