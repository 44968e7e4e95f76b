/*
 * Routes clicks on a DocumentViewerView's controls back into that view, with classId picking the
 * handler: 0 for the left arrow, 1 for the right arrow and anything else for the open store
 * button.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import android.view.View;

public final class DocumentViewerClickListener implements View.OnClickListener {
    public final int classId;
    public final DocumentViewerView documentViewerView;

    public DocumentViewerClickListener(DocumentViewerView documentViewerView, int classId) {
        this.classId = classId;
        this.documentViewerView = documentViewerView;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        DocumentViewerView documentViewerView = this.documentViewerView;
        // Both the clicked view and the owning DocumentViewerView are passed on, so one listener
        // class can serve several buttons.
        switch (classId) {
            case 0:
                DocumentViewerView.onLeftArrowClick(documentViewerView, view);
                return;
            case 1:
                DocumentViewerView.onRightArrowClick(documentViewerView, view);
                return;
            default:
                DocumentViewerView.onOpenStoreButtonClick(documentViewerView, view);
                return;
        }
    }
}
