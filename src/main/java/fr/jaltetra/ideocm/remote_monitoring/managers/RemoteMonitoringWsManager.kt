/*
 * Sends remote-monitoring requests to the content API for the current user. A shared private
 * builder fills in the patient identity, care path and monitoring flags for searches.
 * fetchQuestionnairesToDo and fetchPreviousQuestionnaires then set opposite answered/expired
 * filters, and consumeQuestionnaire marks one questionnaire as read and answered. Each call builds
 * its own UsineContenuApiClient from ConfigManager.config, enqueues the request asynchronously and
 * forwards both Retrofit callbacks unchanged to the caller's WebserviceCallbackListener.
 */
package fr.jaltetra.ideocm.remote_monitoring.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumePatientContentRequest
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.PeriodFilterProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.UsineContenuApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

import java.time.OffsetDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteMonitoringWsManager {
    companion object {
        /**
         * The patient identity comes from the key stored for the user's idNat in the IDEOCM
         * domain. If none is found, domaine and idPatient stay null and the request is still
         * built.
         */
        private fun getQuestionnairesDefaultRequest(orderBy: SearchPatientContentRequest.OrderByEnum, orderType: SearchPatientContentRequest.OrderTypeEnum): SearchPatientContentRequest {
            val patientKey = CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)

            val request = SearchPatientContentRequest()
            // Only the first case id is used, and with an empty list the care path id falls back
            // to 1.
            request.idParcours = User.getInstance().casesIdList.firstOrNull()?.toLong() ?: 1L
            request.domaine = patientKey?.domainValue
            request.idPatient = patientKey?.keyId
            request.orderBy = orderBy
            request.orderType = orderType
            // All three "only" filters are off, so the answered/expired flags set by each caller
            // decide which questionnaires come back. Quiz details are requested, and results are
            // limited to monitoring content.
            request.setReturnOnlyPushAndUnconsumeContent(false)
            request.setReturnOnlyPushContent(false)
            request.setReturnOnlyConsumeContent(false)
            request.setReturnQuizInformations(true)
            request.setMonitoringOnly(true)
            request.setNextMonitoringOnly(true)

            return request
        }

        /**
         * The consume list holds a single item, so one call marks exactly one questionnaire
         * iteration, and a null iteration id is sent as is. The Call is not returned, so the
         * caller cannot cancel it.
         */
        fun consumeQuestionnaire(
            context: Context,
            wsCb: WebserviceCallbackListener,
            questionnaireModelId: String,
            questionnaireUid: String,
            questionnaireIterationId: Long?
        ) {
            val patientKey = CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)

            val request = ConsumePatientContentRequest()
            request.domaine = patientKey?.domainValue
            request.idPatient = patientKey?.keyId
            val consumeContent = ConsumeContentProxy()
            consumeContent.setIdContent(questionnaireModelId)
            consumeContent.setContentStatus(ConsumeContentProxy.ContentStatusEnum.READ)
            consumeContent.setType(ConsumeContentProxy.TypeEnum.QUESTIONNAIRE)
            consumeContent.setUid(questionnaireUid)
            consumeContent.setReponseQuestionnaire(ConsumeContentProxy.ReponseQuestionnaireEnum.REPONDU)
            consumeContent.setIterationId(questionnaireIterationId)
            request.setConsumeContentProxyList(listOf(consumeContent))

            val client = UsineContenuApiClient(ConfigManager.config, context)

            val call = client.api.consumePatientContent(request)
            // Retrofit calls onResponse for any HTTP reply, error statuses included, and onFailure
            // only for network or conversion errors. Both are passed through untouched, so wsCb
            // must check the status itself.
            call.enqueue(object : Callback<ConsumeContentResponseProxy> {
                override fun onFailure(call: Call<ConsumeContentResponseProxy>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<ConsumeContentResponseProxy>,
                    response: Response<ConsumeContentResponseProxy>
                ) {
                    wsCb.onResponse(call, response)
                }
            })



        }

        /**
         * Returns the enqueued Call so the caller can cancel it. Results are answered or expired
         * questionnaires, newest first by entry and expiration date. limit and offset go to the
         * server unchanged, with no range check here.
         */
        fun fetchPreviousQuestionnaires(context: Context, wsCb: WebserviceCallbackListener, limit: Int, offset: Int): Call<*> {
            val request = getQuestionnairesDefaultRequest(SearchPatientContentRequest.OrderByEnum.DESC, SearchPatientContentRequest.OrderTypeEnum.ENTRY_AND_EXPIRATION_DATE)
            request.setReturnNotExpiredAndNotAnswered(false)
            request.setReturnExpiredAndAnswered(true)
            request.setLimit(limit)
            request.setOffset(offset)

            val client = UsineContenuApiClient(ConfigManager.config, context)

            val call = client.api.searchPatientContent(request)
            call.enqueue(object : Callback<SearchContentResponseProxy> {
                override fun onFailure(call: Call<SearchContentResponseProxy>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchContentResponseProxy>, response: Response<SearchContentResponseProxy>) {
                    wsCb.onResponse(call, response)
                }
            })

            return call
        }

        /**
         * Returns questionnaires that are neither expired nor answered, soonest expiration first
         * and without paging, along with the enqueued Call for cancellation.
         */
        fun fetchQuestionnairesToDo(context: Context, wsCb: WebserviceCallbackListener): Call<*> {
            val request = getQuestionnairesDefaultRequest(SearchPatientContentRequest.OrderByEnum.ASC, SearchPatientContentRequest.OrderTypeEnum.EXPIRATION_DATE)
            request.setReturnNotExpiredAndNotAnswered(true)
            request.setReturnExpiredAndAnswered(false)

            // planning period covers the last five years
            val planningPeriod = PeriodFilterProxy()
            planningPeriod.start = OffsetDateTime.now().minusYears(5)
            // now() is read twice, so end is taken slightly after the instant start was derived
            // from, and the window is a little over five years.
            planningPeriod.end = OffsetDateTime.now()
            request.setPlanningPeriod(planningPeriod)

            val client = UsineContenuApiClient(ConfigManager.config, context)

            val call = client.api.searchPatientContent(request)
            call.enqueue(object : Callback<SearchContentResponseProxy> {
                override fun onFailure(call: Call<SearchContentResponseProxy>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchContentResponseProxy>, response: Response<SearchContentResponseProxy>) {
                    wsCb.onResponse(call, response)
                }
            })

            return call

        }
    }
}
