/*
 * Runs one of two static IdentitySearchInteractor actions on a stored interactor, chosen by an
 * integer kind, so that either action can be handed on as a plain Runnable.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search;

public final class InteractorActionRunnable implements Runnable {
  public final int kind;
  public final IdentitySearchInteractor interactor;

  public InteractorActionRunnable(IdentitySearchInteractor interactor, int kind) {
    this.kind = kind;
    this.interactor = interactor;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    IdentitySearchInteractor interactor = this.interactor;

    // kind selects which interactor action runs
    switch (kind) {
      case 0:
        IdentitySearchInteractor.fetchSearchFormAsync(interactor);
        return;
      // Every kind other than 0, including negative values, ends up here and calls
      // createFormFromSavedConfig.
      default:
        IdentitySearchInteractor.createFormFromSavedConfig(interactor);
        return;
    }
  }
}
