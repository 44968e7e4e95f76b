/*
 * Handles the objective picked from the objective list. It keeps the objective on
 * WorkflowProcessManager and stores its uid under the selected goal key of the process data map.
 * Only then does it finalize the current step, so the stored value is in place when the process
 * moves on.
 */
package fr.jaltetra.ideocm.workflow.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput

class ObjectiveChoiceListener
(
	private val interactor: WorkflowProcessInteractor
) :
	ObjectiveListInput.ObjectiveListListener
{
	override fun onObjectiveChosen(objective: ObjectiveListInput.Objective)
	{
		WorkflowProcessManager.objectiveSelected = objective
		val selectedObjectiveIdInMap = ProcessContextValueProxy()
		selectedObjectiveIdInMap.value = objective.uid
		WorkflowProcessManager.setDataByMapKey(
			WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_GOAL_ID,
			selectedObjectiveIdInMap
		)
		interactor.finalizeCurrentStep()
	}
}
