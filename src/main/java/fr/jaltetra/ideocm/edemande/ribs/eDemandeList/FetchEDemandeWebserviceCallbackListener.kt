/*
 * Handles the reply to the request-list webservice call. A response first stores any returned
 * requests in the local database. It then either fetches the motives again, when at least a whole
 * day has passed since their last update, or rebuilds the displayed list. The rebuild uses the
 * in-memory list when a filter is active and reads from the database otherwise.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandesResponse

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseReaderManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseWriterManager

import java.time.OffsetDateTime

import retrofit2.Call
import retrofit2.Response

class FetchEDemandeWebserviceCallbackListener(private val interactor: EDemandeListInteractor) : WebserviceCallbackListener {
    /**
     * A failure only hides the progress dialog, leaving the stored and displayed lists as they
     * were.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onResponse() {
        super.onResponse()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {

        // A missing body, or a body of another type, gives null, and the database write is
        // skipped.
        val demandesResponse = response.body() as? DemandesResponse

        demandesResponse?.demande?.let {
            EDemandeDatabaseWriterManager.manageProxyResponseSearch(it)
        }

        interactor.lastUpdateMotiv =
            KeychainHelper.getLongValue(
                interactor.router.view.context,
                "last_update_motiv")
        val currentDate = OffsetDateTime.now().toEpochSecond()
        // Nombre de jours écoulés depuis la dernière mise à jour des motifs
        val diff = ((currentDate - interactor.lastUpdateMotiv) / (60 * 60 * 24)).toInt()

        // Both values are epoch seconds. With 90000 seconds elapsed, 90000 / 86400 = 1, so the
        // motives are fetched. With 80000 seconds, the result is 0 and the list is rebuilt
        // instead.
        if (diff >= 1) {
            interactor.fetchMotives(currentDate)
        } else {
            if (EDemandeListInteractor.activeFilter != ""){
                // List requête dans la mémoire (aucun changement de liste, juste avec un filtre spécifique)
                interactor.instantiateListRequest(interactor.listRequest, EDemandeListInteractor.activeFilter, EDemandeListInteractor.sortBy)
                UiDisplayerManager.hideProgressDialog()
            }else {
                // listRequest must be reassigned before instantiateListRequest reads it. Pro users
                // get the pro-context list, and other users get only the requests concerning them.
                interactor.listRequest = if (User.instance.isPro()) {
                    interactor.getEdemandeFromDbProContext()
                } else {
                    EDemandeDatabaseReaderManager.getAllRequestConcerningUser()
                }
                // Pour avoir la liste
                interactor.instantiateListRequest(interactor.listRequest, EDemandeListInteractor.activeFilter, EDemandeListInteractor.sortBy)
                interactor.presenter.endPullToRefreshLoader()
                UiDisplayerManager.hideProgressDialog()
            }
        }
    }
}
