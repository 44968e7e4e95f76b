/*
 * Builds a DapAppointmentInteractor for tests by assigning its presenter, root interaction and
 * input fields directly, without going through the Dagger component.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment;

import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDapAppointmentInteractor {

  /**
   * The private constructor leaves the static create method as the only way to use this class.
   */
  private TestDapAppointmentInteractor() {
  }

  /**
   * Creates {@link DapAppointmentInteractor} for testing purposes using given parameters
   */
  public static DapAppointmentInteractor create(DapAppointmentInteractor.DapAppointmentPresenter presenter,
                                                RootManager.RootInteraction rootInteraction,
                                                DapAppointmentInput input) {
    // injectedPresenter is not assigned here, whereas the component's inject path also fills it.
    DapAppointmentInteractor interactor = new DapAppointmentInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    // Nulls are stored as given, since nothing here checks the arguments.
    interactor.input = input;
    return interactor;
  }
}
