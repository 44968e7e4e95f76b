/*
 * Carries what the consent screen needs from its caller: the listener for back and validation, the
 * consents to list, and the step and sub name used to configure the workflow view.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent

import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

class EnrollmentConsentInput(
    val listener: EnrollmentConsentListener,
    val consentList: List<ConsentListInput.Consent>,
    val step: WorkflowProcessManager.Steps,
    val consentSubName: String,
) {

  interface EnrollmentConsentListener {
    fun onBackPress()
    /**
     * Receives the consent controller's state map when the master button is pressed.
     */
    fun onValidate(stateMap: Map<String, ConsentCardView.State>)
  }
}
