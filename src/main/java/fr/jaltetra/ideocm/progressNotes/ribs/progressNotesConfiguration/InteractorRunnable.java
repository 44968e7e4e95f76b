/*
 * Runs one of two static ProgressNotesConfigurationInteractor actions on a given interactor,
 * chosen by an integer code.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration;

@SuppressWarnings("all")
public final class InteractorRunnable implements Runnable {
  public final int action;

  public final ProgressNotesConfigurationInteractor interactor;

  public InteractorRunnable(ProgressNotesConfigurationInteractor interactor, int action) {
    this.action= action;
    this.interactor= interactor;
  }

  @Override()
  public final void run() {
    // Only 0 selects showRequestList; every other value, including 1 or a negative, falls to
    // initializeEmptyListManager.
    switch (this.action) {
      case 0: {
        ProgressNotesConfigurationInteractor.showRequestList(this.interactor);
        break;
      }

      default: {
        ProgressNotesConfigurationInteractor.initializeEmptyListManager(this.interactor);
        break;
      }
    }
  }
}
