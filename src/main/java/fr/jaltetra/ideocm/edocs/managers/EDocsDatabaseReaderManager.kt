/*
 * Read-only lookups over the local document database for documents, patients, patient keys,
 * pathologies, cases and document history. Single records are fetched directly by a key of the
 * form "<table>@<id>" through CoreDatabaseManager.getDatabase()?.getDocument. Lists come from
 * CoreDatabaseQueries queries that match one field to a value, and each result map is turned into
 * a *_Couchbase object with fromMap. Patient-centred listing goes from the patient record to its
 * documentIdList and then fetches each document by id, optionally filtering titles without regard
 * to case or accents. Everything lives in the companion object, so the only shared value is the
 * precompiled accent regex.
 */
package fr.jaltetra.ideocm.edocs.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PathologyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.edocs.database.EdocsDatabaseModels
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.database.objects.HistoryObject_Couchbase
import kotlin.jvm.JvmStatic
import timber.log.Timber
import java.text.Normalizer
import java.util.Locale

class EDocsDatabaseReaderManager {

    companion object {
        const val CLASS_NAME = "EDocsDatabaseReaderManager"

        const val MSG_NULL_QUERY = "Null query"

        /**
         * Matches runs of Unicode combining diacritical marks. After NFD decomposition an accented
         * letter becomes its base letter followed by such marks, so removing the marks leaves the
         * bare letter: "é" becomes "e" + U+0301, then "e". It is compiled once and reused by
         * unaccent.
         */
        private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()




        /**
         * Get a document object from DB with its Id
         *
         * @param id of the document to find
         * @return document Object or null
         */
        fun getDocumentById(id: String): DocumentObject_Couchbase? {
            // The record key is the table name, then "@", then the id. If getDatabase() returns
            // null, the safe call yields null and the method returns null, exactly as for a
            // missing record.
            val tableName = EdocsDatabaseModels.TABLE_NAMES.Document.toString()
            val document = CoreDatabaseManager.getDatabase()?.getDocument("$tableName@$id")
            return if (document != null) {
                DocumentObject_Couchbase().fromMap(document.toMap())
            } else {
                null
            }
        }

        /**
         * Get document object list associated to a patient (use l'ID patient (federator ID)
         */
        fun getDocumentListByPatientId(patientId: String,filter : String? = null): MutableList<DocumentObject_Couchbase> {
            // The same list is returned on every path, so the result is never null. It is empty
            // when the patient record is missing or has no documentIdList.
            val result: MutableList<DocumentObject_Couchbase> = arrayListOf<DocumentObject_Couchbase>()

            val patient = EDocsDatabaseReaderManager.getContactPatientById(patientId)
            if (patient != null) {
                // A null documentIdList returns the empty list straight away.
                val documentIdList = patient.documentIdList ?: return result

                // Results follow the order of documentIdList. Ids with no stored document are
                // skipped without notice, so the result can be shorter than the id list.
                for (documentId in documentIdList) {
                    val document = EDocsDatabaseReaderManager.getDocumentById(documentId)
                    if (document != null) {
                        // When a filter is given but the title is null or empty, control falls to
                        // the else branch and the document is kept, so untitled documents pass any
                        // filter. An empty filter keeps every titled document, because
                        // contains("") is true.
                        if((filter != null) && !document.title.isNullOrEmpty())
                        {
                            // Filtrer les résultats
                            // Check le document title if it has the search pattern specify (ignore case and accent)
                            if(document.title!!.lowercase(Locale.getDefault()).unaccent().contains(filter.lowercase(Locale.getDefault()).unaccent()))
                                result.add(document)
                        }
                        else
                            result.add(document)
                    }
                }
                return result
            } else {
                return result
            }
        }

        /**
         * Takes the unfiltered patient list and keeps only documents whose typeCodeName equals
         * typeName, ignoring case. A document with a null typeCodeName never matches, because
         * typeName is non-null.
         */
        fun getDocumentListInFolderByPatientId(patientId: String,typeName: String): MutableList<DocumentObject_Couchbase> {
            val result = getDocumentListByPatientId(patientId)
            val filteredResult = ArrayList<DocumentObject_Couchbase>()

            result.forEach() {doc ->
                if(doc.typeCodeName.equals(typeName, ignoreCase = true))
                    filteredResult.add(doc)
            }
            return filteredResult
        }




        /**
         * Get Document id by Unique Id
         *
         * @param uuid identifier to get Document
         * @return document id or null
         */
        @JvmStatic
        fun getDocumentIdByUUID(uuid: String): String? {
            // Builds a query for Document rows whose uuid field equals the given value. A null
            // query is logged at debug level and gives null.
            val queryDocument = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EdocsDatabaseModels.TABLE_NAMES.Document.name,
                DocumentObject_Couchbase.KEYS.uuid.name,
                uuid
            )

            if (queryDocument != null) {
                // The query results are read twice: once here to test for emptiness, and again
                // below to take the first map.
                if (CoreDatabaseQueries.getMapListFromQuery(queryDocument).isEmpty()) {
                    return null
                }
                // Only the first matching row is used. Any other rows with the same uuid are
                // ignored.
                val documentId = CoreDatabaseQueries.getMapListFromQuery(queryDocument)[0]

                return if (documentId.isNotEmpty()) {
                    // The !! throws NullPointerException if the matched row yields no id.
                    DocumentObject_Couchbase().fromMap(documentId).id!!
                } else
                    null
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getDocumentIdByUUID")
                return null
            }
        }

