/*
 * Forwards both outcomes of a workflow step post unchanged to the WorkflowStepFinalizer it wraps.
 */
package fr.jaltetra.ideocm.workflow.managers

class WorkflowStepPosterListener(private val listener: WorkflowProcessManager.WorkflowStepFinalizer): WorkflowManager.WorkflowStepPoster {
    override fun onDone() {
        listener.onDone()
    }

    override fun onFailure() {
        listener.onFailure()
    }
}
