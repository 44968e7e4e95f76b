/*
 * Builds an AgendaMyAppointmentsInteractor without Dagger by assigning presenter, root interaction
 * and input directly, for use where no component is available.
 */
package fr.jaltetra.ideocm.agenda.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestAgendaMyAppointmentsInteractor {

  private TestAgendaMyAppointmentsInteractor() {

  }

  public static AgendaMyAppointmentsInteractor create(
      AgendaMyAppointmentsInteractor.MyAppointmentsPresenter presenter,
      RootManager.RootInteraction rootInteraction, Object input) {
    // injectedPresenter is not assigned here, unlike in component injection.
    final AgendaMyAppointmentsInteractor interactor = new AgendaMyAppointmentsInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
