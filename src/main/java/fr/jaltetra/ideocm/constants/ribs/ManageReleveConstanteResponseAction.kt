/*
 * Runnable action that writes a constant survey reply to the local store and then calls
 * fetchPatientMeasuresInProContext on the interactor.
 */
package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import timber.log.Timber
import retrofit2.Response

class ManageReleveConstanteResponseAction(
        private val response: Response<*>,
        private val interactor: ConstantsHealthDataInteractor
) : () -> Unit {

    override fun invoke() {
        // When the body is missing or is not a list, only the progress bar is hidden: nothing is
        // written and no measures are requested.
        val response = response.body() as? List<ConstantProxy> ?: run {
            interactor.presenter.showProgressBar(false)
            return
        }

        // On créé ou on update les référentiels
        ConstantsDatabaseWriterManager.manageProxyResponseConstante(response)

        Timber.d("DLOG - ok - showConstantsFromConfigInProContext - fetchVariableInfo - size : ${response.size}")

        interactor.fetchPatientMeasuresInProContext()
    }
}
