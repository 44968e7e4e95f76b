package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;
import io.reactivex.functions.Consumer;

// Consumer that forwards each value to the router callback selected by caseId.
public final class RouterConsumer implements io.reactivex.functions.Consumer {
    public final EDemandeDetailRouter router;
    public final int caseId;

    public RouterConsumer(EDemandeDetailRouter eDemandeDetailRouter, int caseId) {
        this.caseId = caseId;
        this.router = eDemandeDetailRouter;
    }

    /**
     * caseId 0 and 1 pick the first two router callbacks. Every other value, negatives included,
     * goes to the third. All three cast to ScreenEvent, so a value of any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        EDemandeDetailRouter eDemandeDetailRouter = this.router;
        switch (this.caseId) {
            case 0:
                EDemandeDetailRouter.onFirstRouterEvent(eDemandeDetailRouter, (ScreenEvent) obj);
                return;
            case 1:
                EDemandeDetailRouter.onSecondRouterEvent(eDemandeDetailRouter, (ScreenEvent) obj);
                return;
            default:
                EDemandeDetailRouter.onThirdRouterEvent(eDemandeDetailRouter, (ScreenEvent) obj);
                return;
        }
    }
}
