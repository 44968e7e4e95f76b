package fr.jaltetra.ideocm.core.common.documentviewer.objects

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

class DocumentViewerInput(
    val document: Document,
    val toolbarTitle: String?,
    val toolbarSubtitle: String?,
    val toolbarRibId: String? = null,
    val moduleToolbars: List<Toolbar>? = null,
    val listener: DocumentViewerListener? = null,
    val documentsNb: Int = 1
) {

    enum class ModuleName {
        documentViewer
    }

    /**
     * Every method has a default, so implementers override only what they need.
     */
    interface DocumentViewerListener {
        fun onDocumentLoaded() {}

        fun onDeleteDocument(documentId: String) {}

        fun onNewDocumentWanted(index: Int, docViewerController: DocViewerController) {} // should show a new document by fetching and saving data

        fun onBackPressManagementRequest(): Boolean = true // return true for default behaviour. Return false for having a special behaviour
    }

    /**
     * Passed to onNewDocumentWanted so the listener can show a loader while it fetches, then the
     * new document.
     */
    interface DocViewerController {
        fun showNewDocument(document: Document)
        fun showWaitingLoader()
    }
}
