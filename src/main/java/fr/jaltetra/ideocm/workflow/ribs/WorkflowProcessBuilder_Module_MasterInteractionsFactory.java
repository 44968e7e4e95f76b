/*
 * Produces the master interaction binding by passing the interactor from its provider to
 * WorkflowProcessBuilder.Module.masterInteractions. ComponentImpl uses this factory and wraps it
 * in DoubleCheck, which is what limits it to one interaction per component.
 */
package fr.jaltetra.ideocm.workflow.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;


import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessBuilder.EnrollmentScope")
public final class WorkflowProcessBuilder_Module_MasterInteractionsFactory implements Factory {
  private final Provider<WorkflowProcessInteractor> interactorProvider;

  public WorkflowProcessBuilder_Module_MasterInteractionsFactory(
      Provider<WorkflowProcessInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WorkflowProcessManager.WorkflowMasterInteraction get() {
    // Each call reads the interactor provider and builds a new interaction.
    return masterInteractions(interactorProvider.get());
  }

  public static WorkflowProcessBuilder_Module_MasterInteractionsFactory create(
      Provider<WorkflowProcessInteractor> interactorProvider) {
    return new WorkflowProcessBuilder_Module_MasterInteractionsFactory(interactorProvider);
  }

  public static WorkflowProcessManager.WorkflowMasterInteraction masterInteractions(
      WorkflowProcessInteractor interactor) {
    // A null from the module method throws NullPointerException here rather than being returned.
    WorkflowProcessManager.WorkflowMasterInteraction interaction = WorkflowProcessBuilder.Module.masterInteractions(interactor);
    Preconditions.checkNotNullFromProvides(interaction);
    return interaction;
  }
}
