/*
 * Assembles the RootRouter from four dependencies: the ScreenStack, the RootBuilder.Component, the
 * RootView and the RootInteractor. get() resolves each one from its own provider and passes them
 * to the Companion router method. Unlike the single-provider factories beside it, this factory
 * needs all four values before a router can be built.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<RootRouter> {
  /**
   * This is the first of four providers, one per router argument; none of them is resolved until
   * get() runs.
   */
  private final Provider<ScreenStack> stackProvider;

  private final Provider<RootBuilder.Component> componentProvider;

  private final Provider<RootView> viewProvider;

  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> stackProvider, Provider<RootBuilder.Component> componentProvider,
      Provider<RootView> viewProvider, Provider<RootInteractor> interactorProvider) {
    this.stackProvider = stackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RootRouter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order stack,
    // component, view, interactor. A provider that throws stops the later ones from being
    // resolved.
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider, Provider<RootBuilder.Component> componentProvider,
      Provider<RootView> viewProvider, Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RootRouter router$app_monaco_prodRelease(ScreenStack stack, RootBuilder.Component component,
      RootView view, RootInteractor interactor) {
    // The null check turns a null router from the module method into a NullPointerException
    // instead of letting it be injected.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.router$app_monaco_prodRelease(stack, component, view, interactor));
  }
}
