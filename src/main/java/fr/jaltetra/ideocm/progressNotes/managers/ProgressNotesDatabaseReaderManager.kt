/*
 * Reads progress-note data (configurations, notes, professionals, fields, priority levels,
 * attachments, allowed actions) and care-team members from the Couchbase Lite database and turns
 * the results into typed objects. Lookups work one of two ways. List lookups build a query through
 * CoreDatabaseQueries, run it with getMapListFromQuery, and turn each returned map into a new
 * object through fromMap. Single-object lookups fetch one document straight from
 * CoreDatabaseManager.getDatabase() by a key made of a table constant, an "@" and the id.
 * Everything is static and stateless, so the methods can be called in any order.
 */
package fr.jaltetra.ideocm.progressNotes.managers

import android.annotation.SuppressLint

import com.couchbase.lite.Document
import com.couchbase.lite.Ordering

import fr.jaltetra.ideocm.care_team.database.CareTeamDatabaseModels
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.progressNotes.database.ProgressNotesDatabaseModels
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.FieldsObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.NoteAttachmentObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.PriorityLevelObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteAllowedActionsObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject_Couchbase

import kotlin.jvm.JvmStatic

import timber.log.Timber

class ProgressNotesDatabaseReaderManager {
    companion object {
        /**
         * Class name kept as a constant; the log messages below write the name inline instead of
         * using it.
         */
        const val CLASS_NAME = "ProgressNotesDatabaseReaderManager"

        /**
         * Prefix for the debug log written when a query builder returns null instead of a query.
         */
        const val MSG_NULL_QUERY = "Null query"

        /**
         * Returns every configuration row; if the query builder gives null, it logs this and
         * returns an empty list rather than null.
         */
        @JvmStatic
        fun getAllConfiguration(): List<ConfigurationObject_Couchbase> {
            // Collected into a fresh list on every call, so callers can change the result without
            // touching other results.
            val list = mutableListOf<ConfigurationObject_Couchbase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration.name)
            if (query != null) {
                // Each entry is one row as a map; a new, empty object is filled from it by
                // fromMap, once per row.
                val map = CoreDatabaseQueries.getMapListFromQuery(query)
                for (s in map) {
                    list.add(ConfigurationObject_Couchbase().fromMap(s))
                }
            }
            else {
                Timber.d("$MSG_NULL_QUERY : ProgressNotesDatabaseReaderManager getAllConfiguration")
            }
            return list
        }

