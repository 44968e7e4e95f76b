/*
 * Holds a patient worklist with a nullable isFromWorklist flag that defaults to false and an
 * optional SubModule.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.SubModule

class InputCareTeamList(
        val patientWorklist: PatientWorklist,
        val isFromWorklist: Boolean? = false,
        val subModule: SubModule? = null
)
