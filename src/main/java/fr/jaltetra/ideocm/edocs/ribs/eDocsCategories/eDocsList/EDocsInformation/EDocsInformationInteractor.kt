/*
 * Shows a document's action history, first from the local database and then refreshed from the web
 * service. On activation it reads the stored history. An empty result shows a loader; otherwise
 * the stored entries go to the presenter at once. In both cases a request is made whose response
 * is written to the database and read back. The presenter gets new data only when the reread size
 * differs from the list read at activation, and a network failure falls back to whatever the
 * database holds. Deactivation clears the cached list and disposes subscriptions.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentHistories
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.database.objects.HistoryObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import fr.jaltetra.ideocm.edocs.managers.EDocsWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import javax.inject.Inject
import javax.inject.Named

class EDocsInformationInteractor: Interactor<EDocsInformationInteractor.EDocsInformationPresenter, EDocsInformationRouter>() {

    @Inject lateinit var presenter: EDocsInformationPresenter
    @Inject @field:Named("document") lateinit var document: DocumentObject_Couchbase
    var config: Config = ConfigManager.config
    var actionDisposable = CompositeDisposable()
    /**
     * Snapshot taken at activation; fetch responses compare the size of their reread list against
     * it.
     */
    var historyDocument = mutableListOf<HistoryObject_Couchbase>()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        presenter.updateToolbar(config)

        val backPressSub = RootManager.onBackPressed.subscribe {
            it.defaultBackPressManagement()
        }
        actionDisposable.add(backPressSub)

        // Requires a non-null document id. The stored entries decide whether the user first sees a
        // loader or cached data.
        historyDocument = EDocsDatabaseReaderManager.getHistoryByIdDocument(document.id!!) as MutableList<HistoryObject_Couchbase>

        when {
            historyDocument.isEmpty() -> {
                presenter.showLoader(true)
                fetchHistoryDocument(document)
            }

            else -> {
                initialisationDataInformationDocument(document, historyDocument)
                presenter.showLoader(false)
                // The request is still made when cached data exists, so newer server entries can
                // replace it.
                fetchHistoryDocument(document)
            }
        }
    }

    fun fetchHistoryDocument(document: DocumentObject_Couchbase){
        var listener = object : WebserviceCallbackListener {
            override fun onResponse(
                call: Call<*>,
                response: Response<*>
            ) {
                if(response.isSuccessful && response.body() != null) {
                    val body = response.body() as DocumentHistories
                    // A response whose action list is present but empty leaves the database
                    // untouched and only hides the loader. A null action list falls through to the
                    // write.
                    if(body.actions != null && (body.actions as List<*>).isEmpty()){
                        presenter.showLoader(false)
                        return
                    }
                    //Update database
                    EDocsDatabaseWriterManager.manageProxyResponse(body, document)
                    var listHistory = EDocsDatabaseReaderManager.getHistoryByIdDocument(document.id!!) as MutableList<HistoryObject_Couchbase>
                    if(listHistory.isNotEmpty()) {
                        // Re-renders only when the count changed. With 3 entries cached at
                        // activation and 5 after the write, the presenter gets all 5; with 3
                        // again, nothing is redrawn.
                        if (listHistory.size != historyDocument.size) {
                            initialisationDataInformationDocument(document, listHistory)
                            presenter.showLoader(false) } else presenter.showLoader(false)
                    } else presenter.showLoader(false)
                } else {
                    // An unsuccessful response or empty body is logged and the loader is hidden.
                    Timber.d("${response.raw()}")
                    presenter.showLoader(false)
                }
            }
            override fun onFailure(
                call: Call<*>,
                t: Throwable
            ) {
                Timber.d(" onfailure : ${call.request()}")
                // On failure the database contents are shown, which may be an empty list when
                // nothing was cached.
                val listHistory = EDocsDatabaseReaderManager.getHistoryByIdDocument(document.id!!) as MutableList<HistoryObject_Couchbase>
                initialisationDataInformationDocument(document, listHistory)
                presenter.showLoader(false)
            }
        }

        // The request needs an Android context, taken from the router's view.
        val context = router.view.context
        EDocsWebserviceManager.getHistoryDocument(context, listener, document)
    }

    fun initialisationDataInformationDocument(document: DocumentObject_Couchbase, history: MutableList<HistoryObject_Couchbase>){
        presenter.initiateData(document, history)
    }

    override fun willResignActive() {
        super.willResignActive()
        historyDocument.clear()
        actionDisposable.dispose()
    }

    interface EDocsInformationPresenter {
        fun updateToolbar(config: Config)
        fun initiateData(document: DocumentObject_Couchbase, history: List<HistoryObject_Couchbase>)
        fun initListView (document: DocumentObject_Couchbase, history: List<HistoryObject_Couchbase>)
        fun showLoader(show: Boolean)
    }
}
