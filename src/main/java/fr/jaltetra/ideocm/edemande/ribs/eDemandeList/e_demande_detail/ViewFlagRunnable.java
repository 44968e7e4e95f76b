/*
 * Delays a call to one of four static flag setters on EDemandeDetailView until run() is invoked,
 * carrying the view and a boolean captured when the runnable is built.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

// Runs the view task selected by caseId with the captured flag.
public final class ViewFlagRunnable implements Runnable {
    public final int caseId;
    public final EDemandeDetailView detailView;
    public final boolean flag;

    public ViewFlagRunnable(boolean flag, EDemandeDetailView eDemandeDetailView, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
        this.detailView = eDemandeDetailView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = this.flag;
        EDemandeDetailView eDemandeDetailView = this.detailView;
        int caseId = this.caseId;
        // 0, 1 and 2 pick the first three setters. Any other value, for example 3 or -1, goes to
        // applyFourthFlag, always with the stored flag.
        switch (caseId) {
            case 0:
                EDemandeDetailView.applyFirstFlag(eDemandeDetailView, flag);
                return;
            case 1:
                EDemandeDetailView.applySecondFlag(eDemandeDetailView, flag);
                return;
            case 2:
                EDemandeDetailView.applyThirdFlag(eDemandeDetailView, flag);
                return;
            default:
                EDemandeDetailView.applyFourthFlag(eDemandeDetailView, flag);
                return;
        }
    }

    /**
     * Fixes caseId at 1, so a runnable built this way always calls applySecondFlag. new
     * ViewFlagRunnable(view, true) acts like new ViewFlagRunnable(true, view, 1).
     */
    public ViewFlagRunnable(EDemandeDetailView eDemandeDetailView, boolean flag) {
        this.caseId = 1;
        this.detailView = eDemandeDetailView;
        this.flag = flag;
    }
}
