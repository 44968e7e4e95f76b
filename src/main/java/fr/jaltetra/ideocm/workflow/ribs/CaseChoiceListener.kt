/*
 * Records the case the user picks from the case choice list, then closes the current workflow
 * step. The chosen case is kept on WorkflowProcessManager and its id is written into the process
 * data map. When the case has a profiling service id, the localised profiling questionnaire id is
 * stored as well. Only after these writes does the interactor finalize the step.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput

class CaseChoiceListener
(
	private val interactor: WorkflowProcessInteractor,
	private val context: Context

) : CaseChoiceListInput.CaseChoiceListListener
{
	override fun onCaseChoice(case: CaseChoiceListInput.Case)
	{

		WorkflowProcessManager.caseSelected = case
		val newCaseIdInMap = ProcessContextValueProxy()
		newCaseIdInMap.value = case.id
		WorkflowProcessManager.setDataByMapKey(WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID, newCaseIdInMap)
		// Cases without a profiling service leave the profiling questionnaire entry untouched.
		if (case.profilingServiceId != null)
		{
			val newProfilingServiceQuestionnaireInMap = ProcessContextValueProxy()
			newProfilingServiceQuestionnaireInMap.value = WorkflowSurveyManager.getProfilingSurveyLocalisationId(context, case.profilingServiceId)
			WorkflowProcessManager.setDataByMapKey(WorkflowProcessManager.getVariableDataId().VAR_QST_ID_LOC_PROFILING, newProfilingServiceQuestionnaireInMap)
		}
		interactor.finalizeCurrentStep()
	}
}
