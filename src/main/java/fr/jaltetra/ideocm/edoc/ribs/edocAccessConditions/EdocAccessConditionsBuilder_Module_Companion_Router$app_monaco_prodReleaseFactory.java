/*
 * Dagger factory that builds an access-conditions router by pulling a screen stack, a component, a
 * view and an interactor from four providers and passing them to the router method on the
 * companion object of the builder module. The static method can also be called directly with
 * ready-made values; get and create only adapt it to the provider style.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsBuilder.EdocAccessConditionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EdocAccessConditionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<EdocAccessConditionsRouter> {
  // Providers are stored unresolved, so dependencies are fetched only when get runs.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EdocAccessConditionsBuilder.Component> componentProvider;

  private final Provider<EdocAccessConditionsView> viewProvider;

  private final Provider<EdocAccessConditionsInteractor> interactorProvider;

  public EdocAccessConditionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EdocAccessConditionsBuilder.Component> componentProvider,
      Provider<EdocAccessConditionsView> viewProvider,
      Provider<EdocAccessConditionsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Calls get on all four providers every time and builds a new router; nothing is cached here, so
  // a caller that wants one router per scope must wrap this factory, for example in DoubleCheck.
  @Override
  public EdocAccessConditionsRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Plain static constructor with no validation of the providers.
  public static EdocAccessConditionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EdocAccessConditionsBuilder.Component> componentProvider,
      Provider<EdocAccessConditionsView> viewProvider,
      Provider<EdocAccessConditionsInteractor> interactorProvider) {
    return new EdocAccessConditionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws instead of handing null to
  // the graph.
  public static EdocAccessConditionsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EdocAccessConditionsBuilder.Component component, EdocAccessConditionsView view,
      EdocAccessConditionsInteractor interactor) {
    EdocAccessConditionsRouter router = EdocAccessConditionsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
