package fr.jaltetra.ideocm.emd.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/** Forwards each event to one of two router handlers, chosen by the case index. */
public final class EMDRouterEventConsumer implements Consumer {

  public EMDRouterEventConsumer(EMDRouter router, int case0) {
    this.case0 = case0;
    this.router = router;
  }

  @Override
  public final void accept(Object event) {
    // Only index 0 selects creation. Any other value, negative ones included, goes to the detail
    // handler. An event that is not a ScreenEvent throws ClassCastException.
    switch (case0) {
      case 0:
        EMDRouter.handleCreationEvent(router, (ScreenEvent) event);
        break;
      default:
        EMDRouter.handleDetailEvent(router, (ScreenEvent) event);
        break;
    }
  }

  public final int case0;
  public final EMDRouter router;
}
