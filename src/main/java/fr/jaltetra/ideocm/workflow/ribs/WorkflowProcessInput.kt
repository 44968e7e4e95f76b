package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.workflow.managers.WorkflowManager

class WorkflowProcessInput(

        val listener: WorkflowManager.WorkflowProcess,
        val workflowCandidateUser: String,          // The candidate concerned by the workflow
        val workflowProcessKey: String?,            // The key to already run workflow | or null if new one
        val specificWorkflow: ForceSpecificWorkflow?
) {

    /**
     * Forces one workflow id and type. The metadata may be null.
     */
    class ForceSpecificWorkflow(
            val workflowId: String,
            val workflowType: WorkflowManager.WorkflowType,
            val metadata: Map<String, Any>?
    )
}
