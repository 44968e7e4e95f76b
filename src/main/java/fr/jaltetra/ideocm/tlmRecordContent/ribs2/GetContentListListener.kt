/*
 * Receives navigation and data requests from the record content list screens and turns them into
 * router calls on the shared interactor. The interactor's currentFolderDepth is the shared state:
 * opening a folder increments it before a new list screen is attached, and each back request
 * decrements it. Refresh requests download all content of the record again, then reread the single
 * item from the local database. Downloads, documents, forms and DICOM items go to helper actions
 * or to the router. This listener passes itself into each new list input, so nested folders report
 * back here too.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dicom.objects.DicomInput
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentDataProvider
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListInteractor
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import timber.log.Timber
import kotlin.concurrent.thread

internal class GetContentListListener(
    private val tlmRecordContentInteractor: TlmRecordContentInteractor,
    private val input: TLMRecordContentInput
) : TlmRecordContentListInput.TlmRecordContentListListener {

    override fun onOpenFolderRequest(
        record: RecordObject_Couchbase,
        contentItem: TLMRecordContentItemObject_Couchbase
    ) {
        // Incremented before the input is built, so the new list receives its own depth. From
        // depth 0, the first opened folder gets depth 1, and one back request returns to 0.
        tlmRecordContentInteractor.currentFolderDepth++
        tlmRecordContentInteractor.router.attachNewRecordListScreen(
            TlmRecordContentListInput(
                this,
                input.isFromTLMWorklist,
                record,
                contentItem,
                tlmRecordContentInteractor.currentFolderDepth,
                input.worklistListener,
                ArrayList()
            )
        )
    }

    override fun onDownloadAndOpenDocumentRequest(
        recordContentItem: TLMRecordContentItemObject_Couchbase,
        recordContentListController: TlmRecordContentListInput.TlmRecordContentListController
    ) {
        // OnDownloadAndOpenDocumentRequest receives this listener and the controller of the list
        // that made the request.
        tlmRecordContentInteractor.manageDownloadOfItemContent(
            recordContentItem,
            input,
            OnDownloadAndOpenDocumentRequest(this, recordContentListController)
        )
    }

    override fun onRefreshContentListRequest(
        interactor: TlmRecordContentListInteractor,
        record: RecordObject_Couchbase,
        contentItem: TLMRecordContentItemObject_Couchbase
    ) {

        // A new data provider is created for each refresh. It fetches all content of the record by
        // input.recordId, not only the folder being refreshed.
        TlmRecordContentDataProvider(
            tlmRecordContentInteractor.context,
            object : TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {

                override fun onGetAllRecordContentSuccess(recordContent: TLMRecordContentItemObject_Couchbase) {
                    // The callback's argument is not used. Instead, the folder is looked up again
                    // by the id of the item being refreshed, so an item missing from the database
                    // after the download is reported as a failed update.
                    val updatedItem = TLMRecordContentDbReaderManager.getRecordContentItemById(contentItem.id ?: "")
                    if (updatedItem != null) {
                        interactor.updateContentList(updatedItem, tlmRecordContentInteractor.generatedFormData)
                    } else {

                        val errorMessage = tlmRecordContentInteractor.context.getString(
                            R.string.tlm_record_content_error_downloading_record_content
                        )
                        UiDisplayerManager.showSimpleLongSnackBar(errorMessage)

                        interactor.indicateUpdateContentListFails()
                    }
                }

                override fun onGetAllRecordContentFailure(failType: TlmRecordContentDataProvider.FailType) {
                    var errorMessage: String
                    // NoNetwork gets its own message, while WsFailure and DataIsNull share the
                    // download error message. Any other fail type shows no message.
                    when (failType) {
                        TlmRecordContentDataProvider.FailType.NoNetwork -> {
                            errorMessage = tlmRecordContentInteractor.context.getString(
                                R.string.tlm_record_content_get_record_content_no_netword
                            )
                            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                        }
                        TlmRecordContentDataProvider.FailType.WsFailure, TlmRecordContentDataProvider.FailType.DataIsNull -> {
                            errorMessage = tlmRecordContentInteractor.context.getString(
                                R.string.tlm_record_content_error_downloading_record_content
                            )
                            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                        }
                        else -> {
                            // DoNothing
                        }
                    }
                    // Reached for every fail type, so the list is told of the failure even when no
                    // message was shown.
                    interactor.indicateUpdateContentListFails()
                }

            }

        ).getAllRecordContentById(input.recordId)
    }

    override fun onOpenFormRequest(
        recordContentItem: TLMRecordContentItemObject_Couchbase,
        record: RecordObject_Couchbase
    ) {

        val tlmFormListener = TlmFormListener(
            tlmRecordContentInteractor,
            recordContentItem,
            input,
            record
        )

        val formInput = TLMFormInput(
            record.recordId ?: "",
            tlmFormListener,
            tlmRecordContentInteractor.generatedFormData?.targetActionButtonId
        )

        // targetActionButtonId is read into the form input and then cleared before the form is
        // attached. It therefore applies to this form opening only, and a later form gets null
        // unless generatedFormData is set again.
        tlmRecordContentInteractor.generatedFormData = null

        tlmRecordContentInteractor.router.attachTlmFormDisplayer(
            formInput,
            recordContentItem.identifier ?: "",
            recordContentItem.label ?: ""
        )
    }

    override fun onBackRequest(backPressManager: RootInteractor.BackPressManager) {
        // Decrement first, then test. At depth 0 a back request gives -1 and leaves the content
        // screen, either to the worklist or by detaching the waiting screen and running the
        // default back handling. At depth 2 it gives 1 and only the last folder screen is
        // detached.
        tlmRecordContentInteractor.currentFolderDepth--
        if (tlmRecordContentInteractor.currentFolderDepth < 0) {
            if (input.isFromTLMWorklist) {
                backPressManager.backToTLMWorklist()
            } else {
                tlmRecordContentInteractor.router.detachWaitingScreen()
                backPressManager.defaultBackPressManagement()
            }
        } else {
            tlmRecordContentInteractor.router.detachLastRecordFolderScreen()
        }
    }

    override fun onOpenDocumentViewerRequest(
        recordContentItem: TLMRecordContentItemObject_Couchbase,
        recordContentListController: TlmRecordContentListInput.TlmRecordContentListController
    ) {
        // Shown before the viewer opens; the viewer's onDocumentLoaded hides it.
        UiDisplayerManager.showProgressDialog()
        Timber.d("DLOG - onOpenDocumentViewerRequest - showProgressDialog")

        // The helper is built and run immediately, with this listener passed as its last argument.
        OnOpenDocumentViewerRequest(recordContentItem, tlmRecordContentInteractor, input, recordContentListController, this).invoke()
    }

    /**
     * Builds a Document from the item, reading its content through getFileContent for the current
     * record. The mime type is "image" when the item has none. The index is set before the viewer
     * receives the document.
     */
    fun showNewDocumentIntoDocViewer(
        docViewerController: DocumentViewerInput.DocViewerController,
        item: TLMRecordContentItemObject_Couchbase,
        index: Int
    ) {
        val selectedItem = Document(
            item.label,
            item.getFileContent(tlmRecordContentInteractor.context, input.recordId),
            item.mimeType ?: "image",
            item.identifier
        )

        selectedItem.index = index
        docViewerController.showNewDocument(selectedItem)
    }


    override fun onOpenDicomRequest(
        recordContentItem: TLMRecordContentItemObject_Couchbase,
        record: RecordObject_Couchbase
    ) {
        val recordId = record.recordId
        // When the record has no id, the DICOM screen is not attached and the request is silently
        // dropped.
        recordId?.let {
            tlmRecordContentInteractor.router.attachDicom(
                DicomInput(
                    recordId,
                    recordContentItem
                )
            )
        }
    }

    /**
     * Lets list screens use the same router the interactor drives.
     */
    override fun getMasterRouter(): TlmRecordContentRouter {
        return tlmRecordContentInteractor.router
    }

}
