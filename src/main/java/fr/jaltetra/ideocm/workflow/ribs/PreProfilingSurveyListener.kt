/*
 * Handles validation of the pre-profiling survey. It resolves the pre-profiling questionnaire id
 * through WorkflowSurveyManager, using the interactor's context. It stores that id in the process
 * data map and then finalizes the current step.
 */
package fr.jaltetra.ideocm.workflow.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.SurveyInput

class PreProfilingSurveyListener
(
	private val interactor: WorkflowProcessInteractor
) : SurveyInput.SurveyListener
{
	override fun onValidation(answers: String)
	{
		val questionnaireIdInMap = ProcessContextValueProxy()
		questionnaireIdInMap.value = WorkflowSurveyManager.getPreProfilingSurveyFinalId(interactor.context)
		WorkflowProcessManager.setDataByMapKey(
			WorkflowProcessManager.getVariableDataId().VAR_QST_ID_LOC_PRE_PROFILING,
			questionnaireIdInMap
		)
		interactor.finalizeCurrentStep()
	}
}
