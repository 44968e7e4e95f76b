/*
 * Holds the case IDs and patient identifier needed to create a mission.
 */
package fr.jaltetra.ideocm.missions.objects

class MissionCreationInput(val caseIdList: List<String>, val patientIdp: String)
