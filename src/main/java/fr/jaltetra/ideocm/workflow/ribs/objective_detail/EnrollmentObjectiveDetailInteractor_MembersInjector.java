/*
 * Fills the injected fields of an EnrollmentObjectiveDetailInteractor. The injector holds one
 * provider per field, and injectMembers reads each once and assigns injectedPresenter, presenter,
 * rootInteraction, input and masterInteraction in that order. The static inject methods each write
 * a single field and need no instance of this class; ComponentImpl calls them that way with values
 * it has already checked. Because the fields are written directly, they must stay accessible from
 * this package.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class EnrollmentObjectiveDetailInteractor_MembersInjector implements MembersInjector<EnrollmentObjectiveDetailInteractor> {
  /**
   * Kept apart from presenterProvider, so the two presenter fields can hold different objects if
   * the providers differ; ComponentImpl instead feeds both from one cached provider.
   */
  private final Provider<EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ObjectiveDetailInput> inputProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  public EnrollmentObjectiveDetailInteractor_MembersInjector(
      Provider<EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter> injectedPresenterProvider,
      Provider<EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveDetailInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.masterInteractionProvider = masterInteractionProvider;
  }

  /**
   * Stores the providers without reading them; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<EnrollmentObjectiveDetailInteractor> create(
      Provider<EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter> injectedPresenterProvider,
      Provider<EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveDetailInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    return new EnrollmentObjectiveDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, masterInteractionProvider);
  }

  @Override
  public void injectMembers(EnrollmentObjectiveDetailInteractor instance) {
    // Written directly rather than through a static helper, unlike the four fields that follow.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Each provider is read once per injectMembers call, so a non-caching provider yields a fresh
    // object for every interactor injected.
    injectPresenter(instance, presenterProvider.get());
    // No null checks happen in this injector; whatever a provider returns, null included, is
    // stored as is.
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor.presenter")
  public static void injectPresenter(EnrollmentObjectiveDetailInteractor instance,
      EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter presenter) {
    // Overwrites any earlier value, so after two calls only the last presenter remains.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentObjectiveDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor.input")
  public static void injectInput(EnrollmentObjectiveDetailInteractor instance,
      ObjectiveDetailInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentObjectiveDetailInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }
}
