/*
 * Handles the web service reply that carries constant information. The reply list is written to
 * the local store through ConstantsDatabaseWriterManager, and the handler then gets onSuccess. A
 * negative case id or a network failure reaches the handler's onFailure with a localized message.
 * The interactor supplies both the case id being checked and the context used to read those
 * strings.
 */
package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * On vient de récupérer toutes les informations la constante concernée
 */
class FetchConstantInfoWebserviceCallbackListener(
        private val actionHandler: CoreInterfaces.ActionHandler,
        private val interactor: ConstantsHealthDataInteractor
) : WebserviceCallbackListener {

    override fun onResponse() {
        super.onResponse()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val response: List<ConstantProxy> = response.body() as List<ConstantProxy>

        // A case id of zero counts as valid and only negative values are refused; in that case
        // nothing is written to the store.
        if (interactor.caseID >= 0) {
            ConstantsDatabaseWriterManager.manageProxyResponseConstante(response)
            actionHandler.onSuccess()
        } else {
            actionHandler.onFailure(
                interactor.context.getString(R.string.constants_fetch_variableinfo_negative_caseid)
            )
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        actionHandler.onFailure(
            interactor.context.getString(R.string.constants_fetch_variableinfo_failure)
        )
    }
}
