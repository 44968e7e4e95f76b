/*
 * Defers one of two display steps on a DocumentViewerView. ClassId 0 passes a String payload to
 * displayImageAction, and any other value passes a Document payload to showDocumentAction.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document;

public final class DocumentViewerTaskRunnable implements Runnable {
    public final int classId;
    public final DocumentViewerView documentViewerView;
    public final Object payload;

    public DocumentViewerTaskRunnable(DocumentViewerView documentViewerView, Object payload, int classId) {
        this.classId = classId;
        this.documentViewerView = documentViewerView;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        DocumentViewerView documentViewerView = this.documentViewerView;
        Object payload = this.payload;
        // The payload must be a String for classId 0 and a Document otherwise; if not, the cast
        // throws ClassCastException when run executes.
        switch (classId) {
            case 0:
                DocumentViewerView$showImage$2$1.displayImageAction(documentViewerView, (String) payload);
                return;
            default:
                DocumentViewerView.showDocumentAction(documentViewerView, (Document) payload);
                return;
        }
    }
}
