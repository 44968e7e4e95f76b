/*
 * Factory that produces an EdocAccessConditionsRouter from the screen stack, the component, the
 * view and the interactor by handing them to the router method declared directly on the builder
 * module. The generated component in this package creates it through create and wraps it in
 * DoubleCheck, so its get normally runs once per component.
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
public final class EdocAccessConditionsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<EdocAccessConditionsRouter> {
  // Kept as providers, not values, so nothing is resolved until get is called.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EdocAccessConditionsBuilder.Component> componentProvider;

  private final Provider<EdocAccessConditionsView> viewProvider;

  private final Provider<EdocAccessConditionsInteractor> interactorProvider;

  public EdocAccessConditionsBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EdocAccessConditionsBuilder.Component> componentProvider,
      Provider<EdocAccessConditionsView> viewProvider,
      Provider<EdocAccessConditionsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Resolves the providers in parameter order, screen stack first; a null screen stack already
  // fails inside the component's ScreenStackProvider before the module is reached.
  @Override
  public EdocAccessConditionsRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Stores the providers as given; nulls are not checked here.
  public static EdocAccessConditionsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EdocAccessConditionsBuilder.Component> componentProvider,
      Provider<EdocAccessConditionsView> viewProvider,
      Provider<EdocAccessConditionsInteractor> interactorProvider) {
    return new EdocAccessConditionsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // A null router from the module triggers checkNotNullFromProvides, so callers of get never
  // receive null.
  public static EdocAccessConditionsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EdocAccessConditionsBuilder.Component component, EdocAccessConditionsView view,
      EdocAccessConditionsInteractor interactor) {
    EdocAccessConditionsRouter router = EdocAccessConditionsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
