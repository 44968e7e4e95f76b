/*
 * Holds a worklist and a group member object, plus a nullable card-action flag that is null by
 * default.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputCareTeamGroupProList(
    val patientWorklist: PatientWorklist,
    val groupMemberObject: MemberObject_Couchbase,
    val showActionOnCard: Boolean? = null
)
