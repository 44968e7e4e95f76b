/*
 * A Runnable that applies one of two updates to the progress-notes list view, selected by a branch
 * number fixed at construction, so the update can be posted and run later.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList;

public final class ProgressNotesListViewTask implements Runnable {
    public final int branch;
    public final ProgressNotesListView view;

    public ProgressNotesListViewTask(ProgressNotesListView progressNotesListView, int i) {
        this.branch = i;
        this.view = progressNotesListView;
    }

    @Override
    public final void run() {
        int i = this.branch;
        ProgressNotesListView progressNotesListView = this.view;
        switch (i) {
            // Branch 0 switches the list background to grey.
            case 0:
                ProgressNotesListView.setBackgroundColorGreyNow(progressNotesListView);
                return;
            // Any other branch value ends the pull-to-refresh indicator.
            default:
                ProgressNotesListView.endPullToRefreshNow(progressNotesListView);
                return;
        }
    }
}
