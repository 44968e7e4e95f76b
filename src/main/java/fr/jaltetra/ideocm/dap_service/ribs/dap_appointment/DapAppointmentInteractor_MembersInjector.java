/*
 * Fills the four injectable fields of DapAppointmentInteractor from providers. injectMembers reads
 * each provider once, in a fixed order: injectedPresenter, presenter, rootInteraction, input. The
 * static inject methods set a single field without building an injector, and
 * DaggerDapAppointmentBuilder_Component uses them that way. None of the assignments checks for
 * null.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DapAppointmentInteractor_MembersInjector implements MembersInjector<DapAppointmentInteractor> {
  // injectedPresenter and presenter are fed by separate providers, so the two fields hold the same
  // object only if both providers return it.
  private final Provider<DapAppointmentInteractor.DapAppointmentPresenter> injectedPresenterProvider;

  private final Provider<DapAppointmentInteractor.DapAppointmentPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DapAppointmentInput> inputProvider;

  public DapAppointmentInteractor_MembersInjector(
      Provider<DapAppointmentInteractor.DapAppointmentPresenter> injectedPresenterProvider,
      Provider<DapAppointmentInteractor.DapAppointmentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DapAppointmentInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<DapAppointmentInteractor> create(
      Provider<DapAppointmentInteractor.DapAppointmentPresenter> injectedPresenterProvider,
      Provider<DapAppointmentInteractor.DapAppointmentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DapAppointmentInput> inputProvider) {
    return new DapAppointmentInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(DapAppointmentInteractor instance) {
    // injectedPresenter is written directly, without a static helper. Only presenter,
    // rootInteraction and input have helpers.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The signature annotation records which field this method writes.
  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_appointment.DapAppointmentInteractor.presenter")
  public static void injectPresenter(DapAppointmentInteractor instance,
      DapAppointmentInteractor.DapAppointmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_appointment.DapAppointmentInteractor.rootInteraction")
  public static void injectRootInteraction(DapAppointmentInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier means only a binding named input is used for this field; a binding matched
  // by type alone is not.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_appointment.DapAppointmentInteractor.input")
  public static void injectInput(DapAppointmentInteractor instance, DapAppointmentInput input) {
    instance.input = input;
  }
}
