/*
 * Reads missions and elements from the local database and turns each row or document into a
 * MissionObject_CouchBase or ElementObject_CouchBase through fromMap. List lookups build a query
 * with CoreDatabaseQueries, run it with getMapListFromQuery and map every row in result order.
 * Single lookups fetch one document by a key of table name, '@' and id. All methods are companion
 * functions that share only CoreDatabaseManager.database.
 */
package fr.jaltetra.ideocm.missions.manager

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.missions.database.MissionsDatabaseModels.TABLE_NAMES
import fr.jaltetra.ideocm.missions.database.objects.ElementObject_CouchBase
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase

class MissionDbReaderManager {

    companion object {

        /**
         * Retourne la liste des Mission du state passé en paramètre à partir de la base de données locale.
         */
        fun getAllMissionByState(state: String): List<MissionObject_CouchBase> {
            val output = mutableListOf<MissionObject_CouchBase>()
            // Matches Mission rows whose state property equals the given value, and gives each row
            // its own new object.
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                tableName = TABLE_NAMES.Mission.name,
                propertyMap = mapOf(MissionObject_CouchBase.KEYS.state.name to state)
            )
            val queryResultRows = CoreDatabaseQueries.getMapListFromQuery(query)
            for (row in queryResultRows) {
                output.add(MissionObject_CouchBase().fromMap(row))
            }
            return output
        }


        /**
         * Retourne l'objet ElementObject_CouchBase correspondant à l'id donné en paramètre.
         */
        fun getElementById(id: String): ElementObject_CouchBase? {
            // The key joins the string form of TABLE_NAMES.Element and the id with '@'. A null
            // database or an absent document yields null; otherwise the result is whatever fromMap
            // returns.
            return CoreDatabaseManager.database?.getDocument("${TABLE_NAMES.Element}@$id")?.let {
                val element = ElementObject_CouchBase()
                element.fromMap(it.toMap())
            }
        }

        /**
         * Retourne l'objet MissionObject_CouchBase correspondant à l'id donné en paramètre.
         */
        fun getMissionById(id: String): MissionObject_CouchBase? {
            // Uses the same key scheme as getElementById, with the Mission table entry.
            return CoreDatabaseManager.database?.getDocument("${TABLE_NAMES.Mission}@$id")?.let {
                val mission = MissionObject_CouchBase()
                mission.fromMap(it.toMap())
            }
        }

        /**
         * Retourne la liste de Mission en fonction du type passé en paramètre
         */
        fun getMissionListByType(
            isComplementary : Boolean
        ) : List<MissionObject_CouchBase>  {
            val output = mutableListOf<MissionObject_CouchBase>()

            val map = mutableMapOf<String,String>()

            // True keeps missions whose type is ACTION. False keeps missions whose state is
            // NON_EFFECTUE, with no condition on type.
            if(isComplementary) {
                map[MissionObject_CouchBase.KEYS.type.name] = "ACTION"
            } else {
                map[MissionObject_CouchBase.KEYS.state.name] = "NON_EFFECTUE"
            }

            // If no query is built, the empty list is returned and nothing runs.
            val missionQuery = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                tableName = TABLE_NAMES.Mission.name,
                propertyMap = map,
                null,
                null
            ) ?: return output

            val tabMissionsMap = CoreDatabaseQueries.getMapListFromQuery(missionQuery)

            for (missionMap in tabMissionsMap) {
                output.add(MissionObject_CouchBase().fromMap(missionMap))
            }

            return output
        }


        /**
         * Retourne la liste d'objet MissionObject_CouchBase correspondante à la liste d'id passée en paramètre.
         */
        fun getMissionsByIdList(idList: List<String>): List<MissionObject_CouchBase> {
            val output = mutableListOf<MissionObject_CouchBase>()
            // Selects Mission rows whose id is any value in idList. Ids with no stored mission add
            // nothing, so the result can be shorter than idList.
            val missionQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                tableName = TABLE_NAMES.Mission.name,
                propertyName = MissionObject_CouchBase.KEYS.id.name,
                propertyValues = idList
            )
            val missionListMapResult = CoreDatabaseQueries.getMapListFromQuery(missionQuery)
            for (missionMap in missionListMapResult) {
                output.add(MissionObject_CouchBase().fromMap(missionMap))
            }
            return output
        }
    }
}
