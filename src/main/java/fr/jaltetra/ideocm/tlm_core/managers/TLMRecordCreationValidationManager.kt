package fr.jaltetra.ideocm.tlm_core.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.webService.manager.PatientCasesResponse

/**
 * Keeps the stored patient in line with the cases the server sent.
 */
class TLMRecordCreationValidationManager {

    /** The patient's case id list becomes the ids of the given cases, and the patient is saved. */
    fun updatePatientStatusByCases(casePatient: List<PatientCasesResponse.CasePatient>, patientObject: PatientObject_Couchbase) {
        patientObject.caseIdList = casePatient.mapNotNull { it.caseOid?.toLongOrNull() }.toMutableList()
        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(patientObject.getMap())
    }
}
