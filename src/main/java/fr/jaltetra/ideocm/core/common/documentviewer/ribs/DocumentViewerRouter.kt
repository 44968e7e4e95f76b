package fr.jaltetra.ideocm.core.common.documentviewer.ribs

import com.uber.rib.core.ViewRouter

/**
 * Adds and removes children of {@link DocumentViewerInteractor}.
 */
class DocumentViewerRouter(
    view: DocumentViewerView,
    interactor: DocumentViewerInteractor,
    component: DocumentViewerBuilder.Component
) : ViewRouter<DocumentViewerView, DocumentViewerInteractor, DocumentViewerBuilder.Component>(view, interactor, component)
