/*
 * Wraps one of two view updates with its boolean argument so it can run later as a Runnable. Which
 * update runs depends only on which constructor built the task, not on any value passed in.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

// Runs a view update; the constructor argument order selects which one.
public final class TLMRecipientsSearchAndResultViewTask implements Runnable {
    public final int id;
    public final boolean flag;
    public final TLMRecipientsSearchAndResultView view;

    /**
     * The (view, flag) order sets id 1, which runs the offline search indication.
     */
    public TLMRecipientsSearchAndResultViewTask(TLMRecipientsSearchAndResultView view, boolean flag) {
        this.id = 1;
        this.view = view;
        this.flag = flag;
    }

    /**
     * The (flag, view) order sets id 0, which runs the validation button state update.
     */
    public TLMRecipientsSearchAndResultViewTask(boolean flag, TLMRecipientsSearchAndResultView view) {
        this.id = 0;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                TLMRecipientsSearchAndResultView.enableValidationButtonState(this.view, this.flag);
                return;
            default:
                TLMRecipientsSearchAndResultView.showOfflineSearchIndication2(this.view, this.flag);
                return;
        }
    }
}
