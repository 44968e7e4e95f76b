package fr.jaltetra.ideocm.constants.managers

import com.couchbase.lite.Database
import com.couchbase.lite.Ordering
import com.couchbase.lite.Query

import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels.Companion.TABLE_NAMES
import fr.jaltetra.ideocm.constants.database.objects.GroupVariableModelObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.PossibleValueObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.UnitObject_Couchbase
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getDatabase
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getAllObjectFromTableByName
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getMapListFromQuery
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getQueryForSpecificTableByExpressionValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getQueryMatchAllValuesByTable
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getResultNumberFromQuery

import timber.log.Timber

import java.time.OffsetDateTime

class ConstantsDatabaseReaderManager {
    companion object {
        ////// DATA SOURCE-RELATED CALLS

        /**
         * Get All DataSource.
         *
         * @return All DataSource
         */
        fun getAllDataSource(): MutableList<ProviderObject_Couchbase> {
            val allDataSource: MutableList<ProviderObject_Couchbase> = arrayListOf()
            // When the query cannot be built, the failure is only logged and an empty list is
            // returned.
            val query = getAllObjectFromTableByName(TABLE_NAMES.Provider.name)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val thisObject = ProviderObject_Couchbase().fromMap(map)
                    allDataSource.add(thisObject)
                }
            } ?: Timber.d(
                "Null query $CLASS_NAME getAllProvider")
            return allDataSource
        }

        /**
         * Get DataSource by Id.
         *
         * @param id Id
         * @return DataSource
         */
        fun getDataSourceById(id: String): ProviderObject_Couchbase? {
            val collection: Database? = getDatabase()
            // This is a direct key lookup. The document ID is the table name, then "@", then the
            // provider id. It returns null when there is no database or no such document.
            collection?.getDocument(TABLE_NAMES.Provider.toString() + "@" + id
            )?.let {
                val single = ProviderObject_Couchbase()
                return single.fromMap(it.toMap())
            }
            return null
        }

        /**
         * Get DataSource by its label (OC type).
         *
         * @param ocType OC type
         * @return DataSource
         */
        fun getDataSourceByOcType(ocType: String): ProviderObject_Couchbase? {
            val query =
                getQueryForSpecificTableByExpressionValue(TABLE_NAMES.Provider.name, ProviderObject_Couchbase.Companion.KEYS.label.name, ocType)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                // If several providers share the label, only the first row returned is used. An
                // empty result, or a null query, yields null.
                if(queryResult.isNotEmpty()) return ProviderObject_Couchbase().fromMap(queryResult.first())
            } ?: Timber.d(
                "Null query : $CLASS_NAME getAllProvider")
            return null
        }



        ////// HEALTH DATA-RELATED CALLS

        /**
         * Get All Health Data.
         *
         * @return All Health Data
         */
        fun getAllHealthData(): MutableList<HealthDataObject_Couchbase> {
            val healthData: MutableList<HealthDataObject_Couchbase> = arrayListOf()
            // When the query cannot be built, the failure is only logged and an empty list is
            // returned.
            val query = getAllObjectFromTableByName(TABLE_NAMES.HealthData.name)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val healthDataObject = HealthDataObject_Couchbase().fromMap(map)
                    healthData.add(healthDataObject)
                }
            } ?: Timber.d(
                "Null query : $CLASS_NAME getAllHealthData")
            return healthData
        }

        /**
         * Get Health Data inside or outside the dashboard.
         * Inside: entries with an order in dashboard other than -1, sorted by that order.
         * Outside: entries without order in dashboard or with -1, sorted by label.
         *
         * @param inDashboard True for the constants in the dashboard, False for the constants outside.
         * @return Health Data
         */
        fun getAllHealthDataWithDashboardParam(inDashboard: Boolean): MutableList<HealthDataObject_Couchbase> {
            val healthData: MutableList<HealthDataObject_Couchbase> = arrayListOf()
            val query = getAllObjectFromTableByName(TABLE_NAMES.HealthData.name)
            if(!inDashboard) {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val healthDataObject = HealthDataObject_Couchbase().fromMap(map)
                    // This test and the one in the other branch are exact complements, so every
                    // entry lands in exactly one of the two lists.
                    if(healthDataObject.orderInDashboard == null || healthDataObject.orderInDashboard == ConstantsManager.NOT_IN_DASHBOARD) {
                        healthData.add(HealthDataObject_Couchbase().fromMap(map))
                    }
                }
                if(healthData.size > 1)
                    // compareValues orders entries with a null label before any labelled entry.
                    healthData.sortWith { constantee, constantee2 -> compareValues(constantee.label, constantee2.label) }
            }
            else {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val healthDataObject = HealthDataObject_Couchbase().fromMap(map)
                    // Only entries with a real position pass this test, so the sort below compares
                    // integers only.
                    if(healthDataObject.orderInDashboard != null && healthDataObject.orderInDashboard != ConstantsManager.NOT_IN_DASHBOARD) {
                        healthData.add(HealthDataObject_Couchbase().fromMap(map))
                    }
                }
                if(healthData.size > 1)
                    healthData.sortWith { constantee, constantee2 -> compareValues(constantee.orderInDashboard, constantee2.orderInDashboard) }
            }

            return healthData
        }

        /**
         * Get a Health Data Display's information from its ID.
         *
         * @param idHealthData Health Data ID
         * @return Health Data information
         */
        fun getHealthDataById(idHealthData: String): HealthDataObject_Couchbase? {
            val collection: Database? = getDatabase()
            // The key is built the same way as for providers, with the HealthData table name
            // before "@".
            collection?.getDocument(TABLE_NAMES.HealthData.toString() + "@" + idHealthData)
                ?.let {
                    val single = HealthDataObject_Couchbase()
                    return single.fromMap(it.toMap())
                } ?: return null
        }

        /**
         * Get Health Data ID by its label.
         *
         * @param label Health Data Label
         * @return Health Data ID
         */
        @JvmStatic
        fun getHealthDataIdByLabel(label: String): String {
            val idList: MutableList<String> = arrayListOf()

            // We are not interested in more than one id to return.
            // It is a theorical "just in case" situation
            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.HealthData.name, HealthDataObject_Couchbase.Companion.KEYS.label.name, label, orderParam = null, limitParam = Pair(1, 0))
            // Only the shared label key is matched here, so the label must be an exact stored
            // value.
            var document: HealthDataObject_Couchbase

            val queryResult = getMapListFromQuery(query)
            queryResult.forEach {
                document = HealthDataObject_Couchbase().fromMap(it)
                document.id?.let { id -> idList.add(id) }
            }

            // This throws IndexOutOfBoundsException when no health data has this label, or when
            // the match has no id, so callers must pass an existing label.
            return idList[0]
        }

        /**
         * Get Health Data by their display flag.
         *
         * @param display True for the displayed constants (sorted by order in dashboard), False for the hidden ones (sorted by label)
         * @return Health Data matching the display flag
         */
        fun getHealthDataDashboard(display: Boolean): MutableList<HealthDataObject_Couchbase> {
            val healthDataList: MutableList<HealthDataObject_Couchbase> = arrayListOf()
            val query = getAllObjectFromTableByName(TABLE_NAMES.HealthData.name)

            if(display) {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val healthDataObject = HealthDataObject_Couchbase().fromMap(map)
                    // Entries whose display flag is null match neither branch and are never
                    // returned by this method.
                    if(healthDataObject.display == true) {
                        healthDataList.add(HealthDataObject_Couchbase().fromMap(map))
                    }
                }
                if(healthDataList.size > 1)
                    // A displayed entry with no order in dashboard sorts before every ordered one,
                    // because compareValues places null first.
                    healthDataList.sortWith { constantee, constantee2 -> compareValues(constantee.orderInDashboard, constantee2.orderInDashboard) }
            }
            else {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val healthDataObject = HealthDataObject_Couchbase().fromMap(map)
                    if(healthDataObject.display == false) {
                        healthDataList.add(HealthDataObject_Couchbase().fromMap(map))
                    }
                }
                if(healthDataList.size > 1)
                    // Hidden entries with a null label come first.
                    healthDataList.sortWith { constantee, constantee2 -> compareValues(constantee.label, constantee2.label) }
            }

            return healthDataList
        }


        ////// VARIABLE GROUP-RELATED CALLS

        /**
         * Get all variable groups related to a caseType ID.
         *
         * @param caseTypeId Case Type ID
         * @return Variable Groups related to the Case Type ID
         */
        @JvmStatic
        fun getGroupeVariableModelsByCaseTypeId(caseTypeId: Int): MutableList<GroupVariableModelObject_Couchbase> {
            val groups: MutableList<GroupVariableModelObject_Couchbase> = arrayListOf()

            val complexQuery: Query? = getQueryForSpecificTableByExpressionValue(
                TABLE_NAMES.GroupVariableModel.name,
                GroupVariableModelObject_Couchbase.Companion.KEYS.caseTypeId.name,
                caseTypeId,
                limitParam = null,
                orderParam = null)

            // Each row becomes one group. An empty result gives an empty list, not null.
            val queryResults: Iterator<Map<String, Any?>> = getMapListFromQuery(complexQuery).iterator()
            while (queryResults.hasNext())
                groups += GroupVariableModelObject_Couchbase().fromMap(queryResults.next())

            return groups
        }

        /**
         * Get all variable IDs related to a Case Type ID.
         *
         * @param caseTypeId Case Type ID
         * @return Variable IDs related to the Case Type ID
         */
        @JvmStatic
        fun getAllVariablesByCaseTypeId(caseTypeId: Int): MutableList<String> {
            val groups: MutableList<GroupVariableModelObject_Couchbase> = getGroupeVariableModelsByCaseTypeId(caseTypeId)
            val allVariables: MutableList<String> = arrayListOf()

            if(groups.isNotEmpty())
                // Groups without a list add nothing. An ID present in several groups appears once
                // per group, because there is no deduplication.
                groups.forEach { allVariables.addAll(it.healthDataIdList ?: arrayListOf()) }

            return allVariables
        }

        ////// MEASURE RELATED CALLS

        /**
         * Get All Measure from this Instance.
         *
         * @return All Measure from this Instance
         */
        fun getAllMeasure(limitParam: Pair<Int, Int>? = null): MutableList<MeasureObject_Couchbase> {
            val allMeasure: MutableList<MeasureObject_Couchbase> = arrayListOf()
            // When the query cannot be built, the failure is only logged and an empty list is
            // returned.
            val query = getAllObjectFromTableByName(TABLE_NAMES.Measure.name, limitParam = limitParam)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val measure = MeasureObject_Couchbase().fromMap(map)
                    allMeasure.add(measure)
                }
            } ?: Timber.d("Null query : $CLASS_NAME getAllMeasure")
            return allMeasure
        }

        /**
         * Get Measure count.
         *
         * @return Number of Measure
         */
        fun getAllMeasureCount(): Int? {
            var count: Int? = null
            // This returns null, not 0, when the query cannot be built, so callers can tell that
            // case apart from an empty table.
            val query = getAllObjectFromTableByName(TABLE_NAMES.Measure.name)
            query?.let {
               count = getResultNumberFromQuery(query)
            } ?: Timber.d("Null query : $CLASS_NAME getAllMeasureCount")
            return count
        }

        /**
         * Get all Measure's IDs linked to a Health Data ID.
         *
         * @param constante Health Data ID
         * @return All Measure's IDs
         */
        fun getAllMeasureIdByConstant(constante: String): MutableList<String>? {
            val measures: MutableList<MeasureObject_Couchbase> = arrayListOf()
            val allCaseIdFromConstAndPatId: MutableList<String> = arrayListOf()
            val query = getQueryForSpecificTableByExpressionValue(
                TABLE_NAMES.Measure.name,
                MeasureObject_Couchbase.Companion.KEYS.constantId.name,
                constante)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val measure = MeasureObject_Couchbase().fromMap(map)
                    measures.add(measure)
                }
                for (measure in measures) {
                    // This throws if a stored measure has no id. When the query is null, an empty
                    // list is returned, never null, despite the nullable return type.
                    allCaseIdFromConstAndPatId.add(measure.id!!)
                }
            } ?: Timber.d("Null query $CLASS_NAME getAllMeasureIdByConstant")
            return allCaseIdFromConstAndPatId
        }

        /**
         * Get all the values of Measure linked to a Health Data ID.
         *
         * @param constantId Health Data ID
         * @return All the values of Measure
         */
        @JvmStatic
        fun getAllValuesOfMeasure(constantId: String, limitParam: Pair<Int, Int>? = null): MutableList<MeasureObject_Couchbase> {
            val measures: MutableList<MeasureObject_Couchbase> = arrayListOf()
            // Descending measureDate puts the latest measure first in the returned list.
            val orderBy = Ordering.property(MeasureObject_Couchbase.Companion.KEYS.measureDate.toString()).descending()

            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.Measure.name, MeasureObject_Couchbase.Companion.KEYS.constantId.name, constantId, orderBy, limitParam)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val measure = MeasureObject_Couchbase().fromMap(map)

                    measures.add(measure)
                }
            } ?: Timber.d("Null query : $CLASS_NAME getMeasuresByConstant")
            return measures
        }

        /**
         * Get first and last Measure (by measure date) of a Health Data.
         *
         * @return first and last measure inside a pair, null where missing
         */
        fun getFirstAndLastValueOfMeasure(limitParam: Pair<Int, Int>? = null, healthData: HealthDataObject_Couchbase): Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?> {
            val allCaseIdFromConstAndPatId: MutableList<MeasureObject_Couchbase> = arrayListOf()
            // healthData.id must not be null, because the cast throws otherwise.
            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.Measure.name, MeasureObject_Couchbase.Companion.KEYS.constantId.name,  healthData.id as String)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val measure = MeasureObject_Couchbase().fromMap(map)
                    allCaseIdFromConstAndPatId.add(measure)
                }
            } ?: Timber.d("Null query : $CLASS_NAME getFirstAndLastValueOfMeasure")

            return when (allCaseIdFromConstAndPatId.size) {
                0 -> Pair(null, null)
                // With exactly one measure, the second element is null rather than the same
                // measure repeated.
                1 -> Pair(allCaseIdFromConstAndPatId[0], null)
                else -> {
                    // The query has no ordering, so the list is sorted here by measureDate, oldest
                    // first. compareValues puts a null date before any date, so a measure without
                    // a date becomes the first element of the pair.
                    allCaseIdFromConstAndPatId.sortWith{ caseObject, caseObject2 ->
                        compareValues(caseObject.measureDate, caseObject2.measureDate)
                    }
                    Pair(allCaseIdFromConstAndPatId[0], allCaseIdFromConstAndPatId[allCaseIdFromConstAndPatId.size - 1])
                }
            }
        }

        /**
         * Get Measure by ID.
         *
         * @param id Measure ID
         * @return Measure OBJECT.
         */
        @JvmStatic
        fun getMeasureById(id: String): MeasureObject_Couchbase? {
            // The result is null both when the database is unavailable and when no measure has
            // this id.
            getDatabase()?.getDocument(TABLE_NAMES.Measure.toString() + "@" + id)?.let {
                return MeasureObject_Couchbase().fromMap(it.toMap())
            } ?: return null
        }

        /**
         * Get Measure by case ID, ie ordered by default by descending date.
         *
         * @param caseId Case ID
         * @param limitParam custom number of measures (current last occurences)
         * @return Number of Measure indicated in limit param
         */
        @JvmStatic
        fun getMeasuresByCaseId(caseId: String, limitParam: Pair<Int, Int>? = null): MutableList<MeasureObject_Couchbase> {
            val measures: MutableList<MeasureObject_Couchbase> = arrayListOf()
            // The latest measures come first, so a caller reading from the head of the list sees
            // the most recent ones.
            val orderBy = Ordering.property(MeasureObject_Couchbase.Companion.KEYS.measureDate.toString()).descending()

            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.Measure.name, MeasureObject_Couchbase.Companion.KEYS.caseId.name, caseId, orderBy, limitParam)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val measure = MeasureObject_Couchbase().fromMap(map)

                    measures.add(measure)
                }
            } ?: Timber.d("Null query : $CLASS_NAME getMeasuresByConstant")
            return measures
        }

        /**
         * Get Measure by health data ID, ordered by default by descending date.
         *
         * @param constantId Constant ID
         * @param limitParam custom number of measures (current last occurences)
         * @return Number of Measure indicated in limit param
         */
        @JvmStatic
        fun getMeasuresByConstantId(constantId: String, limitParam: Pair<Int, Int>? = null): MutableList<MeasureObject_Couchbase> {
            val measures: MutableList<MeasureObject_Couchbase> = arrayListOf()
            // The same descending order as the other measure lookups is used, so the latest
            // measure comes first.
            val orderBy = Ordering.property(MeasureObject_Couchbase.Companion.KEYS.measureDate.toString()).descending()

            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.Measure.name, MeasureObject_Couchbase.Companion.KEYS.constantId.name, constantId, orderBy, limitParam)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val measure = MeasureObject_Couchbase().fromMap(map)

                    measures.add(measure)
                }
            } ?: Timber.d("Null query: $CLASS_NAME getMeasuresByConstant")
            return measures
        }

        /**
         * Get Measure by health data ID and patient ID, ordered by default by descending date.
         *
         * @param constantId Constant ID
         * @param patientId Patient ID
         * @param limitParam custom number of measures (current last occurences)
         * @return Number of Measure indicated in limit param
         */
        @JvmStatic
        fun getMeasuresByConstantIdAndPatientId(constantId: String, patientId: String?, limitParam: Pair<Int, Int>? = null): List<MeasureObject_Couchbase> {
            // No query is run without a patient, and the result is then an empty read-only list
            // rather than a mutable one.
            if (patientId == null)
                return emptyList()

            val measures: MutableList<MeasureObject_Couchbase> = arrayListOf()
            val orderBy = Ordering.property(MeasureObject_Couchbase.Companion.KEYS.measureDate.toString()).descending()
            val keyValueMap: MutableMap<String, Any> = mutableMapOf()

            keyValueMap[MeasureObject_Couchbase.Companion.KEYS.constantId.name] = constantId
            keyValueMap[MeasureObject_Couchbase.Companion.KEYS.patientId.name] = patientId

            // Both constantId and patientId are passed as keys to match, in addition to the date
            // ordering and limit.
            val query = getQueryMatchAllValuesByTable(TABLE_NAMES.Measure.name, keyValueMap, orderBy, limitParam)
            query?.let {
                val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
                for (map in queryResult) {
                    val measure = MeasureObject_Couchbase().fromMap(map)

                    measures.add(measure)
                }
            } ?: Timber.d("Null query : $CLASS_NAME getMeasuresByConstant")
            return measures
        }


        /**
         * Get measure created between 2 dates, for 1 given healthData ID, and eventually for 1 patient id.
         *
         * @param constantId ID of health data
         * @param startDate OffsetDateTime
         * @param endDate OffsetDateTime
         * @param patientId optional param, if the information is desired only for one patient ID
         */

        @JvmStatic
        fun getMeasuresByConstantAndDate(constantId: String, startDate: OffsetDateTime, endDate: OffsetDateTime, patientId: String? = null): MutableList<MeasureObject_Couchbase> {
            val measures = arrayListOf<MeasureObject_Couchbase>()
            // This must stay ascending, because the early exit in the loop below depends on it.
            val orderBy = Ordering.property(MeasureObject_Couchbase.Companion.KEYS.measureDate.toString()).ascending()

            val keyValueMap =  mutableMapOf<String, Any>()

            keyValueMap[MeasureObject_Couchbase.Companion.KEYS.constantId.name] = constantId
            // Without a patient ID, the filter covers every patient's measures for this health
            // data.
            patientId?.let { keyValueMap[MeasureObject_Couchbase.Companion.KEYS.patientId.name] = it }

            val query = getQueryMatchAllValuesByTable(TABLE_NAMES.Measure.name, keyValueMap, orderBy, limitParam = null)

            val queryResult: List<Map<String, Any?>> = getMapListFromQuery(query)
            for (map in queryResult) {
                val measure = MeasureObject_Couchbase().fromMap(map)
                val date = measure.measureDate
                // Rows arrive in ascending measureDate order, so the first date that is not before
                // endDate ends the loop, because every later row is at least as late. Both bounds
                // are exclusive, and measures without a date are skipped. Example: with startDate
                // 10:00 and endDate 12:00, measures at 09:00, 10:00, 11:00, 12:00 and 13:00 give
                // only 11:00, and the loop stops on 12:00. With a descending orderBy, the break
                // would drop rows that belong in the range.
                if(date != null && date.isAfter(startDate)) {
                    if(date.isBefore(endDate))
                        measures.add(measure)
                    else
                        break
                }
            }
            return measures
        }

        ////// POSSIBLE VALUES RELATED CALLS
        /**
         * Get possible value by id.
         *
         * @param id Possible value ID
         * @return Possible value OBJECT.
         */
        @JvmStatic
        fun getPossibleValueById(id: String): PossibleValueObject_Couchbase? {
            // The result is null both when the database is unavailable and when no possible value
            // has this id.
            getDatabase()?.getDocument(TABLE_NAMES.PossibleValue.toString() + "@" + id)?.let {
                val single = PossibleValueObject_Couchbase()
                return single.fromMap(it.toMap())
            } ?: return null
        }

        /**
         * Get possible values by ids list.
         *
         * @param idList Possible value IDs list
         * @return Possible value OBJECTS.
        */
        fun getPossibleValuesByIds(idList: List<String>): MutableList<PossibleValueObject_Couchbase> {
            val allPossibleValues: MutableList<PossibleValueObject_Couchbase> = arrayListOf()
            for(possibleValueId: String in idList){
                // IDs with no stored document are skipped silently, so the result can be shorter
                // than idList. Order and duplicates follow idList.
                val possibleValue = getPossibleValueById(possibleValueId)
                possibleValue?.let{ allPossibleValues.add(it) }
            }
            return allPossibleValues
        }

        ////// UNIT RELATED CALLS

        /**
         * Get Unit linked to a unit ID.
         *
         * @param id Unit ID linked to the Unit
         * @return Unit linked to the unit ID
         */
        @JvmStatic
        fun getUnitById(id: String): UnitObject_Couchbase? {
            // The result is null both when the database is unavailable and when no unit has this
            // id.
            getDatabase()?.getDocument(TABLE_NAMES.Unit.toString() + "@" + id)?.let {
                return UnitObject_Couchbase().fromMap(it.toMap())
            } ?: return null
        }


        const val CLASS_NAME: String = "InstantMessagingDatabaseReaderManager"
        const val MSG_NULL_QUERY: String = "Null query"

    }
}
