/*
 * Serializable pair of a mission id and an optional parcours id.
 */
package fr.jaltetra.ideocm.mandatorySteps.objects

import java.io.Serializable

class MissionIdProxySerialized(
    val missionId: String,
    val parcoursId: String?,
) : Serializable
