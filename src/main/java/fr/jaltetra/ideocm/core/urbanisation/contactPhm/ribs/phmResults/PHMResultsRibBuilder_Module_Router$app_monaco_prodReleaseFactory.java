/*
 * Supplies the PHM results router through the module's static method. get() reads a screen stack,
 * component, view and interactor from its providers on every call and forwards them to
 * PHMResultsRibBuilder.Module.router$app_monaco_prodRelease. The component wraps this factory in
 * DoubleCheck, so within one component the module method runs once. The static router method
 * serves callers that already hold the four objects and rejects a null result.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibBuilder.PHMResultsRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:allowed"
})
public final class PHMResultsRibBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PHMResultsRibBuilder.Component> componentProvider;

  private final Provider<PHMResultsRibView> viewProvider;

  private final Provider<PHMResultsRibInteractor> interactorProvider;

  public PHMResultsRibBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider,
      Provider<PHMResultsRibBuilder.Component> componentProvider,
      Provider<PHMResultsRibView> viewProvider,
      Provider<PHMResultsRibInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PHMResultsRibRouter get() {
    // Each call resolves all four providers again in declaration order. Caching is left to whoever
    // wraps this factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PHMResultsRibBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PHMResultsRibBuilder.Component> componentProvider,
      Provider<PHMResultsRibView> viewProvider,
      Provider<PHMResultsRibInteractor> interactorProvider) {
    return new PHMResultsRibBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static PHMResultsRibRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PHMResultsRibBuilder.Component component, PHMResultsRibView view,
      PHMResultsRibInteractor interactor) {
    // Passing the component in lets the router reach this screen's bindings; the component is the
    // one that created this factory.
    PHMResultsRibRouter router = PHMResultsRibBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module throws NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
