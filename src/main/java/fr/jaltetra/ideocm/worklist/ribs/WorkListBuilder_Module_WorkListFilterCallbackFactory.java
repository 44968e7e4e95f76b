/*
 * Supplies the work list filter callback by reading the interactor from its provider and passing
 * it to the callback method on WorkListBuilder.Module. The work list component wraps this factory
 * in DoubleCheck, so there a single callback is built and reused. Used alone, each get() calls the
 * module method again. The static method runs the same step for an interactor already in hand.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.worklist.ribs.WorkListBuilder.WorkListScope")
public final class WorkListBuilder_Module_WorkListFilterCallbackFactory implements Factory {
  private final Provider<WorkListInteractor> worklistInteractorProvider;

  public WorkListBuilder_Module_WorkListFilterCallbackFactory(
      Provider<WorkListInteractor> worklistInteractorProvider) {
    this.worklistInteractorProvider = worklistInteractorProvider;
  }

  @Override
  public WorkListFilterInteractor.WorkListFilterCallback get() {
    // The interactor provider is read on every call. In the component it wraps a fixed instance,
    // so the same interactor is always passed.
    return workListFilterCallback(worklistInteractorProvider.get());
  }

  public static WorkListBuilder_Module_WorkListFilterCallbackFactory create(
      Provider<WorkListInteractor> worklistInteractorProvider) {
    return new WorkListBuilder_Module_WorkListFilterCallbackFactory(worklistInteractorProvider);
  }

  public static WorkListFilterInteractor.WorkListFilterCallback workListFilterCallback(
      WorkListInteractor worklistInteractor) {
    WorkListFilterInteractor.WorkListFilterCallback callback = WorkListBuilder.Module.workListFilterCallback(worklistInteractor);
    // A null callback from the module throws NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
