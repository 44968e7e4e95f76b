/*
 * Fills the five injectable fields of an interactor. injectMembers() reads each provider once and
 * writes the results in a fixed order: the presenter pair first, then the root interaction, the
 * input and the master interaction. The static inject helpers perform single writes and need no
 * injector instance. The component in this document uses them this way, feeding them straight from
 * its own providers. injectedPresenter is written directly because it is reachable from this
 * package.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EnrollmentSurveyInteractor_MembersInjector implements MembersInjector<EnrollmentSurveyInteractor> {
  /**
   * Two providers of the same type are kept apart so the two presenter fields can come from
   * different bindings. The component in this document fills both from one cached provider.
   */
  private final Provider<EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<SurveyInput> inputProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  public EnrollmentSurveyInteractor_MembersInjector(
      Provider<EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter> injectedPresenterProvider,
      Provider<EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<SurveyInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.masterInteractionProvider = masterInteractionProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers().
   */
  public static MembersInjector<EnrollmentSurveyInteractor> create(
      Provider<EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter> injectedPresenterProvider,
      Provider<EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<SurveyInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    return new EnrollmentSurveyInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, masterInteractionProvider);
  }

  @Override
  public void injectMembers(EnrollmentSurveyInteractor instance) {
    // Providers are called at injection time. A provider that creates new objects therefore gives
    // each injected interactor its own instance.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyInteractor.presenter")
  public static void injectPresenter(EnrollmentSurveyInteractor instance,
      EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentSurveyInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The qualifier makes this field take the SurveyInput binding named input rather than any other
   * SurveyInput.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyInteractor.input")
  public static void injectInput(EnrollmentSurveyInteractor instance, SurveyInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentSurveyInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    // This is a plain assignment with no null check. The component checks the master interaction
    // before calling it.
    instance.masterInteraction = masterInteraction;
  }
}
