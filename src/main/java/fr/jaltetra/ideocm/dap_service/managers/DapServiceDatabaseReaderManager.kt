/*
 * Reads DAP program and service records from the local database through CoreDatabaseQueries. Each
 * function builds a query on the object's table and turns the result into a list of maps. Every
 * map is then passed to fromMap on a fresh instance. The functions keep no state and can be called
 * in any order.
 */
package fr.jaltetra.ideocm.dap_service.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

class DapServiceDatabaseReaderManager {
    companion object {

        /**
         * Returns an empty list when the table has no rows.
         */
        fun getAllPrograms(): List<DapProgramObject_Couchbase> {
            val queries = CoreDatabaseQueries.getAllObjectFromTableByName(DapProgramObject_Couchbase.tableName)
            val programs: List<Map<String, Any?>> = CoreDatabaseQueries.getMapListFromQuery(queries)
            val list: ArrayList<DapProgramObject_Couchbase> = ArrayList<DapProgramObject_Couchbase>()
            for (program in programs) {
                list.add(DapProgramObject_Couchbase().fromMap(program))
            }
            return list
        }

        /**
         * Builds a one-entry match map keyed by the id key name. When several rows match, only the
         * first is used. When none match, first() throws NoSuchElementException.
         */
        fun getProgramObjectById(id: Long?): DapProgramObject_Couchbase {
            val dbValues: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()
            dbValues[DapProgramObject_Couchbase.Companion.KEYS.id.name] = id
            val queries = CoreDatabaseQueries.getQueryMatchAllValuesByTable(DapProgramObject_Couchbase.tableName,dbValues)
            val allMap = CoreDatabaseQueries.getMapListFromQuery(queries)
            return DapProgramObject_Couchbase().fromMap(allMap.first())
        }

        /**
         * Follows the same pattern as getAllPrograms, applied to the service table.
         */
        fun getServiceObjects(): List<DapServiceObject_Couchbase> {
            val queries = CoreDatabaseQueries.getAllObjectFromTableByName(DapServiceObject_Couchbase.tableName)
            val services: List<Map<String, Any?>> = CoreDatabaseQueries.getMapListFromQuery(queries)
            val list: ArrayList<DapServiceObject_Couchbase> = ArrayList<DapServiceObject_Couchbase>()
            for (service in services) {
                list.add(DapServiceObject_Couchbase().fromMap(service))
            }
            return list
        }

    }
}
