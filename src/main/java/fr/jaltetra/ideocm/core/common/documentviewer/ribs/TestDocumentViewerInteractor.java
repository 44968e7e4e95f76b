/*
 * Builds a DocumentViewerInteractor with its presenter and input set by hand, bypassing the
 * component, for use in tests.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput;

public class TestDocumentViewerInteractor {
    private TestDocumentViewerInteractor() {
    }

    /**
     * Only presenter and input are assigned. InjectedPresenter, which the members injector also
     * fills, keeps its default value.
     */
    public static DocumentViewerInteractor create(DocumentViewerInteractor.DocumentViewerPresenter documentViewerPresenter, DocumentViewerInput documentViewerInput) {
        DocumentViewerInteractor documentViewerInteractor = new DocumentViewerInteractor();
        documentViewerInteractor.presenter = documentViewerPresenter;
        documentViewerInteractor.input = documentViewerInput;
        return documentViewerInteractor;
    }
}
