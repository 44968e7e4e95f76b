/*
 * Handles the web service reply to a document deletion. When the body reports success, the
 * document is removed locally through EDocsDatabaseWriterManager, an active search is replayed and
 * a success snackbar is shown. Any other reply shows a retry-later snackbar instead. The
 * interactor supplies the view context for string resources and the search engine listener.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DeleteDocumentResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Listener used when deleting a document
 */
class DeleteDocumentWebserviceCallbackListener(private val document: DocumentObject_Couchbase,
                                               private val interactor: EDocsCategoriesInteractor) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // A null body, a body of another type or isSuccess false all take the error branch, since
        // as? yields null instead of throwing.
        if ((response.body() as? DeleteDocumentResponse)?.isSuccess == true) {
            EDocsDatabaseWriterManager.manageProxyResponseDelete(document)

            // Only while a search is active, two setQueryInSearchView events go out in order: a
            // fixed literal, then the stored currentSearch. The search view is left holding the
            // current search again.
            if (EDocsCategoriesInteractor.currentSearch.isNotEmpty()) {
                interactor.searchEngineBeahviourListener
                        .handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, "khvvesvxdfze"))
                interactor.searchEngineBeahviourListener
                        .handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, EDocsCategoriesInteractor.currentSearch))
            }
            UiDisplayerManager.showSimpleShortSnackBar(
                interactor.router.view
                        .context.resources.getString(R.string.edocs_dialog_delete_document_sucess))
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(
                interactor.router.view
                        .context.resources.getString(R.string.error_please_try_later))
        }

        // Runs after either branch, so the dialog closes whatever the body said.
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // A failed call hides the progress dialog, logs the request and shows the error snackbar.
        UiDisplayerManager.showSimpleShortSnackBar(
            interactor.router.view
                    .context.resources.getString(R.string.error_please_try_later))
        UiDisplayerManager.hideProgressDialog()
        Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("onFailure :")))
    }

}
