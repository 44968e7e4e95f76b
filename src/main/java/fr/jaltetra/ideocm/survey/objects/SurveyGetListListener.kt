/*
 * Reports the result of fetching a patient's survey list: a SurveyResponse on success, or one of
 * three Error causes on failure.
 */
package fr.jaltetra.ideocm.survey.objects

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SurveyResponse

interface SurveyGetListListener {
    fun onFailure(error: Error)
    fun onResponse(getPatientQuestionnaireResponse: SurveyResponse)

    enum class Error {
        ERROR_NO_PHM_ID,
        ERROR_NO_CASE,
        ERROR_WS
    }
}
