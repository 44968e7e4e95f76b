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

/**
 * List-screen listener shared by every folder level; it keeps the interactor's currentFolderDepth
 * in step with the folder screens pushed and popped.
 */
internal class GetContentListListener(
    private val tlmRecordContentInteractor: TlmRecordContentInteractor,
    private val input: TLMRecordContentInput
) : TlmRecordContentListInput.TlmRecordContentListListener {

    override fun onOpenFolderRequest(
        record: RecordObject_Couchbase,
        contentItem: TLMRecordContentItemObject_Couchbase
    ) {
        // Depth is raised before the screen is built so the new screen gets its own level;
        // onBackRequest lowers it once per press, so the two must stay paired.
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
        tlmRecordContentInteractor.manageDownloadOfItemContent(
            recordContentItem,
            input,
            DownloadAndOpenDocumentAction(this, recordContentListController)
        )
    }

    override fun onRefreshContentListRequest(
        interactor: TlmRecordContentListInteractor,
        record: RecordObject_Couchbase,
        contentItem: TLMRecordContentItemObject_Couchbase
    ) {

        // A refresh fetches the whole record by input.recordId, then rereads the item from the
        // local database; the provider's own result is not passed to the list.
        TlmRecordContentDataProvider(
            tlmRecordContentInteractor.context,
            object : TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {

                override fun onGetAllRecordContentSuccess(recordContent: TLMRecordContentItemObject_Couchbase) {
                    // A null id is looked up as an empty string; a null result takes the error
                    // branch.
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
                    // NoNetwork has its own message; WsFailure and DataIsNull share the
                    // download-error message; any other fail type shows nothing.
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
                    // Every fail type, including silent ones, reports the failed update to the
                    // list screen.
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

        // The target action button id is read before generatedFormData is cleared below; swapping
        // the two steps would always pass null.
        val formInput = TLMFormInput(
            record.recordId ?: "",
            tlmFormListener,
            tlmRecordContentInteractor.generatedFormData?.targetActionButtonId
        )

        // Cleared so the pending form data serves this one form only.
        tlmRecordContentInteractor.generatedFormData = null

        tlmRecordContentInteractor.router.attachTlmFormDisplayer(
            formInput,
            recordContentItem.identifier ?: "",
            recordContentItem.label ?: ""
        )
    }

    /**
     * Each press undoes one folder open. From depth 1 it takes two presses: 0 pops the last folder
     * screen, -1 leaves the content screen, to the worklist if opened from it, otherwise after
     * detaching the waiting screen.
     */
    override fun onBackRequest(backPressManager: RootInteractor.BackPressManager) {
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
        // Shown before the worker thread starts; both outcomes at the end of the thread dismiss
        // it.
        UiDisplayerManager.showProgressDialog()
        Timber.d("DLOG - onOpenDocumentViewerRequest - showProgressDialog")

        // Perform background operations in a thread
        thread {
            Thread.sleep(250)
            var displayingDoc = false
            val myItems = ArrayList<Document>()
            val recordId = input.recordId
            val mediaItems = ArrayList<TLMRecordContentItemObject_Couchbase>()


            // Forms and images go to the media player; PDFs and other files go to the document
            // viewer only for supported MIME types; any other type, or an unsupported one, falls
            // through to the download-and-open path below.
            when (recordContentItem.type) {
                TlmRecordContentUtils.RECORDFORM, TlmRecordContentUtils.RECORDIMAGE -> {
                    displayingDoc = true
                    tlmRecordContentInteractor.router.attachMediaPlayer(
                        recordContentItem, recordId, mediaItems
                    )
                }
                TlmRecordContentUtils.PDF,
                TlmRecordContentUtils.RECORDOTHER -> {
                    // A PDF or other item must carry a MIME type here; null throws.
                    if (DocViewerUtils.isMimeTypeSupportedByDocViewer(recordContentItem.mimeType!!)
                    ) {
                        displayingDoc = true
                        tlmRecordContentInteractor.router.attachDocumentViewer(
                            tlmRecordContentInteractor,
                            recordContentItem,
                            myItems,
                            input
                        )

                        // Building the document and updating the viewer are posted to the UI
                        // thread.
                        HandlerUtils.runOnUiThread {
                            UiDisplayerManager.showProgressDialog()
                            Timber.d("DLOG - onOpenDocumentViewerRequest - showProgressDialog")

                            var selectedItem = DocViewerUtils.getDocument(
                                tlmRecordContentInteractor.context,
                                recordContentItem,
                                recordContentItem.getFileContent(tlmRecordContentInteractor.context, recordId),
                                recordContentItem.mimeType!!,
                                recordContentItem.identifier!!
                            )

                            // After filtering, an empty list shows the selected document alone at
                            // index 0; otherwise the full list is shown and the selected
                            // document's index is found by id, staying 0 when no id matches.
                            tlmRecordContentInteractor.rootInteraction.filterDocuments()
                            tlmRecordContentInteractor.rootInteraction.currentDocs?.let { item ->
                                var index = 0
                                if (item.size > 0) {
                                    tlmRecordContentInteractor.rootInteraction.docViewerController?.showNewDocument(
                                        item
                                    )

                                    for (item in item) {
                                        if (item.id == selectedItem.id) {
                                            index = item.index
                                            break
                                        }
                                    }
                                } else {
                                    item.add(selectedItem)
                                    tlmRecordContentInteractor.rootInteraction.docViewerController?.showNewDocument(
                                        item
                                    )
                                }
                                tlmRecordContentInteractor.rootInteraction.docViewerController?.setDisplayedDocItemIndex(
                                    index
                                )
                                UiDisplayerManager.dismissDialog()
                                Timber.d("DLOG - onOpenDocumentViewerRequest - dismissDialog")
                            }

                        }
                    }
                }
                else -> {
                    // DoNothing
                }
            }
            // No viewer was attached: warn, then fall back to downloading and opening the item.
            if (!displayingDoc) {
                tlmRecordContentInteractor.showNoViewerForMimeTypeSnackbar()
                // Inside the thread block this is still the listener, since the block is a plain
                // lambda.
                tlmRecordContentInteractor.manageDownloadOfItemContent(
                    recordContentItem,
                    input,
                    DownloadAndOpenDocumentAction(this, recordContentListController)
                )
                UiDisplayerManager.dismissDialog()
                Timber.d("DLOG - onOpenDocumentViewerRequest - dismissDialog")
            } else {
                UiDisplayerManager.dismissDialog()
                Timber.d("DLOG - onOpenDocumentViewerRequest - dismissDialog")
            }
        }
    }

    /**
     * Wraps one item as a Document at the given position; a null MIME type defaults to "image".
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
        // Without a record id no DICOM screen is opened.
        recordId?.let {
            tlmRecordContentInteractor.router.attachDicom(
                DicomInput(
                    recordId,
                    recordContentItem
                )
            )
        }
    }

    override fun getMasterRouter(): TlmRecordContentRouter {
        return tlmRecordContentInteractor.router
    }

}
