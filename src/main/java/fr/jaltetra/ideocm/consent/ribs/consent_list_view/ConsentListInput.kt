/*
 * Data handed to the consent list RIB: a listener for card events, the consents to show, and an
 * optional flag forcing validation. It also defines the consent model, its states, and a
 * comparator for ordering consents by state and then title.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view

import fr.jaltetra.ideocm.consent.views.ConsentCardView

import java.util.Comparator

class ConsentListInput(
    val listener: ConsentListListener,
    var consentList: List<Consent>,
    val forceValidation: Boolean? = false
) {
    enum class ConsentState {
        MandatoryAccepted,
        Mandatory,
        Optional
    }

    /**
     * Constructor fields are fixed. The fields below start null and may be set after creation.
     */
    class Consent(
        val id: String,
        val title: String,
        val description: String,
        val info: String,
        val consentLink: Boolean,
        val state: ConsentState
    ) {
        var dateValidationConsentement: String? = null
        var value: Boolean? = null
        var consentPdfId: String? = null
        var consentUrlLink: String? = null
    }

    /**
     * onStateChangeRequest defaults to allowing every change, and onStateChanged defaults to doing
     * nothing. The remaining methods must be implemented.
     */
    interface ConsentListListener {

        /**
         * Callback triggered when a new card state is about to be set
         * @return true card state will be set, false card state won't be set
         */
        fun onStateChangeRequest(cardId: String, currentSate: ConsentCardView.State) = true

        /**
         * Callback triggered when a new card state was set
         */
        fun onStateChanged(consentId: String, newState: ConsentCardView.State) {}

        fun onConsentLinkClick(consentId: String)

        fun onValidationPossible()
        fun onValidationImpossible()
    }

    interface ConsentListController {
        fun getStateMap(): Map<String, ConsentCardView.State>
    }

    class CompareConsent {
        companion object : Comparator<Consent> {
            /**
             * Different states order as Optional, then MandatoryAccepted, then Mandatory. For
             * example, an Optional consent against a Mandatory one returns -1, and a
             * MandatoryAccepted one against an Optional one returns 1. Equal states fall back to
             * case-sensitive title order.
             */
            override fun compare(a: Consent, b: Consent): Int {
                if (a.state != b.state) {
                    if (a.state == ConsentState.Mandatory) return 1
                    if (b.state == ConsentState.Mandatory) return -1
                    if (a.state == ConsentState.MandatoryAccepted) return 1
                    return -1
                }
                return a.title.compareTo(b.title)
            }
        }
    }
}
