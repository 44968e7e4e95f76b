/*
 * Stores the patient entries of a proxy web service response in the local database, one entry at a
 * time. For each entry it saves the cases with their pathologies, then the patient keys, then a
 * coordination case file status. Last it saves the patient document, which holds the ids collected
 * in the earlier steps. Every object is written through
 * CoreDatabaseManager.sharedInstance.createAndSaveDocument from its getMap, and ids are read back
 * from the objects after saving.
 */
package fr.jaltetra.ideocm.worklist.managers

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.Entry
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.Pathology
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PathologyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.worklist.database.objects.CaseFileWorkListObject_Couchbase

/**
 * manageProxyResponse returns the saved patients in entry order. In insertPatientEntryIntoDb the
 * federator id is the "cleDomaine;idp" of the first FEDERATEUR key, so domain D and idp 42 give
 * "D;42". It is null when the entry has no such key, and it is computed before the cases so that
 * each case can carry it.
 */
class WorkListDatabaseWriterManagerV2 {
    companion object {

        /**
         * Add many patients in the worklist table coming from ws and assign the corresponding cases
         * and pathologies
         */

        fun manageProxyResponse(patientsEntries: List<Entry>) =
            patientsEntries.map { insertPatientEntryIntoDb(it) }


        /**
         * Insert or update a patient entry of the proxy response into the database
         * @param patientEntry Entry
         * @return PatientObject_Couchbase
         */
        fun insertPatientEntryIntoDb(patientEntry: Entry): PatientObject_Couchbase {
            // Get patient Federator id
            val patientId = patientEntry.keys?.firstOrNull { key ->
                key.typeProxy == WebserviceDomain.FEDERATEUR.name
            }?.let { "${it.cleDomaine};${it.idp}" }

            // Manage cases
            val casesId = manageCases(patientId, patientEntry)

            // Manage patient keys
            val patientKeysIdList = managePatientKeys(patientEntry, patientEntry.keys?.toList())

            // Manage coordination case file status
            manageCoordinationCaseFile(patientEntry)

            // Manage Patient
            return managePatient(patientEntry, patientId, patientKeysIdList, casesId)
        }

        /**
         * Add or update the patient from a prior Entry element (coming from ws call)
         * @param patientEntry Entry
         * @return PatientObject_Couchbase
         */
        private fun managePatient(
            patientEntry: Entry,
            patientId: String?,
            patientKeys: MutableList<String>?,
            casesId: MutableList<Long>?
        ): PatientObject_Couchbase {
            // All fields are set from the entry before the single save at the end, so the stored
            // map reflects the whole entry.
            val patient = PatientObject_Couchbase()
            patient.federatorId = patientId
            patient.firstName = StringManager.capitalizeString(patientEntry.firstName)

            // Usual name can be null
            patientEntry.usualName?.let {
                // lastName stays unset when usualName is null, while usedName below copies
                // usualName as it is, null included.
                patient.lastName = StringManager.capitalizeString(it)
            }

            patient.birthName = StringManager.capitalizeString(patientEntry.birthName)
            patient.birthDate = FixedDateManager.getOffsetDateTimeFromFixedDate(patientEntry.birthDate)
            patient.gender = patientEntry.gender
            patient.patientKeyIdList = patientKeys
            patient.caseIdList = casesId
            // This is the flag that getPatientsInWorklist in the reader queries on.
            patient.isWorklist = true
            patient.organizationId = patientEntry.organizationId
            patient.usedName = patientEntry.usualName
            patient.usedFirstName = patientEntry.officialFirstname
            patient.hasNoReferringDoctor = patientEntry.isNoReferringDoctor
            // The returned object is the same one whose map was saved.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(patient.getMap())

            return patient
        }


        /**
         * Add the patient's keys from the prior Entry element (coming from ws call)
         * @param patientEntry Entry
         */
        private fun managePatientKeys(patientEntry: Entry, pKeys: List<ClePatientProxy>?): MutableList<String> {
            val keysIdList = mutableListOf<String>()

            // A null key list gives an empty id list. A key's id is collected only when it is
            // non-null after saving.
            pKeys?.let {
                for (key in pKeys) {
                    val patientKey = PatientKeyObject_Couchbase(
                        domain = key.cleDomaine,
                        idp = key.idp,
                        type = key.typeProxy
                    )
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(patientKey.getMap())
                    patientKey.id?.let { keysIdList.add(it) }
                }
            }
            return keysIdList
        }

        /**
         * Add or update the cases linked with the patient
         * Returns the list of id of these cases
         */
        private fun manageCases(patientId: String?, patientEntry: Entry): MutableList<Long> {
            // Cases are saved in entry order, and each one carries the patient's federator id. The
            // returned list holds the web service case ids in that same order.
            val casesId = mutableListOf<Long>()
            patientEntry.cases?.let { cases ->
                for (case in cases) {
                    // Pathologies are saved first so the case can store their ids.
                    val pathologiesId = managePathologies(case.pathologies?.toList())
                    val caseObject = CaseObject_Couchbase()
                    caseObject.id = case.id
                    caseObject.federatorId = patientId
                    caseObject.typeId = case.type
                    caseObject.stateId = case.state
                    caseObject.stateLabel = case.stateLabel
                    caseObject.pathologyIdList = pathologiesId
                    caseObject.stateDate = case.openingDate
                    caseObject.patientCode = case.codePatient

                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(caseObject.getMap())
                    // The case id is collected whether or not it has pathologies.
                    casesId.add(case.id)
                }
            }

            return casesId
        }

        /**
         * Add the pathology of a case
         * Returns the list of id
         */
        private fun managePathologies(pathologies: List<Pathology>?): MutableList<String>? {
            val pathologiesIdList = mutableListOf<String>()
            // A null pathology list gives an empty list, and only non-null ids are kept.
            pathologies?.let { wsPathologies ->
                for (pathology in wsPathologies) {
                    val pathologyObject = PathologyObject_Couchbase(id = pathology.id, label = pathology.label)
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(pathologyObject.getMap())
                    pathologyObject.id?.let { pathologiesIdList.add(it) }

                }
            }
            return pathologiesIdList
        }

        /**
         * Only entries with an IDEOCM key get a case file. Its id joins cleDomaine and idp with
         * '@' (for example "D@42"), and the state id and label are null when the entry has no
         * state.
         */
        private fun manageCoordinationCaseFile(patientEntry: Entry) {
            // Find the coordination key to access CasesFile
            val caseFileKey = patientEntry.keys?.firstOrNull { it.typeProxy == WebserviceDomain.IDEOCM.name }

            caseFileKey?.let { key ->
                val id = "${key.cleDomaine}@${key.idp}"
                val caseFileObject = CaseFileWorkListObject_Couchbase()
                caseFileObject.id = id
                caseFileObject.state = patientEntry.state?.id
                caseFileObject.stateLabel = patientEntry.state?.label
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(caseFileObject.getMap())
            }
        }
    }
}
