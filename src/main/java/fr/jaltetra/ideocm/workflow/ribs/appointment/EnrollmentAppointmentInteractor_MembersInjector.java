/*
 * Writes the injectable fields of an existing EnrollmentAppointmentInteractor: injectedPresenter,
 * presenter, rootInteraction, masterInteraction and input. injectMembers() calls each of its five
 * providers once and assigns the results in that order. The static inject helpers each set one
 * field and can be used without an injector instance. ComponentImpl calls these helpers with
 * values it has already checked for null, and supplies the input itself rather than through a
 * provider.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrollmentAppointmentInteractor_MembersInjector implements MembersInjector<EnrollmentAppointmentInteractor> {
  // The two presenter fields have separate providers, so through this injector they may receive
  // different objects. ComponentImpl gives both fields one cached presenter.
  private final Provider<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  private final Provider<AppointmentInput> inputProvider;

  public EnrollmentAppointmentInteractor_MembersInjector(
      Provider<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter> injectedPresenterProvider,
      Provider<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<AppointmentInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.masterInteractionProvider = masterInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<EnrollmentAppointmentInteractor> create(
      Provider<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter> injectedPresenterProvider,
      Provider<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<AppointmentInput> inputProvider) {
    return new EnrollmentAppointmentInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(EnrollmentAppointmentInteractor instance) {
    // injectedPresenter is assigned inline and has no static helper, while every other field goes
    // through one of the helpers below.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
    // Each provider is called exactly once, in field order. If one throws, the fields before it
    // stay set and the ones after it are left untouched.
    injectInput(instance, inputProvider.get());
  }

  // These setters write the field with no null check, so null handling is left to the caller, as
  // ComponentImpl does with checkNotNullFromComponent.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentInteractor.presenter")
  public static void injectPresenter(EnrollmentAppointmentInteractor instance,
      EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentAppointmentInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentAppointmentInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }

  // The Named("input") qualifier means the input is bound by that name, not just by its
  // AppointmentInput type.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentInteractor.input")
  public static void injectInput(EnrollmentAppointmentInteractor instance, AppointmentInput input) {
    instance.input = input;
  }
}
