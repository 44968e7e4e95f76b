/*
 * Defers a call into the interactor: it stores an interactor, a Pair payload and a flag, and run()
 * forwards all three to one of two static interactor methods chosen by kind.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import kotlin.Pair;

public final class NotificationsListDelayedRunnable implements java.lang.Runnable {
  // Selects which interactor callback this instance forwards to.
  public final int kind;

  public final NotificationsListInteractor interactor;

  public final Pair payload;

  public final boolean flag;

  public NotificationsListDelayedRunnable(final NotificationsListInteractor interactor,
      final Pair payload, final boolean flag, final int kind) {
    this.kind = kind;
    this.interactor = interactor;
    this.payload = payload;
    this.flag = flag;
  }

  @java.lang.Override
  public final void run() {
    final NotificationsListInteractor interactor = this.interactor;
    final boolean flag = this.flag;
    final Pair payload = this.payload;
    // Only kind 0 selects the date-sorted path; any other value, for example 1 or -1, takes the
    // sorted-module path.
    switch(kind) {
      case 0: {
        NotificationsListInteractor.runDateSortedInstantiation(interactor, payload, flag);
        break;
      }

      default: {
        NotificationsListInteractor.runSortedModuleInstantiation(interactor, payload, flag);
        break;
      }
    }
  }
}
