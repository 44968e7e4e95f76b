/*
 * Carries a content id plus an optional uid and parcours id, serializable.
 */
package fr.jaltetra.ideocm.mandatorySteps.objects

import java.io.Serializable

class ContentIdProxySerialised(
    val contentId: String,
    val uid: String?,
    val parcoursId: String?,
) : Serializable
