/*
 * Fills the five injectable fields of an EnrollmentServicesChoiceInteractor. The instance path,
 * injectMembers(), takes each value from a provider stored at construction. The static inject*
 * helpers assign one field each, and ComponentImpl calls them directly with values it fetched
 * itself. Two presenter providers feed two separate fields: injectedPresenter and presenter.
 * Fields are written in a fixed order, so a provider that throws leaves the later fields
 * unchanged.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice;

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
    "rawtypes"
})
public final class EnrollmentServicesChoiceInteractor_MembersInjector implements MembersInjector<EnrollmentServicesChoiceInteractor> {
  // Feeds injectedPresenter, which injectMembers() assigns directly because no static helper
  // exists for it.
  private final Provider<EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter> injectedPresenterProvider;

  // Feeds the separate presenter field through injectPresenter().
  private final Provider<EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  private final Provider<ServicesInput> inputProvider;

  // Only stores providers; no get() runs until injectMembers().
  public EnrollmentServicesChoiceInteractor_MembersInjector(
      Provider<EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter> injectedPresenterProvider,
      Provider<EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<ServicesInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.masterInteractionProvider = masterInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<EnrollmentServicesChoiceInteractor> create(
      Provider<EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter> injectedPresenterProvider,
      Provider<EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<ServicesInput> inputProvider) {
    return new EnrollmentServicesChoiceInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(EnrollmentServicesChoiceInteractor instance) {
    // No value is null-checked here, so a provider returning null leaves that field null.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The annotation links this helper to the presenter field. The helper is a plain assignment with
  // no null check.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceInteractor.presenter")
  public static void injectPresenter(EnrollmentServicesChoiceInteractor instance,
      EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter presenter) {
    instance.presenter = presenter;
  }

  // Plain assignment; ComponentImpl null-checks rootInteraction before calling this.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentServicesChoiceInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // Plain assignment; ComponentImpl null-checks masterInteraction before calling this.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentServicesChoiceInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }

  // The Named("input") qualifier here matches the javax.inject.Named listed in the class's
  // QualifierMetadata.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceInteractor.input")
  public static void injectInput(EnrollmentServicesChoiceInteractor instance, ServicesInput input) {
    // ComponentImpl passes the ServicesInput it received from its Builder.
    instance.input = input;
  }
}
