/*
 * Holds a case id plus an optional type id, label, logo and pathology-labels string.
 */
package fr.jaltetra.ideocm.care_team.objects

class EntryCaseObject(
    val caseId: String,
    val caseTypeId: String?,
    val caseTypeLabel: String?,
    val caseTypeLogo: String?,
    val casePathologiesLabelsList: String?
)
