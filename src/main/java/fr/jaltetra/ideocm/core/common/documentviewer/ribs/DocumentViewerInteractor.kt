/*
 * Drives the document viewer: on activation it subscribes to back presses, bottom sheet choices
 * and presenter actions, then renders the injected input. Rendering sets up the toolbar, then
 * chooses by MIME type between an image, a PDF file, a refusal for DICOM, or an Intent chooser for
 * other apps. It also shows a bottom selector when several documents exist. Swipes ask the input's
 * listener for the neighbouring index, wrapping at both ends, and pass along the controller, whose
 * showNewDocument replaces input and renders again. Because input changes during the unit's life,
 * every handler reads its current value.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.managers.DocViewerActionManager
import fr.jaltetra.ideocm.core.common.documentviewer.managers.DocumentViewerManager
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerView.ACTIONS
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.root.managers.RootManager

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class DocumentViewerInteractor :
    Interactor<DocumentViewerInteractor.DocumentViewerPresenter, DocumentViewerRouter>() {

    @Inject
    @JvmField
    @Named("input")
    var input: DocumentViewerInput? = null

    @Inject
    lateinit var presenter: DocumentViewerPresenter

    /**
     * Holds the three subscriptions made in didBecomeActive so willResignActive can cancel them
     * together.
     */
    var actionsDisposable = CompositeDisposable()

    interface DocumentViewerPresenter {
        // Emits pairs whose first element is an ACTIONS value and whose second is an optional
        // payload; the subscriber casts the first element accordingly.
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        fun showOtherAppAvailableText(extension: String, intent: Intent)
        fun showNoOtherAppAvailable(extension: String)
        fun showNotHandledDicomDocument()
        fun showInfoText(text: String)
        fun showBottomSelector(firstIndex: Int, documentsNb: Int)
        fun showPdf(file: File)
        fun showImage(document: Document)
    }

    private fun handleAppAvailable(intent: Intent) {
        // Passes the text after the last dot of the document name, e.g. "scan.v2.docx" gives
        // "docx"; a name without a dot, or a null name, gives an empty extension.
        presenter.showOtherAppAvailableText(input?.document?.name?.let {
            if (input != null && it.contains(".")) it.substringAfterLast(".") else ""
        } ?: "", intent)
    }

    private fun handleNoAppAvailable() {
        // Does nothing without a document name; a name with no dot yields the whole name, since
        // substringAfterLast returns the original string when the delimiter is missing.
        input?.document?.name?.let {
            val extension = it.substringAfterLast(".")
            presenter.showNoOtherAppAvailable(extension)
        }
    }

    private fun handleAppNotAuthorized() {
        presenter.showNotHandledDicomDocument()
    }

    /**
     * Handed to the listener with each swipe request so the listener can push the requested
     * document back into this interactor.
     */
    val controller: DocumentViewerInput.DocViewerController = object : DocumentViewerInput.DocViewerController {
        override fun showWaitingLoader() {
        }

        override fun showNewDocument(document: Document) {
            // Copies every other field of the current input and swaps only the document;
            // documentsNb falls back to 1 when there was no input, which turns off swiping and the
            // bottom selector.
            input = DocumentViewerInput(document,
                input?.toolbarTitle,
                input?.toolbarSubtitle,
                input?.toolbarRibId,
                input?.moduleToolbars,
                input?.listener,
                input?.documentsNb ?: 1
            )
            // The assertion holds because input was assigned on the line above.
            initRibWithDocument(input!!)
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Subscriptions are made on each activation and cancelled together in willResignActive.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                // A listener that refuses the request keeps the default back handling from running
                input?.listener?.let { listener ->
                    if (!listener.onBackPressManagementRequest()) return@subscribe
                }
                it.defaultBackPressManagement()
            },
            BottomSheetManager.bottomSheetItemListener.subscribe {
                // Share and download both go through saveDocument, with the boolean true only for
                // share; item identifiers are compared against the enum constant names.
                if (it.first as String == DocViewerActionManager.DocumentViewerActionsSpecific.optionShareDocumentFromDv.name ||
                        it.first as String == DocViewerActionManager.DocumentViewerActionsSpecific.optionDownloadDocumentFromDv.name) {
                    DocViewerActionManager.saveDocument((router?.view as DocumentViewerView).context, input?.document, it.first as String == DocViewerActionManager.DocumentViewerActionsSpecific.optionShareDocumentFromDv.name)
                } else if (it.first as String == DocViewerActionManager.DocumentViewerActionsSpecific.optionDeleteFile.name) {
                    // Deletion is left to the listener and only happens when both a document id
                    // and a listener exist.
                    input?.document?.id?.let { id ->
                        input?.listener?.onDeleteDocument(id)
                    }
                }
            },
            presenter.getActionsListener().subscribe {
                manageActions(it.first as ACTIONS, it.second)
            }
        )

        // Rendering starts after the subscriptions are in place, so actions emitted while the
        // first document loads are handled.
        input?.let { initRibWithDocument(it)  }
    }

    override fun willResignActive() {
        super.willResignActive()

        actionsDisposable.dispose()
    }

    private fun initRibWithDocument(input: DocumentViewerInput) {
        // With both moduleToolbars and toolbarRibId present, the module-specific toolbar is used;
        // when safeLet yields null, as when either is missing, the generic toolbar is shown with
        // all buttons hidden. In both cases the title falls back to the document name.
        LetUtil.safeLet(input.moduleToolbars, input.toolbarRibId) { moduleToolbar, toolbarId ->
            val context = (router?.view as DocumentViewerView).context
            ToolbarManager.updateToolbarByRibModule(context, moduleToolbar, toolbarId, input.toolbarTitle ?: input.document?.name, input.toolbarSubtitle)
        } ?: run {
            ToolbarManager.hideAllButtons()
            val context = (router?.view as DocumentViewerView).context
            ToolbarManager.displayToolbar(context, null, null, input.toolbarTitle ?: input.document?.name, input.toolbarSubtitle)
        }
        // Any MIME type containing "image", e.g. "image/png", takes this path before the exact
        // matches below; a null mimeType falls to the else branch.
        if(input.document?.mimeType?.contains("image") == true) {
            presenter.showImage((input.document!!))
        } else {
            when (input.document?.mimeType) {
                "application/pdf" -> {
                    // For PDFs, onDocumentLoaded is called from manageActions on ACTIONS.PdfLoaded
                    // rather than here, unlike the other-app case below.
                    presenter.showPdf(getFile(
                        (router?.view as DocumentViewerView).context, (input.document!!)
                    ))
                }
                "application/dicom" -> {
                    handleAppNotAuthorized()
                }
                else -> {
                    showDocumentInOtherApp((router?.view as DocumentViewerView).context, (input.document!!), router?.view)
                    input.listener?.onDocumentLoaded()
                }
            }
        }

        // The selector appears only for two or more documents; e.g. documentsNb 3 with a null
        // index shows it at position 0.
        if ((input.documentsNb ?: 0) > 1) {
            presenter.showBottomSelector(input.document?.index ?: 0, input.documentsNb ?: 0)
        }
    }

    private fun manageActions(action: ACTIONS, payload: Any?) {
        when (action) {
            ACTIONS.LeftSwipe -> {
                Timber.d("DLOG - onLeftSwipe")
                // Moves to the previous index and wraps: with 4 documents, index 0 gives -1, so 3
                // is requested.
                LetUtil.safeLet(input?.documentsNb, input?.document?.index) { documentsNb, documentIndex ->
                    if (documentsNb > 1) {
                        val index = documentIndex - 1
                        input?.listener?.onNewDocumentWanted(if (index < 0) documentsNb - 1 else index, controller)
                    }
                }
            }
            ACTIONS.RightSwipe -> {
                Timber.d("DLOG - onRightSwipe")
                // Moves to the next index and wraps: with 4 documents, index 3 gives 4, which
                // exceeds 3, so 0 is requested; nothing happens with one document or when either
                // value is null.
                LetUtil.safeLet(input?.documentsNb, input?.document?.index) { documentsNb, documentIndex ->
                    if (documentsNb > 1) {
                        val index = documentIndex + 1
                        input?.listener?.onNewDocumentWanted(if (index > documentsNb - 1) 0 else index, controller)
                    }
                }
            }
            ACTIONS.PdfLoaded,
            ACTIONS.WebViewLoaded -> {
                input?.listener?.onDocumentLoaded()
            }
            else -> { /* do nothing */ }
        }
    }

    private fun showDocumentInOtherApp(context: Context, document: Document, view: View? = null) {
        // When the name has no dot, an extension derived from the MIME type is appended so the
        // temp file name carries one; this changes the name on the document object itself.
        if(document.name?.contains(".") != true) {
            val extension = DataManager.getExtentionValueFromMimeType(document.mimeType)
            if(extension.isNotEmpty()) document.name += ".$extension"
        }
        // The file is exposed through FileProvider, and FLAG_GRANT_READ_URI_PERMISSION lets the
        // receiving app read the content URI.
        val uri = createUriFromFile(context, getFile(context, document))
        val newParam = Intent()
        newParam.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        newParam.setDataAndType(uri, document.mimeType)
        newParam.action = Intent.ACTION_VIEW
        newParam.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        (context as RibActivity).packageManager.queryIntentActivities(newParam, PackageManager.MATCH_DEFAULT_ONLY).let { resInfo ->
            if (resInfo.isNotEmpty()) {
                // With at least one matching activity, the chooser Intent is passed to the
                // presenter to offer the other app; it is not started here.
                try {
                    Intent.createChooser(newParam, "").also { handleAppAvailable(it) }

                } catch (e: ActivityNotFoundException) {
                    handleNoAppAvailable()
                }
            } else {
                // No activity matches MATCH_DEFAULT_ONLY for this data and type.
                handleNoAppAvailable()
            }
        }
    }

    /**
     * Uses the document's existing file when set; otherwise writes data to a temp file named from
     * name plus id, passing base64Encoded along.
     */
    private fun getFile(context: Context, document: Document) : File {
        return document.file ?: run {
            DocumentViewerManager.createTempFile(context, document.data, document.name + document.id, document.base64Encoded)
        }
    }

    companion object {
        private fun createUriFromFile(context: Context, file: File): Uri {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, "mc.gouv.monacosante.patient.fileProvider", file)
        }

        private fun getNoAppAvailableDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? {
            return UiDisplayerManager.getTextDialog(
                context,
                context.resources.getString(R.string.doc_viewer_no_app_available),
                context.resources.getString(R.string.doc_viewer_redirection_playstore),
                context.resources.getString(R.string.doc_viewer_dialog_decline),
                context.resources.getString(R.string.doc_viewer_dialog_accept),
                dialogAnswerListener,
                cancelable
            )
        }
    }
}
