/*
 * Wraps one of two static EDocsListView loading calls as a Runnable so it can be posted and run
 * later.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

// Runs the view action selected by kind.
public final class EDocsListViewRunnable implements Runnable {
    public final int kind;
    public final EDocsListView view;

    public EDocsListViewRunnable(EDocsListView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 shows loading; any other kind, not just 1, hides it.
        switch(this.kind) {
            case 0: EDocsListView.showLoading(this.view); return;
            default: EDocsListView.hideLoading(this.view); return;
        }
    }
}
