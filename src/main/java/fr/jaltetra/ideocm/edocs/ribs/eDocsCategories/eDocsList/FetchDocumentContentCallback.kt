/*
 * Handles the reply to a fetch of one document's content, started from the search results. A
 * successful body is written to the local database, and the document is then read back by its
 * unique id. Only when it is found does the code hide the search bar, save the last query, finish
 * and detach the search engine, and attach the document detail screen. A failure hides the
 * progress dialog and logs the request.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import kotlin.Pair
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class FetchDocumentContentCallback(private val handleCallbackListener: PublishSubject<Pair<Any, Any?>>, private val interactor: EDocsListInteractor) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // Hidden before any check, so successful and unsuccessful responses both clear the dialog.
        UiDisplayerManager.hideProgressDialog()
        if (response.isSuccessful) {
            val proxyMobileResponse = response.body() as UploadDocumentResponse?
            proxyMobileResponse?.let {
                // Written before the lookup below, so that the lookup can find the document this
                // response carries.
                EDocsDatabaseWriterManager.manageProxyResponse(it)

                // Search et recupère le document en local
                var document: DocumentObject_Couchbase? = null
                val documentUniqueId = it.documentUniqueId
                if (documentUniqueId != null) {
                    document = EDocsDatabaseReaderManager.getDocumentById(documentUniqueId)
                }
                // A missing unique id or a document not found locally ends the callback silently,
                // and the search engine stays in place.
                if (document != null) {
                    // hide searchEngine
                    handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideSearchBar, null))

                    // save la derniere recherche effectuee /!\ apres hide searchEngine
                    SearchEngineHistoManager.insertLastHistoSearch("histo_search_patient_documents", interactor.router.view.context, EDocsListInteractor.currentSearch)

                    // destroy searchEngine
                    handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
                    interactor.listener.detachSearchEngine()

                    // detail du document
                    if (!EDocsManager.isAuthorizedMimeType(document.mimeType!!))
                        interactor.router.attachEDocsDetail(document, interactor.ajoutAvailable, interactor.patientObject, null, false, false)
                    else
                        interactor.router.attachEDocsDetail(document, interactor.ajoutAvailable, interactor.patientObject, null, false)

                    // The flag is read through the class name, so it is shared state rather than
                    // tied to this interactor instance.
                    EDocsListInteractor.launchSearchEngine = true
                }
            }
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        // The debug log text combines the error with the request that failed.
        Timber.d(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
    }
}
