/*
 * Handles the outcome of a constant survey lookup. A received survey is always stored, and the
 * interactor then judges whether it is valid. A valid survey goes to
 * manageReleveConstanteInProContext; otherwise the configured constants are shown instead, chosen
 * by case type. A failed lookup only logs the message and hides the progress bar.
 */
package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.MyConstants
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ReleveConstanteResponse
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import timber.log.Timber

class ReleveConstanteListener(private val interactor: ConstantsHealthDataInteractor, private val caseTypeId: Long?) :
    ConstantsManager.Companion.FetchReleveConstanteListener {

    override fun onDone(releveConstanteResponse: ReleveConstanteResponse?) {
        releveConstanteResponse?.let { ConstantsDatabaseWriterManager.manageProxyResponse(it) }
        // The flag is written only when inputConstantsHealthData is non-null; if it is null, the
        // check below is false and the configuration fallback runs.
        interactor.inputConstantsHealthData?.hasValidReleveConstantProApp =
                interactor.hasValidReleveConstante(releveConstanteResponse)
        if (interactor.inputConstantsHealthData?.hasValidReleveConstantProApp == true) {
            if (releveConstanteResponse != null) {
                interactor.manageReleveConstanteInProContext(releveConstanteResponse)
            }
        } else {
            // Sans relevé valide, on affiche les constantes de la configuration du type de dossier,
            // ou à défaut celles de la configuration sans type de dossier
            caseTypeId.let { caseTypeId ->
                ConfigManager.getConfig().features.constantes.myConstants?.find { myConstant: MyConstants ->
                    caseTypeId != null && myConstant.caseTypeId == caseTypeId.toString()
                    }?.let {
                        // The first configuration entry whose caseTypeId equals the id as text is
                        // used; for example, caseTypeId 12 matches the entry "12". A null
                        // caseTypeId matches no entry.
                        interactor.inputConstantsHealthData?.caseTypeIdToShowProApp = caseTypeId.toString()
                        interactor.showConstantsFromConfigInProContext(it)
                    } ?: run {
                    // When no entry matches the case type, the first entry with an empty
                    // caseTypeId is used, and caseTypeIdToShowProApp is left unchanged.
                    ConfigManager.getConfig().features.constantes.myConstants?.find {
                            myConstant -> myConstant.caseTypeId == ""
                    }?.let {
                            interactor.showConstantsFromConfigInProContext(it)
                    } ?: run {
                        // Reached when neither kind of entry exists or the configuration has no
                        // myConstants list.
                        interactor.presenter.showProgressBar(false)
                        interactor.presenter.showNoConstantMsg()
                    }
                }
            }
        }
    }

    override fun onFail(msg: String) {
        Timber.d("DLOG - fetchReleveDeConstantes - onFail - $msg")
        interactor.presenter.showProgressBar(false)
    }
}
