/*
 * Defers a call into the interactor by holding the interactor and a boolean and forwarding both to
 * a static interactor method when run() is invoked.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

public final class NotificationsListFlagRunnable implements java.lang.Runnable {
  // Selects which interactor callback this instance forwards to.
  public final int kind;

  public final NotificationsListInteractor interactor;

  public final boolean flag;

  public NotificationsListFlagRunnable(final NotificationsListInteractor interactor,
      final boolean flag, final int kind) {
    this.kind = kind;
    this.interactor = interactor;
    this.flag = flag;
  }

  @java.lang.Override
  public final void run() {
    final boolean flag = this.flag;
    final NotificationsListInteractor interactor = this.interactor;
    // Kind 0 refreshes the list after loading; any other value, 1 included, shows the list view
    // instead.
    switch(kind) {
      case 0: {
        NotificationsListInteractor.refreshListAfterLoad(interactor, flag);
        break;
      }

      default: {
        NotificationsListInteractor.showNotificationListView(interactor, flag);
        break;
      }
    }
  }
}
