/*
 * Groups a patient id with its case ids and key ids, as passed to the clear-data callbacks.
 */
package fr.jaltetra.ideocm.core.clearDataManager.objects

class PatientClearInfos(
    val patientId: String,
    val caseId: List<String>,
    val patientKeysIdList: List<PatientKeyId>
)
