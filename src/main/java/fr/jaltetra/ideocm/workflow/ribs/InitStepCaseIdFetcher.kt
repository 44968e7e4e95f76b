/*
 * Callback for the case-id lookup that InitStepGetter starts for any step other than End. On
 * success it loads workflow data and lets a RecoverDataActionHandler, bound to the same step,
 * continue. On failure it shows an error snackbar and closes the progress dialog.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

internal class InitStepCaseIdFetcher(
    private val interactor: WorkflowProcessInteractor,
    private val step: WorkflowProcessManager.Steps
) : WorkflowProcessManager.WorkflowIdFetcher {

    override fun onDone(id: String) {
        val actionHandler = RecoverDataActionHandler(interactor, step)
        val context = interactor.router.view.context
        WorkflowProcessManager.initWorkflowData(context, actionHandler)
    }

    override fun onFail() {
        val errorTitle = interactor.context.getString(R.string.workflow_temp_caseid_error)
        UiDisplayerManager.showSimpleLongSnackBar(errorTitle)
        UiDisplayerManager.hideProgressDialog()
    }
}
