/*
 * Passes a click to one of two static button callbacks on EDemandeDetailView, chosen by a caseId
 * fixed at construction.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import android.view.View;

// Click listener; caseId selects the view callback.
public final class ViewClickListener implements View.OnClickListener {
    public final int caseId;
    public final EDemandeDetailView detailView;

    public ViewClickListener(EDemandeDetailView eDemandeDetailView, int caseId) {
        this.caseId = caseId;
        this.detailView = eDemandeDetailView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EDemandeDetailView eDemandeDetailView = this.detailView;
        // 0 selects onFirstButtonClick. Every other value, including 1, 7 or -1, reaches
        // onSecondButtonClick.
        switch (this.caseId) {
            case 0:
                EDemandeDetailView.onFirstButtonClick(eDemandeDetailView, view);
                return;
            default:
                EDemandeDetailView.onSecondButtonClick(eDemandeDetailView, view);
                return;
        }
    }
}