        /**
         * Get all members connected to a case
         */
        fun getAllMemberOfPecByCase(idCase: String): List<MemberObject_Couchbase> {
            val list = mutableListOf<MemberObject_Couchbase>()
            // The misspelled popertyValue is the builder's real parameter name and must stay that
            // way for the named argument to compile.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                tableName = CareTeamDatabaseModels.Companion.TABLE_NAMES.Member.name,
                propertyName = MemberObject_Couchbase.Companion.KEYS.caseConcernedId.name,
                popertyValue = idCase)
            if (query != null) {
                val map = CoreDatabaseQueries.getMapListFromQuery(query)
                for (s in map) {
                    list.add(MemberObject_Couchbase().fromMap(s))
                }
            }
            // Returns a copy of the collected list, so the caller gets a list separate from the
            // one built here.
            return list.toMutableList()
        }

        /**
         * Get note list
         */
        @JvmStatic
        fun getAllNotes(): List<ProgressNoteObject_Couchbase> {
            val progressNotesList = mutableListOf<ProgressNoteObject_Couchbase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name)
            if (query != null) {
                val map = CoreDatabaseQueries.getMapListFromQuery(query)//Couchbase can't return object, so we instantiate objects from maps via fromMap function
                for (s in map) {
                    progressNotesList.add(ProgressNoteObject_Couchbase().fromMap(s))
                }
            }
            else {
                Timber.d("Null query ProgressNotesDatabaseReaderManager getAllConfiguration")
            }
            return progressNotesList
        }

        @JvmStatic
        fun getAllPro(): List<ProgressNoteProObject_Couchbase> {
            val proList = mutableListOf<ProgressNoteProObject_Couchbase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Pro.name)

            if (query != null) {
                val map = CoreDatabaseQueries.getMapListFromQuery(query)
                for (s in map) {
                    proList.add(ProgressNoteProObject_Couchbase().fromMap(s))
                }
            }
            else {
                Timber.d("Null query : ProgressNotesDatabaseReaderManager getAllConfiguration")
            }
            return proList
        }

        /**
         * Get allowed actions object by id of config object
         */
        fun getAllowedActionListByConfigId(id: String): ProgressNoteAllowedActionsObject_Couchbase? {
            val database = CoreDatabaseManager.getDatabase()
            // The safe call means a null database gives a null document, and that is handled the
            // same way as a missing record.
            val document: Document? = database?.getDocument("${ProgressNotesDatabaseModels.Companion.TABLE_NAMES.AllowedActions}@${id}")
            if (document == null) {
                return null
            }
            val progressNoteAllowedActionsObject = ProgressNoteAllowedActionsObject_Couchbase()
            val map = document.toMap()
            // fromMap returns the object it filled, so the result is the newly built object, not a
            // separate copy.
            return progressNoteAllowedActionsObject.fromMap(map)
        }

        /**
         * Get Attachement object by ID
         */
        @JvmStatic
        fun getAttachementById(id: String): NoteAttachmentObject_Couchbase? {
            val database = CoreDatabaseManager.getDatabase()
            val document: Document? = database?.getDocument("${ProgressNotesDatabaseModels.Companion.TABLE_NAMES.NoteAttachment}@${id}")
            if (document == null) {
                return null
            }
            val NoteAttachmentObject = NoteAttachmentObject_Couchbase()
            val map = document.toMap()
            return NoteAttachmentObject.fromMap(map)
        }

        /**
         * Get Attachement objects by ID list
         */
        fun getAttachementListById(idList: List<String>?): List<NoteAttachmentObject_Couchbase> {
            val attachementList: MutableList<NoteAttachmentObject_Couchbase> = mutableListOf()
            if (idList != null) {
                for (id in idList) {
                    val att = ProgressNotesDatabaseReaderManager.getAttachementById(id)
                    if (att != null) {
                        attachementList.add(att)
                    }
                }
            }

            return attachementList
        }

        @JvmStatic
        fun getConfigurationById(id: Long?): ConfigurationObject_Couchbase? {
            val database = CoreDatabaseManager.getDatabase()
            val document: Document? = database?.getDocument("${ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration}@${id}")
            if (document == null) {
                return null
            }
            val priorityLevelObject = ConfigurationObject_Couchbase()
            val map = document.toMap()
            return priorityLevelObject.fromMap(map)
        }

        @JvmStatic
        fun getConfigurationByState(state: List<String>?): MutableList<ConfigurationObject_Couchbase>? {
            return if (state != null) {
                val configurationList = mutableListOf<ConfigurationObject_Couchbase>()
                // The array-value builder matches the property against a list of allowed values,
                // here the states passed in.
                val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                    tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration.name,
                    propertyName = ConfigurationObject_Couchbase.KEYS.state.name,
                    propertyValues = state)

                if (query != null) {
                    val map = CoreDatabaseQueries.getMapListFromQuery(query)
                    for (s in map) {
                        configurationList.add(ConfigurationObject_Couchbase().fromMap(s))
                    }
                }
                else {
                    Timber.d("Null query : ProgressNotesDatabaseReaderManager getProListByNoteID")
                }
                configurationList
            }
            else {
                null
            }
        }

        @JvmStatic
        fun getConfigurationIdListByOIDAndState(id: String?, state: List<String>, oid: String?): MutableList<ConfigurationObject_Couchbase>? {
            return if (oid != null) {
                val configurationList = mutableListOf<ConfigurationObject_Couchbase>()

                // The result of the two-property builder goes straight into getMapListFromQuery
                // with no null check, unlike the single-property readers. The last two positional
                // nulls fill the builder's remaining parameters.
                val map = CoreDatabaseQueries.getMapListFromQuery(
                    CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                        tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration.name,
                        propertyName = ConfigurationObject_Couchbase.KEYS.oid.name,
                        propertyValues = listOf(oid),
                        propertyName2 = ConfigurationObject_Couchbase.KEYS.state.name,
                        propertyValues2 = state, null, null))

                for (s in map) {
                    // This compares in Kotlin with ==, so a null id keeps only rows whose proId is
                    // also null. Each kept row is built twice by fromMap: once for the test and
                    // once for the object added.
                    if (ConfigurationObject_Couchbase().fromMap(s).proId == id) {
                        configurationList.add(ConfigurationObject_Couchbase().fromMap(s))
                    }
                }
                configurationList
            }
            else {
                null
            }
        }

        @JvmStatic
        fun getConfigurationListByProAndState(id: String?, state: String): MutableList<ConfigurationObject_Couchbase>? {
            return if (id != null) {
                val configurationList = mutableListOf<ConfigurationObject_Couchbase>()

                val map = CoreDatabaseQueries.getMapListFromQuery(
                    CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                        tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration.name,
                        propertyName = ConfigurationObject_Couchbase.KEYS.proId.name,
                        propertyValues = listOf(id),
                        propertyName2 = ConfigurationObject_Couchbase.KEYS.state.name,
                        propertyValues2 = listOf(state), null, null))

                for (s in map) {
                    configurationList.add(ConfigurationObject_Couchbase().fromMap(s))
                }
                configurationList
            }
            else {
                null
            }
        }

        @JvmStatic
        fun getFieldByConfig(configId: String?): MutableList<FieldsObject_Couchbase>? {
            return if (configId != null) {
                val fieldsList = mutableListOf<FieldsObject_Couchbase>()
                val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                    tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Fields.name,
                    propertyName = FieldsObject_Couchbase.KEYS.idParent.name,
                    popertyValue = configId)

                if (query != null) {
                    val map = CoreDatabaseQueries.getMapListFromQuery(query)
                    for (s in map) {
                        fieldsList.add(FieldsObject_Couchbase().fromMap(s))
                    }
                }
                else {
                    Timber.d("Null query : ProgressNotesDatabaseReaderManager getallFieldByConfig")
                }
                fieldsList
            }
            else {
                null
            }
        }

        @JvmStatic
        @SuppressLint("LogNotTimber")
        fun getLastNotesVersionById(id: Long?): List<ProgressNoteObject_Couchbase>? {
            if (id != null) {
                // Sorting by updateDate descending puts the most recent version of the note first
                // in the results.
                val ordering = Ordering.property(ProgressNoteObject_Couchbase.KEYS.updateDate.name).descending()
                val progressNotesList = mutableListOf<ProgressNoteObject_Couchbase>()
                val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                    tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name,
                    propertyMap = mapOf(ProgressNoteObject_Couchbase.KEYS.idParent.name to id),
                    orderParam = ordering,
                    limitParam = Pair(1, 0))
                if (query != null) {
                    val map = CoreDatabaseQueries.getMapListFromQuery(query)

                    for (s in map) {
                        progressNotesList.add(ProgressNoteObject_Couchbase().fromMap(s))
                    }
                }
                else {
                    Timber.d("Null query : ProgressNotesDatabaseReaderManager getLastNotesVersionById")
                }
                return progressNotesList
            }
            else {
                return null
            }
        }

        @JvmStatic
        fun getNotesByCaseId(caseId: Long): MutableList<ProgressNoteObject_Couchbase> {
            val progressNotesList = mutableListOf<ProgressNoteObject_Couchbase>()
            // The criteria map is typed String to Any? so that values of different types, here a
            // Long, fit the builder's property map.
            val criteria = mutableMapOf<String, Any?>(ProgressNoteObject_Couchbase.KEYS.caseId.name to caseId)
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name,
                propertyMap = criteria,
                orderParam = null,
                limitParam = null)

            // This result goes to getMapListFromQuery without the null check that the patient-id
            // version below does.
            val map = CoreDatabaseQueries.getMapListFromQuery(query)

            for (s in map) {
                progressNotesList.add(ProgressNoteObject_Couchbase().fromMap(s))
            }
            return progressNotesList
        }

        @JvmStatic
        fun getNotesByCaseIdAndConfig(caseId: Long, configId: List<Long>?): MutableList<ProgressNoteObject_Couchbase>? {
            return if (configId != null) {
                val progressNotesList = mutableListOf<ProgressNoteObject_Couchbase>()

                val table = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name
                val key = ProgressNoteObject_Couchbase.KEYS.caseId.name
                // The case id is wrapped in a one-element list because the builder takes a list of
                // allowed values for each property.
                val valueList: MutableList<Long> = mutableListOf(caseId)
                val key2 = ProgressNoteObject_Couchbase.KEYS.configurationId.name
                val valueList2: MutableList<Long> = mutableListOf()
                // Copies the incoming ids into a MutableList<Long>, the type the builder call is
                // given here.
                for (c in configId) { valueList2.add(c) }

                // Arguments are positional: table, first property and values, second property and
                // values, then two nulls for the builder's last parameters.
                val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(table, key, valueList, key2, valueList2, null, null)

                val map = CoreDatabaseQueries.getMapListFromQuery(query)

                for (s in map) {
                    progressNotesList.add(ProgressNoteObject_Couchbase().fromMap(s))
                }
                progressNotesList
            }
            else {
                null
            }
        }

        @JvmStatic
        fun getNotesById(id: String): ProgressNoteObject_Couchbase? {
            val database = CoreDatabaseManager.getDatabase()
            val document: Document? = database?.getDocument("${ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note}@${id}")
            if (document == null) {
                return null
            }
            val progressNoteObject_Couchbase = ProgressNoteObject_Couchbase()
            val map = document.toMap()
            return progressNoteObject_Couchbase.fromMap(map)
        }

        /**
         * Get the notes of a patient with a String ID
         */
        fun getNotesByPatientId(patientId: String): MutableList<ProgressNoteObject_Couchbase> {
            val list = mutableListOf<ProgressNoteObject_Couchbase>()
            val criteria = mutableMapOf<String, Any?>(ProgressNoteObject_Couchbase.KEYS.patientId.name to patientId)
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name,
                propertyMap = criteria,
                orderParam = null,
                limitParam = null)
            if (query != null) {
                val map = CoreDatabaseQueries.getMapListFromQuery(query)
                for (s in map) {
                    list.add(ProgressNoteObject_Couchbase().fromMap(s))
                }
            }
            return list
        }

        @JvmStatic
        fun getNotesByPatientIdAndConfig(patientId: String, configId: List<Long>?): MutableList<ProgressNoteObject_Couchbase>? {
            return if (configId != null) {
                val progressNotesList = mutableListOf<ProgressNoteObject_Couchbase>()


                val map = CoreDatabaseQueries.getMapListFromQuery(
                    CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2Bis(
                        tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name,
                        propertyName = ProgressNoteObject_Couchbase.KEYS.patientId.name,
                        propertyValues = listOf(patientId),
                        propertyName2 = ProgressNoteObject_Couchbase.KEYS.configurationId.name,
                        propertyValues2 = configId, null, null))

                for (s in map) {
                    progressNotesList.add(ProgressNoteObject_Couchbase().fromMap(s))
                }
                progressNotesList
            }
            else {
                null
            }
        }

        @JvmStatic
        fun getNotesByPatientIdAndConfigForCaseFile(patientId: String, configId: List<Long>?): MutableList<ProgressNoteObject_Couchbase>? {
            return if (configId != null) {
                val progressNotesList = mutableListOf<ProgressNoteObject_Couchbase>()


                val map = CoreDatabaseQueries.getMapListFromQuery(
                    CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2Bis(
                        tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name,
                        propertyName = ProgressNoteObject_Couchbase.KEYS.patientId.name,
                        propertyValues = listOf(patientId),
                        propertyName2 = ProgressNoteObject_Couchbase.KEYS.configurationId.name,
                        propertyValues2 = configId, null, null))

                for (s in map) {
                    progressNotesList.add(ProgressNoteObject_Couchbase().fromMap(s))
                }
                progressNotesList
            }
            else {
                null
            }
        }

        @JvmStatic
        fun getPriorityById(id: String): PriorityLevelObject_Couchbase? {
            val database = CoreDatabaseManager.getDatabase()
            val document: Document? = database?.getDocument("${ProgressNotesDatabaseModels.Companion.TABLE_NAMES.PriorityLevel}@${id}")
            if (document == null) {
                return null
            }
            val priorityLevelObject = PriorityLevelObject_Couchbase()
            val map = document.toMap()
            return priorityLevelObject.fromMap(map)
        }

        /**
         * Get priority level objects by ID list
         */
        fun getPriorityListById(idList: List<String>): MutableList<PriorityLevelObject_Couchbase> {
            val list = mutableListOf<PriorityLevelObject_Couchbase>()
            for (id in idList) {
                val priority = ProgressNotesDatabaseReaderManager.getPriorityById(id)
                if (priority != null) {
                    list.add(priority)
                }
            }
            return list
        }

        @JvmStatic
        fun getProListByIdNat(idNat: String?): MutableList<ProgressNoteProObject_Couchbase>? {
            return if (idNat != null) {
                val proList = mutableListOf<ProgressNoteProObject_Couchbase>()
                val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                    tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Pro.name,
                    propertyName = ProgressNoteProObject_Couchbase.KEYS.userIdNat.name,
                    popertyValue = idNat)

                if (query != null) {
                    val map = CoreDatabaseQueries.getMapListFromQuery(query)//Couchbase can't return object, so we instantiate objects from maps via fromMap function
                    for (s in map) {
                        proList.add(ProgressNoteProObject_Couchbase().fromMap(s))
                    }
                }
                else {
                    Timber.d("$MSG_NULL_QUERY : ProgressNotesDatabaseReaderManager getProListByIdNat")
                }
                proList
            }
            else {
                null
            }
        }

        @JvmStatic
        fun getProListByNoteID(idNote: Long?): MutableList<ProgressNoteProObject_Couchbase>? {
            return if (idNote != null) {
                val proList = mutableListOf<ProgressNoteProObject_Couchbase>()
                val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                    tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Pro.name,
                    propertyName = ProgressNoteProObject_Couchbase.KEYS.progressNoteId.name,
                    popertyValue = idNote)

                if (query != null) {
                    val map = CoreDatabaseQueries.getMapListFromQuery(query)//Couchbase can't return object, so we instantiate objects from maps via fromMap function
                    for (s in map) {
                        proList.add(ProgressNoteProObject_Couchbase().fromMap(s))
                    }
                }
                else {
                    Timber.d("$MSG_NULL_QUERY : ProgressNotesDatabaseReaderManager getProListByNoteID")
                }
                proList
            }
            else {
                null
            }
        }

        /**
         * Get the signatories of a note by user ID
         */
        fun getSignatoriesById(id: String?, idNote: Long?): MutableList<ProgressNoteProObject_Couchbase>? {

            // For example, id "42" parses to 42L, while "4x2" or null gives null and takes the
            // null branch below.
            val userId = id?.toLongOrNull()
            return if (userId != null) {
                val proList = mutableListOf<ProgressNoteProObject_Couchbase>()

                val map = CoreDatabaseQueries.getMapListFromQuery(
                    CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                        tableName = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Pro.name,
                        propertyName = ProgressNoteProObject_Couchbase.KEYS.userId.name,
                        propertyValues = listOf(userId),
                        propertyName2 = ProgressNoteProObject_Couchbase.KEYS.progressNoteId.name,
                        propertyValues2 = listOf(idNote ?: "0".toLong()), null, null)
                )
                for (s in map) {
                    proList.add(ProgressNoteProObject_Couchbase().fromMap(s))
                }
                // Each matching row becomes a new professional object, and an empty list means the
                // user has no row on that note.
                proList


            }
            else {
                null
            }
        }
    }
}
