/*
 * Reads DICOM item, series and study records from the database. Each lookup asks
 * CoreDatabaseQueries for a query on one table, filtered by one key equal to the given value, runs
 * it to get a list of maps, and turns each map into a model object with fromMap. The by-id lookups
 * return one object or null, while the by-parent lookups return a list that is empty when nothing
 * matches or no query could be built. The methods share no state and can be called in any order,
 * and DicomDbWriterManager uses the by-id lookups to find records that are already stored.
 */
package fr.jaltetra.ideocm.dicom.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.dicom.database.DicomDatabaseModels
import fr.jaltetra.ideocm.dicom.database.`object`.DicomItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.database.`object`.DicomStudyItemObject_Couchbase

class DicomDbReaderManager {
    companion object {

        /*************************************************************************************************************************
         **********************************************   DICOM ITEM                               *******************************
         *************************************************************************************************************************/

        @JvmStatic
        fun getDicomItemById(id: String): DicomItemObject_Couchbase? {
            // Stays null when no query can be built or the query returns no rows.
            var item: DicomItemObject_Couchbase? = null
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                DicomDatabaseModels.TABLE_NAMES.DicomItem.name,
                DicomItemObject_Couchbase.KEYS.id.name,
                id
            )
            // A null query means nothing is run and the method falls through to return null.
            if (query != null) {
                // Every row is converted, but each pass overwrites item, so if several rows share
                // the id, the object from the last row in the result list is returned.
                for (m in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    item = DicomItemObject_Couchbase().fromMap(m)
                }
            }
            return item
        }

        /**
         * Items of one series are matched through their seriesId key rather than through the
         * series' own itemIdList.
         */
        @JvmStatic
        fun getDicomItemsBySeriesId(seriesId: String): List<DicomItemObject_Couchbase> {
            // Filled in the order the rows come back; stays empty when the query is null.
            val list = mutableListOf<DicomItemObject_Couchbase>()
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                DicomDatabaseModels.TABLE_NAMES.DicomItem.name,
                DicomItemObject_Couchbase.KEYS.seriesId.name,
                seriesId
            )
            if (query != null) {
                for (m in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    val item = DicomItemObject_Couchbase().fromMap(m)
                    // No deduplication is done, so every matching row adds one entry.
                    list.add(item)
                }
            }
            return list
        }

        /*************************************************************************************************************************
         **********************************************   DICOM SERIES                             *******************************
         *************************************************************************************************************************/

        @JvmStatic
        fun getDicomSeriesById(id: String): DicomSerieItemObject_Couchbase? {
            // Same pattern as getDicomItemById, applied to the series table.
            var item: DicomSerieItemObject_Couchbase? = null
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                DicomDatabaseModels.TABLE_NAMES.DicomSerieItem.name,
                DicomSerieItemObject_Couchbase.KEYS.id.name,
                id
            )
            if (query != null) {
                for (m in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    // As with items, a later row with the same id replaces an earlier one.
                    item = DicomSerieItemObject_Couchbase().fromMap(m)
                }
            }
            return item
        }

        /**
         * Series of one study are matched through their studyId key.
         */
        @JvmStatic
        fun getDicomSeriesByStudyId(studyId: String): List<DicomSerieItemObject_Couchbase> {
            // Left empty when no query can be built, so callers get an empty list rather than
            // null.
            val list = mutableListOf<DicomSerieItemObject_Couchbase>()
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                DicomDatabaseModels.TABLE_NAMES.DicomSerieItem.name,
                DicomSerieItemObject_Couchbase.KEYS.studyId.name,
                studyId
            )
            if (query != null) {
                for (m in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    val item = DicomSerieItemObject_Couchbase().fromMap(m)
                    list.add(item)
                }
            }
            return list
        }

        /*************************************************************************************************************************
         **********************************************   DICOM STUDY                              *******************************
         *************************************************************************************************************************/

        @JvmStatic
        fun getDicomStudyById(id: String): DicomStudyItemObject_Couchbase? {
            // Same single-result pattern, applied to the study table.
            var item: DicomStudyItemObject_Couchbase? = null
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                DicomDatabaseModels.TABLE_NAMES.DicomStudyItem.name,
                DicomStudyItemObject_Couchbase.KEYS.id.name,
                id
            )
            if (query != null) {
                for (m in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    // If several rows match, only the last one converted is returned.
                    item = DicomStudyItemObject_Couchbase().fromMap(m)
                }
            }
            return item
        }
    }

}
