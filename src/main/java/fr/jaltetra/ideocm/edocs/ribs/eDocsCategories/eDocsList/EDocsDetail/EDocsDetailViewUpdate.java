/*
 * Packages a call that applies bottom-sheet option settings to either the detail view or the list
 * view as a Runnable that can run later. The three flags, the view and the document are captured
 * at construction and passed unchanged, in the same order, to whichever static
 * applyBottomSheetOptionsUi the selector picks.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListView;

public final class EDocsDetailViewUpdate implements Runnable {
    public final int selector;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as ConstraintLayout so both targets fit; run casts it, and a view whose class does not
     * match the selector throws ClassCastException.
     */
    public final ConstraintLayout view;
    public final DocumentObject_Couchbase document;
    public final boolean thirdFlag;

    public EDocsDetailViewUpdate(boolean firstFlag, boolean secondFlag, ConstraintLayout view, DocumentObject_Couchbase document, boolean thirdFlag, int selector) {
        super();
        this.selector = selector;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.view = view;
        this.document = document;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final void run() {
        // selector 0 targets the detail view, any other value the list view
        switch (this.selector) {
            default: {
                EDocsListView.applyBottomSheetOptionsUi(this.firstFlag, this.secondFlag, (EDocsListView)this.view, this.document, this.thirdFlag);
                return;
            }
            case 0: 
        }
        EDocsDetailView.applyBottomSheetOptionsUi(this.firstFlag, this.secondFlag, (EDocsDetailView)this.view, this.document, this.thirdFlag);
    }
}
