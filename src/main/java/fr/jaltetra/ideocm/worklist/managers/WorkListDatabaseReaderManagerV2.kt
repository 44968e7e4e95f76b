/*
 * Reads worklist data from the local Couchbase database and turns raw documents or query result
 * maps into the app's Couchbase object types through each object's fromMap. Single-document
 * lookups build a document id from a table name, '@' and the object id, and return null when there
 * is no database or no document. List readers run a query through CoreDatabaseQueries, convert
 * each row, then narrow the list in memory. getPatientsInWorklist and getAllCases call getCaseById
 * and getContactPatientById for their filters, so each filtered patient or case costs extra
 * document reads, and no state is kept between calls.
 */
package fr.jaltetra.ideocm.worklist.managers

import android.content.Context
import com.couchbase.lite.Document
import com.couchbase.lite.Ordering
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PathologyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject_Couchbase
import fr.jaltetra.ideocm.worklist.database.WorkListDatabaseModels.Companion.TABLE_NAMES
import timber.log.Timber
import java.text.Collator

class WorkListDatabaseReaderManagerV2 {
    companion object {
        const val CLASS_NAME = "WorkListDatabaseReaderManagerV2"
        /**
         * Prefix of the debug log written when getAllCases gets a null query.
         */
        const val MSG_NULL_QUERY = "Null query"

        /**
         * Returns the patients flagged isWorklist, optionally narrowed first by a name substring
         * and then by case types, so a patient must pass both filters to stay. With neither
         * argument, the converted query result is returned as is.
         */
        fun getPatientsInWorklist(
            filter: String? = null,
            caseTypeList: List<Long>? = null
        ): List<PatientObject_Couchbase> {
            var patientList = mutableListOf<PatientObject_Couchbase>()
            // Scratch list that both filters use to collect the kept patients before those
            // patients replace patientList; it is cleared after the name filter so the case filter
            // starts empty.
            val patientDocumentList = mutableListOf<PatientObject_Couchbase>()

            // Rows come back ordered by the birthName property, from last to first.
            val sort = Ordering.property(PersonObject_Couchbase.Companion.KEYS.birthName.toString()).descending()

            val whereConditions = mutableMapOf<String, Any?>()
            whereConditions[PatientObject_Couchbase.Companion.KEYS.isWorklist.name] = true

            // A null query returns an empty list at once, so neither filter runs.
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TABLE_NAMES.Patient.name, whereConditions, sort, null
            ) ?: return emptyList()

            for (document in CoreDatabaseQueries.getMapListFromQuery(query)) {
                patientList.add(PatientObject_Couchbase().fromMap(document))
            }

            // Filtering the list with a part of the patient's full name if needed
            filter?.let {
                for (patient in patientList) {
                    val name = patient.getFullName(true)
                    // Matching is a case-sensitive substring test on the name built by
                    // getFullName(true).
                    if (name.contains(it)) {
                        patientDocumentList.add(patient)
                    }
                }
                patientList.clear()
                patientList.addAll(patientDocumentList)
                patientDocumentList.clear()
            }

            // Filter with case's type id filter if needed
            caseTypeList?.let {
                for (patient in patientList) {
                    // When a case type filter is set, a patient whose caseIdList is null is
                    // dropped, and an empty caseTypeList drops every patient.
                    patient.caseIdList?.let { caseIdList ->
                        val allCasesOfPatient = mutableListOf<Long>()

                        for (caseId in caseIdList) {
                            // Each case is read by its id, and ids with no stored case or no type
                            // id are skipped. Example: case ids [5, 9] whose cases have type ids 2
                            // and 7 give [2, 7], so a caseTypeList of [7] keeps the patient.
                            val caseType = getCaseById(caseId)
                            caseType?.typeId?.toLong()?.let { type ->
                                allCasesOfPatient.add(type)
                            }
                        }

                        // A patient is added once, at its first case of a listed type.
                        for (case in allCasesOfPatient) {
                            if (caseTypeList.contains(case)) {
                                patientDocumentList.add(patient)
                                break
                            }
                        }
                    }
                }
                patientList.clear()
                patientList.addAll(patientDocumentList)
            }

            return patientList
        }

        /**
         * Reads one case document directly by its composed id. Returns null when
         * CoreDatabaseManager.database is null or no document has that id.
         */
        fun getCaseById(id: Long): CaseObject_Couchbase? {
            val document: Document? = CoreDatabaseManager.database?.getDocument("${TABLE_NAMES.Case}@$id")

            document ?: run {
                return null
            }

            val case = CaseObject_Couchbase()
            return case.fromMap(document.toMap())
        }

        /**
         * Same direct lookup in the Patient table, keyed by the given string id.
         */
        fun getContactPatientById(id: String): PatientObject_Couchbase? {
            val document: Document? = CoreDatabaseManager.database?.getDocument("${TABLE_NAMES.Patient}@$id")

            document ?: run {
                return null
            }

            val patient = PatientObject_Couchbase()
            return patient.fromMap(document.toMap())
        }

