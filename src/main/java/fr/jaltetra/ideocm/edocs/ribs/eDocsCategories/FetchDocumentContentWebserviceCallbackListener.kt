/*
 * Handles the reply to a request for a document's content. On a successful response it stores the
 * UploadDocumentResponse body through EDocsDatabaseWriterManager, reloads the document by its
 * documentUniqueId and opens the document detail screen through the interactor's router. When a
 * search engine subject was passed in, the search is saved to history and the search engine is
 * closed and detached before the detail opens. A failed call only hides the progress dialog and
 * logs the request.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

class FetchDocumentContentWebserviceCallbackListener(
        private val handleCallbackListener: PublishSubject<Pair<Any, Any?>>?,
        private val interactor: EDocsCategoriesInteractor
        ) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        UiDisplayerManager.hideProgressDialog()
        if (response.isSuccessful) {
            response.body()?.also {
                // The body is cast without a check, so a body of any other type throws
                // ClassCastException here.
                EDocsDatabaseWriterManager.manageProxyResponse(it as UploadDocumentResponse)
                // A null documentUniqueId, or an id not found in the database, leaves document
                // null and nothing more happens.
                val document = it.documentUniqueId?.let { id -> EDocsDatabaseReaderManager.getDocumentById(id) }

                if (document != null) {
                    if (handleCallbackListener != null) { // if search engine => write query to histo
                        // Order matters here: hideSearchBar is sent before the history insert, and
                        // finishSearchEngine after it. The detach and the static
                        // launchSearchEngine flag follow.
                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideSearchBar, null))
                        val context = interactor.router.view.context
                        SearchEngineHistoManager.insertLastHistoSearch("histo_search_patient_documents", context, EDocsCategoriesInteractor.currentSearch)
                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
                        interactor.listener.detachSearchEngine()
                        EDocsCategoriesInteractor.launchSearchEngine = true
                    }

                    // ajoutAvailable is only ever raised to TRUE in this method, so an earlier
                    // TRUE value stays when the right is missing.
                    if (EDocsManager.hasRightToAddDocument(EDocsCategoriesInteractor.userRight)) {
                        interactor.ajoutAvailable = EnumAjoutDocAvailable.TRUE
                    }
                    if (User.instance.isPatient()) {
                        interactor.listener.hideNavBar()
                    }
                    interactor.router.attachEDocsDetail(document, interactor.ajoutAvailable, interactor.patientObject)
                }
            }
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("onFailure : ")))
    }

}
