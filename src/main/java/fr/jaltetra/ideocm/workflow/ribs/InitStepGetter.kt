/*
 * Receives the step resolved by WorkflowProcessManager.getStep and routes it. End is handled
 * directly, while any other step first fetches a temporary or current case id through
 * InitStepCaseIdFetcher.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

internal class InitStepGetter(
    private val interactor: WorkflowProcessInteractor
) : WorkflowProcessManager.WorkflowStepGetter {

    override fun onNewStep(step: WorkflowProcessManager.Steps) {
        // Stored data tied to the step is cleared before either branch runs.
        WorkflowProcessManager.checkDataToRemoveByStep(step)
        if (step == WorkflowProcessManager.Steps.End) {
            interactor.manageProcessByStep(step)
        } else {
            val idFetcher = InitStepCaseIdFetcher(interactor, step = step)
            val context = interactor.router.view.context
            WorkflowProcessManager.getTempOrCurrentCaseId(context, idFetcher)
        }
    }

    override fun onFailure(errorMessage: String?) {
        UiDisplayerManager.hideProgressDialog()
        // The errorMessage is not shown; the user only gets a snackbar whose retry calls
        // initFirstStep on the interactor.
        interactor.showRetryGetStepSnack(
            runnable = { interactor.initFirstStep() }
        )
    }
}
