package fr.jaltetra.ideocm.dac_request.managers

import com.couchbase.lite.Query
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase

/**
 * Read-only lookups against Couchbase, exposed through the companion object so no instance is
 * needed.
 */
class DacRequestDbReader {
    companion object {
        /**
         * Gives all organizations whose parent is the given organization
         *
         * @param parentId Id of the parent Organization
         * @return All Organizations having `parentId` as parent
         */
        fun getAllOrgaWithSameParentId(parentId: String?): List<OrganizationObject_Couchbase> {
            if (parentId == null) return listOf() // We return an empty list because we won't be able to find anything without `parentId`
            // Try to get all organizations from `Couchbase`
            val orgasQuery: Query? = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                tableName = CoreDatabaseModels.TABLE_NAMES.Organization.name,
                propertyMap = mutableMapOf(
                    OrganizationObject_Couchbase.Companion.KEYS.parent.name to parentId
                )
            )
            // Stays empty when no query could be built, so callers get an empty list, never null.
            val results = mutableListOf<OrganizationObject_Couchbase>()
            if (orgasQuery != null) {
                val resultsMap = CoreDatabaseQueries.getMapListFromQuery(orgasQuery)

                // Each row map becomes a new OrganizationObject_Couchbase, kept in the order the
                // query returned the rows.
                for (result in resultsMap) results.add(OrganizationObject_Couchbase().fromMap(result))
            }
            return results
        }
    }
}
