/*
 * Dagger Factory that builds a WorkListFilterRouter by calling
 * WorkListFilterBuilder.Module.router$app_monaco_prodRelease with a screen stack, component, view
 * and interactor taken from its providers. The filter component creates it through create() and
 * wraps it in DoubleCheck, so there it runs once per component. The factory itself caches nothing,
 * and each get() makes a new call to the module.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterBuilder.WorkListFilterScope")
public final class WorkListFilterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WorkListFilterBuilder.Component> componentProvider;

  private final Provider<WorkListFilterView> viewProvider;

  private final Provider<WorkListFilterInteractor> interactorProvider;

  public WorkListFilterBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Each call reads every provider once, in parameter order.
    return router$app_monaco_prodRelease(
        screenStackProvider.get(),
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get());
  }

  /**
   * Only stores the providers; resolution waits for get().
   */
  public static WorkListFilterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WorkListFilterBuilder.Component> componentProvider,
      Provider<WorkListFilterView> viewProvider,
      Provider<WorkListFilterInteractor> interactorProvider) {
    return new WorkListFilterBuilder_Module_Router$app_monaco_prodReleaseFactory(
        screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static form that works without a factory instance when the four dependencies are already at
   * hand.
   */
  public static WorkListFilterRouter router$app_monaco_prodRelease(
      ScreenStack screenStack,
      WorkListFilterBuilder.Component component,
      WorkListFilterView view,
      WorkListFilterInteractor interactor) {
    WorkListFilterRouter router = WorkListFilterBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the module method returned null, so get() never yields null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
