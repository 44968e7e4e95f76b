/*
 * Dagger Factory that makes a WorkListFilterRouter from four providers by delegating to
 * WorkListFilterBuilder.Module.Companion. It keeps no instance: every get() resolves all four
 * providers and asks the companion for a new router, so any sharing has to come from a wrapper
 * around this factory.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * The scope annotation names WorkListFilterScope, and the qualifier annotation lists no qualifier
 * for the router binding.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterBuilder.WorkListFilterScope")
public final class WorkListFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WorkListFilterBuilder.Component> componentProvider;

  private final Provider<WorkListFilterView> viewProvider;

  private final Provider<WorkListFilterInteractor> interactorProvider;

  public WorkListFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<WorkListFilterBuilder.Component> componentProvider,
      Provider<WorkListFilterView> viewProvider,
      Provider<WorkListFilterInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WorkListFilterRouter get() {
    // The providers are read in parameter order (screen stack, component, view, interactor), once
    // each per call.
    return router$app_monaco_prodRelease(
        screenStackProvider.get(),
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get().
   */
  public static WorkListFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WorkListFilterBuilder.Component> componentProvider,
      Provider<WorkListFilterView> viewProvider,
      Provider<WorkListFilterInteractor> interactorProvider) {
    return new WorkListFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
        screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * This static entry point builds the router without a factory instance. The result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WorkListFilterRouter router$app_monaco_prodRelease(
      ScreenStack screenStack,
      WorkListFilterBuilder.Component component,
      WorkListFilterView view,
      WorkListFilterInteractor interactor) {
    // The router comes from the module's companion, not from Module directly as in the other
    // router factory.
    WorkListFilterRouter router = WorkListFilterBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router stops here with NullPointerException, so callers never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
