/*
 * Wraps the remote calls for questionnaires, a patient's survey history, content consumption and a
 * patient's care pathways. Each call builds a fresh API client from ConfigManager.config and the
 * given Context, fills a request object, and enqueues it asynchronously with Retrofit. Both
 * outcomes, failure and response, are passed unchanged to the caller's WebserviceCallbackListener,
 * so the listener has to read status codes and bodies itself. No state is kept between calls; the
 * only shared values read are ConfigManager.config and User.instance. getSurveySocle is the only
 * function that returns its Call, which lets the caller cancel it; the other functions give the
 * caller nothing to cancel with.
 */
package fr.jaltetra.ideocm.survey.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.LoadParcoursPatientRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionValue
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireSocleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueSocleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SurveyResponse
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumePatientContentRequest

import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.FormApiClient
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.networking.UsineContenuApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import java.time.OffsetDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class has no instance members, so callers reach every function through the companion object
 * without creating an instance.
 */
class SurveyWebserviceManager {
    companion object {
        /**
         * Returns the Call after it has been enqueued, so the caller can cancel it or check
         * whether it has run, but must not enqueue or execute it again.
         */
        fun getSurveySocle(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            request: QuestionnaireSocleRequest
        ): Call<*>? = FormApiClient(
            ConfigManager.config,
            context
        ).api.getQuestionnaireSocle(request)
            .also {
                // Retrofit runs these callbacks on its callback executor, which is the Android
                // main thread by default, so the listener may touch the UI but should not block.
                it.enqueue(object : Callback<QuestionnairesResponse> {
                    override fun onFailure(
                        call: Call<QuestionnairesResponse>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<QuestionnairesResponse>,
                        response: Response<QuestionnairesResponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }

        /**
         * Get patient history of surveys
         *
         */
        fun getPatientHistory(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientFederatorId: String?,
            caseId: Long?,
            count: Int? = 100,
            dateStart: OffsetDateTime?,
            dateEnd: OffsetDateTime?,
            qstTypeList: List<SurveyManager.SurveyTypes>,
            surveyActionList: List<SurveyManager.SurveyActions>
        ) {
            // count defaults to 100 only when the argument is omitted; passing null explicitly
            // leaves it null in the request. Everything else is copied as given, with nullable
            // dates and patientFederatorId left null.
            FormApiClient(
                ConfigManager.config,
                context
            ).api.getPatientQSTHistory(
                GetPatientQSTHistoryRequest().apply {
                    // The case id is sent as text, so caseId 42 becomes parcoursId "42". A null
                    // caseId leaves parcoursId unset instead of setting it to null.
                    caseId?.let { parcoursId = it.toString() }
                    this.patientFederatorId = patientFederatorId
                    this.count = count
                    this.dateStart = dateStart
                    this.dateEnd = dateEnd
                    // Both filters are mapped to their value codes. An empty list is sent as an
                    // empty list, not omitted.
                    qstTypes = qstTypeList.map { it.value }
                    actions = surveyActionList.map { it.value }
                }
            )
                .also {
                    it.enqueue(object : Callback<GetPatientQSTHistoryResponse> {
                        override fun onFailure(
                            call: Call<GetPatientQSTHistoryResponse>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<GetPatientQSTHistoryResponse>,
                            response: Response<GetPatientQSTHistoryResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
                }
        }

        fun saveSurveySocle(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            survey: QuestionnaireProxy,
            surveyFields: List<QuestionValue>,
            phmPatientIdp: Long?,
            caseId: Long?,
            draft: Boolean = false
        ) {
            FormApiClient(
                ConfigManager.config,
                context
            ).api.saveQuestionnaireSocle(
                SendValueSocleRequest().apply {
                    // The `!!` throws a NullPointerException on the calling thread, before any
                    // request is made, when the survey has no version id. saveSurveyPHM passes the
                    // same field through without this check.
                    idVersionQuestionnaire = survey.idVersionQuestionnaire!!
                    idOccurence = survey.idOccurence
                    idTache = survey.idTache
                    evaluation = survey.evaluation
                    patientId = phmPatientIdp
                    parcoursId = caseId
                    // The author name is read from the process-wide User.instance when the call is
                    // made, not from the survey.
                    userName = User.instance.getFullName(true)
                    values = surveyFields
                    // draft defaults to false, so a call that does not pass it saves the values as
                    // final.
                    setBrouillon(draft)
                }
            )
                .apply {
                    enqueue(object : Callback<SendValueResponse> {
                        override fun onFailure(
                            call: Call<SendValueResponse>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<SendValueResponse>,
                            response: Response<SendValueResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
                }
        }

        /**
         * The function returns the result of the let block, which is whatever enqueue returns, not
         * the Call. A caller therefore cannot cancel this request.
         */
        fun saveSurveyPHM(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            parcoursId: Long?,
            idNat: String,
            survey: QuestionnaireProxy,
            values: List<QuestionValue>,
            isTempCaseId: Boolean = false
        ) = SendValueRequest()
            .apply {
                idVersionQuestionnaire = survey.idVersionQuestionnaire
                idTache = survey.idTache
                idOccurence = survey.idOccurence
                idnat = idNat
                this.values = values
                // The flag decides which field holds the id, and only that field is set. For
                // example, id 7 with isTempCaseId true sets parcoursIdTemp to 7 and leaves
                // parcoursId unset; with the flag false, parcoursId becomes 7.
                if (isTempCaseId)
                    this.parcoursIdTemp = parcoursId
                else
                    this.parcoursId = parcoursId
            }
            .let {
                FormApiClient(
                    ConfigManager.config,
                    context
                ).api.saveQuestionnaireValues(it)
                    .enqueue(object : Callback<SendValueResponse> {
                        override fun onFailure(
                            call: Call<SendValueResponse>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<SendValueResponse>,
                            response: Response<SendValueResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            }

        fun getProSurveyList(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientId: String? = null,
            orgaId: String? = null,
            caseId: String? = null,
            caseType: Long? = null
        ) {
            // All four filters default to null and are passed by position, so their order must
            // match the parameter order of getSurveysList.
            FormApiClient(
                ConfigManager.config,
                context
            ).api.getSurveysList(
                patientId,
                orgaId,
                caseId,
                caseType
            ).apply {
                enqueue(object : Callback<SurveyResponse> {
                    override fun onFailure(
                        call: Call<SurveyResponse>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<SurveyResponse>,
                        response: Response<SurveyResponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            }
        }

        fun consommerContenu(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            idModel: Long?,
            uidQuestionnaire: String
        ) {
            val api = UsineContenuApiClient(ConfigManager.config, context)

            // get ideocmidp and lcidomaine
            val idNat = User.instance.idNat
            // idNat is split at its first ';'. For example, "123;ABC" gives patient "123" and
            // domain "ABC", and "1;a;b" gives "1" and "a;b". With no ';', both substring calls
            // return the whole string, so the patient and the domain get the same value.
            val idpString = idNat.substringBefore(";")
            val lcidDomaine = idNat.substringAfter(";")
            val query = api.api
                .consumePatientContent(ConsumePatientContentRequest().apply {
                    idPatient = idpString
                    domaine = lcidDomaine
                    consumeContentProxyList = listOf(
                        ConsumeContentProxy().apply {
                            uid = uidQuestionnaire
                            // A null idModel becomes the text "null" here, not a missing id.
                            idContent = idModel.toString()
                            // Every call marks the questionnaire as read and liked, with zero
                            // points and type QUESTIONNAIRE. Only the uid and the content id
                            // change from one call to the next.
                            contentStatus = ConsumeContentProxy.ContentStatusEnum.READ
                            contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.LIKE
                            pointNumber = 0
                            type = ConsumeContentProxy.TypeEnum.QUESTIONNAIRE
                            sourceContentSystem(true)
                        }
                    )
                })
            // The body type is nullable in this callback, unlike in the other functions, so the
            // listener may receive a response whose body is null.
            query.enqueue(object : Callback<ConsumeContentResponseProxy?> {
                override fun onResponse(
                    call: Call<ConsumeContentResponseProxy?>, response: Response<ConsumeContentResponseProxy?>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<ConsumeContentResponseProxy?>, t: Throwable
                ) {
                    webserviceCallbackListener.onFailure(call, t)
                }

            })
        }

        fun fetchPatientCourse(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            ideoCMKey: String,
            idp: String
        ) {
            ParcoursApiClient(
                ConfigManager.config,
                context
            ).api.loadParcoursPatient(
                LoadParcoursPatientRequest().apply {
                    // The patient is identified by the pair of idp and ideoCMKey, with ideoCMKey
                    // used as the domain key. idNat is not used here, unlike in consommerContenu.
                    patientKey = ClePatientProxy().apply {
                        this.idp = idp
                        cleDomaine = ideoCMKey
                    }
                    // Only pathways in the INCLUS or PRE_INCLUS states are requested, sent as
                    // their enum names. Adding a state to this list widens the result; renaming an
                    // enum constant changes the text sent to the server.
                    etatsParcours = mutableListOf(
                        CaseState.INCLUS.name,
                        CaseState.PRE_INCLUS.name
                    )
                }
            ).also {
                // The response body is a plain list of pathways, not a wrapper object, so the
                // listener receives the list directly.
                it.enqueue(object : Callback<List<ParcoursProxy>> {
                    override fun onFailure(call: Call<List<ParcoursProxy>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<List<ParcoursProxy>>,
                        response: Response<List<ParcoursProxy>>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                }
                )
            }
        }


    }
}
