/*
 * Runs one VisioChatRouter action chosen by selector: 0 attaches the list router and 1 detaches
 * the detail router.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat;

/**
 * Runs the VisioChatRouter action chosen by the selector.
 */
public final class VisioChatTask implements Runnable {
  public final int selector;
  public final VisioChatRouter router;

  public VisioChatTask(VisioChatRouter router, int selector) {
    this.selector = selector;
    this.router = router;
  }

  @Override
  public final void run() {
    switch (selector) {
      case 0: {
        VisioChatRouter.attachListRouter(this.router);
        return;
      }
      case 1: {
        VisioChatRouter.detachDetailRouter(this.router);
        return;
      }
      // Any other selector, negative values included, removes the visio chat list.
      default: VisioChatRouter.removeVisioChatList(this.router);
    }
  }
}
