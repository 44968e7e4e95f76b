package fr.jaltetra.ideocm.event.ribs;

// Runs one of the EventView actions with the given value, chosen by the action index.
public final class EventViewRunnable implements Runnable {

    public final int action;
    public final EventView view;
    public final int value;

    /**
     * The argument order is view, value, action. Swapping the two ints still compiles.
     */
    public EventViewRunnable(EventView requiredView, int value, int action) {
        this.action = action;
        this.view = requiredView;
        this.value = value;
    }

    @Override
    public final void run() {
        // value is forwarded unchanged. It is a list position for action 0 and a colour for any
        // other action.
        switch (action) {
            case 0:
                EventView.scrollToPositionNow(view, value);
                break;
            default:
                EventView.applyFilterBannerColor(view, value);
        }
    }
}
