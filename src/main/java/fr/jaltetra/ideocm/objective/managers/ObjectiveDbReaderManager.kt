/*
 * Reads objective records from the local database and turns each returned row map into an
 * ObjectiveObject_CouchBase through fromMap. Direct lookups build a document key from the
 * Objective table name, "@" and the objective id. List lookups go through CoreDatabaseQueries,
 * which builds a query and turns its rows into maps. Every method is a companion function, so
 * callers need no instance, and the only shared state touched is
 * ObjectivesManager.idObjectiveRestart.
 */
package fr.jaltetra.ideocm.objective.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.objective.database.ObjectivesDatabaseModels
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase

class ObjectiveDbReaderManager {
    companion object {
        /**
         * One-shot read of the pending restart objective: when
         * ObjectivesManager.idObjectiveRestart is set, its objective is loaded and the id is
         * cleared, so a second call returns null until the id is set again. The id is cleared even
         * when no stored document matches it.
         */
        fun getNewObjective(): ObjectiveObject_CouchBase? {
            ObjectivesManager.idObjectiveRestart?.let { id ->
                val objective = getObjectiveById(id)
                ObjectivesManager.idObjectiveRestart = null
                return objective
            }
            return null
        }

        fun getObjectiveByUid(uid: List<String>): ObjectiveObject_CouchBase? {
            val objectivesList: MutableList<ObjectiveObject_CouchBase> = ArrayList()
            // Matches the uid field against any of the given values; the trailing nulls are passed
            // through to the query builder unchanged.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.name,
                ObjectiveObject_CouchBase.KEYS.uid.name,
                uid,
                null,
                null
            )
            // A null query skips the loop, so the method falls through to return null.
            query?.let {
                for (map in CoreDatabaseQueries.getMapListFromQuery(it)) {
                    objectivesList.add(ObjectiveObject_CouchBase().fromMap(map))
                }
            }
            // Only the first row is kept; later matches are dropped, and no rows at all give null.
            return if (objectivesList.isNotEmpty()) objectivesList[0] else null
        }

        fun getObjectiveById(id: String): ObjectiveObject_CouchBase? {
            // The key is the Objective table name, "@" and the id, so an id of "42" reads
            // "<table>@42"; a missing database or missing document both give null.
            val document = CoreDatabaseManager.database?.getDocument(
                ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.toString() + "@" + id
            )
            return if (document != null) {
                ObjectiveObject_CouchBase().fromMap(document.toMap())
            } else {
                null
            }
        }

        fun getObjectivesByIdList(idList: List<String>)
        : List<ObjectiveObject_CouchBase> {
            val objectivesList: MutableList<ObjectiveObject_CouchBase> = ArrayList()
            // Returns every objective whose id field matches one of idList, in the order the query
            // yields them; no matches give an empty list.
            for (map in CoreDatabaseQueries.getMapListFromQuery(
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                    ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.name,
                    ObjectiveObject_CouchBase.KEYS.id.name,
                    idList
                )
            )
            ) {
                objectivesList.add(ObjectiveObject_CouchBase().fromMap(map))
            }
            return objectivesList
        }

        fun getAllActiveObjectives(): List<ObjectiveObject_CouchBase> {
            val objectivesList: MutableList<ObjectiveObject_CouchBase> = ArrayList()
            // Keeps only rows whose active field equals true.
            val mapList = CoreDatabaseQueries.getMapListFromQuery(
                    CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                        ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.name,
                        ObjectiveObject_CouchBase.KEYS.active.name,
                        true
                    )
                )
            for (map in mapList) {
                objectivesList.add(ObjectiveObject_CouchBase().fromMap(map))
            }
            return objectivesList
        }

        fun getAllAvailableObjectives(): List<ObjectiveObject_CouchBase> {
            val objectivesList: MutableList<ObjectiveObject_CouchBase> = ArrayList()
            // Runs the same active-equals-true filter as getAllActiveObjectives, so both return
            // the same rows.
            for (map in CoreDatabaseQueries.getMapListFromQuery(
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                    ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.name,
                    ObjectiveObject_CouchBase.KEYS.active.name,
                    true
                )
            )
            ) {
                objectivesList.add(ObjectiveObject_CouchBase().fromMap(map))
            }
            return objectivesList
        }

        fun getAllObjectives(): List<ObjectiveObject_CouchBase> {
            val objectivesList: MutableList<ObjectiveObject_CouchBase> = ArrayList()
            // A null query from getAllObjectFromTableByName leaves the list empty instead of
            // failing.
            CoreDatabaseQueries.getAllObjectFromTableByName(
                ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.name
            )?.let {
                for (map in CoreDatabaseQueries.getMapListFromQuery(it)) {
                    objectivesList.add(
                        ObjectiveObject_CouchBase().fromMap(map)
                    )
                }
            }
            return objectivesList
        }

    }
}
