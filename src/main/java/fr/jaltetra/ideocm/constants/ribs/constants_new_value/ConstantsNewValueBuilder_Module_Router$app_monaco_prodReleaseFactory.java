/*
 * Builds a ConstantsNewValueRouter from a screen stack, the component, the view and the interactor
 * by calling ConstantsNewValueBuilder.Module.router$app_monaco_prodRelease directly. The four
 * providers are stored at construction and read only when get is called, and every get produces a
 * new router. DaggerConstantsNewValueBuilder_Component creates this factory through create and
 * wraps it in DoubleCheck.provider, which limits it to one router per component.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueBuilder.ConstantsNewValueScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConstantsNewValueBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ConstantsNewValueRouter> {
  // Each get call reads this provider once, and the values become the router's arguments in the
  // order these fields are declared.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConstantsNewValueBuilder.Component> componentProvider;

  private final Provider<ConstantsNewValueView> viewProvider;

  private final Provider<ConstantsNewValueInteractor> interactorProvider;

  public ConstantsNewValueBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConstantsNewValueBuilder.Component> componentProvider,
      Provider<ConstantsNewValueView> viewProvider,
      Provider<ConstantsNewValueInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstantsNewValueRouter get() {
    // Evaluates the providers left to right and passes the results straight to the static method,
    // so a throwing provider stops construction before the module method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ConstantsNewValueBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConstantsNewValueBuilder.Component> componentProvider,
      Provider<ConstantsNewValueView> viewProvider,
      Provider<ConstantsNewValueInteractor> interactorProvider) {
    return new ConstantsNewValueBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // A static path to the router that needs no factory instance. The result passes through
  // Preconditions.m before it is returned.
  public static ConstantsNewValueRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConstantsNewValueBuilder.Component component, ConstantsNewValueView view,
      ConstantsNewValueInteractor interactor) {
    // The module method receives the four values unchanged. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException here rather than handing null to the
    // graph.
    ConstantsNewValueRouter router = ConstantsNewValueBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
