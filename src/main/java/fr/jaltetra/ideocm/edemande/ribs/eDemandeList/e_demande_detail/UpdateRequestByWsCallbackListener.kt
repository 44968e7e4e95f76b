/*
 * Refreshes one request from a web reply. The returned demand is written through the same path as
 * a search result, then the request is read back from the local database by its id and handed to
 * the interactor for display, and finally the progress dialog is hidden.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseReaderManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseWriterManager

import retrofit2.Call
import retrofit2.Response

class UpdateRequestByWsCallbackListener(
    private val request: RequestObject_Couchbase,
    private val interactor: EDemandeDetailInteractor
) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val demandeProxy = response.body() as DemandeProxy
        // The proxy is wrapped in a one-element list because the writer takes a batch, and the
        // read below must follow this write to see the new data.
        EDemandeDatabaseWriterManager.manageProxyResponseSearch(
            listOf(demandeProxy)
        )
        val requestObject_couchbase =
            EDemandeDatabaseReaderManager.getRequestById(request.id!!)
        interactor.showRequestData(requestObject_couchbase)
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
    }
}
