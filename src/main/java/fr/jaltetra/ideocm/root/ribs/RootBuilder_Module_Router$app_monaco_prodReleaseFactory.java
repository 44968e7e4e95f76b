/*
 * Assembles the root router from four dependencies (the screen stack, the root component, the root
 * view and the root interactor), each pulled from its own provider when get runs. The module
 * method does the construction, and its result is null-checked before it is returned.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<RootRouter> {
  /**
   * Each of the four providers below is held unresolved until get, so none of the dependencies is
   * created while the factory is built.
   */
  private final Provider<ScreenStack> stackProvider;

  private final Provider<RootBuilder.Component> componentProvider;

  private final Provider<RootView> viewProvider;

  private final Provider<RootInteractor> interactorProvider;

  /**
   * Stores the providers in the same order the module method expects its arguments.
   */
  public RootBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> stackProvider, Provider<RootBuilder.Component> componentProvider,
      Provider<RootView> viewProvider, Provider<RootInteractor> interactorProvider) {
    this.stackProvider = stackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RootRouter get() {
    // Java evaluates arguments left to right, so the stack is resolved first, then the component,
    // the view and the interactor, each exactly once per call.
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RootBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider, Provider<RootBuilder.Component> componentProvider,
      Provider<RootView> viewProvider, Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Takes already-resolved dependencies, letting a caller bypass the providers entirely.
   */
  public static RootRouter router$app_monaco_prodRelease(ScreenStack stack,
      RootBuilder.Component component, RootView view, RootInteractor interactor) {
    // A null router from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.router$app_monaco_prodRelease(stack, component, view, interactor));
  }
}
