/*
 * Holds the task metadata keys for the case type id and the case id.
 */
package fr.jaltetra.ideocm.workflow

class WorkflowConstants {
    companion object {

        const val TASK_METADATA_KEY_CASE_TYPE_ID = "PARCOURS_TYPE_ID"
        const val TASK_METADATA_KEY_CASE_ID = "PARCOURS_ID"
    }
}
