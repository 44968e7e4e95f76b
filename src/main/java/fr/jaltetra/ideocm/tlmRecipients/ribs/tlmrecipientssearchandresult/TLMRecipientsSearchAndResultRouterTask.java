/*
 * Wraps one of three router detach actions as a Runnable so it can be posted or deferred. The id
 * chosen at construction decides which child is detached when run executes.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

// Runs the router action selected by id.
public final class TLMRecipientsSearchAndResultRouterTask implements Runnable {
    public final int id;
    public final TLMRecipientsSearchAndResultRouter router;

    public TLMRecipientsSearchAndResultRouterTask(TLMRecipientsSearchAndResultRouter router, int id) {
        this.id = id;
        this.router = router;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                TLMRecipientsSearchAndResultRouter.runDetachOdsResultChild(this.router);
                return;
            case 1:
                TLMRecipientsSearchAndResultRouter.runDetachShortcutsChild(this.router);
                return;
            // Every id other than 0 or 1 detaches the search child.
            default:
                TLMRecipientsSearchAndResultRouter.runDetachSearchChild(this.router);
                return;
        }
    }
}
