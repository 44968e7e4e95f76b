package fr.jaltetra.ideocm.wound.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class RouterEventAdapter implements Consumer {
  // Selects which router handler receives the event: 0 for the first, anything else for the second.
  public final int handlerIndex;

  public final WoundMasterRouter router;

  public RouterEventAdapter(WoundMasterRouter router, int handlerIndex) {
    this.handlerIndex = handlerIndex;
    this.router = router;
  }

  /**
   * An event that is not a ScreenEvent fails the cast with ClassCastException, whatever the index.
   */
  @Override
  public final void accept(Object event) {
    switch (handlerIndex) {
      case 0:
        WoundMasterRouter.forwardWoundPhotoFormEvent(router, (ScreenEvent) event);
        return;
      default:
        WoundMasterRouter.forwardScreenEvent(router, (ScreenEvent) event);
        return;
    }
  }
}
