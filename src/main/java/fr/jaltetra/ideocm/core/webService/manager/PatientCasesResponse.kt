package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy

/**
 * The patient's cases as CoreWebServiceManager.fetchPatientCasesSynch returns them: one CasePatient
 * per case of the patient, and the links between cases (caseOid → relatedCaseOid).
 */
class PatientCasesResponse(
    val casePatient: List<CasePatient>?,
    val linkedCase: List<LinkedCase>?
) {
    /** One case of the patient: its oid, the patient's federator id and the case as the server sent it. */
    class CasePatient(val caseOid: String?, val federatorId: String?, val parcours: ParcoursProxy?)

    /** A link between two cases of the patient. */
    class LinkedCase(val caseOid: String?, val relatedCaseOid: String?)
}

/** Whether the after-sign-in download (getDepWs) already ran in this process. */
class DepCall {
    @Volatile
    var isExecuted: Boolean = false
}
