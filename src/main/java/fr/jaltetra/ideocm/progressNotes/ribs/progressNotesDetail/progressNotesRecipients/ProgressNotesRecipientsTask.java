/*
 * Binds an interactor to an integer action code so that one of two static interactor callbacks
 * runs only when run() is called.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients;

public final class ProgressNotesRecipientsTask implements Runnable {
  public final int action;
  public final ProgressNotesRecipientsInteractor interactor;

  public ProgressNotesRecipientsTask(ProgressNotesRecipientsInteractor interactor, int action) {
    this.action = action;
    this.interactor = interactor;
  }

  @Override
  public final void run() {
    // The action code selects which interactor callback this task runs.
    switch (action) {
      case 0:
        ProgressNotesRecipientsInteractor.onPrimaryAction(interactor);
        return;
      // Any code other than 0, such as 1 or -5, ends up in the secondary action.
      default:
        ProgressNotesRecipientsInteractor.onSecondaryAction(interactor);
        return;
    }
  }
}
