/*
 * Dagger members injector that fills the injectable fields of an existing
 * EnrollmentObjectiveChoiceListInteractor. It holds five providers; injectMembers calls each once
 * and writes the results into injectedPresenter, presenter, rootInteraction, masterInteraction and
 * input, in that order. Each static inject method is annotated with the field it sets, and
 * injectMembers routes four of the five writes through them while assigning injectedPresenter
 * inline.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnrollmentObjectiveChoiceListInteractor_MembersInjector implements MembersInjector<EnrollmentObjectiveChoiceListInteractor> {
  // Two providers share the presenter type, one per field, so injectedPresenter and presenter each
  // receive their own get() result; whether both hold the same object depends on the providers,
  // not on this class.
  private final Provider<EnrollmentObjectiveChoiceListInteractor
      .EnrollmentObjectiveChoiceListPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentObjectiveChoiceListInteractor
      .EnrollmentObjectiveChoiceListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  // Supplies the value for the input field, which is bound under the @Named("input") qualifier
  // declared on injectInput.
  private final Provider<ObjectiveListInput> inputProvider;

  public EnrollmentObjectiveChoiceListInteractor_MembersInjector(
      Provider<EnrollmentObjectiveChoiceListInteractor
      .EnrollmentObjectiveChoiceListPresenter> injectedPresenterProvider,
      Provider<EnrollmentObjectiveChoiceListInteractor
      .EnrollmentObjectiveChoiceListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<ObjectiveListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.masterInteractionProvider = masterInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Static counterpart of the constructor that returns the injector typed as MembersInjector; none
  // of the providers is checked for null here.
  public static MembersInjector<EnrollmentObjectiveChoiceListInteractor> create(
      Provider<EnrollmentObjectiveChoiceListInteractor
      .EnrollmentObjectiveChoiceListPresenter> injectedPresenterProvider,
      Provider<EnrollmentObjectiveChoiceListInteractor
      .EnrollmentObjectiveChoiceListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<ObjectiveListInput> inputProvider) {
    return new EnrollmentObjectiveChoiceListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(EnrollmentObjectiveChoiceListInteractor instance) {
    // injectedPresenter is written directly and has no InjectedFieldSignature setter of its own;
    // it is filled first, before presenter.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Every provider is called exactly once per injectMembers, so injecting two interactors calls
    // each provider twice.
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The static setters can be called alone to set a single field; each overwrites the current
  // value and stores null if given null.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListInteractor.presenter")
  public static void injectPresenter(EnrollmentObjectiveChoiceListInteractor instance,
      EnrollmentObjectiveChoiceListInteractor.EnrollmentObjectiveChoiceListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentObjectiveChoiceListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentObjectiveChoiceListInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }

  // The @Named("input") qualifier records which binding feeds the input field, matching the
  // javax.inject.Named entry in the class's QualifierMetadata.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListInteractor.input")
  public static void injectInput(EnrollmentObjectiveChoiceListInteractor instance,
      ObjectiveListInput input) {
    instance.input = input;
  }
}
