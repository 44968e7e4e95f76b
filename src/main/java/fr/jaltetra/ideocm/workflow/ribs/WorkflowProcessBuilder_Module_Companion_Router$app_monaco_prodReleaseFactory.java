/*
 * Produces the workflow process router by pulling a screen stack, the component, the view and the
 * interactor from four providers and passing them to
 * WorkflowProcessBuilder.Module.Companion.router$app_monaco_prodRelease. The factory keeps no
 * result between calls, so scoping to a single router is left to whoever wraps it, for example in
 * DoubleCheck. The static create and router methods offer the same path for callers holding
 * providers or plain instances.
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
public final class WorkflowProcessBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are stored unread; nothing is fetched until get, so a dependency that is costly or
   * not yet ready is touched only when a router is requested.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WorkflowProcessBuilder.Component> componentProvider;

  private final Provider<WorkflowProcessView> viewProvider;

  private final Provider<WorkflowProcessInteractor> interactorProvider;

  public WorkflowProcessBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Arguments are fetched in the order screen stack, component, view, interactor, once each per
    // call, and a new router is built every time.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WorkflowProcessBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WorkflowProcessBuilder.Component> componentProvider,
      Provider<WorkflowProcessView> viewProvider,
      Provider<WorkflowProcessInteractor> interactorProvider) {
    return new WorkflowProcessBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static WorkflowProcessRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      WorkflowProcessBuilder.Component component, WorkflowProcessView view,
      WorkflowProcessInteractor interactor) {
    // A null router from the module method throws NullPointerException here, so callers never
    // receive null.
    WorkflowProcessRouter router = WorkflowProcessBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
