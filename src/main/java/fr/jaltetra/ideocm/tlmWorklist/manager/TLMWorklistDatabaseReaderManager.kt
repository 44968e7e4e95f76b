/*
 * Reads worklist data for the current application profile from a Couchbase Lite store and turns
 * each result row into a typed object: workflows, record steps, request types, records, free
 * fields and icons. Most methods follow the same path. They put
 * ConfigManager.serverParameters.profilApplicatif into the conditions, ask CoreDatabaseQueries for
 * a query, read the rows back as maps and pass each map to the fromMap of a new object. The two
 * icon lookups are the only ones without the profile condition. Record searches can also match
 * patient names in memory, ignoring case and accents, through the private unaccent extension.
 * Apart from one compiled regex, the class keeps no state, so the methods can be called in any
 * order.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import com.couchbase.lite.Ordering
import com.couchbase.lite.Query
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.DataRecordStepsObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.DataWorkflowObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.database.TLMWorklistDatabaseModels
import fr.jaltetra.ideocm.tlmWorklist.database.objects.FreeFieldObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.database.objects.IconWsObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.objects.TlmWorklistFilters
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import java.text.Normalizer
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.Pair

/**
 * Has no instance members; everything is in the companion object, so callers never create an
 * instance.
 */
class TLMWorklistDatabaseReaderManager {
    companion object {
        /**
         * Get all DataWorkflow of the current profile
         *
         * @return list<DataWorkflowObject_Couchbase>
         */
        @JvmStatic

        fun getAllDataWorkflow(): List<DataWorkflowObject_Couchbase>{
            val myList = ArrayList<DataWorkflowObject_Couchbase>()
            // The key is read with toString(), while most conditions use name. For an enum
            // constant the two are the same unless toString is overridden.
            val orderBy = Ordering.property(DataWorkflowObject_Couchbase.KEYS.label.toString()).ascending()
            // Takes a single field and value: idProfile must equal the current profile.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataWorkflow.name,
                DataWorkflowObject_Couchbase.KEYS.idProfile.name,
                ConfigManager.serverParameters.profilApplicatif,
                orderBy
            );
            // If the query helper returns null, the loop is skipped and the method returns an
            // empty list, not null.
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(DataWorkflowObject_Couchbase().fromMap(i))
                }
            }
            return myList
        }
        /**
         * Get all IconWS
         *
         * @return list<IconWsObject_Couchbase>
         */
        @JvmStatic

        fun getAllIcon(): List<IconWsObject_Couchbase>{
            val myList = ArrayList<IconWsObject_Couchbase>()
            // Icons are sorted by id. Unlike the workflow, step and request-type lists, they are
            // not limited to the current profile.
            val orderBy = Ordering.property(IconWsObject_Couchbase.KEYS.id.toString()).ascending()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.IconWS.name,
                orderBy
            );
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(IconWsObject_Couchbase().fromMap(i))
                }
            }
            return myList
        }

        /**
         * Get all RecordSteps of the current profile
         *
         * @return list<DataRecordStepsObject_Couchbase>
         */
        @JvmStatic


        fun getAllRecordSteps(selectProperties: List<String>? = null): List<DataRecordStepsObject_Couchbase>{
            val myList = ArrayList<DataRecordStepsObject_Couchbase>()
            val orderBy = Ordering.property(DataRecordStepsObject_Couchbase.KEYS.label.toString()).ascending()

            // A map of field name to required value; every entry must match for a row to be
            // returned.
            val conditions =  mutableMapOf<String,Any>()
            conditions[DataRecordStepsObject_Couchbase.KEYS.idProfile.name] = ConfigManager.serverParameters.profilApplicatif

            // selectProperties goes to the query helper unchanged; its default is null.
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataRecordSteps.name,
                conditions,
                orderBy,
                selectProperties = selectProperties
            );
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(DataRecordStepsObject_Couchbase().fromMap(i))
                }
            }
            return myList
        }

        /**
         * Get all RecordSteps For specific workflow Id
         *
         * @param idWorkflow the id of the workflow
         * @return list<DataRecordStepsObject_Couchbase>
         */
        @JvmStatic


        fun getAllRecordStepsForWorkflowId(idWorkflow: String): List<DataRecordStepsObject_Couchbase>{
            val myList = ArrayList<DataRecordStepsObject_Couchbase>()
            // Finds the workflow first, then looks up each id in its stepList one at a time. The
            // result keeps stepList order and costs one query per step. Ids with no matching step
            // are left out, so stepList ["a","b","c"] with "b" missing gives [a, c].
            val workFlow = getWorkflowById(idWorkflow)
            if(workFlow != null){
                val stepListT  = workFlow.stepList
                // A missing workflow, or a null or empty stepList, gives an empty list without any
                // step queries.
                if(!stepListT.isNullOrEmpty()){
                    for(t in workFlow.stepList!!){
                        val recordStep = getRecordStepById(t)
                        if(recordStep != null){
                            myList.add(recordStep)
                        }
                    }
                }
            }
            return myList
        }
        /**
         * Get all Records of the current profile
         *
         * @return list<RecordObject_Couchbase>
         */
        @JvmStatic


        fun getAllRecords(): List<RecordObject_Couchbase>{
            val myList = ArrayList<RecordObject_Couchbase>()
            // No ordering is passed, so records come back in whatever order the query produces.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                RecordObject_Couchbase.KEYS.idProfil.name,
                ConfigManager.serverParameters.profilApplicatif
            );
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(RecordObject_Couchbase().fromMap(i))
                }
            }
            return myList
        }

        /**
         * Get all Records matching the given record ids
         *
         * @param idRecordList a list of record id
         *
         * @return list<RecordObject_Couchbase>
         */
        fun getAllRecordsForIdRecordList(idRecordList: List<String>,   selectProperties: List<String>? = null): List<RecordObject_Couchbase>{
            val myList = ArrayList<RecordObject_Couchbase>()
            // An empty id list runs no query and returns an empty list.
            if(idRecordList.isNotEmpty()){
                // Runs one query per id, each matching both the profile and the recordId. Results
                // therefore follow the input order. A repeated id adds its record twice, and an
                // unknown id adds nothing.
                for(recordId in idRecordList){
                    val conditions =  mutableMapOf<String,Any>()
                    conditions[RecordObject_Couchbase.KEYS.idProfil.name] = ConfigManager.serverParameters.profilApplicatif
                    conditions[RecordObject_Couchbase.KEYS.recordId.name] = recordId

                    val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                        TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                        conditions,
                        selectProperties = selectProperties
                    );
                    query?.let { dataQuery ->
                        val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                        for (i in myMapList){
                            myList.add(RecordObject_Couchbase().fromMap(i))
                        }
                    }
                }
            }
            return myList
        }
        /**
         * Get all RequestType of the current profile
         *
         * @return list<RequestTypeObject_Couchbase>
         */
        @JvmStatic

        fun getAllRequestType(selectProperties: List<String>? = null): List<RequestTypeObject_Couchbase>{
            val myList = ArrayList<RequestTypeObject_Couchbase>()

            // Request types are sorted by label, ascending.
            val orderBy = Ordering.property(RequestTypeObject_Couchbase.KEYS.label.toString()).ascending()
            val conditions =  mutableMapOf<String,Any>()
            conditions[RequestTypeObject_Couchbase.KEYS.idProfile.name] = ConfigManager.serverParameters.profilApplicatif

            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMRequestType.name,
                conditions,
                orderBy,
                selectProperties = selectProperties
            );
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(RequestTypeObject_Couchbase().fromMap(i))
                }
            }
            return myList
        }
        /**
         * Get Default Workflow
         *
         * @return the last matching DataWorkflowObject_Couchbase, or null
         */
        @JvmStatic

        fun getDefaultWorkflow(): DataWorkflowObject_Couchbase?{
            val conditions =  mutableMapOf<String,Any>()
            conditions[DataWorkflowObject_Couchbase.KEYS.idProfile.name] = ConfigManager.serverParameters.profilApplicatif
            // Matches only workflows of this profile whose defaultWorkflow field equals true.
            conditions[DataWorkflowObject_Couchbase.KEYS.defaultWorkflow.name] = true

            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataWorkflow.name,
                conditions)
            var workflow: DataWorkflowObject_Couchbase? = null
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            // The query has no ordering, so if several workflows carry the flag, which row comes
            // last, and is returned, depends on the order the query produces.
            for (i in myMapList){
                workflow = DataWorkflowObject_Couchbase().fromMap(i)
            }
            return workflow
        }

        /**
         * Filters records of the current profile in the database by request type, step and
         * emergency, then filters them in memory by patient name if a filter is given. Any limit
         * is applied in the database first, so the name filter can only shrink a page.
         */
        @JvmStatic
        fun getFilteredRecords(
            requestType: String?,
            emergency: Boolean?,
            stepId: String?,
            filter: String? = null,
            limit: Pair<Int, Int>?
        ): List<RecordObject_Couchbase> {
            // An empty or null requestType or stepId becomes a null list, not a one-element list.
            // For example, requestType "" and requestType null produce the same call.
            val requestTypes: List<String>? = if (requestType?.isNotEmpty() == true) listOf(requestType) else null
            val recordSteps: List<String>? = if (stepId?.isNotEmpty() == true) listOf(stepId) else null
            // Emergency is passed as text, "true" or "false". getRecordsByFilters instead stores
            // the Boolean itself in its conditions.
            val emergencies: List<String>? = if(emergency != null) listOf(emergency.toString()) else null
            // Four pairs of field and value list are passed in a fixed order: profile, request
            // type, step, emergency. The profile list always holds exactly one value.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue4(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                RecordObject_Couchbase.KEYS.idProfil.name, arrayListOf(ConfigManager.serverParameters.profilApplicatif),
                RecordObject_Couchbase.KEYS.requestTypeId.name, requestTypes,
                RecordObject_Couchbase.KEYS.stepId.name, recordSteps,
                RecordObject_Couchbase.KEYS.emergency.name, emergencies,
                limitParam = limit);
            val myList = ArrayList<RecordObject_Couchbase>()
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(RecordObject_Couchbase().fromMap(i))
                }
            }
            // This filter runs after the query and its limit. A page can therefore come back
            // shorter than the limit, or empty, even when later pages would match.
            if(filter != null){
                val myResultList = ArrayList<RecordObject_Couchbase>()
                // Both sides are lowercased with the default locale and stripped of accents. For
                // example, filter "Élo" becomes "elo", and the name "Héloïse" becomes "heloise",
                // which contains it.
                val filterLowercase = filter.lowercase(Locale.getDefault()).unaccent()
                for (i in myList){
                    // A record is kept if its birth name, first name or last name contains the
                    // filter; a null name never matches. An empty filter is contained in every
                    // string, so it keeps every record that has at least one non-null name.
                    if ((i.patientBirthname?.lowercase(Locale.getDefault())?.unaccent()?.contains(filterLowercase) == true) ||
                        (i.patientFirstname?.lowercase(Locale.getDefault())?.unaccent()?.contains(filterLowercase) == true)  ||
                        (i.patientLastname?.lowercase(Locale.getDefault())?.unaccent()?.contains(filterLowercase) == true)){
                        myResultList.add(i)
                    }
                }
                return myResultList
            }
            return myList
        }
        /**
         * Counts records that match the given filters. A null or empty requestType or recordStepId
         * is ignored, and null filters leave only the profile condition in the map.
         */
        @JvmStatic

        fun getFilteredRecordsCount(
            filters: TlmWorklistFilters?
        ): Int? {
            // As in getRecordsByFilters, only records of the current profile are counted.
            val conditions =  mutableMapOf<String,Any>()
            conditions[RecordObject_Couchbase.KEYS.idProfil.name] = ConfigManager.serverParameters.profilApplicatif

            if(filters?.requestType != null && (filters.requestType?.isNotEmpty() == true)){
                conditions[RecordObject_Couchbase.KEYS.requestTypeId.name] = filters.requestType!!
            }

            // false still adds a condition, so only non-emergency records are counted. Only null
            // leaves emergency unfiltered.
            if(filters?.isEmergency != null){
                conditions[RecordObject_Couchbase.KEYS.emergency.name] = filters.isEmergency!!
            }

            // An empty recordStepId is treated like null and adds no step condition.
            if(filters?.recordStepId != null && (filters.recordStepId?.isNotEmpty() == true)){
                conditions[RecordObject_Couchbase.KEYS.stepId.name] = filters.recordStepId!!
            }

            // Null is passed for both ordering and limit, so the count covers every matching
            // record, not one page. The nullable result is returned as given.
            return CoreDatabaseQueries.getResultNumberFromQuery(
                CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                    TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                    conditions,
                    null,
                    null)
            )
        }

        /**
         * Compiled once in the companion and reused by every call. It matches runs of characters
         * from the Unicode Combining Diacritical Marks block.
         */
        private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

        // Removes diacritics so that searches ignore accents
        private fun CharSequence.unaccent(): String {
            // NFD splits a precomposed letter into its base letter and a combining mark, for
            // example "é" into "e" plus U+0301. The regex then removes the mark. Letters with no
            // canonical decomposition pass through unchanged.
            val decomposed = Normalizer.normalize(this, Normalizer.Form.NFD)
            return REGEX_UNACCENT.replace(decomposed, "")
        }
        /**
         * Returns the free fields whose identifier is in the given list and whose profile is the
         * current one. This method sets no order on the result.
         */
        @JvmStatic

        fun getFreeFieldsById(freeFieldsId: List<String>): List<FreeFieldObject_Couchbase> {
            val myList = ArrayList<FreeFieldObject_Couchbase>()

            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.FreeField.name,
                FreeFieldObject_Couchbase.KEYS.identifier.name, freeFieldsId,
                FreeFieldObject_Couchbase.KEYS.idProfile.name, listOf(ConfigManager.serverParameters.profilApplicatif));
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            for (i in myMapList){
                myList.add(FreeFieldObject_Couchbase().fromMap(i))
            }
            return myList
        }
        /**
         * Matches icons by identifier only, with no profile condition and no ordering.
         */
        @JvmStatic

        fun getIconsById(ids: List<String>): List<IconWsObject_Couchbase> {
            val myList = ArrayList<IconWsObject_Couchbase>()
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.IconWS.name,
                IconWsObject_Couchbase.KEYS.identifier.name, ids);
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            for (i in myMapList){
                myList.add(IconWsObject_Couchbase().fromMap(i))
            }
            return myList
        }

        /**
         * Get Record By id
         *
         * @param idRecord Id Of the record
         * @return RecordObject_Couchbase
         */
        fun getRecordById(idRecord: String, selectProperties: List<String>? = null): RecordObject_Couchbase? {
            val conditions =  mutableMapOf<String,Any>()
            conditions[RecordObject_Couchbase.KEYS.idProfil.name] = ConfigManager.serverParameters.profilApplicatif
            conditions[RecordObject_Couchbase.KEYS.recordId.name] = idRecord

            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                conditions,
                selectProperties = selectProperties
            );

            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            // Returns as soon as the first row is mapped, so the first match wins. The single-item
            // lookups below keep the last match instead.
            for (i in myMapList){
                return RecordObject_Couchbase().fromMap(i)
            }
            return null
        }
        /**
         * Runs the list lookup with a one-element id list plus the profile. The loop keeps the
         * last row mapped, and the method returns null when nothing matches.
         */
        @JvmStatic

        fun getRecordStepById(id: String): DataRecordStepsObject_Couchbase? {
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataRecordSteps.name,
                DataRecordStepsObject_Couchbase.KEYS.identifier.name, listOf(id),
                DataRecordStepsObject_Couchbase.KEYS.idProfile.name, listOf(ConfigManager.serverParameters.profilApplicatif));
            var recordStep: DataRecordStepsObject_Couchbase? = null
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            for (i in myMapList){
                recordStep = DataRecordStepsObject_Couchbase().fromMap(i)
            }
            return recordStep
        }
        @JvmStatic

        fun getRecordStepsByIds(ids: List<String>): List<DataRecordStepsObject_Couchbase> {
            val myList = ArrayList<DataRecordStepsObject_Couchbase>()
            // No ordering is passed, so the result need not follow the order of ids.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataRecordSteps.name,
                DataRecordStepsObject_Couchbase.KEYS.identifier.name, ids,
                DataRecordStepsObject_Couchbase.KEYS.idProfile.name, listOf(ConfigManager.serverParameters.profilApplicatif));
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            for (i in myMapList){
                myList.add(DataRecordStepsObject_Couchbase().fromMap(i))
            }
            return myList
        }

        /**
         * Builds the same profile, request-type, emergency and step conditions as
         * getFilteredRecordsCount, so the count and the pages use the same set of records. limit
         * is passed as the fourth positional argument.
         */
        fun getRecordsByFilters(
            filters: TlmWorklistFilters?,
            limit: Pair<Int, Int>?
        ): List<RecordObject_Couchbase> {
            val conditions =  mutableMapOf<String,Any>()
            conditions[RecordObject_Couchbase.KEYS.idProfil.name] = ConfigManager.serverParameters.profilApplicatif

            // An empty requestType adds no condition, the same as null.
            if(filters?.requestType != null && (filters.requestType?.isNotEmpty() == true)){
                conditions[RecordObject_Couchbase.KEYS.requestTypeId.name] = filters.requestType!!
            }
            // false restricts results to non-emergency records; only null leaves emergency
            // unfiltered.
            if(filters?.isEmergency != null){
                conditions[RecordObject_Couchbase.KEYS.emergency.name] = filters.isEmergency!!
            }

            if(filters?.recordStepId != null && (filters.recordStepId?.isNotEmpty() == true)){
                conditions[RecordObject_Couchbase.KEYS.stepId.name] = filters.recordStepId!!
            }

            // Sorting by lastEditDate descending puts the most recently edited record first.
            val orderByDesc = Ordering.property(RecordObject_Couchbase.KEYS.lastEditDate.name).descending()
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                conditions,
                orderByDesc,
                limit
            );
            val myList = ArrayList<RecordObject_Couchbase>()
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(RecordObject_Couchbase().fromMap(i))
                }
            }
            return  myList
        }

        /**
         * Uses the same database conditions and ordering as getRecordsByFilters but passes no
         * limit. It then applies the same name matching as getFilteredRecords. Because nothing is
         * cut before the text match, no matching record is lost to paging.
         */
        fun getRecordsByFiltersAndSearchFilter(
            filters: TlmWorklistFilters?,
            searchFilter: String?,
        ): List<RecordObject_Couchbase> {
            val conditions =  mutableMapOf<String,Any>()
            conditions[RecordObject_Couchbase.KEYS.idProfil.name] = ConfigManager.serverParameters.profilApplicatif

            if(filters?.requestType != null && (filters.requestType?.isNotEmpty() == true)){
                conditions[RecordObject_Couchbase.KEYS.requestTypeId.name] = filters.requestType!!
            }
            if(filters?.isEmergency != null){
                conditions[RecordObject_Couchbase.KEYS.emergency.name] = filters.isEmergency!!
            }

            if(filters?.recordStepId != null && (filters.recordStepId?.isNotEmpty() == true)){
                conditions[RecordObject_Couchbase.KEYS.stepId.name] = filters.recordStepId!!
            }

            val orderByDesc = Ordering.property(RecordObject_Couchbase.KEYS.lastEditDate.name).descending()
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
                conditions,
                orderByDesc,
                null
            );
            val myList = mutableListOf<RecordObject_Couchbase>()
            query?.let { dataQuery ->
                val myMapList = CoreDatabaseQueries.getMapListFromQuery(dataQuery)
                for (i in myMapList){
                    myList.add(RecordObject_Couchbase().fromMap(i))
                }
            }
            // A null searchFilter returns every row from the query. An empty one keeps the records
            // that have at least one non-null patient name.
            if(searchFilter != null){
                val myResultList = ArrayList<RecordObject_Couchbase>()
                val filterLowercase = searchFilter.lowercase(Locale.getDefault()).unaccent()
                for (i in myList){
                    if ((i.patientBirthname?.lowercase(Locale.getDefault())?.unaccent()?.contains(filterLowercase) == true) ||
                        (i.patientFirstname?.lowercase(Locale.getDefault())?.unaccent()?.contains(filterLowercase) == true)  ||
                        (i.patientLastname?.lowercase(Locale.getDefault())?.unaccent()?.contains(filterLowercase) == true)){
                        myResultList.add(i)
                    }
                }
                return myResultList
            }
            return  myList
        }
        /**
         * Looks up one request type by identifier within the profile. If several rows match, the
         * last one wins; if none match, it returns null.
         */
        @JvmStatic

        fun getRequestTypeById(id: String): RequestTypeObject_Couchbase? {
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMRequestType.name,
                RequestTypeObject_Couchbase.KEYS.identifier.name, listOf(id),
                RequestTypeObject_Couchbase.KEYS.idProfile.name, listOf(ConfigManager.serverParameters.profilApplicatif));
            var requestType: RequestTypeObject_Couchbase? = null
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            for (i in myMapList){
                requestType = RequestTypeObject_Couchbase().fromMap(i)
            }
            return requestType
        }
        /**
         * Unlike getRecordStepsByIds, this passes an ascending label ordering as a fifth argument,
         * so the results are sorted by label.
         */
        @JvmStatic

        fun getRequestTypesByIds(ids: List<String>): List<RequestTypeObject_Couchbase> {
            val myList = ArrayList<RequestTypeObject_Couchbase>()
            val orderBy = Ordering.property(RequestTypeObject_Couchbase.KEYS.label.toString()).ascending()
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMRequestType.name,
                RequestTypeObject_Couchbase.KEYS.identifier.name, ids,
                RequestTypeObject_Couchbase.KEYS.idProfile.name, listOf(ConfigManager.serverParameters.profilApplicatif),
                orderBy);
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            for (i in myMapList){
                myList.add(RequestTypeObject_Couchbase().fromMap(i))
            }
            return myList
        }
        /**
         * The pairs are given profile first and identifier second, the reverse of the other
         * lookups. The loop keeps the last row mapped. A null result, meaning no workflow of this
         * profile has that id, makes getAllRecordStepsForWorkflowId return an empty list.
         */
        @JvmStatic

        fun getWorkflowById(id: String): DataWorkflowObject_Couchbase? {
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMDataWorkflow.name,
                DataWorkflowObject_Couchbase.KEYS.idProfile.name, listOf(ConfigManager.serverParameters.profilApplicatif),
                DataWorkflowObject_Couchbase.KEYS.identifier.name, listOf(id));
            var workflow: DataWorkflowObject_Couchbase? = null
            val myMapList = CoreDatabaseQueries.getMapListFromQuery(query)
            for (i in myMapList){
                workflow = DataWorkflowObject_Couchbase().fromMap(i)
            }
            return workflow
        }
    }
}
