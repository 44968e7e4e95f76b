/*
 * When the consent update confirmation dialog is accepted, starts consent validation with true
 * through the router's consent interactor; if that interactor is null, accepting does nothing.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class ConsentUpdateDialogAnswerListener(private val interactor: DapServiceDetailInteractor) : UiDisplayerManager.DialogAnswerListener {
   override fun OnAccept(which: Int) {
      val consentInteractor = interactor.router.consentInteractor
      if (consentInteractor != null) {
         consentInteractor.launchConsentValidationProcess(true)
      }
   }
}
