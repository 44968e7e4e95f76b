/*
 * Reacts to the workflow id lookup. On success the interactor starts the first step; on failure
 * the progress dialog is hidden and an error snackbar is shown.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

class WorkflowIdFetcherCallback
(
	private val interactor: WorkflowProcessInteractor
) : WorkflowProcessManager.WorkflowIdFetcher
{
	// The fetched id is not read here; success only triggers the interactor's first step.
	override fun onDone(id: String)
	{
		interactor.initFirstStep()
	}

	override fun onFail()
	{
		UiDisplayerManager.hideProgressDialog()
		UiDisplayerManager.showSimpleLongSnackBar(interactor.context.getString(R.string.workflow_getworkflowprocesskey_error))
	}
}
