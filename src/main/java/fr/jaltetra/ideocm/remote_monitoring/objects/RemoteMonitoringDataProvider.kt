/*
 * Fetches remote monitoring questionnaires and sends the results to one listener: the to-do list,
 * a page of previous questionnaires, or a single questionnaire. Each fetch starts a new background
 * thread and starts a web service call through a manager. It then stores the returned Call in a
 * map shared by all requests, keyed by request kind. List responses are converted from content
 * proxies into app models before they reach the listener. Failures become a FailType or a message.
 * cancelAllRequests cancels and forgets every stored call, and the map is locked on itself because
 * several threads write to it.
 */
package fr.jaltetra.ideocm.remote_monitoring.objects

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireSocleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringWsManager
import fr.jaltetra.ideocm.survey.manager.SurveyWebserviceManager

import java.time.OffsetDateTime

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

/**
 * The context goes to the web service managers and is also used to resolve the no-questionnaire
 * message.
 */
class RemoteMonitoringDataProvider(val context: Context, val listener: RemoteMonitoringDataProviderListener) {

    /**
     * Liste des webservices en cours afin de pouvoir les annuler en cas de besoin
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()


    //region Enums
    enum class RequestId {
        // The names of these constants are the keys of the calls map, so the map keeps at most one
        // call per kind.
        GetSurveyWs,
        GetToDoQuestionnairesWs,
        GetPreviousQuestionnairesWs
    }

    /**
     * UserCasesIsEmpty is checked before connectivity, so it is the one reported when both
     * conditions hold.
     */
    enum class FailType {
        NoNetwork,
        WsFailure,
        UserCasesIsEmpty
    }
    //endregion

    //region Interfaces
    interface RemoteMonitoringDataProviderListener {
        /**
         * Every callback has an empty default body, so an implementer overrides only what it
         * handles; failures found before the request starts are reported from the background
         * thread.
         */
        fun onQuestionnairesToDo(questionnaires: List<QuestionnaireToDoModel>) { }
        fun onQuestionnairesToDoFail(failType: FailType) { }

        fun onPreviousQuestionnaires(questionnaires: List<PreviousQuestionnaireModel>) { }
        fun onPreviousQuestionnairesFail(failType: FailType) { }

        /**
         * Only getQuestionnaire uses these two, and it reports a message string rather than a
         * FailType.
         */
        fun onGetQuestionnaireReceived(questionnaireProxy: QuestionnaireProxy) { }
        fun onGetQuestionnaireFailure(msg: String) { }
    }
    //endregion


