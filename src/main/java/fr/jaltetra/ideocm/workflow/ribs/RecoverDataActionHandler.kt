/*
 * Handles the result of loading workflow data for a known step. Success shows a please-wait
 * dialog, hands the step to the interactor and may add a restart popup. Failure only closes the
 * progress dialog and logs.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import timber.log.Timber

internal class RecoverDataActionHandler(
    private val interactor: WorkflowProcessInteractor,
    private val step: WorkflowProcessManager.Steps
) : CoreInterfaces.ActionHandler {

    override fun onFailure(errorMessage: Any?) {
        UiDisplayerManager.hideProgressDialog()
        Timber.d("DLOG - onNewStep - initWorkflowData - onFailure")
    }

    override fun onSuccess(data: Any?) {
        val message = interactor.router.view.resources.getString(R.string.please_wait)
        UiDisplayerManager.showProgressDialog(message)

        interactor.manageProcessByStep(step)
        // The restart check runs only after manageProcessByStep has been called for the step.
        if (WorkflowProcessManager.hasToShowRestartDialog(step)) {
            interactor.showRestartProcessPopup()
        }
    }
}
