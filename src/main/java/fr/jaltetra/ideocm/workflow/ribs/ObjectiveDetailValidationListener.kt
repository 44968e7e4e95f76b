/*
 * Handles validation of the objective detail screen. It stores the entered target value in the
 * process data map and finalizes the current step. It then asks the router, on the UI thread, to
 * move the child view into the scrollable container.
 */
package fr.jaltetra.ideocm.workflow.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.ObjectiveDetailInput

import timber.log.Timber

class ObjectiveDetailValidationListener
(
	private val interactor: WorkflowProcessInteractor
) : ObjectiveDetailInput.ObjectiveDetailListener
{

	override fun onValidation(s: String?)
	{
		Timber.d("DLOG - handleObjectiveDetailStep - onValidation - " + s)
		// A null value skips the write, but the step is still finalized.
		if (s != null)
		{
			val newTargetValueInMap = ProcessContextValueProxy()
			newTargetValueInMap.value = s
			WorkflowProcessManager.setDataByMapKey(WorkflowProcessManager.getVariableDataId().VAR_PHM_GOAL_TARGET_VALUE_ID, newTargetValueInMap)
		}
		interactor.finalizeCurrentStep()
		// The router's view change is posted through HandlerUtils so that it runs on the UI
		// thread.
		HandlerUtils.runOnUiThread { interactor.router.moveChildViewIntoScrollableContainer() }
	}
}
