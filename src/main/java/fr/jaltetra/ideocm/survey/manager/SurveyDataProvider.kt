package fr.jaltetra.ideocm.survey.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireSocleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SurveyResponse
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.survey.manager.SurveyManager.SurveyActions
import fr.jaltetra.ideocm.survey.manager.SurveyManager.SurveyTypes
import java.time.OffsetDateTime
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Classe gérant les demande de questionnaires avec ou sans base de donnée.
 */
class SurveyDataProvider(
    val context: Context,
    val listener: SurveyDataProviderListener
) {

    fun getSurvey(
        context: Context,
        patientIdpPHM: Long?,
        caseId: Long?,
        modelId: Long? = null,
        versionId: Long? = null,
        iterationId: Long?,
        btnSave: Boolean = true,
        btnSend: Boolean = true,
        readOnly: Boolean? = false,
    ) {
        val callback = object : WebserviceCallbackListener {
            // Only the first questionnaire is passed on. When there is none, DataIsNull is
            // reported to the listener.
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val data = (response.body() as? QuestionnairesResponse)?.questionnaires?.firstOrNull()
                if (data != null) {
                    listener.onGetSurveySuccess(data)
                } else {
                    listener.onGetSurveyFailure(FailType.DataIsNull)
                }
            }

            // Every transport failure maps to WsFailure. The Throwable is not forwarded to the
            // listener.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("DLOG : ws fails : getSurvey")
                listener.onGetSurveyFailure(FailType.WsFailure)
            }
        }
        // Without a PHM patient id no request is sent. The failure is reported synchronously on
        // the calling thread.
        if (patientIdpPHM != null) {
            // oldValue is true only when an iteration id is given, so an existing iteration is
            // asked for rather than a new one. The user name is "firstName lastName" with a single
            // space.
            val requestQuestionnaireSocle =
                QuestionnaireSocleRequest()
                    .idModeleQuestionnaire(modelId)
                    .idVersionQuestionnaire(versionId)
                    .idIteration(iterationId)
                    .userName(User.instance.firstName + " " + User.instance.lastName)
                    .patientId(patientIdpPHM)
                    .parcoursId(caseId)
                    .oldValue(iterationId != null)
                    .readMode(readOnly)
                    .evaluation(true)
                    .btnSave(btnSave)
                    .btnSend(btnSend)
            SurveyWebserviceManager.getSurveySocle(context, callback, requestQuestionnaireSocle)
        } else {
            listener.onGetSurveyFailure(FailType.ErrorNoPhmId)
        }
    }


    /**
     * Méthode qui récupère la liste des questionnaires disponible pour un patient
     * @param patientWorklist : le patient et son lien (dossier ou parcours)
     */
    fun getSurveyAddList(context: Context, patientWorklist: PatientWorklist?) {
       // Runs on a background thread because the CaseFile branch reads the database. The failure
       // callbacks below are therefore also called from this thread, not the caller's.
       thread {
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    (response.body() as? SurveyResponse)?.let { listener.onGetSurveyListSuccess(it) }
                        ?: listener.onGetSurveyListFailure(FailType.WsFailure)
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("DLOG : ws fails : getSurveyAddList")
                    listener.onGetSurveyListFailure(FailType.WsFailure)
                }
            }

            // For a CaseFile link the patient key is looked up for the IDEOCM domain. A null
            // federatorId is reported as ErrorNoPhmId.
            if (patientWorklist?.type == PatientWorklist.PatientLink.CaseFile) {
                val federatorId = patientWorklist.patient.federatorId
                val patientKey = if (federatorId != null) CoreDatabaseReader.getPatientKeyByDomain(
                    federatorId,
                    WebserviceDomain.IDEOCM
                ) else null
                if (patientKey != null) {
                    val idOrganization = patientWorklist.patient.organizationId
                    SurveyWebserviceManager.getProSurveyList(context, callback, patientKey.keyId, idOrganization)
                } else
                    listener.onGetSurveyListFailure(FailType.ErrorNoPhmId)

            } else if (patientWorklist?.type == PatientWorklist.PatientLink.Case) {
                val case = patientWorklist.case
                if (case != null) {
                    val idCase = case.id

                    // The case id is sent as a string. A null id is sent as null, not reported as
                    // a failure.
                    SurveyWebserviceManager.getProSurveyList(context, callback, caseId = idCase?.toString(), caseType = case.typeId)
                } else
                    listener.onGetSurveyListFailure(FailType.ErrorNoCase)
            }
            else{
                // A null worklist, or a link that is neither CaseFile nor Case, is reported as
                // ErrorNoPhmId.
                listener.onGetSurveyListFailure(FailType.ErrorNoPhmId)
            }
        }
    }

    /**
     * Méthode qui récupère la liste des historiques de questionnaire
     * depuis le ws
     * @param patientWorklist : le patient et le parcours en cours
     * @param count : le nombre d'itérations désiré
     * @param dateStart : la borne mininale de date (pour filtrer)
     * @param dateEnd : la borne maximale de date (pour filtrer)
     * @param qstTypeList : la liste des types de questionnaire à conserver dans la liste de retour
     * @param qstActions : la liste des actions de questionnaire à conserver dans la liste de retour
     */
    fun getSurveyHistory(
        patientWorklist: PatientWorklist?,
        count: Int?,
        dateStart: OffsetDateTime? = null,
        dateEnd: OffsetDateTime? = null,
        qstTypeList: List<SurveyTypes>,
        qstActions : List<SurveyActions>
    ){
        // The network check and any NoNetwork failure also run on this background thread.
        thread {
            // When the app is offline no request is made and NoNetwork is reported.
            if (NetworkStateManager.isAppConnected()) {
                val callback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The history result is handed to the listener from a new thread, so
                        // onGetSurveyHistorySuccess never runs on the thread that delivered the
                        // response.
                        thread {
                            (response.body() as? GetPatientQSTHistoryResponse)?.let { listener.onGetSurveyHistorySuccess(it) }
                                ?: listener.onGetSurveyHistoryFailure(FailType.WsFailure)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG : ws fails : getSurveyHistory")
                        listener.onGetSurveyHistoryFailure(FailType.WsFailure)
                    }
                }
                SurveyWebserviceManager.getPatientHistory(context = context,
                    webserviceCallbackListener = callback,
                    patientFederatorId = patientWorklist?.patient?.federatorId?.let { it.substringAfter(";") },
                    caseId = patientWorklist?.case?.id,
                    count = count,
                    dateStart = dateStart,
                    dateEnd = dateEnd,
                    qstTypeList = qstTypeList,
                    surveyActionList = qstActions)
            } else {
                listener.onGetSurveyHistoryFailure(FailType.NoNetwork)
            }
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs. Unhandled results are silently dropped.
     */
    interface SurveyDataProviderListener{
        fun onGetSurveySuccess(survey: QuestionnaireProxy) {}
        fun onGetSurveyFailure(failType: FailType) {}
        fun onGetSurveyListSuccess(surveyResponse: SurveyResponse) {}
        fun onGetSurveyListFailure(failType: FailType) {}
        fun onGetSurveyHistorySuccess(getPatientHistoryResponse: GetPatientQSTHistoryResponse) {}
        fun onGetSurveyHistoryFailure(failType: FailType) {}
    }

    /**
     * Identification des problèmes possible de récupération des questionnaires.
     */
    enum class FailType{
        NoNetwork,
        WsFailure,
        DataIsNull,
        ErrorNoPhmId,
        ErrorNoCase
    }
}
