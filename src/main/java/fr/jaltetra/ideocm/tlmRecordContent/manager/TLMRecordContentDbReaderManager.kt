package fr.jaltetra.ideocm.tlmRecordContent.manager

import com.couchbase.lite.Ordering
import com.couchbase.lite.Query
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.database.TLMRecordContentModels
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

/**
 * Dedicated database reader manager.
 */
class TLMRecordContentDbReaderManager {

    /**
     * Reader helpers over the local database. Every lookup returns null or an empty list when no
     * query can be built or nothing matches.
     */
    companion object {
        /**
         * Retrieves the record matching the given [recordId] (the last one found).
         *
         */
        @JvmStatic
        fun getRecordById(recordId: String): RecordObject_Couchbase? {
            // Filters the Record table on its recordId column.
            val itemsSelectQuery: Query? =
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                    TLMRecordContentModels.Companion.TABLE_NAMES.Record.name,
                    RecordObject_Couchbase.KEYS.recordId.name,
                    recordId
                )
            if (itemsSelectQuery != null) {
                // Launch the get process and extract data to map
                val onlineItems = CoreDatabaseQueries.getMapListFromQuery(itemsSelectQuery)
                // Only the last matching row is kept, so duplicate records for one recordId
                // resolve to whichever row the query returns last. This is null when there are no
                // rows.
                var lastItem: RecordObject_Couchbase? = null
                for (i in onlineItems) {
                    lastItem = RecordObject_Couchbase().fromMap(i)
                }
                return lastItem
            } else {
                return null
            }
        }

        /**
         * Retrieves all Record Content items target by the given [recordContentItem] children.
         *
         */
        fun getAllRecordContentItemsByItemChildren(recordContentItem: TLMRecordContentItemObject_Couchbase): MutableList<TLMRecordContentItemObject_Couchbase> {
            val allRecordContentItems = mutableListOf<TLMRecordContentItemObject_Couchbase>()
            // Prepare the orderColumnName and if ordering is ascending
            val orderColumNameLabel = RequestTypeObject_Couchbase.KEYS.label.toString()
            // Children are returned sorted by label, ascending.
            val ordering = Ordering.property(orderColumNameLabel).ascending()

            // Check if we can proceed (at minimum: have a recordId for the column request and a recordcontentItemIdentifier to be source of it's children)
            if (recordContentItem.recordId != null && recordContentItem.identifier != null) {
                // Children are the items of the same record whose parentId equals this item's
                // identifier, restricted to the current application profile. All three values must
                // match.
                val filter = mutableMapOf<String, Any>(
                    TLMRecordContentItemObject_Couchbase.KEYS.idProfile.name to ConfigManager
                        .getServerParameters().profilApplicatif,
                    TLMRecordContentItemObject_Couchbase.KEYS.recordId.name to (recordContentItem.recordId
                        ?: ""),
                    TLMRecordContentItemObject_Couchbase.KEYS.parentId.name to (recordContentItem.identifier
                        ?: "")
                )

                // Create the query
                val searchQuery = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                    TLMRecordContentModels.Companion.TABLE_NAMES.RecordContentItem.name,
                    filter, ordering
                )

                // Get the query results
                val allRecordContentItemMaps = CoreDatabaseQueries.getMapListFromQuery(searchQuery)
                // An empty list is returned unchanged when there are no children or when recordId
                // or identifier is null.
                for (map in allRecordContentItemMaps) {
                    allRecordContentItems.add(TLMRecordContentItemObject_Couchbase().fromMap(map))
                }
            }

            return allRecordContentItems
        }

        /**
         * Retrieve the Record Content item whose database id is [id] (the last one found).
         */
        fun getRecordContentItemById(id: String): TLMRecordContentItemObject_Couchbase? {
            // Matches on the composite database id, which has the form recordId + "@" +
            // identifier. For example, record "R1" with item "C7" gives "R1@C7".
            val filter = mutableMapOf<String, Any>(
                TLMRecordContentItemObject_Couchbase.KEYS.id.name to id
            )

            // Create the query
            val searchQuery = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMRecordContentModels.Companion.TABLE_NAMES.RecordContentItem.name,
                filter
            )

            if (searchQuery != null) {
                // Get the query results
                val allRecordContentItemMaps = CoreDatabaseQueries.getMapListFromQuery(searchQuery)
                // As with records, only the last row is kept when several items share the same id.
                var lastItem: TLMRecordContentItemObject_Couchbase? = null
                for (map in allRecordContentItemMaps) {
                    lastItem = TLMRecordContentItemObject_Couchbase().fromMap(map)
                }
                return lastItem
            } else {
                return null
            }
        }

        /**
         * Retrieve a Record Content item [idContent] (which is <record-content-item>.identifier) of the record [recordId].
         */
        @JvmStatic
        fun getRecordContentItemByIdentifierAndRecordId(
            idContent: String?,
            recordId: String
        ): TLMRecordContentItemObject_Couchbase? {
            // For records_content_items, uniqueness is handled by concatenation of recordId + "@" + <record-content-item>.idContent
            return getRecordContentItemById("$recordId@$idContent")
        }

        /**
         * Retrieves the database record-content-item for the supplied [recordId]
         */
        fun getRecordContentItemsByRecordId(recordId: String): MutableList<TLMRecordContentItemObject_Couchbase> {
            // Matches every item of the record, at any depth, with no ordering applied.
            val filter: MutableMap<String, Any> =
                mutableMapOf(TLMRecordContentItemObject_Couchbase.KEYS.recordId.name to recordId)
            val onlineItemsSelectQuery = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMRecordContentModels.Companion.TABLE_NAMES.RecordContentItem.name,
                filter
            )
            val onlineItems: MutableList<TLMRecordContentItemObject_Couchbase> = arrayListOf()
            // A null query yields an empty list, never null.
            if (onlineItemsSelectQuery != null) {
                // Launch the get process and extract data to map
                val onlineItemsMap = CoreDatabaseQueries.getMapListFromQuery(onlineItemsSelectQuery)

                // Convert each map into an item
                for (itemMap in onlineItemsMap) {
                    val onlineItem = TLMRecordContentItemObject_Couchbase().fromMap(itemMap)
                    onlineItems.add(onlineItem)
                }
            }

            return onlineItems
        }

        /**
         * Retrieves the database record-content-item of [recordId], that represents the record itself.
         */
        @JvmStatic
        fun getRootRecordContentItemByRecordId(recordId: String): TLMRecordContentItemObject_Couchbase? {
            // The root item follows the same recordId + "@" + suffix id scheme, using a fixed
            // suffix in place of an item identifier.
            return getRecordContentItemById("$recordId@#!*@")
        }
    }
}
