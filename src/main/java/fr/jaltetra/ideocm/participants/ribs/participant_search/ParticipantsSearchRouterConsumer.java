package fr.jaltetra.ideocm.participants.ribs.participant_search;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards the received event to one of the router's static handlers, selected by id.
public final class ParticipantsSearchRouterConsumer implements Consumer {
    /**
     * Id 0 selects consumeEvent. Any other value, including negatives, selects acceptEvent. Both
     * calls get the stored router and p0 cast to ScreenEvent.
     */
    public final int id;
    public final ParticipantsSearchRouter router;

    public ParticipantsSearchRouterConsumer(ParticipantsSearchRouter participantsSearchRouter, int i) {
        this.id = i;
        this.router = participantsSearchRouter;
    }

    @Override
    public final void accept(Object p0) {
        switch (this.id) {
            case 0:
                ParticipantsSearchRouter.consumeEvent(this.router, (ScreenEvent) p0);
                return;
            default:
                ParticipantsSearchRouter.acceptEvent(this.router, (ScreenEvent) p0);
                return;
        }
    }
}
