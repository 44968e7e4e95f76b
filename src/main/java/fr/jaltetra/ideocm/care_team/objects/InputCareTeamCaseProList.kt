/*
 * Bundles a patient worklist, a case, a case type and a list of Couchbase members into one
 * immutable holder.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

/**
 * members is a MutableList behind a val, so the reference stays fixed but its contents can still
 * change.
 */
class InputCareTeamCaseProList(
        val patientWorklist: PatientWorklist,
        val case: CaseObject_Couchbase,
        val caseType: CaseTypeObject_Couchbase,
        val members: MutableList<MemberObject_Couchbase>
)