    //region Public methods
    fun getQuestionnairesToDo() {
        // A new thread is started on each call, so the case and network checks never run on the
        // caller's thread.
        thread {
            if (CareTeamListHelpers.isCasesEmpty(User)) {
                listener.onQuestionnairesToDoFail(FailType.UserCasesIsEmpty)
            } else if (NetworkStateManager.isAppConnected()) {
                val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // A missing body, a body of another type, or a null contentProxy all end
                        // up reported as WsFailure.
                        val questionnaires = (response.body() as? SearchContentResponseProxy)?.contentProxy
                        if (questionnaires != null) {
                            // An empty list still counts as success.
                            listener.onQuestionnairesToDo(convertQuestionnairesProxyToQuestionnairesToDoModel(questionnaires))
                        } else {
                            listener.onQuestionnairesToDoFail(FailType.WsFailure)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onQuestionnairesToDoFail(FailType.WsFailure)
                    }
                }

                val getQuestionnairesToDoCall: Call<*> = RemoteMonitoringWsManager.fetchQuestionnairesToDo(context, webserviceCallbackListener)
                // A fixed key means a second to-do fetch replaces the stored call, so only the
                // latest one can be cancelled; entries stay in the map after their call completes.
                synchronized(wsCallsMap) { wsCallsMap[RequestId.GetToDoQuestionnairesWs.name] = getQuestionnairesToDoCall }
            } else {
                listener.onQuestionnairesToDoFail(FailType.NoNetwork)
            }
        }
    }

    /**
     * limit and offset are passed unchanged to the manager; nothing here checks their range.
     */
    fun getPreviousQuestionnaires(limit: Int, offset: Int) {
        thread {
            if (CareTeamListHelpers.isCasesEmpty(User)) {
                listener.onPreviousQuestionnairesFail(FailType.UserCasesIsEmpty)
            } else if (NetworkStateManager.isAppConnected()) {
                val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val questionnaires = (response.body() as? SearchContentResponseProxy)?.contentProxy
                        if (questionnaires != null) {
                            listener.onPreviousQuestionnaires(convertQuestionnairesProxyToPreviousQuestionnairesModel(questionnaires))
                        } else {
                            listener.onPreviousQuestionnairesFail(FailType.WsFailure)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onPreviousQuestionnairesFail(FailType.WsFailure)
                    }
                }

                val previousQuestionnairesCall: Call<*> = RemoteMonitoringWsManager.fetchPreviousQuestionnaires(context, webserviceCallbackListener, limit, offset)
                synchronized(wsCallsMap) { wsCallsMap[RequestId.GetPreviousQuestionnairesWs.name] = previousQuestionnairesCall }
            } else {
                listener.onPreviousQuestionnairesFail(FailType.NoNetwork)
            }
        }
    }

    /**
     * Unlike the list fetches, this checks neither the user's cases nor connectivity before the
     * request is sent.
     */
    fun getQuestionnaire(questionnaireModelId: Long, questionnaireIterationId: Long?, readOnlyMode: Boolean, getOldValues: Boolean, caseId: Long) {
        thread {
            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Only the first questionnaire of the response is used; an empty or absent
                    // list gives the localized no-questionnaire message.
                    val questionnaire = (response.body() as? QuestionnairesResponse)?.questionnaires?.getOrNull(0)
                    if (questionnaire == null) {
                        listener.onGetQuestionnaireFailure(context.getString(R.string.remote_monitoring_no_questionnaire))
                    } else {
                        listener.onGetQuestionnaireReceived(questionnaire)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // RequestCanceled failures are dropped without a callback; any other throwable
                    // is reported with its message, or an empty string when it has none.
                    if (t !is GenericInterceptor.RequestCanceled) {
                        listener.onGetQuestionnaireFailure(t.message ?: "")
                    }
                }
            }

            // The request is always non-evaluation and carries the current user's full name; a
            // null iteration id is passed through as is.
            val questionnaireRequest = QuestionnaireSocleRequest().apply {
                this.idModeleQuestionnaire = questionnaireModelId
                this.idIteration = questionnaireIterationId
                this.userName(User.getInstance().getFullName(true))
                this.oldValue(getOldValues)
                this.readMode(readOnlyMode)
                this.evaluation(false)
                this.parcoursId = caseId
            }

            // The manager may return null, and then nothing is stored, so cancelAllRequests cannot
            // reach this request.
            SurveyWebserviceManager.getSurveySocle(context, webserviceCallbackListener, questionnaireRequest)?.also {
                synchronized(wsCallsMap) { wsCallsMap[RequestId.GetSurveyWs.name] = it }
            }
        }
    }

    fun cancelAllRequests() {
        // Cancelling and clearing under one lock means no fetch thread can add an entry between
        // the loop and the clear.
        synchronized(wsCallsMap) {
            wsCallsMap.forEach {
                it.value.cancel()
            }
            wsCallsMap.clear()
        }
    }
    //endregion


    //region Private methods
    private fun convertQuestionnairesProxyToQuestionnairesToDoModel(questionnairesProxy: List<ContentProxy>): List<QuestionnaireToDoModel> {
        // A missing uid or idContent becomes an empty string, a missing parcoursId becomes -1 and
        // a missing expirationDate becomes the conversion time; the fourth argument is always
        // null.
        val listResult = mutableListOf<QuestionnaireToDoModel>()

        questionnairesProxy.forEach {
            listResult.add(
                QuestionnaireToDoModel(
                    it.uid ?: "",
                    it.idContent ?: "",
                    it.parcoursId ?: -1,
                    null,
                    it.quizLabel ?: "",
                    it.serviceLabel ?: "",
                    it.serviceLabel ?: "",
                    it.quizLabel ?: "",
                    it.expirationDate ?: OffsetDateTime.now()
                )
            )

        }

        return listResult
    }

    private fun convertQuestionnairesProxyToPreviousQuestionnairesModel(questionnairesProxy: List<ContentProxy>): List<PreviousQuestionnaireModel> {
        val listResult = mutableListOf<PreviousQuestionnaireModel>()

        questionnairesProxy.forEach {
            // A questionnaire counts as filled only when its state is REPONDU; any other state,
            // null included, counts as unfilled.
            val isFilled = it.reponseQuestionnaire == ContentProxy.ReponseQuestionnaireEnum.REPONDU

            // endDate example: a filled item with a quizEntryDate uses that date, and without one
            // it uses now even if expirationDate is set; an unfilled item uses expirationDate, or
            // now if that is missing.
            listResult.add(
                PreviousQuestionnaireModel(
                    uid = it.uid ?: "",
                    modelId = it.idContent ?: "",
                    caseId = it.parcoursId ?: -1,
                    rmLabel = it.quizLabel ?: "",
                    iterationId = it.quizIterationId,
                    label = it.quizLabel ?: "",
                    endDate = if (isFilled) it.quizEntryDate ?: OffsetDateTime.now() else it.expirationDate ?: OffsetDateTime.now(),
                    topText = it.serviceLabel ?: "",
                    hasBeenFilled = isFilled
                )
            )
        }

        // There is one model per proxy, in input order.
        return listResult
    }
    //endregion
}
