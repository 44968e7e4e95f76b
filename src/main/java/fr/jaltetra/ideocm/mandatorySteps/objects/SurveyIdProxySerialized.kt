/*
 * Serializable questionnaire id with optional uid, parcours id and context strings.
 */
package fr.jaltetra.ideocm.mandatorySteps.objects

import java.io.Serializable

class SurveyIdProxySerialized(
    val questionnaireId: String,
    val uid: String?,
    val parcoursId: String?,
    val context: String?,
) : Serializable
