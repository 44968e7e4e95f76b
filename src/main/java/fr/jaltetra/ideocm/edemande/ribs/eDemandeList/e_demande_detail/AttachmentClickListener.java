/*
 * Passes a click on one attachment to one of two static callbacks on EDemandeDetailView, handing
 * over the detail view, the attachment captured at construction and the clicked View.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import android.view.View;

import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject_Couchbase;

// Click listener bound to one attachment; caseId selects the view callback.
public final class AttachmentClickListener implements View.OnClickListener {
    public final EDemandeDetailView detailView;
    public final AttachmentObject_Couchbase attachment;
    public final int caseId;

    public AttachmentClickListener(EDemandeDetailView eDemandeDetailView, AttachmentObject_Couchbase attachmentObject_Couchbase, int caseId) {
        this.caseId = caseId;
        this.detailView = eDemandeDetailView;
        this.attachment = attachmentObject_Couchbase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttachmentObject_Couchbase attachmentObject_Couchbase = this.attachment;
        EDemandeDetailView eDemandeDetailView = this.detailView;
        // caseId 0 picks onAttachmentClick. Every other value, negatives included, falls to
        // onAttachmentSecondClick, so caseId 1 and caseId -3 both reach the second callback.
        // caseId never changes after construction.
        switch (this.caseId) {
            case 0:
                EDemandeDetailView.onAttachmentClick(eDemandeDetailView, attachmentObject_Couchbase, view);
                return;
            default:
                EDemandeDetailView.onAttachmentSecondClick(eDemandeDetailView, attachmentObject_Couchbase, view);
                return;
        }
    }
}
