/*
 * Groups a worklist, a member and a FormContext mode with an optional parent group member id and a
 * flag that defaults to false.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputCareTeamForm(
    val patientWorklist: PatientWorklist,
    val member: MemberObject_Couchbase,
    val formContext: FormContext,
    val parentGroupMemberId: Long? = null,
    val isFromRegularDoctorInsert: Boolean? = false
) {
    /**
     * Only two modes exist: modification and addition.
     */
    enum class FormContext{
        modification, addition
    }
}
