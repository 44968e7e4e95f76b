/*
 * Wraps a call on EDemandeListRouter as a Runnable so it can run later; kind 0 calls f, any other
 * value calls b, and each gets the stored router.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

public final class EDemandeListRouterTask implements Runnable {
  public final int kind;
  public final EDemandeListRouter router;

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        EDemandeListRouter.f(this.router);
        return;
      default:
        EDemandeListRouter.b(this.router);
        return;
    }
  }

  public EDemandeListRouterTask(EDemandeListRouter eDemandeListRouter, int i) {
    this.kind = i;
    this.router = eDemandeListRouter;
  }
}
