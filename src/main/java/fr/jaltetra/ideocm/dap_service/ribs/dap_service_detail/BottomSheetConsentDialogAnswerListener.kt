/*
 * Dialog answer listener that, when the user accepts, starts consent validation with true through
 * the router's consent interactor, and does nothing if that interactor is null.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class BottomSheetConsentDialogAnswerListener(private val interactor: DapServiceDetailInteractor) : UiDisplayerManager.DialogAnswerListener {

    override fun OnAccept(which: Int) {
        val router = interactor.router.consentInteractor

        if (router != null) {
            router.launchConsentValidationProcess(true)
        }
    }
}
