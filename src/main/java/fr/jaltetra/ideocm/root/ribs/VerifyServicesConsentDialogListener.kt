/*
 * Handles the answer to a services-consent dialog. Accepting saves consent, with its enabled
 * state, for every listed service and then resumes app initialisation. Declining attaches a
 * consent screen through the router, and initialisation resumes only after that screen reports
 * validation.
 */
package fr.jaltetra.ideocm.root.ribs

import android.content.Context
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInput

class VerifyServicesConsentDialogListener(private val context: Context, private val servicesNeedingConsent: List<String>, private val interactor: RootInteractor): UiDisplayerManager.DialogAnswerListener {

    override fun OnAccept(i: Int) {
        UserServicesConsentManager.saveAllServicesConsentWithEnableState(context, servicesNeedingConsent)
        interactor.manageInitApp()
    }

    override fun OnDecline(i: Int) {
        val listener : UserServicesConsentInput.UserServicesConsentListener = object : UserServicesConsentInput.UserServicesConsentListener {

            override fun onConsentValidation() {
                // The consent screen is detached before initialisation continues, so it does not
                // stay attached over the app.
                interactor.router.detachUserServicesConsent()
                interactor.manageInitApp()
            }
        }
        val usci : UserServicesConsentInput = UserServicesConsentInput(listener, servicesNeedingConsent)
        interactor.router.attachUserServicesConsent(usci)
    }
}
