/*
 * Wraps a call on EDemandeListInteractor as a Runnable so it can run later; kind 0 runs g, any
 * other value runs c, and each gets the stored interactor.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

public final class EDemandeListInteractorTask implements Runnable {
  public final int kind;
  public final EDemandeListInteractor interactor;

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        EDemandeListInteractor.g(this.interactor);
        return;
      default:
        EDemandeListInteractor.c(this.interactor);
        return;
    }
  }

  public EDemandeListInteractorTask(EDemandeListInteractor eDemandeListInteractor, int i) {
    this.kind = i;
    this.interactor = eDemandeListInteractor;
  }
}
