/*
 * Dispatches a click to one of two static handlers on the view, chosen by index, and passes the
 * clicked View along. Index 0 calls handleChooseClick; any other value calls handleValidateClick.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment;

import android.view.View;

public final class DapAppointmentViewClickListener implements View.OnClickListener {
  public DapAppointmentViewClickListener(DapAppointmentView view, int index) {
    this.index = index;
    this.view = view;
  }

  public final int index;
  public final DapAppointmentView view;

  @Override
  public final void onClick(View v) {
    switch (index){
      case 0:
        DapAppointmentView.handleChooseClick(view, v);
        break;
      default:
        // Every index other than 0 reaches the validate handler.
        DapAppointmentView.handleValidateClick(view, v);
    }
  }
}
