/*
 * Carries the questionnaire to display and the listener that receives the validated answers as a
 * JSON string.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

class SurveyInput(
    val listener: SurveyListener,
    val survey: QuestionnaireProxy
) {

    interface SurveyListener {
        fun onValidation(json: String)
    }

    companion object
}
