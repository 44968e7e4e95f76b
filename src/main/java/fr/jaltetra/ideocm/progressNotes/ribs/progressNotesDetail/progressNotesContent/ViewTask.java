/*
 * Packs a view, a boolean and an action code into a Runnable so that one of three static view
 * updates runs later with that boolean, when run() is called.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent;

/**
 * Applies one of the state updates of {@link ProgressNotesContentView}, chosen by {@link #action}.
 */
public final class ViewTask implements Runnable
{
    public final int action;
    public final boolean value;
    public final ProgressNotesContentView view;

    /**
     * The two-argument form fixes action at 2, which run() routes to updateLoaderState.
     */
    public ViewTask(ProgressNotesContentView view, boolean value)
    {
        action = 2;
        this.value = value;
        this.view = view;
    }

    public ViewTask(ProgressNotesContentView view, boolean value, int action)
    {
        this.action = action;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run()
    {
        int action = this.action;
        boolean value = this.value;
        ProgressNotesContentView view = this.view;
        // Code 0 updates the empty-list state, 1 toggles pull to refresh, and any other code, such
        // as 2, updates the loader state.
        switch (action) {
            case 0:
                ProgressNotesContentView.updateListEmptyState(view, value);
                return;
            case 1:
                ProgressNotesContentView.togglePullToRefresh(view, value);
                return;
            default:
                ProgressNotesContentView.updateLoaderState(view, value);
                return;
        }
    }
}
