package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import kotlin.Pair;
import io.reactivex.functions.Consumer;

/**
 * Consumer that passes each accepted value to one interactor callback, chosen by kind.
 */
public final class NotificationsListResultConsumer implements io.reactivex.functions.Consumer {
  // Selects which interactor callback this instance forwards to.
  public final int kind;

  public final NotificationsListInteractor interactor;

  public NotificationsListResultConsumer(final NotificationsListInteractor interactor,
      final int kind) {
    this.kind = kind;
    this.interactor = interactor;
  }

  @java.lang.Override
  public final void accept(final java.lang.Object resultObject) {
    final NotificationsListInteractor interactor = this.interactor;
    // The value is cast by kind: 0 expects a BackPressManager, 1 a String, anything else a Pair. A
    // value of the wrong type throws ClassCastException; null passes the cast and reaches the
    // callback.
    switch(kind) {
      case 0: {
        final RootInteractor.BackPressManager data = (RootInteractor.BackPressManager)resultObject;
        NotificationsListInteractor.onBackPressed(interactor, data);
        break;
      }

      case 1: {
        final String label = (String)resultObject;
        NotificationsListInteractor.onToolbarButtonClicked(interactor, label);
        break;
      }

      default: {
        final Pair event = (Pair)resultObject;
        NotificationsListInteractor.onFilterOptionSelected(interactor, event);
        break;
      }
    }
  }
}
