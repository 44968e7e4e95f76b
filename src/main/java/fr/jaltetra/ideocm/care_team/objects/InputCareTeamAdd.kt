/*
 * Holds a patient worklist and optional, mutable lists of current pro ids and group ids.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputCareTeamAdd(
    val patientWorklist: PatientWorklist,
    val currentMembersProIds: MutableList<String>?,
    val currentGroupIds: MutableList<String>? = null
)
