package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Every branch casts to the same ScreenEvent type, so only kind decides the router method. Values outside
 * 0 to 2 all go to g.
 */
public final class EDemandeListRouterConsumer implements Consumer {
  public final int kind;
  public final EDemandeListRouter router;

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        EDemandeListRouter.e(this.router, (ScreenEvent) obj);
        return;
      case 1:
        EDemandeListRouter.c(this.router, (ScreenEvent) obj);
        return;
      case 2:
        EDemandeListRouter.d(this.router, (ScreenEvent) obj);
        return;
      default:
        EDemandeListRouter.g(this.router, (ScreenEvent) obj);
        return;
    }
  }

  public EDemandeListRouterConsumer(EDemandeListRouter eDemandeListRouter, int i) {
    this.kind = i;
    this.router = eDemandeListRouter;
  }
}
