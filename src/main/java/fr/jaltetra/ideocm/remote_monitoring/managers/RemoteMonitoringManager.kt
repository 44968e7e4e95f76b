/*
 * Small entry points for remote-monitoring screens. getQuestionnaire hands the loading to a
 * RemoteMonitoringDataProvider that reports through the given listener.
 * getSurveyDetailInputFromQuestionnaireProxy builds the SurveyDetailInput for a normal survey from
 * a fetched questionnaire and the current user's IDEOCM patient key.
 */
package fr.jaltetra.ideocm.remote_monitoring.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.remote_monitoring.objects.RemoteMonitoringDataProvider
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput

class RemoteMonitoringManager {
    enum class ToolbarsId {
        home,
        previousQuestionnaires
    }

    companion object {
        fun getQuestionnaire(context:Context, listener: RemoteMonitoringDataProvider.RemoteMonitoringDataProviderListener, questionnaireModelId: Long, questionnaireIterationId: Long?, readOnlyMode: Boolean, getOldValues: Boolean, caseId: Long){
            // A new provider is created on each call, and nothing is kept between calls.
            RemoteMonitoringDataProvider(context, listener).getQuestionnaire(questionnaireModelId, questionnaireIterationId, readOnlyMode, getOldValues, caseId)
        }
        fun getSurveyDetailInputFromQuestionnaireProxy(
            surveyDetailListener: SurveyDetailInput.SurveyDetailListener,
            questionnaireProxy: QuestionnaireProxy,
            caseId: Long?,
            questionnaireUid: String
        ): SurveyDetailInput{
            //return surveyDetail after configured

            val patientKey =
            CoreDatabaseReader.getPatientKeyByDomain( User.getInstance().idNat, WebserviceDomain.IDEOCM)

            // When no patient key or keyId is found, the patient argument is null. A null
            // idVersionQuestionnaire likewise passes null rather than a string. The false and the
            // two null arguments are fixed for every input built here.
            return SurveyDetailInput(
                surveyDetailListener,
                EnumSurveyType.NORMAL_SURVEY,
                questionnaireProxy,
                null,
                patientKey?.keyId?.toLong(),
                caseId,
                false,
                questionnaireProxy.idVersionQuestionnaire?.toString(),
                null,
                questionnaireUid
            )
        }
    }
}
