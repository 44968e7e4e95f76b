/*
 * Adapts an RxJava Consumer to the identity router. The action code fixed at construction chooses
 * which of the router's static forward methods receives each emitted ScreenEvent, so one class
 * serves the search, results, record and creation streams.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class IdentityRouterListener implements Consumer {
  /**
   * The codes are 0 for search, 1 for results and 2 for record; any other value means creation.
   */
  public final int action;
  public final IdentityRouter router;

  public IdentityRouterListener(IdentityRouter iRouter, int i) {
    this.action=i;
    this.router = iRouter;
  }

  // the action selects which router handler receives the event
  @Override
  public final void accept(Object p02) {
    switch (action) {

      case 0:
        // The event is cast without a check, so an item that is not a ScreenEvent throws
        // ClassCastException.
        IdentityRouter.forwardSearchEvent(router, (ScreenEvent)p02);
        break;

      case 1:
        IdentityRouter.forwardResultsEvent(router, (ScreenEvent)p02);
        break;

      case 2:
        IdentityRouter.forwardRecordEvent(router, (ScreenEvent)p02);
        break;

      // Any code other than 0, 1 or 2 lands here; for example, action 7 forwards to the creation
      // handler.
      default:
        IdentityRouter.forwardCreationEvent(router, (ScreenEvent) p02);
    }
  }
}
