package fr.jaltetra.ideocm.connection.ribs.notConnected;

import android.view.View;

/**
 * Forwards clicks to one of the {@link NotConnectedView} click handlers, chosen by {@code kind}.
 */
public final class ViewClickListener implements View.OnClickListener {

  public final int kind;
  public final NotConnectedView view;

  public ViewClickListener(NotConnectedView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  /**
   * view2 is the clicked View passed by Android, separate from the NotConnectedView held in the
   * field.
   */
  @Override
  public final void onClick(View view2) {
    // 0 means OIDC connection, and any other kind is treated as a forgotten-password click.
    switch (kind) {
      case 0:
        NotConnectedView.onOidcConnectionClick(view, view2);
        break;
      default:
        NotConnectedView.onPasswordForgottenClick(view, view2);
        break;
    }
  }
}
