/*
 * Adapts a WorkflowStepFetcher to a WorkflowStepGetter. Failures pass through unchanged, and each
 * task key is turned into a step before it is handed on.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import timber.log.Timber

class GetStepWorkflowStepFetcher(private val listener: WorkflowProcessManager.WorkflowStepGetter, private val context: Context) :
    WorkflowManager.WorkflowStepFetcher
{
    override fun onFailure(message: String?) {
        listener.onFailure(message)
    }

    override fun onNewStep(taskKey: String) {
        Timber.d("DLOG : WorkflowProcessManager - getStep - taskKey:$taskKey")
        // The step is resolved from the task key through WorkflowProcessManager.getStepByTaskKey,
        // using the stored context.
        listener.onNewStep(WorkflowProcessManager.getStepByTaskKey(context, taskKey))
    }
}
