/*
 * Holds one pending remote-monitoring questionnaire. The shared fields go to RmQuestionnaireModel,
 * while the two display texts and expirationDate stay here as read-only values.
 */
package fr.jaltetra.ideocm.remote_monitoring.objects

import java.time.OffsetDateTime

class QuestionnaireToDoModel(
    uid: String,
    modelId: String,
    caseId: Long,
    iterationId: Long?,
    label: String,
    rmLabel: String,
    val topText: String,
    val middleText: String,
    val expirationDate: OffsetDateTime,
) : RmQuestionnaireModel(
    uid = uid,
    caseId = caseId,
    modelId = modelId,
    iterationId = iterationId,
    label = label,
    rmLabel = rmLabel
)
