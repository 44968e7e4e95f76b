/*
 * Serializable pair of a goal id and an optional parcours id.
 */
package fr.jaltetra.ideocm.mandatorySteps.objects

import java.io.Serializable

class GoalIdProxySerialised(
    val goalId: String,
    val parcoursId: String?,
) : Serializable
