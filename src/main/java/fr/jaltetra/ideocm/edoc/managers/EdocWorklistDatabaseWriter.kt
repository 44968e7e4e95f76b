/*
 * Saves patients received from the coordination web service into the local database. For each
 * entry it builds a federator id from the IDEODCR-typed key, saves each patient key as its own
 * document and collects their ids, saves a case-file worklist document keyed from the IDEOCM-typed
 * key, and saves the patient document. The patient objects it builds are returned to the caller.
 * removePatientById deletes a document from the Patient table by id.
 */
package fr.jaltetra.ideocm.edoc.managers

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.Entry
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.edoc.database.EdocWorklistDatabaseModels
import fr.jaltetra.ideocm.worklist.database.objects.CaseFileWorkListObject_Couchbase

class EdocWorklistDatabaseWriter {
    companion object {
        // <editor-fold desc="Patients">
        /**
         * Save patients into database
         *
         * @param patientListResponse response returned by the ws
         */
        fun insertPatientsInDb(patientListResponse: PatientListResponse): MutableList<PatientObject_Couchbase> {
            // When entries is null, nothing is written and an empty list is returned.
            val patientList = mutableListOf<PatientObject_Couchbase>()

            patientListResponse.entries?.forEach { patientEntry ->
                patientList.add(insertPatientEntryIntoDb(patientEntry))
            }

            return patientList
        }

        fun insertPatientEntryIntoDb(patientEntry: Entry): PatientObject_Couchbase {
            // Example: the first IDEODCR key with cleDomaine "A" and idp "42" gives "A;42".
            // Without such a key the federator id is null.
            val patientIdDcr = patientEntry.keys
                ?.firstOrNull { it.typeProxy == WebserviceDomain.IDEODCR.name }
                ?.let {
                    "${it.cleDomaine};${it.idp}"
                }
            val patientKeys = managePatientKeys(patientEntry.keys?.toList())
            // The case file is written before the patient document and does not affect what this
            // method returns.
            manageCoordinationCaseFile(patientEntry)
            return managePatient(patientEntry = patientEntry, patientId = patientIdDcr, patientKeys = patientKeys)
        }

        private fun managePatient(
            patientEntry: Entry,
            patientId: String?,
            patientKeys: MutableList<String>
        ): PatientObject_Couchbase {
            // The document is saved at the end of apply, after every field is set, so getMap
            // includes them all; saving earlier would store an incomplete patient. lastName keeps
            // its default when usualName is null, and usedName stores usualName without
            // capitalisation.
            return PatientObject_Couchbase().apply {
                federatorId = patientId
                firstName = StringManager.capitalizeString(patientEntry.firstName)
                patientEntry.usualName?.let { usualName ->
                    lastName = StringManager.capitalizeString(usualName)
                }
                birthName = StringManager.capitalizeString(patientEntry.birthName)
                birthDate = FixedDateManager.getOffsetDateTimeFromFixedDate(patientEntry.birthDate)
                gender = patientEntry.gender
                patientKeyIdList = patientKeys
                isWorklist = true
                organizationId = patientEntry.organizationId
                usedName = patientEntry.usualName
                usedFirstName = patientEntry.officialFirstname
                hasNoReferringDoctor = patientEntry.isNoReferringDoctor

                // save in database
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(documentMap = this.getMap())
            }
        }

        private fun managePatientKeys(keys: List<ClePatientProxy>?): MutableList<String> {
            val patientKeyList = mutableListOf<String>()

            keys?.forEach { patientKey ->
                PatientKeyObject_Couchbase(patientKey.cleDomaine, patientKey.idp, patientKey.typeProxy).apply {
                    // save in database
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(documentMap = this.getMap())
                    // The id is read after the save, and keys whose id is still null are left out
                    // of patientKeyIdList.
                    if (this.id != null) {
                        patientKeyList.add(id!!)
                    }
                }
            }
            return patientKeyList
        }

        /**
         * The argument is used as the document id within the Patient table.
         */
        fun removePatientById(patientDcrId: String) {
            CoreDatabaseManager.sharedInstance.deleteDocumentById(EdocWorklistDatabaseModels.Companion.TABLE_NAMES.Patient.name, patientDcrId)
        }
        // </editor-fold>

        private fun manageCoordinationCaseFile(entry: Entry) {
            val idPatientProxy = entry.keys?.firstOrNull { it.typeProxy == WebserviceDomain.IDEOCM.name }
            // The id uses "@" where the federator id uses ";": "A" and "42" give "A@42". It is
            // only used when an IDEOCM key exists.
            val cleCaseFileId = "${idPatientProxy?.cleDomaine}@${idPatientProxy?.idp}"

            if (idPatientProxy != null) {
                CaseFileWorkListObject_Couchbase().apply {
                    id = cleCaseFileId
                    // Both fields stay null when the entry has no state.
                    state = entry.state?.id
                    stateLabel = entry.state?.label

                    // save in database
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(this.getMap())
                }
            }
        }
    }
}
