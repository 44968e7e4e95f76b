/*
 * Screen-stack entry for the patient consent RIB. The input is stored first through
 * instantiateElement. buildView then builds the RIB with that input and returns the router's view,
 * and doOnViewRemoved clears both the router and the input.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PatientConsentRibScreen(
    private val builder: PatientConsentRibBuilder,
) : ScreenBase() {
    var router: PatientConsentRibRouter? = null
        private set
    var input: PatientConsentInput? = null

    /**
     * Must be called before buildView. Otherwise the RIB is built with a null input and
     * setTextValues leaves the layout's texts unchanged.
     */
    fun instantiateElement(input: PatientConsentInput?) {
        this.input = input
    }

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router?.view ?: parentView
    }

    override fun doOnViewRemoved() {
        router = null
        input = null
    }
}
