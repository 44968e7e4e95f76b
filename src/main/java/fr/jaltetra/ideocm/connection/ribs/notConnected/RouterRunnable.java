/*
 * Runs one of five NotConnectedRouter attach or detach steps, chosen by kind, so a single Runnable
 * type can carry any of them.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

/**
 * Runs one of the {@link NotConnectedRouter} attach/detach actions, chosen by {@code kind}.
 */
public final class RouterRunnable implements Runnable {

  public final int kind;
  public final NotConnectedRouter router;

  public RouterRunnable(NotConnectedRouter router, int kind) {
    this.kind = kind;
    this.router = router;
  }

  @Override
  public final void run() {
    // Kinds 0 to 3 select fixed steps. Any other value, negatives included, runs runAttachAppIcon.
    switch (kind) {
      case 0:
        NotConnectedRouter.runAttachSecondaryBlock(router);
        break;
      case 1:
        NotConnectedRouter.runDetachForgotPassword(router);
        break;
      case 2:
        NotConnectedRouter.runDetachAppIcon(router);
        break;
      case 3:
        NotConnectedRouter.runDetachSecondaryBlock(router);
        break;
      default:
        NotConnectedRouter.runAttachAppIcon(router);
        break;
    }
  }
}
