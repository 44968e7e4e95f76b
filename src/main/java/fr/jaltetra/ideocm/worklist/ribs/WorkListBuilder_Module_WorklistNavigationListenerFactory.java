/*
 * Supplies the work list navigation listener by reading the interactor from its provider and
 * passing it to the listener method on WorkListBuilder.Module. In the work list component this
 * factory sits inside DoubleCheck, so the listener is built on the first request and reused. On
 * its own, each get() calls the module method afresh. The static method lets callers skip the
 * provider.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.worklist.ribs.WorkListBuilder.WorkListScope")
public final class WorkListBuilder_Module_WorklistNavigationListenerFactory implements Factory {
  private final Provider<WorkListInteractor> worklistInteractorProvider;

  public WorkListBuilder_Module_WorklistNavigationListenerFactory(
      Provider<WorkListInteractor> worklistInteractorProvider) {
    this.worklistInteractorProvider = worklistInteractorProvider;
  }

  @Override
  public WorklistNavigationInteractor.WorklistNavigationListener get() {
    // The interactor is resolved at call time, not at construction, so the provider may be set up
    // before the interactor is ready.
    return worklistNavigationListener(worklistInteractorProvider.get());
  }

  public static WorkListBuilder_Module_WorklistNavigationListenerFactory create(
      Provider<WorkListInteractor> worklistInteractorProvider) {
    return new WorkListBuilder_Module_WorklistNavigationListenerFactory(worklistInteractorProvider);
  }

  public static WorklistNavigationInteractor.WorklistNavigationListener worklistNavigationListener(
      WorkListInteractor worklistInteractor) {
    WorklistNavigationInteractor.WorklistNavigationListener listener = WorkListBuilder.Module.worklistNavigationListener(worklistInteractor);
    // A null listener from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
