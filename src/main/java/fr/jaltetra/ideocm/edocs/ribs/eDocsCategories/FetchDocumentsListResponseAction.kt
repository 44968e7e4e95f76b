package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchDocument
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import retrofit2.Response

/**
 * Action run on the response of the documents list request
 */
class FetchDocumentsListResponseAction(private val response: Response<*>,
                                                   private val interactor: EDocsCategoriesInteractor)
    : () -> Unit {
    /**
     * The body must be a ResponseSearchDocument, and federatorId must not be null or `!!` throws.
     * The database is written on the calling thread before the UI work is posted.
     */
    override fun invoke() {
        EDocsDatabaseWriterManager.manageProxyResponse(((response.body() as ResponseSearchDocument)),
                interactor.patientObject.federatorId!!)
        interactor.activity?.runOnUiThread {
            // Display the content of eDocs in an expandable list view
            interactor.instantiateExpandableListView()
            // Trigger the fetch of the recently opened documents
            interactor.launchFetchRecentOpenedDoc.onNext("")
        }
        // Runs right after the UI work is posted, so it may run before that work does. It still
        // runs when activity is null and the list is never built.
        UiDisplayerManager.hideProgressDialog()
    }
}
