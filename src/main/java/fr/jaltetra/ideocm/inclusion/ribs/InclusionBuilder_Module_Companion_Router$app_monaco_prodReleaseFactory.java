/*
 * Supplies an InclusionRouter by pulling a screen stack, an inclusion component, a parent view and
 * an interactor from four providers and passing them to InclusionBuilder.Module.Companion. Each
 * get() reads every provider again and builds through the module, so any sharing of one router
 * must come from a wrapper around this factory, such as DoubleCheck.
 */
package fr.jaltetra.ideocm.inclusion.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.inclusion.ribs.InclusionBuilder.InclusionScope")
public final class InclusionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InclusionBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<InclusionInteractor> interactorProvider;

  public InclusionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<InclusionBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<InclusionInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InclusionRouter get() {
    // Providers are read in parameter order, so a failing screen-stack provider stops the call
    // before the component, view or interactor is requested.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static InclusionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<InclusionBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<InclusionInteractor> interactorProvider) {
    return new InclusionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * This static entry serves callers that already hold the four values. A null router from the
   * module throws a NullPointerException here instead of reaching the caller.
   */
  public static InclusionRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      InclusionBuilder.Component component, ViewGroup parentView, InclusionInteractor interactor) {
    InclusionRouter router = InclusionBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
