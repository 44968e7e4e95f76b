/*
 * Defers a detach call on EDemandeCreationRouter until run(): index 0 detaches the identity
 * router, and every other index detaches the ods router.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

// Runs one of the router's deferred actions, selected by index.
public final class EDemandeCreationRouterAction implements Runnable {
  public final int action;
  public final EDemandeCreationRouter router;
  public EDemandeCreationRouterAction(EDemandeCreationRouter router, int i) {
    this.action = i;
    this.router = router;
  }
  @Override public final void run() {
    int i = action;
    EDemandeCreationRouter router= this.router;
        switch(i) {
          case 0:
            EDemandeCreationRouter.detachIdentityRouter(router);
        break;
      // Any index other than 0, including negative ones, reaches this branch.
      default:
        EDemandeCreationRouter.detachOdsRouter(router);
        }
  }
}
