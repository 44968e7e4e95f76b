/*
 * Links the TLM worklist module to shared offline task storage. It reads queued tasks from
 * GlobalOfflineManager, rebuilds them as taskables and reports which records still await creation.
 * toTaskable maps a stored task's type to a new taskable of the matching class, or null for any
 * other type. One lazily created instance is shared through the companion object.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmCreateMedicalRecordTaskable
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmUpdateWorkflowStepTaskable
import fr.jaltetra.ideocm.tlm_core.TlmConstants

class TLMWorklistOfflineManager : AbstractOfflineManager(TlmConstants.Modules.TLM_WORKLIST.name) {

    /**
     * Rebuilds each queued create-record task and keeps its record id; duplicate ids collapse in
     * the set, and no queued tasks gives an empty set.
     */
    fun getAwaitingCreationRecordId(context: Context): Set<String> {
        val tasks = GlobalOfflineManager.instance.getOfflineTasksByType(TlmConstants.Tasks.TLM_CREATE_RECORD.name)

        val recordId = HashSet<String>()
        tasks.forEach {
            val taskable = TlmCreateMedicalRecordTaskable()
            taskable.fromTask(context, it)
            recordId.add(taskable.recordCreationData.recordId)
        }

        return recordId
    }

    fun getTlmCreateMedicalRecordTaskable(context: Context, recordId: String): TlmCreateMedicalRecordTaskable? {
        // The task id is derived from the record id, so one lookup replaces a scan; returns null
        // when nothing is queued.
        val taskId = TlmConstants.generateCreateRecordTaskId(recordId)
        val task = GlobalOfflineManager.instance.getOfflineTaskById(taskId)

        return if (task != null) {
            val taskable = TlmCreateMedicalRecordTaskable()
            taskable.fromTask(context, task)
            taskable
        } else
            null
    }

    override fun toTaskable(task: TaskObject_Couchbase): Taskable? {
        return when (task.type) {
            TlmConstants.Tasks.TLM_CREATE_RECORD.name -> TlmCreateMedicalRecordTaskable()
            TlmConstants.Tasks.TLM_UPDATE_RECORD_WORKFLOW_STEP.name -> TlmUpdateWorkflowStepTaskable()
            else -> null
        }
    }

    companion object {
        private var instance: TLMWorklistOfflineManager? = null

        fun getInstance(): TLMWorklistOfflineManager =
                synchronized(this) {
                    // Both checks run under the same companion lock, so racing threads still
                    // create only one instance.
                    instance ?: synchronized(this) {
                        instance ?: TLMWorklistOfflineManager().also { instance = it }
                    }
                }
    }
}
