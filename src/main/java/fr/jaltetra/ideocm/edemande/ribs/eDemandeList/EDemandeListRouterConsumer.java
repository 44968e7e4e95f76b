package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import g9.f_2;

import z7.a_2;

/**
 * Every branch casts to the same a_2 type, so only kind decides the router method. Values outside
 * 0 to 2 all go to g.
 */
public final class EDemandeListRouterConsumer implements f_2 {
  public final int kind;
  public final EDemandeListRouter router;

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        EDemandeListRouter.e(this.router, (a_2) obj);
        return;
      case 1:
        EDemandeListRouter.c(this.router, (a_2) obj);
        return;
      case 2:
        EDemandeListRouter.d(this.router, (a_2) obj);
        return;
      default:
        EDemandeListRouter.g(this.router, (a_2) obj);
        return;
    }
  }

  public EDemandeListRouterConsumer(EDemandeListRouter eDemandeListRouter, int i) {
    this.kind = i;
    this.router = eDemandeListRouter;
  }
}
