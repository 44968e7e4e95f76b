/*
 * Callback for loading one questionnaire: onResponse delivers it, and onFailure carries no reason.
 */
package fr.jaltetra.ideocm.survey.objects

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

interface SurveyGetListener {
    fun onFailure()
    fun onResponse(questionnaire: QuestionnaireProxy)
}