        /**
         * Get Document id by local id
         *
         * @param lid identifier to get Document
         * @return document id or null
         */
        @JvmStatic
        fun getDocumentIdByLID(lid: String): String? {
            // Works the same way as getDocumentIdByUUID, but matches the lid field instead of
            // uuid.
            val queryDocument = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EdocsDatabaseModels.TABLE_NAMES.Document.name,
                DocumentObject_Couchbase.KEYS.lid.name,
                lid
            )

            if (queryDocument != null) {
                if (CoreDatabaseQueries.getMapListFromQuery(queryDocument).isEmpty()) {
                    return null
                }
                val documentId = CoreDatabaseQueries.getMapListFromQuery(queryDocument)[0]

                return if (documentId.isNotEmpty()) {
                    DocumentObject_Couchbase().fromMap(documentId).id!!
                } else
                    null
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getDocumentIdByLID")
                return null
            }
        }

        /**
         * Get the documents associated to a patient, looked up by the patientId key
         *
         * @param patientId identifier of the patient
         * @return document list, or null when nothing is found or the query is null
         */
        @JvmStatic
        fun getDocumentListAssociatetToPatientId(patientId: String): MutableList<DocumentObject_Couchbase>? {
            // Unlike getDocumentListByPatientId, this returns null, not an empty list, when the
            // query is null or nothing matches. It can still return an empty list when no matched
            // id resolves to a stored document, so callers must handle both null and empty.
            val result = mutableListOf<DocumentObject_Couchbase>()
            val queryDocument = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EdocsDatabaseModels.TABLE_NAMES.Document.name,
                DocumentObject_Couchbase.KEYS.patientId.name,
                patientId
            )

            if (queryDocument != null) {
                if (CoreDatabaseQueries.getMapListFromQuery(queryDocument).isEmpty()) {
                    return null
                }
                val documentMapList = CoreDatabaseQueries.getMapListFromQuery(queryDocument)
                if (documentMapList.isEmpty()) {
                    return null
                }
                for (map in documentMapList) {
                    // Each row supplies only an id. The full object is then re-read through
                    // getDocumentById, and rows whose record is missing are skipped. The !! throws
                    // if a row has no id.
                    val documentId = DocumentObject_Couchbase().fromMap(map).id!!
                    val document = getDocumentById(documentId)
                    if (document != null) {
                        result.add(document)
                    }
                }
                return result
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getDocumentIdByUUID")
                return null
            }
        }


        /**
         * Get DocumentId by documentName and appendixId
         *
         * @param documentName of estimated Document
         * @param appendixId of estimated appendix
         * @return String representing Document ID
         */
        @JvmStatic
        fun getDocumentIdByDocumentNameAndAppendixId(
            documentName: String,
            appendixId: String
        ): String? {
            // Selects Document rows whose title field equals documentName. The first row, in query
            // order, whose appendixesIdList contains appendixId supplies the result; null is
            // returned when no row has that appendix.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EdocsDatabaseModels.TABLE_NAMES.Document.name,
                DocumentObject_Couchbase.KEYS.title.name,
                documentName
            )

            if (query != null) {
                val pList = CoreDatabaseQueries.getMapListFromQuery(query)
                for (map in pList) {
                    val document = DocumentObject_Couchbase().fromMap(map)
                    // Rows with a null appendixesIdList are passed over rather than treated as a
                    // match.
                    if (null != document.appendixesIdList && document.appendixesIdList!!.contains(
                            appendixId
                        )
                    ) {
                        return document.id
                    }
                }
                return null
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getDocumentIdByDocumentNameAndAppendixId")
                return null
            }
        }

        /**
         * Get PatientId by patient Key and domain
         *
         * @param patientKey
         * @param patientKeyDomain
         * @return String representing PatientId
         */
        fun getPatientIdByPatientKeyDomain(
            patientKey: String,
            patientKeyDomain: WebserviceDomain
        ): String? {
            val table = EdocsDatabaseModels.TABLE_NAMES.Patient
            // Queries the Patient table for rows whose tableName key equals that table's own name,
            // which selects the patient records stored in it.
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                table.name,
                CoreDatabaseConstants.Companion.KEYS.tableName.toString(),
                table.name
            )

            val patientsList: MutableList<PatientObject_Couchbase> = mutableListOf()
            if (query != null) {
                val pList = CoreDatabaseQueries.getMapListFromQuery(query)
                for (map in pList) {
                    patientsList.add(PatientObject_Couchbase().fromMap(map))
                }

                // Linear scan: each patient's federatorId is mapped to its identifier in
                // patientKeyDomain through EDocsManager. The first patient whose mapped id equals
                // patientKey wins, and the cost grows with the number of patients. The !! throws
                // if any patient checked has a null federatorId.
                for (patient in patientsList) {
                    val patientId = EDocsManager.getPatientIdByDomainAndPatientId(
                        patient.federatorId!!,
                        patientKeyDomain
                    )
                    if (patientId == patientKey) {
                        return patient.federatorId!!
                    }
                }

                return null
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getPatientIdByPatientKeyDomain")
                return null
            }
        }

        /**
         * Get all documents list from DB
         *
         * @return DocumentList obtained, can be none
         */
        fun getAllDocument(): MutableList<DocumentObject_Couchbase> {
            val documentsList: MutableList<DocumentObject_Couchbase> = mutableListOf()
            // A null query is logged and gives an empty list, so an empty result does not tell a
            // missing query apart from an empty table.
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(
                EdocsDatabaseModels.TABLE_NAMES.Document.name
            )

            if (query != null) {
                val docList = CoreDatabaseQueries.getMapListFromQuery(query)
                for (map in docList) {
                    documentsList.add(DocumentObject_Couchbase().fromMap(map))
                }
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getAllDocument")
            }

            return documentsList
        }


        /**
         * Get all contacts list from DB
         *
         * @return ContactList obtained, can be none
         */
        fun getAllContact(): MutableList<PatientObject_Couchbase> {
            val contactsList: MutableList<PatientObject_Couchbase> = mutableListOf()
            // Same pattern as getAllDocument, applied to the Patient table.
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(
                EdocsDatabaseModels.TABLE_NAMES.Patient.name
            )

            if (query != null) {
                val contacts = CoreDatabaseQueries.getMapListFromQuery(query)
                for (map in contacts) {
                    contactsList.add(PatientObject_Couchbase().fromMap(map))
                }
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getAllDocument")
            }

            return contactsList
        }

        /**
         * Get all PatientKeys list from DB
         *
         * @param patientKeysId identifier to get PatientKeysId
         * @return PatientKeys list
         */
        fun getAllPatientKeyByPatientKeysId(patientKeysId: MutableList<String>): MutableList<PatientKeyObject_Couchbase> {

            val patientKeysList =
                mutableListOf<PatientKeyObject_Couchbase>()
            // Ids are resolved one at a time, keeping input order; duplicate ids give duplicate
            // entries. The !! throws NullPointerException if any id has no stored PatientKey
            // record, so a single missing key aborts the whole call.
            for (id in patientKeysId) {
                val patientKeys = EDocsDatabaseReaderManager.getPatientKeyById(id)
                patientKeysList.add(patientKeys!!)
            }

            return patientKeysList

        }

        /**
         * Get PatientKey by Unique Id
         *
         * @param id identifier to get PatientKey
         * @return PatientKeyObject or null
         */
        fun getPatientKeyById(id: String): PatientKeyObject_Couchbase? {
            // Direct key lookup with the same "<table>@<id>" form. A null database or a missing
            // record gives null.
            val tableName = EdocsDatabaseModels.TABLE_NAMES.PatientKey.toString()
            val document = CoreDatabaseManager.getDatabase()?.getDocument("$tableName@" + id)
            return if (document != null) {
                PatientKeyObject_Couchbase().fromMap(document.toMap())
            } else {
                null
            }
        }



        /**
         * Get Pathology by Unique Id
         *
         * @param id identifier to get PathologyObject
         * @return PathologyObject or null
         */
        fun getPathologyById(id: Long): PathologyObject_Couchbase? {

            // The Long overload builds its key from the number's decimal text, so
            // getPathologyById(12L) and getPathologyById("12") read the same record.
            val tableName = EdocsDatabaseModels.TABLE_NAMES.Pathology.toString()
            val document = CoreDatabaseManager.getDatabase()?.getDocument("$tableName@" + id)
            return if (document != null) {
                PathologyObject_Couchbase().fromMap(document.toMap())
            } else {
                null
            }
        }

        /**
         * Get Pathology by Unique Id
         *
         * @param id identifier to get PathologyObject
         * @return PathologyObject or null
         */
        fun getPathologyById(id: String): PathologyObject_Couchbase? {

            val tableName = EdocsDatabaseModels.TABLE_NAMES.Pathology.toString()
            val document = CoreDatabaseManager.getDatabase()?.getDocument("$tableName@" + id)
            return if (document != null) {
                PathologyObject_Couchbase().fromMap(document.toMap())
            } else {
                null
            }
        }

        /**
         * Get Case by Unique Id
         *
         * @param id identifier to get Case
         * @return CaseObject or null
         */
        fun getCaseById(id: Long): CaseObject_Couchbase? {

            // Same direct key lookup, on the Case table, with a numeric id rendered as decimal
            // text.
            val tableName = EdocsDatabaseModels.TABLE_NAMES.Case.toString()
            val document = CoreDatabaseManager.getDatabase()?.getDocument("$tableName@" + id)
            return if (document != null) {
                CaseObject_Couchbase().fromMap(document.toMap())
            } else {
                null
            }
        }

        /**
         * Get ContactPatient  by Unique Id
         *
         * @param id identifier to get ContactPatient
         * @return ContactPatientObject or null
         */
        fun getContactPatientById(id: String): PatientObject_Couchbase? {

            val tableName = EdocsDatabaseModels.TABLE_NAMES.Patient.toString()
            // getDocumentListByPatientId relies on this lookup to reach a patient's
            // documentIdList.
            val document = CoreDatabaseManager.getDatabase()?.getDocument("$tableName@" + id)
            return if (document != null) {
                PatientObject_Couchbase().fromMap(document.toMap())
            } else {
                null
            }
        }


        /**
         * Get documents history details
         *
         * @param id identifier to get documents history
         * @return HistoryList obtained, can be none
         */
        fun getHistoryByIdDocument(id: String): MutableList<HistoryObject_Couchbase>? {
            // Despite the nullable return type, this always returns a list, which is empty when
            // the query is null or has no rows.
            val historyObjectList =
                mutableListOf<HistoryObject_Couchbase>()

            // Selects History rows whose documentId field equals id. Entries keep the order the
            // query returns.
            val queryHistory = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EdocsDatabaseModels.TABLE_NAMES.History.name,
                HistoryObject_Couchbase.KEYS.documentId.name,
                id
            )
            if (queryHistory != null) {
                val hList = CoreDatabaseQueries.getMapListFromQuery(queryHistory)
                for (map in hList) {
                    historyObjectList.add(HistoryObject_Couchbase().fromMap(map))
                }
            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getHistoryByIdDocument")
            }

            return historyObjectList
        }

        /**
         * Get Document ID by typeCode list
         */
        fun getListIdDocumentByTypeCode(typeCodeCode: String): MutableList<String> {

            val result = mutableListOf<String>()
            // Selects Document rows whose typeCodeCode field equals the given value.
            val queryDocument = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EdocsDatabaseModels.TABLE_NAMES.Document.name,
                DocumentObject_Couchbase.KEYS.typeCodeCode.name,
                typeCodeCode
            )

            if (queryDocument != null) {
                val documentIdList = CoreDatabaseQueries.getMapListFromQuery(queryDocument)
                for (map in documentIdList) {
                    // Reads "id" straight from the raw map instead of going through fromMap. The
                    // cast throws if a row lacks a String id.
                    result.add(map["id"] as String)
                }

            } else {
                Timber.d("$MSG_NULL_QUERY : $CLASS_NAME getListIdDocumentByTypeCode")
            }
            return result
        }

        /**
         * Decomposes the text to NFD and removes the combining marks, leaving base letters.
         * Characters with no canonical decomposition are left unchanged. Only
         * getDocumentListByPatientId uses it, on both the title and the filter.
         */
        private fun CharSequence.unaccent(): String {
            val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
            return REGEX_UNACCENT.replace(temp, "")
        }
    }
}
