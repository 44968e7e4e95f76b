/*
 * Carries what a survey-add step needs: a listener, an optional patient worklist and an optional
 * SurveyResponse that defaults to null.
 */
package fr.jaltetra.ideocm.survey.objects

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SurveyResponse

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class SurveyAddInput(
    val listener: SurveyAddListener,
    val patientWorklist: PatientWorklist?,
    val surveyResponse: SurveyResponse? = null
) {

    interface SurveyAddListener {
        /**
         * Both arguments may be null, so implementers must handle a missing entry or iteration id.
         */
        fun onAttachSurveyDetail(survey: SurveyEntry?, iterationId:Long?)
        fun onBackpress()
    }
}