        /**
         * Same direct lookup in the PatientKey table, keyed by the given string id.
         */
        fun getPatientKeyById(id: String): PatientKeyObject_Couchbase? {
            val document: Document? = CoreDatabaseManager.database?.getDocument("${TABLE_NAMES.PatientKey}@$id")

            document ?: run {
                return null
            }

            val patientKey = PatientKeyObject_Couchbase()
            return patientKey.fromMap(document.toMap())
        }

        /**
         * Finds a case that matches both the type id and the federator id. Only the first row is
         * converted and returned, and null covers both a null query and no match.
         */
        fun getCaseByTypeId(caseTypeId: Long, federatorId: String): CaseObject_Couchbase? {
            val whereConditions = mutableMapOf<String, Any?>()
            whereConditions[CaseObject_Couchbase.Companion.KEYS.typeId.name] = caseTypeId
            whereConditions[CaseObject_Couchbase.Companion.KEYS.federatorId.name] = federatorId

            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                TABLE_NAMES.Case.name,
                whereConditions)

            query ?: run {
                return null
            }
            for (document in CoreDatabaseQueries.getMapListFromQuery(query)) {
                return CaseObject_Couchbase().fromMap(document)
            }
            return null
        }


        /**
         * Reads the pathologies in the order of the given ids and skips any id with no document. A
         * null list or a null database gives an empty list.
         */
        fun getPathologiesById(pathologiesIdList: List<String>?): MutableList<PathologyObject_Couchbase> {
            val pathologies = mutableListOf<PathologyObject_Couchbase>()

            pathologiesIdList?.let { list ->
                for (pathologyId in list) {
                    val document: Document? = CoreDatabaseManager.database?.getDocument("${TABLE_NAMES.Pathology}@$pathologyId")

                    document?.let { doc ->
                        val pathology = PathologyObject_Couchbase()
                        pathologies.add(pathology.fromMap(doc.toMap()))
                    }

                }
            }

            return pathologies
        }


        /**
         * Getting all cases (and associated patients) filtering their names if needed
         * @param nameOrCaseFilter String?
         * @return MutableList<CaseObject_Couchbase>
         */
        fun getAllCases(nameOrCaseFilter: String? = null): MutableList<CaseObject_Couchbase> {
            // Cases are sorted by stateId, from highest to lowest.
            val sort = Ordering.property(CaseObject_Couchbase.Companion.KEYS.stateId.toString()).descending()

            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                TABLE_NAMES.Case.name,
                CoreDatabaseConstants.Companion.KEYS.tableName.name,
                TABLE_NAMES.Case.name,
                sort
            )

            // A null query is logged and gives an empty list, so no filter runs.
            query ?: run {
                Timber.d("$MSG_NULL_QUERY: $CLASS_NAME getAllCases")
                return mutableListOf()
            }

            val returnedCases = mutableListOf<CaseObject_Couchbase>()

            // If there is no case or name filters
            if (nameOrCaseFilter == null) {
                for (document in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    // Without a filter, a row that fails to convert is logged and skipped, so one
                    // bad document does not stop the others from being returned.
                    try {
                        returnedCases.add(CaseObject_Couchbase().fromMap(document))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            } else {
                // Filter enabled
                Collator.getInstance().strength = Collator.PRIMARY
                for (document in CoreDatabaseQueries.getMapListFromQuery(query)) {
                    val case = CaseObject_Couchbase().fromMap(document)
                    // The case's type id, as text, is matched against the filter in the same way
                    // as the patient's name. For type id 12, a filter of "2" matches.
                    val pathology = case.typeId.toString()
                    // The patient is looked up with the case's own id. When no patient document is
                    // found, the case is dropped even if its type id matches the filter.
                    val contactPatient = getContactPatientById(case.id.toString())
                    val contactFullName = contactPatient?.let {
                        it.getFullName(true)
                    }

                    contactFullName?.let {
                        if (pathology.contains(nameOrCaseFilter) || contactFullName.contains(
                                nameOrCaseFilter
                            )
                        ) {
                            returnedCases.add(case)
                        }
                    }
                }
            }

            return returnedCases
        }

        /**
         * Get all the patients whose ids are stored in the keychain worklist
         * @param context Context
         * @return MutableList<PatientObject_Couchbase>
         */

        fun getAllWorklistPatient(context: Context): MutableList<PatientObject_Couchbase> {
            // Patient ids come from the keychain entry "patient_worklist". Ids with no patient in
            // the database are skipped, and the order follows the stored list.
            val worklistPatientIdList = KeychainHelper.getStringList(context, "patient_worklist")
            val worklistPatientList = mutableListOf<PatientObject_Couchbase>()

            for (id in worklistPatientIdList) {
                CoreDatabaseReader.getPatientById(id)?.let { worklistPatientList.add(it) }
            }

            return worklistPatientList
        }
    }
}
