package fr.jaltetra.ideocm.core.database.objects

/**
 * The stored patient as CoreInteractor.setCaseConciliationRequestList reads it.
 */
class Patient_Couchbase(val patientObject: PatientObject_Couchbase) {
    val caseConciliationRequestList: List<String>
        get() = patientObject.caseConciliationRequestList.orEmpty()
}
