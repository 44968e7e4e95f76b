/*
 * Routes the result of a step request. A new step goes to the interactor's step handling, while a
 * failure hides the progress dialog and leads to a new request.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

class WorkflowStepGetterCallback
(
	private val interactor: WorkflowProcessInteractor
) : WorkflowProcessManager.WorkflowStepGetter
{

	override fun onFailure(message: String?)
	{
		UiDisplayerManager.hideProgressDialog()
		// A message containing the user task error key triggers an immediate new request. Any
		// other failure, including a null message, shows a retry snackbar that calls getNewStep.
		if (message != null && message.contains("workflowCamunda.userTask.error"))
		{
			interactor.getNewStep()
		}
		else
		{
			interactor.showRetryGetStepSnack { interactor.getNewStep() }
		}
	}

	override fun onNewStep(step: WorkflowProcessManager.Steps)
	{
		interactor.manageProcessByStep(step)
	}
}
