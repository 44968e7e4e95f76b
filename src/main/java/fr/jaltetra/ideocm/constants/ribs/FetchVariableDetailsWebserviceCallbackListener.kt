/*
 * Receives the details of the constants named in constantIdList and completes the patient data
 * fetch. The reply is merged with the healthDataVariables already received, the display data of
 * those constants is refreshed, and units are requested for each id. Control then returns either
 * to the optional actionHandler or, when there is none, to the router. Without a handler, a
 * failure only hides the progress bar and logs the request.
 */
package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataFullVariableProxy
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class FetchVariableDetailsWebserviceCallbackListener(
        private val actionHandler: CoreInterfaces.ActionHandler?,
        private val interactor: ConstantsHealthDataInteractor,
        private val healthDataVariables: List<HealthDataFullVariableProxy>,
        private val constantIdList: List<String>
): WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // A null body is handled as a failure.
        response.body()?.also {
            interactor.presenter.showProgressBar(false)

            val response = it as List<ConstantProxy>
            // On créé les référentiels
            ConstantsDatabaseWriterManager.manageProxyResponseConstante(response, healthDataVariables)

            // On met à jour l'affichage des données de santé des constantes
            ConstantsDatabaseWriterManager.updateHealthDataDisplay(constantIdList)

            // On récupère les unités pour chaque variable récupérée
            for (id in constantIdList) {
                ConstantsManager.fetchUnits(interactor.context, id, interactor.caseID)
            }

            // With a handler, that handler decides what comes next; without one, the dashboard is
            // attached only when interactor.onListOC is false.
            if (actionHandler != null) {
                actionHandler.onSuccess()
            } else if (!interactor.onListOC) {
                interactor.router.attachConstantsDashboard()
            }
        } ?: onFailure(call, Throwable())
    }

    override fun onResponse() {
        super.onResponse()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        if (actionHandler != null) {
            actionHandler.onFailure()
        } else {// Loader
            with(interactor.presenter) {
                showProgressBar(false)
            }
            // Builds a text description of the failed request through CareTeamListHelpers and
            // writes it to the debug log.
            Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
        }
    }
}
