/*
 * Fills the injectable fields of a WorkflowProcessInteractor. injectMembers reads four providers
 * and assigns injectedPresenter, presenter, root interaction and input in that order. The static
 * inject methods write a single field each, and ComponentImpl calls them directly with its own
 * instances rather than building this class.
 */
package fr.jaltetra.ideocm.workflow.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class WorkflowProcessInteractor_MembersInjector implements MembersInjector<WorkflowProcessInteractor> {
  /**
   * injectedPresenter and presenter have separate providers, so through injectMembers the two
   * fields can receive different objects; ComponentImpl instead feeds both from one memoized
   * provider.
   */
  private final Provider<WorkflowProcessInteractor.EnrollmentPresenter> injectedPresenterProvider;

  private final Provider<WorkflowProcessInteractor.EnrollmentPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorkflowProcessInput> inputProvider;

  public WorkflowProcessInteractor_MembersInjector(
      Provider<WorkflowProcessInteractor.EnrollmentPresenter> injectedPresenterProvider,
      Provider<WorkflowProcessInteractor.EnrollmentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<WorkflowProcessInteractor> create(
      Provider<WorkflowProcessInteractor.EnrollmentPresenter> injectedPresenterProvider,
      Provider<WorkflowProcessInteractor.EnrollmentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessInput> inputProvider) {
    return new WorkflowProcessInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  /**
   * The Named("input") qualifier means only an input bound under that name satisfies this field.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInteractor.input")
  public static void injectInput(WorkflowProcessInteractor instance, WorkflowProcessInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInteractor.presenter")
  public static void injectPresenter(WorkflowProcessInteractor instance,
      WorkflowProcessInteractor.EnrollmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInteractor.rootInteraction")
  public static void injectRootInteraction(WorkflowProcessInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * Each provider is read once per call and no null checks are made here, so a provider returning
   * null leaves that field null.
   */
  @Override
  public void injectMembers(WorkflowProcessInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }
}
