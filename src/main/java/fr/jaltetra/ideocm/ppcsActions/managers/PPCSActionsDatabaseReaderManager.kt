package fr.jaltetra.ideocm.ppcsActions.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSFilterSettings

import java.time.OffsetDateTime

class PPCSActionsDatabaseReaderManager {

    companion object {

        /**
         * Creates an object list corresponding to PPCSActionObject_Couchbase object list where their actionIdAndPPCSId key equals primaryKey and matching the parameter ppcsFilterSettings
         *
         * @param primaryKey key identifier of object to get
         * @param ppcsFilterSettings filter settings used to filter objects
         * @return The list of PPCSActionObject_Couchbase object list where their actionIdAndPPCSId key equals primaryKey and matching the parameter ppcsFilterSettings
         */
        fun getPPCSActionObjectByIdAndFilter(primaryKey: String, ppcsFilterSettings: PPCSFilterSettings): List<PPCSActionObject_Couchbase> {
            // Only the action whose composite key equals primaryKey is matched; onlyBlocked adds a
            // second exact-match condition.
            val keyValuesMap: MutableMap<String, Any> = mutableMapOf()
            keyValuesMap[PPCSActionObject_Couchbase.Companion.KEYS.actionIdAndPPCSId.name] = primaryKey
            // The blocking condition is added only when onlyBlocked is true, so false means no
            // restriction rather than non-blocking actions only.
            if (ppcsFilterSettings.onlyBlocked) keyValuesMap[PPCSActionObject_Couchbase.Companion.KEYS.blockingPoint.name] = ppcsFilterSettings.onlyBlocked
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(tableName = PPCSActionObject_Couchbase.tableName, propertyMap = keyValuesMap)
            var ppcsActionObjectList = CoreDatabaseQueries.getMapListFromQuery(query = query).map { PPCSActionObject_Couchbase().fromMap(it) }
            // Keeps actions whose dueDate is at or before now; a null dueDate counts as not
            // overdue and is removed.
            if (ppcsFilterSettings.onlyOverdueDate) ppcsActionObjectList = ppcsActionObjectList.toMutableList().apply { this.removeAll { it.dueDate?.isAfter(OffsetDateTime.now()) ?: true } }

            val resultList: MutableList<PPCSActionObject_Couchbase> = mutableListOf()
            for (ppcsActionObject in ppcsActionObjectList) {
                // An empty state list keeps every action. Otherwise an action is added once for
                // each entry whose name equals its state, so a repeated entry adds it again.
                if (ppcsFilterSettings.state.isNotEmpty()) {
                    ppcsFilterSettings.state.forEach { state ->
                        if (state.name == ppcsActionObject.state) resultList.add(ppcsActionObject)
                    }
                }
                else resultList.add(ppcsActionObject)
            }
            return resultList
        }

        /**
         * Creates an object list corresponding to PPCSObject_Couchbase object list, with their corresponding actions, matching the parameter ppcsFilterSettings
         *
         * @param ppcsFilterSettings filter settings used to filter objects
         * @return The PPCSObject_Couchbase object list matching the parameter ppcsFilterSettings
         */
        fun getPPCSObjects(ppcsFilterSettings: PPCSFilterSettings) : List<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>> {
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(tableName = PPCSObject_Couchbase.getTableName())
            val ppcsObjects = CoreDatabaseQueries.getMapListFromQuery(query = query).map { PPCSObject_Couchbase().fromMap(it) }

            val resultList: MutableList<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>> = mutableListOf()
            for (ppcsObject in ppcsObjects) {
                val acionList = mutableListOf<PPCSActionObject_Couchbase>()
                // Runs one query per action key. A null key list yields no actions.
                ppcsObject.actionsIdsAndPPCSIds?.forEach { actionKey ->
                    acionList.addAll(getPPCSActionObjectByIdAndFilter(primaryKey = actionKey, ppcsFilterSettings = ppcsFilterSettings))
                }
                // PPCS objects with no action left after filtering are left out of the result.
                if (acionList.isNotEmpty()) resultList.add(Pair(ppcsObject, acionList))
            }
            return resultList
        }
    }
}
