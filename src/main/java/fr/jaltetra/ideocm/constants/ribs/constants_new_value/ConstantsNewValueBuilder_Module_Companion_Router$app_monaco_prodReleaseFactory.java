/*
 * Supplies a ConstantsNewValueRouter by pulling a screen stack, the component, the view and the
 * interactor from four providers and handing them to
 * ConstantsNewValueBuilder.Module.Companion.router$app_monaco_prodRelease. The constructor and
 * create only store the providers, and nothing is resolved until get runs. Each get call resolves
 * all four providers and builds a fresh router, so reuse of one router has to come from a caching
 * wrapper around this factory.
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
public final class ConstantsNewValueBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConstantsNewValueRouter> {
  // Each provider is resolved only inside get, in the order the fields are declared, so a failing
  // provider shows up when the router is requested rather than when this factory is built.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConstantsNewValueBuilder.Component> componentProvider;

  private final Provider<ConstantsNewValueView> viewProvider;

  private final Provider<ConstantsNewValueInteractor> interactorProvider;

  public ConstantsNewValueBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // A static equivalent of the constructor that lets callers wire the graph without naming the
  // constructor.
  public static ConstantsNewValueBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConstantsNewValueBuilder.Component> componentProvider,
      Provider<ConstantsNewValueView> viewProvider,
      Provider<ConstantsNewValueInteractor> interactorProvider) {
    return new ConstantsNewValueBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // A static path to the router that needs no factory instance. The result passes through
  // Preconditions.m before it is returned.
  public static ConstantsNewValueRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConstantsNewValueBuilder.Component component, ConstantsNewValueView view,
      ConstantsNewValueInteractor interactor) {
    // Delegates to the module's companion object rather than to the module itself. A null result
    // makes checkNotNullFromProvides throw a NullPointerException instead of reaching callers.
    ConstantsNewValueRouter router = ConstantsNewValueBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
