/*
 * Stores the first fetched case as WorkflowProcessManager's selected case and reports success to
 * the handler; fetch failures are passed on without their message.
 */
package fr.jaltetra.ideocm.workflow.managers

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentCasesManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput

class CaseDetailsCallback(private val listener : CoreInterfaces.ActionHandler) : EnrollmentCasesManager.CasesFetcherListener {
    override fun onDone(casesTypesList: MutableList<CaseChoiceListInput.Case>) {
        // An empty list makes this index throw before success is reported.
        WorkflowProcessManager.caseSelected = casesTypesList[0]
        listener.onSuccess()
    }

    override fun onFail(errorMsg : String) {
        listener.onFailure()
    }
}
