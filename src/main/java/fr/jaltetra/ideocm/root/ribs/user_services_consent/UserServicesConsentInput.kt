/*
 * Carries what the caller gives the consent screen: a validation listener, a consent list and an
 * optional toolbar title.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent

class UserServicesConsentInput (val listener: UserServicesConsentListener,
                                val consentList: List<String>,
                                val toolbarTitle: String? = null){
    interface UserServicesConsentListener {
        fun onConsentValidation()
    }
}
