package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Routes screen-stack events to one of four detach handlers, chosen once by the branch index given
 * at construction.
 */
public final class EDocsCategoriesRouterEventDispatcher implements Consumer {
    public final int $branchIndex;
    public final EDocsCategoriesRouter $this_forwardScreenStackEvents;

    public EDocsCategoriesRouterEventDispatcher(EDocsCategoriesRouter $receiver, int i) {
        this.$branchIndex = i;
        final EDocsCategoriesRouter eDocsCategoriesRouter = $receiver;
        this.$this_forwardScreenStackEvents = eDocsCategoriesRouter;
    }

    // Forwards the screen event to the router handler selected by the branch index
    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.$branchIndex) {
            case 0:
                EDocsCategoriesRouter.onDetachDetail(this.$this_forwardScreenStackEvents, (ScreenEvent) obj);
                return;
            case 1:
                EDocsCategoriesRouter.onDetachCreation(this.$this_forwardScreenStackEvents, (ScreenEvent) obj);
                return;
            case 2:
                EDocsCategoriesRouter.onDetachList(this.$this_forwardScreenStackEvents, (ScreenEvent) obj);
                return;
            default:
                // Any index other than 0 to 2 falls through to the information handler.
                EDocsCategoriesRouter.onDetachInformation(this.$this_forwardScreenStackEvents, (ScreenEvent) obj);
                return;
        }
    }
}
