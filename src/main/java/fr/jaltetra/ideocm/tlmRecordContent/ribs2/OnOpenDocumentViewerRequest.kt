/*
 * Builds a Document from one record content item and opens the document viewer through the root
 * interaction, giving the viewer a listener for its later requests. For photos, the list
 * controller supplies how many files share the item's type and the item's position among them, so
 * the viewer can move between them. When the viewer asks for another index, a background thread
 * looks up the list entry at that index, reads it again from the database, and shows it either
 * directly or after its content is downloaded. Delete requests from the viewer go to the
 * interactor with the item's record id.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput.DocViewerController
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput.DocumentViewerListener
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput.TlmRecordContentListController
import kotlin.concurrent.thread
import timber.log.Timber

internal class OnOpenDocumentViewerRequest(
    private val recordContentItem: TLMRecordContentItemObject_Couchbase,
    private val interactor: TlmRecordContentInteractor,
    private val input: TLMRecordContentInput,
    private val recordContentListController: TlmRecordContentListController,
    private val listener: GetContentListListener
) : () -> Unit {

    override fun invoke() {
        val label = recordContentItem.label
        // The file content is read using the parent view's context and the record id from the
        // input.
        val fileContent = recordContentItem.getFileContent(interactor.router.parentView.context, input.recordId)
        // A missing mime type falls back to "image".
        val mimeType = recordContentItem.mimeType ?: "image"
        val document = Document(label, fileContent, mimeType, recordContentItem.identifier)

        val toolbars = ConfigManager.getConfig().features.tlmRecordContent.toolbars
        val moduleName = DocumentViewerInput.ModuleName.documentViewer.name
        // For any type other than photo this stays 1 and document.index is not set here.
        var documentsNb = 1

        // Add the index and get documentsNb if it s a photo
        if (recordContentItem.type == TypeData.TYPE_PHOTO.typeDataCode) {
            // The count is computed by the list controller for the item's own type.
            documentsNb = recordContentListController.getFileNbByType(recordContentItem.type ?: "")
            Timber.d("DLOG - documentsNb :$documentsNb")

            // The index is the item's position within its type, as computed by the list controller
            // from the item's id.
            document.index = recordContentListController.getFileIndexInItsType(recordContentItem.id ?: "")
            Timber.d("DLOG - document index :${document.index}")
        }

        val docViewerListener = object : DocumentViewerListener {
            override fun onDocumentLoaded() {
                // This hides the progress dialog shown in onNewDocumentWanted once the viewer
                // reports the document loaded.
                UiDisplayerManager.hideProgressDialog()
                Timber.d("DLOG - onDocumentLoaded")
            }

            override fun onNewDocumentWanted(
                newDocIndex: Int,
                docViewerController: DocViewerController
            ) {
                // At this time, new document is wanted
                Timber.d("DLOG - onNewDocumentWanted index:${newDocIndex}")

                UiDisplayerManager.showProgressDialog()

                // The list and database lookups run on a new thread, so onNewDocumentWanted
                // returns before the new document is known.
                thread {
                    // newDocIndex is resolved within the type of the item that first opened the
                    // viewer.
                    val newContentFromDisplayedDataList = recordContentListController.getFileByIndexAndTypeFromDb(newDocIndex, recordContentItem.type ?: "")
                    // The entry is read again by id so the document shown comes from the database
                    // record.
                    val newDataFromDB =
                        TLMRecordContentDbReaderManager.getRecordContentItemById(newContentFromDisplayedDataList.id ?: "")

                    // If the database has no item for that id, nothing is shown and the progress
                    // dialog is hidden.
                    if (newDataFromDB == null) {
                        UiDisplayerManager.hideProgressDialog()
                    }
                    newDataFromDB?.let {
                        // Content already stored for this record is shown at once; otherwise it is
                        // downloaded first.
                        if (it.isContentFileInDB(interactor.context, input.recordId)) {
                            listener.showNewDocumentIntoDocViewer(docViewerController, it, newDocIndex)
                        } else {
                            // If the download callback yields null, the list entry is shown
                            // instead, so the viewer still gets a document for newDocIndex.
                            interactor.manageDownloadOfItemContent(it, input) { downloadedRecordContent ->
                                listener.showNewDocumentIntoDocViewer(docViewerController, downloadedRecordContent
                                    ?: newContentFromDisplayedDataList, newDocIndex)
                            }
                        }
                    }
                }
            }

            override fun onDeleteDocument(documentId: String) {
                // Passes true as the last argument, where the form listener's delete passes false.
                interactor.launchDeleteActionFromDialog(recordContentItem.recordId, documentId, true)
            }
        }

        // documentsNb tells the viewer how many documents it can request through
        // onNewDocumentWanted.
        interactor.rootInteraction.openDocumentViewer(DocumentViewerInput(document, null, null, moduleName, toolbars, docViewerListener, documentsNb))
    }

}
