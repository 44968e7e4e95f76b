/*
 * Builds the recently opened documents widget from a history response. onResponse ends the loading
 * indicator. For a successful non-null body, it starts a background thread that resolves each
 * DocumentHistory entry to a local document and collects WidgetModel items. The finished list goes
 * to the presenter on the UI thread through the interactor's activity. A null body or unsuccessful
 * response is only logged, and a transport failure goes to manageRecentDocumentListFailure.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentHistory
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.WidgetManager.WidgetModel
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class FetchRecentDocumentListWebserviceCallbackListener(private val interactor: EDocsCategoriesInteractor) : WebserviceCallbackListener {

    companion object {

        fun processDocumentHistory(responseBody: List<DocumentHistory>, interactor: EDocsCategoriesInteractor,
                                   listDocument: ArrayList<WidgetModel>) {
            responseBody.forEach { it: DocumentHistory ->
                val doc = it.uuidDocument?.let { uuid -> EDocsDatabaseReaderManager.getDocumentIdByLID(uuid) }?.let {
                    EDocsDatabaseReaderManager.getDocumentById(it) }
                if (doc != null && it.date != null) {
                    val valueSortedBy: Long = it.date!!
                    // mimeType is force-unwrapped, so a stored document with a null mime type
                    // throws NullPointerException on the worker thread.
                    val iconicResId = IconManager.getIconFromMimeType(interactor.router.view.context, doc.mimeType!!,
                            ColorManager.getColor(interactor.router.view.context, ColorManager.COLORS.iconeActionColor))
                    listDocument.add(WidgetModel(doc, valueSortedBy, iconicResId))
                }

            }
            // If activity is null, the list is built but never shown.
            interactor.activity?.runOnUiThread {
                showRecentDocumentWidget(interactor, listDocument)
            }
        }

        fun showRecentDocumentWidget(interactor: EDocsCategoriesInteractor, listDocument: ArrayList<WidgetModel>) {
            interactor.presenter.instantiateRecentDocumentWidget(listDocument,
                    interactor.recyclerViewWidgetActionsListener)
        }
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        interactor.presenter.endLoading()
        if (response.isSuccessful) {
            response.body()?.let { responseBody ->
                @Suppress("UNCHECKED_CAST") // The body of a successful response is a list of DocumentHistory
                responseBody as List<DocumentHistory>
                val listDocument = ArrayList<WidgetModel>()
                // Documents are read from the database off the main thread
                Thread { processDocumentHistory(responseBody, interactor, listDocument) }.start()
                // The early return keeps successful responses out of the log below.
                return
            }
        }
        Timber.d(" response : $response")
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        interactor.manageRecentDocumentListFailure()
        Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" onFailure : ")))
    }

}
