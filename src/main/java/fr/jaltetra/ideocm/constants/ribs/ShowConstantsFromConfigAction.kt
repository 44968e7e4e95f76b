package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.MyConstants
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class ShowConstantsFromConfigAction(
        private val defaultConstants: MyConstants,
        private val interactor: ConstantsHealthDataInteractor
) : () -> Unit {

    /**
     * Reads the constant ids configured for the case type, stores their variable info, then loads
     * patient measures.
     */
    override fun invoke() {
        val constantIdList = ConstantsManager.getAllConstantIdFromConfig(defaultConstants.caseTypeId)

        if(constantIdList.isEmpty()) {
            Timber.d("DLOG - error - showConstantsFromConfigInProContext - constantIdList.isEmpty()")
            // Returns before any request is sent. The progress bar is hidden.
            interactor.presenter.showProgressBar(false)
            return
        }

        val callback = object: WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                thread(start = true) {
                    val list = response.body() as List<ConstantProxy>

                    // Storage runs before fetchPatientMeasuresInProContext on the same worker
                    // thread, so it completes first.
                    ConstantsDatabaseWriterManager.manageProxyResponseConstante(list)

                    Timber.d("DLOG - ok - showConstantsFromConfigInProContext - fetchVariableInfo - size : ${list.size}")

                    interactor.fetchPatientMeasuresInProContext()
                }

            }

            // Only the variable info failure hides the progress bar. The units requests below are
            // already sent.
            override fun onFailure(call: Call<*>, t: Throwable) {
                interactor.presenter.showProgressBar(false)
                Timber.d("DLOG - fail - showConstantsFromConfigInProContext - fetchVariableInfo")
            }
        }

        ConstantsWebserviceManager.fetchVariableInfo(callback, constantIdList, interactor.context)

        constantIdList.forEach {
            ConstantsManager.fetchUnits(interactor.context, it, 1)
        }

    }

}
