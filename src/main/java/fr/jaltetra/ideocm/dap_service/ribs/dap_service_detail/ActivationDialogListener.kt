/*
 * Once the user accepts the activation dialog, a progress dialog is shown and the consents
 * possible for this single service within the current program are requested.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

class ActivationDialogListener(
    val dapService: DapServiceObject_Couchbase,
    val interactor: DapServiceDetailInteractor
): UiDisplayerManager.DialogAnswerListener {

    override fun OnAccept(which: Int) {
        UiDisplayerManager.showProgressDialog()
        // Nothing is requested when the service has no id or dapServiceDataProvider is null.
        dapService.id?.let { serviceaId ->
            interactor.dapServiceDataProvider?.getPossibleConsents(
                interactor.router.view.context,
                listOf(serviceaId),
                interactor.input.dapProgramObjectCouchbase.id
            )
        }
    }
}
