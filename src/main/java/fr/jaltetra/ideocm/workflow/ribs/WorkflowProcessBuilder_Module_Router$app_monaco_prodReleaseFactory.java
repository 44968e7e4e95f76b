/*
 * Produces the workflow process router by fetching a screen stack, the component, the view and the
 * interactor from four providers and passing them to
 * WorkflowProcessBuilder.Module.router$app_monaco_prodRelease. ComponentImpl builds this factory
 * in initialize and wraps it in DoubleCheck, so within a component the router is created once. In
 * that wiring the screen stack comes from the parent, while component, view and interactor are the
 * fixed instances bound on the builder.
 */
package fr.jaltetra.ideocm.workflow.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessBuilder.EnrollmentScope")
public final class WorkflowProcessBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are only stored; nothing is fetched until get, which lets the component pass a
   * provider of itself during its own initialization.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WorkflowProcessBuilder.Component> componentProvider;

  private final Provider<WorkflowProcessView> viewProvider;

  private final Provider<WorkflowProcessInteractor> interactorProvider;

  public WorkflowProcessBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<WorkflowProcessBuilder.Component> componentProvider,
      Provider<WorkflowProcessView> viewProvider,
      Provider<WorkflowProcessInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WorkflowProcessRouter get() {
    // Arguments are fetched in the order screen stack, component, view, interactor, each once per
    // call, and every call builds a new router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WorkflowProcessBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WorkflowProcessBuilder.Component> componentProvider,
      Provider<WorkflowProcessView> viewProvider,
      Provider<WorkflowProcessInteractor> interactorProvider) {
    return new WorkflowProcessBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static WorkflowProcessRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      WorkflowProcessBuilder.Component component, WorkflowProcessView view,
      WorkflowProcessInteractor interactor) {
    // A null router from the module method throws NullPointerException instead of reaching
    // callers.
    WorkflowProcessRouter router = WorkflowProcessBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
