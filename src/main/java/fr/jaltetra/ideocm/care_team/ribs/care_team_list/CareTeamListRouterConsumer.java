/*
 * Adapts an RxJava Consumer to the care team list router. The selector fixed at construction picks
 * which of five static screen-event handlers on the router receives each emitted ScreenEvent.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

public final class CareTeamListRouterConsumer implements Consumer {
    /**
     * Values 0 to 3 pick the first to fourth handler. Every other value, including negatives,
     * reaches the fifth.
     */
    public final int selector;
    public final CareTeamListRouter router;
    public CareTeamListRouterConsumer(CareTeamListRouter careTeamListRouter, int n) {
        this.selector = n;
        this.router = careTeamListRouter;
    }
    // The selector decides which router handler receives the event.
    @Override
    public final void accept(Object object) {
        int n;
        n = this.selector;
        CareTeamListRouter router = this.router;
        // Anything emitted that is not a ScreenEvent fails at the cast with ClassCastException.
        switch (n) {
            case 0: {
                CareTeamListRouter.handleFirstScreenEvent(router, (ScreenEvent)object);
                return;
            }
            case 1: {
                CareTeamListRouter.handleSecondScreenEvent(router, (ScreenEvent)object);
                return;   
            }
            case 2: {
                CareTeamListRouter.handleThirdScreenEvent(router, (ScreenEvent)object);
                return;   
            }
            case 3: {
                CareTeamListRouter.handleFourthScreenEvent(router, (ScreenEvent)object);
                return;   
            }
        }
        CareTeamListRouter.handleFifthScreenEvent(router, (ScreenEvent)object);
    }
}
