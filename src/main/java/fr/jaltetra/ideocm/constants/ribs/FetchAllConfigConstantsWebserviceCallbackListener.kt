package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Reçoit les informations de toutes les constantes de la configuration, puis récupère les unités
 * et les relevés du patient.
 */
class FetchAllConfigConstantsWebserviceCallbackListener(
        private val actionHandler: CoreInterfaces.ActionHandler,
        private val interactor: ConstantsHealthDataInteractor,
        private val listIdConstantByConfig: List<String>
) : WebserviceCallbackListener {

    override fun onResponse() {
        super.onResponse()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val response: List<ConstantProxy> = response.body() as? List<ConstantProxy> ?: run { actionHandler.onFailure(); return }

        // With a negative caseID nothing is written or fetched, and the chain ends in failure.
        if (interactor.caseID >= 0) {
            // On créé les référentiels et variables
            ConstantsDatabaseWriterManager.manageProxyResponseConstante(response)

            // On récupère les unités pour chaque variable récupérée
            for (id in listIdConstantByConfig) {
                // Units are fetched once per configured constant id, not per returned proxy, after
                // the constants are written.
                ConstantsManager.fetchUnits(interactor.context, id, interactor.caseID)
            }

            // The action handler is passed on, so success is reported by the readings fetch rather
            // than here.
            interactor.fetchReleveConstantPatientInBackground(actionHandler)
        } else {
            actionHandler.onFailure()
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        actionHandler.onFailure()
    }
}
