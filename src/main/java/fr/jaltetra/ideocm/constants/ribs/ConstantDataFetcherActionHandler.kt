package fr.jaltetra.ideocm.constants.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

/**
 * Masque le dialogue de progression une fois la récupération terminée, en succès comme en échec.
 */
class ConstantDataFetcherActionHandler : CoreInterfaces.ActionHandler {

    override fun onCantProcess(cantProcess: Boolean) {
        super.onCantProcess(cantProcess)
    }

    override fun onSuccess(data: Any?) {
        // Both outcomes end the fetch, so the progress dialog is hidden whether the chain
        // succeeded or failed.
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFailure(data: Any?) {
        UiDisplayerManager.hideProgressDialog()
    }
}
