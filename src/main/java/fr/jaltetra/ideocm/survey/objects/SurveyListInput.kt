/*
 * Carries a survey list screen's inputs: a listener, an optional patient worklist, the EMD flag
 * and the questionnaire history response, which, unlike the worklist, cannot be null.
 */
package fr.jaltetra.ideocm.survey.objects

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryResponse

import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.survey.manager.SurveyManager

class SurveyListInput(
    val listener: SurveyListListener,
    val patientWorklist: PatientWorklist?,
    val emdActivated:Boolean,
    val getPatientQSTHistoryResponse: GetPatientQSTHistoryResponse
) {

    interface SurveyListListener {
        fun onAttachSurveyAdd()
        fun onAttachEMD()
        /**
         * Every argument is nullable, so implementers must cope with a missing entry, iteration,
         * save state, version or validator.
         */
        fun onAttachSurveyDetail(survey: SurveyEntry?, iterationId: Long?,surveySaveState: SurveyManager.SurveyState?,idVersion: Long?,validator : String? )
        fun onBackpress()
        fun onPullToRefresh()
    }
}
