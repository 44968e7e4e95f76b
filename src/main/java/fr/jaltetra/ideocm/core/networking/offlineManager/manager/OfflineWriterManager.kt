/*
 * Saves offline tasks to the local document database and deletes them by id from the Task table,
 * both through the shared CoreDatabaseManager instance.
 */
package fr.jaltetra.ideocm.core.networking.offlineManager.manager

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.networking.offlineManager.database.OfflineModels
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.utils.DateUtil

class OfflineWriterManager {

    companion object {

        fun addTask(task: TaskObject_Couchbase) {
            // Stamps the task's order with the current timestamp converted to Int before its map
            // is saved.
            task.order = DateUtil.getTimestamp().toInt()
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(task.getMap())
        }

        fun deleteTask(id: String) {
            CoreDatabaseManager.sharedInstance.deleteDocumentById(OfflineModels.Companion.TABLE_NAMES.Task.name, id)
        }

    }
}
