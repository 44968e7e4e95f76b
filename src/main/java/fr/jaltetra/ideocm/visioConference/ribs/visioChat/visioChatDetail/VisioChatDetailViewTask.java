/*
 * Runnable that shows or hides the chat box of one view when run, chosen by a selector fixed at
 * construction.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail;

/**
 * Makes modification to {@link VisioChatDetailView}s.
 */
public final class VisioChatDetailViewTask implements Runnable {
  public final int selector;
  public final VisioChatDetailView view;

  public VisioChatDetailViewTask(final VisioChatDetailView view, final int selector) {
    this.selector = selector;
    this.view = view;
  }

  @Override
  public final void run() {
    // Only 0 shows the box; any other value, negative included, hides it.
    switch (selector) {
      case 0:
        VisioChatDetailView.showChatBox(view);
        break;
      default:
        VisioChatDetailView.hideChatBox(view);
        break;
    }
  }
}
