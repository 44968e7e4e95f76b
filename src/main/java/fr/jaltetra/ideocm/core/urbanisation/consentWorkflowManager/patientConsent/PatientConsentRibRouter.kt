/*
 * Router of the patient consent RIB, built by the builder's module with the screen stack it keeps.
 * Its attach and detach hooks are empty, so it adds no behaviour when the RIB is attached or
 * detached.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PatientConsentRibRouter(
    view: PatientConsentRibView,
    interactor: PatientConsentRibInteractor,
    component: PatientConsentRibBuilder.Component,
    val screenStack: ScreenStack,
) : ViewRouterExtended<PatientConsentRibView, PatientConsentRibInteractor, PatientConsentRibBuilder.Component>(
        view,
        interactor,
        component,
    ) {
    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
