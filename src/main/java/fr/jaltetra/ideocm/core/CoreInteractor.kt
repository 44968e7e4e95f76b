package fr.jaltetra.ideocm.core

import fr.jaltetra.ideocm.core.database.objects.Patient_Couchbase

/**
 * Holds the patient's case conciliation requests for the session.
 */
object CoreInteractor {
    var caseConciliationRequestList: List<String> = emptyList()

    @JvmStatic
    fun setCaseConciliationRequestList(patient: Patient_Couchbase) {
        caseConciliationRequestList = patient.caseConciliationRequestList.toList()
    }
}
