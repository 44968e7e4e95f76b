package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Routes screen-stack events to handleScreenEvents with the router of one of four stacked screens,
 * chosen once by the branch index given at construction.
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
                this.$this_forwardScreenStackEvents.handleScreenEvents(this.$this_forwardScreenStackEvents.getEdocsDetailScreen().getRouter(), (ScreenEvent) obj);
                return;
            case 1:
                this.$this_forwardScreenStackEvents.handleScreenEvents(this.$this_forwardScreenStackEvents.getEDocsCreationScreen().getRouter(), (ScreenEvent) obj);
                return;
            case 2:
                this.$this_forwardScreenStackEvents.handleScreenEvents(this.$this_forwardScreenStackEvents.getEDocsListScreen().getRouter(), (ScreenEvent) obj);
                return;
            default:
                // Any index other than 0 to 2 falls through to the information screen.
                this.$this_forwardScreenStackEvents.handleScreenEvents(this.$this_forwardScreenStackEvents.getEDocsInformationScreen().getRouter(), (ScreenEvent) obj);
                return;
        }
    }
}
