/*
 * Produces the master interaction binding by handing the interactor from its provider to
 * WorkflowProcessBuilder.Module.Companion.masterInteractions. The factory itself does no caching,
 * so each get yields a fresh interaction unless a caller wraps it in DoubleCheck.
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
public final class WorkflowProcessBuilder_Module_Companion_MasterInteractionsFactory implements Factory {
  private final Provider<WorkflowProcessInteractor> interactorProvider;

  public WorkflowProcessBuilder_Module_Companion_MasterInteractionsFactory(
      Provider<WorkflowProcessInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WorkflowProcessManager.WorkflowMasterInteraction get() {
    // The interactor provider is read on every call, so the result follows whatever interactor
    // that provider currently supplies.
    return masterInteractions(interactorProvider.get());
  }

  public static WorkflowProcessBuilder_Module_Companion_MasterInteractionsFactory create(
      Provider<WorkflowProcessInteractor> interactorProvider) {
    return new WorkflowProcessBuilder_Module_Companion_MasterInteractionsFactory(interactorProvider);
  }

  public static WorkflowProcessManager.WorkflowMasterInteraction masterInteractions(
      WorkflowProcessInteractor interactor) {
    // The static form lets callers that already hold an interactor skip the provider; a null from
    // the module method throws NullPointerException instead of being returned.
    WorkflowProcessManager.WorkflowMasterInteraction interaction = WorkflowProcessBuilder.Module.Companion.masterInteractions(interactor);
    Preconditions.checkNotNullFromProvides(interaction);
    return interaction;
  }
}
