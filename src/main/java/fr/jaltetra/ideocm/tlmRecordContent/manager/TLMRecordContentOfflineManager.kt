/*
 * Offline manager for the record content module, reached through a lazily created singleton. It
 * lists pending offline tasks whose type depends on an item's type code and compares each task's
 * `getTaskLastIdSplitted()` with the item's identifier to tell whether the item still has work
 * queued. `toTaskable` maps a stored task's type name to a new taskable instance.
 */
package fr.jaltetra.ideocm.tlmRecordContent.manager

import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFolderTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFormTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmDeleteFileTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmSendFileTaskable
import fr.jaltetra.ideocm.tlm_core.TlmConstants

class TLMRecordContentOfflineManager :
    AbstractOfflineManager(TlmConstants.Modules.TLM_RECORD_CONTENT.name) {

    val offlineFileIdSendedMap: MutableMap<String, String?> = mutableMapOf()

    companion object {

        private var instance: TLMRecordContentOfflineManager? = null

        // The instance is created on the first call and the same one is returned afterwards; the
        // null check and the creation both run while holding the companion object's lock.
        fun getInstance(): TLMRecordContentOfflineManager {
            return synchronized(this) {
                instance ?: synchronized(this) {
                    instance ?: TLMRecordContentOfflineManager().also { instance = it }
                }
            }
        }
    }

    fun hasOfflineTask(recordContentItem: TLMRecordContentItemObject_Couchbase): Boolean {
        // An item with no identifier can never match a task, so no tasks are fetched.
        if (recordContentItem.identifier == null) {
            return false
        }
        // Forms check only create-form tasks and folders only create-folder tasks; any other type,
        // null included, checks send-file and delete-file tasks joined into one list.
        val tempOfflineTasks: List<TaskObject_Couchbase> = if (recordContentItem.type == TypeData.TYPE_FORMULAIRE.typeDataCode) {
            GlobalOfflineManager.instance.getOfflineTasksByType(TlmConstants.Tasks.TLM_CREATE_FORM_TO_RECORD.name)
        } else if (recordContentItem.type == TypeData.TYPE_DOSSIER.typeDataCode) {
            GlobalOfflineManager.instance.getOfflineTasksByType(TlmConstants.Tasks.TLM_CREATE_FOLDER_IN_RECORD.name)
        }  else {
            GlobalOfflineManager.instance.getOfflineTasksByType(TlmConstants.Tasks.TLM_SEND_FILE_TO_RECORD.name) +
            GlobalOfflineManager.instance.getOfflineTasksByType(TlmConstants.Tasks.TLM_DELETE_FILE_FROM_RECORD.name)
        }
        // Stops at the first matching task; an empty list falls through to false.
        for (task in tempOfflineTasks) {
            if (task.getTaskLastIdSplitted() == recordContentItem.identifier) {
                return true
            }
        }
        return false
    }

    /**
     * Each call builds a fresh taskable; a null or unrecognised task type yields null.
     */
    override fun toTaskable(task: TaskObject_Couchbase): Taskable? {
        val taskType: String? = task.type
        return when (taskType) {
            TlmConstants.Tasks.TLM_CREATE_FORM_TO_RECORD.name -> {
                TlmCreateFormTaskable()
            }
            TlmConstants.Tasks.TLM_SEND_FILE_TO_RECORD.name -> {
                TlmSendFileTaskable()
            }
            TlmConstants.Tasks.TLM_CREATE_FOLDER_IN_RECORD.name -> {
                TlmCreateFolderTaskable()
            }
            TlmConstants.Tasks.TLM_DELETE_FILE_FROM_RECORD.name -> {
                TlmDeleteFileTaskable()
            }
            else -> {
                null
            }
        }
    }

}
