/*
 * Adapts a DapServiceRouter to an RxJava Consumer, so a stream of screen events can be subscribed
 * straight to the router. The int chosen at construction decides which of the router's four static
 * forward methods receives every accepted event.
 */
package fr.jaltetra.ideocm.dap_service.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class DapServiceRouterConsumer implements Consumer {
    // Selects which router method receives the accepted event.
    public final int routeAction;
    public final DapServiceRouter router;

    /**
     * For example, new DapServiceRouterConsumer(router, 2) sends every event to
     * forwardConsentScreenEvent.
     */
    public DapServiceRouterConsumer(DapServiceRouter dapServiceRouter, int i) {
        this.routeAction = i;
        this.router = dapServiceRouter;
    }

    @Override
    public final void accept(Object obj) {
        DapServiceRouter dapServiceRouter = this.router;
        // Throws ClassCastException if the event is not an ScreenEvent.
        ScreenEvent screenEvent = (ScreenEvent)obj;
        // Value 0 goes to the list, 1 to the detail and 2 to the consent screen. Any other value,
        // such as 3 or -1, falls through to the appointment screen.
        switch (routeAction) {
            case 0:
                DapServiceRouter.forwardListScreenEvent(dapServiceRouter, screenEvent);
                break;
            case 1:
                DapServiceRouter.forwardDetailScreenEvent(dapServiceRouter, screenEvent);
                break;
            case 2:
                DapServiceRouter.forwardConsentScreenEvent(dapServiceRouter, screenEvent);
                break;
            default:
                DapServiceRouter.forwardAppointmentScreenEvent(dapServiceRouter, screenEvent);
                break;
        }
    }
}
