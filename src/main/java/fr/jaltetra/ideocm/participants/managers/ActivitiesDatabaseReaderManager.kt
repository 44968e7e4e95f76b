/*
 * Reads activity records from the local Couchbase Lite store and turns each result row into an
 * ActivityObject_Couchbase, newest first. The single reader picks one of two CoreDatabaseQueries
 * builders, depending on whether a label filter is given. It runs the query through
 * getMapListFromQuery and fills a new mutable list. A null query is only logged, so callers get an
 * empty list rather than an error.
 */
package fr.jaltetra.ideocm.participants.managers

import com.couchbase.lite.Ordering
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.participants.database.ParticipantsDatabaseModels
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import kotlin.Pair
import timber.log.Timber

class ActivitiesDatabaseReaderManager {
    companion object {
        const val CLASS_NAME = "ActivitiesDatabaseReaderManager"
        const val MSG_NULL_QUERY = "Null query"

        /* READER */
        @JvmStatic
        fun getActivities(limitParam: Pair<Int, Int>? = null, actionsList: List<String>? = listOf()): MutableList<ActivityObject_Couchbase> {
            // A null actionsList is treated like an empty one, so both mean no label filter.
            val actions =  actionsList ?: listOf()
            val tmpActivities = mutableListOf<ActivityObject_Couchbase>()
            // Sorting on the date key in descending order puts the most recent activities first;
            // the same ordering goes to both query branches.
            val _resultSort = Ordering.property(ActivityObject_Couchbase.KEYS.date.toString()).descending()
            // With no labels, documents are matched by their tableName property equal to the
            // Activity table name; with labels, by their label being any of the given values,
            // limited by limitParam in both cases.
            val query = if(actions.isEmpty()) {
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                    tableName = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Activity.name,
                    propertyName = CoreDatabaseConstants.Companion.KEYS.tableName.name,
                    popertyValue = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Activity.name,
                    orderParam = _resultSort,
                    limitParam = limitParam
                )
            } else {
                CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                    tableName = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Activity.name,
                    propertyName = ActivityObject_Couchbase.KEYS.label.name,
                    propertyValues = actions,
                    orderParam = _resultSort,
                    limitParam = limitParam
                )
            }

            if (query != null) {
                for (element in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    val tmpActivity = ActivityObject_Couchbase().fromMap(element)
                    tmpActivities.add(tmpActivity)
                }
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getActivities")
            }

            return tmpActivities
        }
    }
}
