/*
 * Reads offline task records from the local document database and turns each stored map into a
 * TaskObject_Couchbase through fromMap. Every lookup except hasOfflineTasks filters the Task table
 * by applicationProfile equal to ConfigManager.serverParameters.profilApplicatif, so tasks saved
 * under another profile are not returned. getTaskById and getTasksByType add a second property
 * match on id or on type. Maps that fromMap turns into null are dropped rather than failing the
 * whole read.
 */
package fr.jaltetra.ideocm.core.networking.offlineManager.manager

import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.database.OfflineModels
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase

class OfflineReaderManager {

    companion object {

        fun getAllTasks(): MutableList<TaskObject_Couchbase> {
            // When the query builder returns null, this list stays empty and is returned as is.
            val list = mutableListOf<TaskObject_Couchbase>()
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                OfflineModels.Companion.TABLE_NAMES.Task.name,
                TaskObject_Couchbase.KEYS.applicationProfile.name,
                ConfigManager.serverParameters.profilApplicatif
            )?.let { query ->
                CoreDatabaseQueries.getMapListFromQuery(query).forEach { dict ->
                    TaskObject_Couchbase().fromMap(dict)?.let { list.add(it) }
                }
            }
            return list
        }

        fun getTaskById(id: String): TaskObject_Couchbase? {
            // Only the first matching map is used; no match gives null, and so does a map that
            // fromMap rejects.
            val value = CoreDatabaseQueries.getMapListFromQuery(
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                    OfflineModels.Companion.TABLE_NAMES.Task.name,
                    TaskObject_Couchbase.KEYS.applicationProfile.name,
                    propertyValues = listOf(ConfigManager.serverParameters.profilApplicatif),
                    TaskObject_Couchbase.KEYS.id.name,
                    propertyValues2 = listOf(id)
                )
            ).firstOrNull()

            return value?.let {
                TaskObject_Couchbase().fromMap(it)
            }
        }

        fun getTasksByType(type: String): MutableList<TaskObject_Couchbase> {
            val list = mutableListOf<TaskObject_Couchbase>()
            CoreDatabaseQueries.getMapListFromQuery(
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                    OfflineModels.Companion.TABLE_NAMES.Task.name,
                    TaskObject_Couchbase.KEYS.applicationProfile.name,
                    propertyValues = listOf(ConfigManager.serverParameters.profilApplicatif),
                    TaskObject_Couchbase.KEYS.type.name,
                    propertyValues2 = listOf(type)
                )
            ).forEach { dict ->
                TaskObject_Couchbase().fromMap(dict)?.let { list.add(it) }
            }
            return list
        }

        /**
         * Here applicationProfile is compared with the given collaborationSpaceId rather than the
         * configured profile, and a null id is matched as an empty string.
         */
        fun hasOfflineTasks(collaborationSpaceId: String?): Boolean {
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                OfflineModels.Companion.TABLE_NAMES.Task.name,
                TaskObject_Couchbase.KEYS.applicationProfile.name,
                collaborationSpaceId ?: ""
            )?.let { query ->
                (CoreDatabaseQueries.getResultNumberFromQuery(query) ?: 0).let {
                    return it > 0
                }
            }
            // Reached only when no query could be built.
            return false
        }

    }
}
