package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import kotlin.k_2;

/**
 * Runnable that passes a payload and a flag, both fixed at construction, to one of two interactor
 * callbacks.
 */
public final class NotificationsListDelayedRunnable implements java.lang.Runnable {
  // Selects which interactor callback this instance forwards to.
  public final int kind;

  public final NotificationsListInteractor interactor;

  public final k_2 payload;

  public final boolean flag;

  public NotificationsListDelayedRunnable(final NotificationsListInteractor interactor,
      final k_2 payload, final boolean flag, final int kind) {
    this.kind = kind;
    this.interactor = interactor;
    this.payload = payload;
    this.flag = flag;
  }

  @java.lang.Override
  public final void run() {
    final NotificationsListInteractor interactor = this.interactor;
    final boolean flag = this.flag;
    final k_2 payload = this.payload;
    // Kind 0 runs runDateSortedInstantiation. Every other value, not just 1, runs
    // runSortedModuleInstantiation.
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
