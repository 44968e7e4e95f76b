/*
 * Routes values from an RxJava stream to one of two static handlers on the interactor, chosen by
 * index. Index 0 sends a BackPressManager to handleBackPressManager; every other index sends a
 * Pair to handleEvent.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class DapAppointmentInteractorConsumer implements Consumer {
  public DapAppointmentInteractorConsumer(DapAppointmentInteractor interactor, int index) {
    this.index = index;
    this.interactor = interactor;
  }

  // Selects which interactor handler receives the value
  public final int index;
  public final DapAppointmentInteractor interactor;

  @Override
  public final void accept(Object value) {
    switch (index) {
      case 0:
        DapAppointmentInteractor.handleBackPressManager(interactor, (RootInteractor.BackPressManager) value);
        break;
      default:
        // Every index other than 0 lands here, so a value that is not a Pair throws
        // ClassCastException.
        DapAppointmentInteractor.handleEvent(interactor, (Pair) value);
    }
  }
}
