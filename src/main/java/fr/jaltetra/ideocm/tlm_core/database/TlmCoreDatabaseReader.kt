package fr.jaltetra.ideocm.tlm_core.database

import com.couchbase.lite.Query
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.tlmWorklist.database.TLMWorklistDatabaseModels
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

/**
 * Object where are every methods to get record information in Couchbase
 */
class TlmCoreDatabaseReader {
    companion object {
        /**
         * Get a recordObject from database with the couchbase id field
         *
         * @param recordId The record id
         * @return The recordObject
         */
        @JvmStatic
        fun getRecordByRecordId(recordId: String) : RecordObject_Couchbase? {
            // Stays null when the query cannot be built or matches nothing. If several rows match,
            // the last one read wins.
            var recordObject: RecordObject_Couchbase? = null
            // Stored ids are prefixed with the application profile, for example profile "P1" and
            // record "42" give "P1@42".
            val query: Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                RecordObject_Couchbase.KEYS.id.name,
                ConfigManager.serverParameters.profilApplicatif + "@" + recordId)

            if (query != null) {
                for (result in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    recordObject = RecordObject_Couchbase().fromMap(result)
                }
            }

            return recordObject
        }
    }
}
