/*
 * Carries the patient worklist as the input for a care team search.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputCareTeamSearch(val patientWorklist: PatientWorklist)
