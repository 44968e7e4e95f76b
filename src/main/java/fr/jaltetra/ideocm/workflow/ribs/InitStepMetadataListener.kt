/*
 * Starts the step chain once workflow metadata has been initialised. The returned context values
 * and the interactor's process filter map go to WorkflowProcessManager.getStep, whose answer
 * reaches InitStepGetter. Failure ends the chain with an error snackbar, a debug log and a closed
 * progress dialog.
 */
package fr.jaltetra.ideocm.workflow.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import timber.log.Timber

internal class InitStepMetadataListener(
    private val interactor: WorkflowProcessInteractor
) : WorkflowProcessManager.WorkflowDataInitListener {

    override fun onDone(dataToInit: Map<String, ProcessContextValueProxy>) {
        // A new InitStepGetter is built for each call and holds only the interactor, so no step
        // state carries over between calls.
        WorkflowProcessManager.getStep(
            context = interactor.context,
            listener = InitStepGetter(interactor),
            dataToInit = dataToInit ,
            processFilter = interactor.getProcessFilterMap()
        )
    }

    override fun onFail(msg: String) {
        val errorTitle = interactor.context.getString(R.string.workflow_initworkflowmetadatabytype_error)
        UiDisplayerManager.showSimpleLongSnackBar(errorTitle)
        Timber.d("DLOG - error - initWorkflowMetadataByType - onFailure - $msg")
        UiDisplayerManager.hideProgressDialog()
    }
}
