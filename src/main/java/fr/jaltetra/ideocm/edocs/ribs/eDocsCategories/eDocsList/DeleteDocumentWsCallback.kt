/*
 * Handles the reply to a delete-document web call for one document shown in the list. If the reply
 * reports success, the document's id is removed from the interactor's list and the document from
 * local storage. The screen then goes back to the categories when no ids remain, or else rebuilds
 * the list and pushes the stored query back to the search view. A snackbar reports the outcome,
 * and the progress dialog is hidden in every path.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DeleteDocumentResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import kotlin.Pair
import retrofit2.Call
import retrofit2.Response

class DeleteDocumentWsCallback(private val document: DocumentObject_Couchbase, private val interactor: EDocsListInteractor) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The body is cast without a null check, so the reply must carry a DeleteDocumentResponse.
        val deleteDocumentResponse = response.body() as DeleteDocumentResponse
        // Comparing with true makes a null isSuccess count as failure, so it shows the error
        // snackbar.
        if (deleteDocumentResponse.isSuccess == true) {
            // Delete document from list
            document.id?.let {
                interactor.deleteDocumentFromList(it)
            }

            // Delete document from local storage
            EDocsDatabaseWriterManager.manageProxyResponseDelete(document)
            // This is checked after the removal above, so deleting the last remaining document
            // leads back to the categories.
            if (interactor.listIdDocument.isEmpty())
            // no more document in this list
                interactor.listener.goToCategories()
            else {
                interactor.initListDocument(interactor.listIdDocument)
                // After the rebuild, a non-empty query is sent to the search view through the
                // interactor's search listener.
                if (EDocsListInteractor.currentSearch.isNotEmpty()) {
                    interactor.searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, EDocsListInteractor.currentSearch))
                }
            }

            // message confirmation de supression
            UiDisplayerManager.showSimpleShortSnackBar(interactor.router.view.context.resources.getString(R.string.edocs_dialog_delete_document_sucess))
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(interactor.router.view.context.resources.getString(R.string.error_please_try_later))
        }
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * A transport failure only hides the dialog, leaving the list and local storage unchanged with
     * no message.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
    }
}
