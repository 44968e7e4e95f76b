/*
 * Open class holding a questionnaire's identifiers and labels, in which only iterationId may be
 * null.
 */
package fr.jaltetra.ideocm.remote_monitoring.objects

open class RmQuestionnaireModel(
        val uid: String,
        val modelId: String,
        val caseId: Long,
        val iterationId: Long?,
        val label: String,
        val rmLabel: String
)
