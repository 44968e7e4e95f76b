/*
 * Delays one of three no-argument static tasks on EDemandeDetailView until run() is called, picked
 * by a caseId fixed at construction.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

// Runs the view task selected by caseId.
public final class ViewRunnable implements Runnable {
    public final EDemandeDetailView detailView;
    public final int caseId;

    public ViewRunnable(EDemandeDetailView eDemandeDetailView, int caseId) {
        this.caseId = caseId;
        this.detailView = eDemandeDetailView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EDemandeDetailView eDemandeDetailView = this.detailView;
        // 0 and 1 pick the first two tasks. Every other value, negatives included, runs
        // runThirdTask.
        switch (this.caseId) {
            case 0:
                EDemandeDetailView.runFirstTask(eDemandeDetailView);
                return;
            case 1:
                EDemandeDetailView.runSecondTask(eDemandeDetailView);
                return;
            default:
                EDemandeDetailView.runThirdTask(eDemandeDetailView);
                return;
        }
    }
}
