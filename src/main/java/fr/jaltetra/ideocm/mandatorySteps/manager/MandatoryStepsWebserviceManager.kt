/*
 * Builds request bodies for several patient-related backend services and sends each one as an
 * asynchronous Retrofit call. Both the failure and the response are passed unchanged to the
 * caller's WebserviceCallbackListener. Each entry point is a static companion function that
 * creates a fresh API client from ConfigManager.getConfig() and the given Context, so calls share
 * no state apart from the User singleton that consumePatientContent reads. Four functions check
 * NetworkStateManager.isAppConnected() first and give the listener to notConnectedCall when
 * offline; the steps and survey functions enqueue whatever the connectivity. No order between
 * calls is enforced, so a caller that needs one result before another must chain the calls through
 * its listener.
 */
package fr.jaltetra.ideocm.mandatorySteps.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.UpdateMissionStateRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ContentIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetContentStepsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetContentStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetGoalStepsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetGoalStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetMissionStepsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetMissionStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetQuestionnaireStepsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetQuestionnaireStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetStepsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GoalIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumePatientContentRequest
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ContentFactoryApiClient
import fr.jaltetra.ideocm.core.networking.FormApiClient
import fr.jaltetra.ideocm.core.networking.MissionsApiClient
import fr.jaltetra.ideocm.core.networking.PpatStartupApiClient
import fr.jaltetra.ideocm.core.networking.UsineContenuApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no instance state; it only groups the companion functions, so it never needs to be
 * instantiated.
 */
class MandatoryStepsWebserviceManager {

    companion object {

        /**
         * Reports that one content item was consumed, with its optional status and appreciation.
         * The patient domain and id are not parameters; they are read from the User singleton at
         * call time.
         */
        @JvmStatic
        fun consumePatientContent(webserviceCallbackListener: WebserviceCallbackListener,
                                  context: Context, contentId: String, uid: String?,
                                  contentStatus: ConsumeContentProxy.ContentStatusEnum?,
                                  contentAppreciation: ConsumeContentProxy.ContentAppreciationEnum?,
                                  contentType: ConsumeContentProxy.TypeEnum) {

            // The request is built before the connectivity check, so this work also runs when
            // offline.
            val consumePatientContentRequest = ConsumePatientContentRequest()
            val consumeContentProxy = ConsumeContentProxy()

            consumeContentProxy.contentAppreciation = contentAppreciation
            consumeContentProxy.contentStatus = contentStatus
            consumeContentProxy.idContent = contentId
            consumeContentProxy.type = contentType
            consumeContentProxy.uid = uid
            // The request always carries a one-element list; reporting several items in one
            // request would need the list to be built from more entries.
            consumePatientContentRequest.consumeContentProxyList = mutableListOf(consumeContentProxy)
            // Read through User.getInstance() when the function runs, so the ids belong to
            // whichever user is current at that moment, not when the content was shown.
            consumePatientContentRequest.domaine = User.getInstance().domainFromIdNat
            consumePatientContentRequest.idPatient = User.getInstance().idFromIdNat

            // Checked once, when the function is called; a connection lost after this point
            // surfaces through onFailure instead of notConnectedCall.
            if (NetworkStateManager.isAppConnected()) {
                // A new client is built for every call from the current config, so a config change
                // applies to the next request without any reset.
                val call = UsineContenuApiClient(ConfigManager.getConfig(), context).api
                        .consumePatientContent(consumePatientContentRequest)

                // Retrofit calls onFailure for transport or conversion exceptions and onResponse
                // for any HTTP reply, including error codes. The listener must therefore check
                // response.isSuccessful itself.
                call.enqueue(object : Callback<ConsumeContentResponseProxy> {
                    override fun onFailure(call: Call<ConsumeContentResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ConsumeContentResponseProxy>, consumeContentResponseProxyResponse: Response<ConsumeContentResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, consumeContentResponseProxyResponse)
                    }

                })
            }
            else {
                // Offline, the request built above is never sent. The listener goes to enqueue
                // together with notConnectedCall instead of to a Retrofit callback.
                WebserviceCallbackListener.Companion.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Queries the content factory with optional filters that all default to null, so Kotlin
         * callers can name only the filters they need.
         */
        @JvmStatic
        fun getAllContent(webserviceCallbackListener: WebserviceCallbackListener, context: Context,
                          component: String? = null, listId: List<String>? = null, fields: String? = null,
                          crecipeDietId: String? = null, crecipeDishTypeId: String? = null, crecipeNutritionalCharacteristicsId: String? = null,
                          crecipeSeasonalityId: String? = null, limit: Int? = null, query: String? = null,
                          random: String? = null, displayMetadata: Int? = null, nbReturn: Int? = null,
                          page: Int? = null, metadataIndex: String? = null, metadataKey: String? = null) {
            // Unlike consumePatientContent, nothing is built before this check, so offline calls
            // do no work beyond notifying the listener.
            if (NetworkStateManager.isAppConnected()) {
                // Turns the id list into one comma-separated string, for example ["a", "b", "c"]
                // becomes "a,b,c". A null list stays null, but an empty list becomes an empty
                // string, not null.
                val listIdString = listId?.joinToString(separator = ",")
                // Arguments are positional, and most are nullable Strings or Ints. A swap in this
                // list would still compile, so the order must be kept in line with getContent's
                // parameter list. The literal nulls fill positions this function does not expose.
                val call = ContentFactoryApiClient(ConfigManager.getConfig(), context).api
                        .getContent(displayMetadata, component, null, null, null, null, crecipeDietId, crecipeDishTypeId, crecipeNutritionalCharacteristicsId,
                                crecipeSeasonalityId, null, null, fields, limit, nbReturn, page, metadataIndex, metadataKey, query, listIdString, random)

                call.enqueue(object : Callback<ReturnContentFactoryProxy> {
                    override fun onFailure(call: Call<ReturnContentFactoryProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ReturnContentFactoryProxy>, returnContentFactoryProxyResponse: Response<ReturnContentFactoryProxy>) {
                        webserviceCallbackListener.onResponse(call, returnContentFactoryProxyResponse)
                    }

                })
            }
            else {
                WebserviceCallbackListener.Companion.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches steps for the given content ids. It has no connectivity check, so offline the
         * listener hears through Retrofit's onFailure, not through notConnectedCall.
         */
        @JvmStatic
        fun getContentSteps(webserviceCallbackListener: WebserviceCallbackListener, context: Context, listId: List<ContentIdsProxy>) {
            // Here `call` holds the API interface, not a Call; the actual Call is `call2`, created
            // below. The same naming is used in the other steps functions.
            val call = PpatStartupApiClient(ConfigManager.getConfig(), context).api

            val getContentStepsRequestProxy = GetContentStepsRequestProxy()
            getContentStepsRequestProxy.contentIds = listId

            // Creating the Call sends nothing; the request goes out only when enqueue runs.
            val call2 = call.getContentSteps(getContentStepsRequestProxy)

            call2.enqueue(object: Callback<GetContentStepsResponseProxy> {
                override fun onFailure(call: Call<GetContentStepsResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<GetContentStepsResponseProxy>, response: Response<GetContentStepsResponseProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * Same flow as getContentSteps, but the request also carries the patientId, which is
         * passed in by the caller rather than read from User.
         */
        @JvmStatic
        fun getGoalSteps(webserviceCallbackListener: WebserviceCallbackListener, context: Context, listId: List<GoalIdsProxy>,
                         patientId: String) {
            val call = PpatStartupApiClient(ConfigManager.getConfig(), context).api

            val getGoalStepsRequestProxy = GetGoalStepsRequestProxy()
            getGoalStepsRequestProxy.goalIds = listId
            getGoalStepsRequestProxy.patientId = patientId

            // Each Retrofit Call can be enqueued once; a retry needs a new Call from the API
            // interface.
            val call2 = call.getGoalSteps( getGoalStepsRequestProxy)

            call2.enqueue(object: Callback<GetGoalStepsResponseProxy> {
                override fun onFailure(call: Call<GetGoalStepsResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<GetGoalStepsResponseProxy>, response: Response<GetGoalStepsResponseProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * Mirrors getGoalSteps with mission ids in place of goal ids, and likewise has no
         * connectivity check.
         */
        @JvmStatic
        fun getMissionSteps(webserviceCallbackListener: WebserviceCallbackListener, context: Context, listId: List<MissionIdsProxy>,
                        patientId: String) {
            val call = PpatStartupApiClient(ConfigManager.getConfig(), context).api

            val getMissionStepsRequestProxy = GetMissionStepsRequestProxy()
            getMissionStepsRequestProxy.missionIds = listId
            getMissionStepsRequestProxy.patientId = patientId

            val call2 = call.getMissionSteps( getMissionStepsRequestProxy)

            call2.enqueue(object: Callback<GetMissionStepsResponseProxy> {
                override fun onFailure(call: Call<GetMissionStepsResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<GetMissionStepsResponseProxy>, response: Response<GetMissionStepsResponseProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * Like getContentSteps, the request carries only the id list and no patient or domain.
         */
        @JvmStatic
        fun getQuestionnaireSteps(webserviceCallbackListener: WebserviceCallbackListener, context: Context, listId: List<QuestionnaireIdsProxy>) {
            val call = PpatStartupApiClient(ConfigManager.getConfig(), context).api

            val getQuestionnaireStepsRequestProxy = GetQuestionnaireStepsRequestProxy()
            getQuestionnaireStepsRequestProxy.questionnaireIds = listId

            val call2 = call.getQuestionnaireSteps(getQuestionnaireStepsRequestProxy)

            call2.enqueue(object: Callback<GetQuestionnaireStepsResponseProxy> {
                override fun onFailure(call: Call<GetQuestionnaireStepsResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<GetQuestionnaireStepsResponseProxy>, response: Response<GetQuestionnaireStepsResponseProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * The most general steps request. The caller supplies the domain and patient id
         * explicitly, and listId is sent as parcoursIds. stepsParam may be null and is set as
         * given.
         */
        @JvmStatic
        fun getSteps(webserviceCallbackListener: WebserviceCallbackListener, context: Context, listId: List<String>,
                     domaine: String, patientId: String, stepsParam: List<String>?) {
            // The API interface is obtained before the request body is filled in; the order does
            // not matter, since nothing is sent until enqueue.
            val call = PpatStartupApiClient(ConfigManager.getConfig(), context).api

            val getStepsRequestProxy = GetStepsRequestProxy()
            getStepsRequestProxy.domaine = domaine
            getStepsRequestProxy.patientId = patientId
            getStepsRequestProxy.parcoursIds = listId
            getStepsRequestProxy.stepsParam = stepsParam

            val call2 = call.getSteps(getStepsRequestProxy)

            call2.enqueue(object: Callback<GetStepsResponseProxy> {
                override fun onFailure(call: Call<GetStepsResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<GetStepsResponseProxy>, response: Response<GetStepsResponseProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * Loads a questionnaire model by tenant and questionnaire id. Unlike its neighbours,
         * Context is the last parameter, so positional callers must take care. There is no
         * connectivity check.
         */
        @JvmStatic
        fun getSurvey(webserviceCallbackListener: WebserviceCallbackListener, tenantId: Long,
                      idQuestionnaire: Long, hideParcours: Boolean, context: Context) {
            // Two string arguments are always sent as empty strings and one flag as false; only
            // tenantId, idQuestionnaire and hideParcours vary per call.
            FormApiClient(ConfigManager.getConfig(), context).api
                    .getQCMByModel(tenantId, idQuestionnaire, "", hideParcours, false, "").enqueue(object : Callback<QuestionnairesResponse> {
                        override fun onFailure(call: Call<QuestionnairesResponse>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                        override fun onResponse(call: Call<QuestionnairesResponse>, response: Response<QuestionnairesResponse>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
        }

        /**
         * Sends a new state for one mission. Context comes first here, unlike in most functions in
         * this class.
         */
        @JvmStatic
        fun postNewMissionState(context: Context,
                                webserviceCallbackListener: WebserviceCallbackListener, idMission: Long, idParcours: String?,
                                newState: MissionParcoursProxy.EtatEnum) {
            // Offline, no request is sent. The listener goes to enqueue together with
            // notConnectedCall instead of to a Retrofit callback.
            if (NetworkStateManager.isAppConnected()) {
                // The client and request are built only inside the connected branch, so offline
                // calls build nothing.
                val call = MissionsApiClient(ConfigManager.getConfig(), context).api


                // apply sets the fields on the new proxy and returns that proxy, so
                // missionParcoursProxy is fully set before it is wrapped below.
                val missionParcoursProxy = MissionParcoursProxy().apply {
                    this.idMission = idMission
                    // A null idParcours leaves the field unset. A non-null value is parsed, for
                    // example "42" gives 42L. Text such as "4a" makes toLong throw
                    // NumberFormatException to the caller synchronously, before anything is
                    // enqueued, and the listener is not notified.
                    if (idParcours != null) {
                        this.idParcours = idParcours.toLong()
                    }
                    etat = newState
                }

                // The mission update is wrapped in a request object whose only field set here is
                // missionParcours.
                val updateMissionState = UpdateMissionStateRequestProxy().apply {
                    missionParcours = missionParcoursProxy
                }

                val call2 = call.updateMissionState(updateMissionState)

                // The response type is Void, so a successful reply has no body to read. The
                // listener should rely on the status code in the Response.
                call2.enqueue(object: Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
            else {
                WebserviceCallbackListener.Companion.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Searches the patient's content with optional filters that all default to null; each one
         * is set on the request under the same or a close name.
         */
        @JvmStatic
        fun searchPatientContent(webserviceCallbackListener: WebserviceCallbackListener, context: Context,
                                 domaine: String? = null, idParcours: Long? = null,
                                 idPatient: String? = null,
                                 contentAppreciation: SearchPatientContentRequest.ContentAppreciationEnum? = null,
                                 contentStatus: List<String>? = null,
                                 listContentId: List<String>? = null,
                                 isReturnOnlyConsumeContent: Boolean? = null,
                                 isReturnOnlyPushAndUnconsumeContent: Boolean? = null,
                                 isReturnOnlyPushContent: Boolean? = null,
                                 isSourceSystem: Boolean? = null,
                                 limit: Int? = null,
                                 orderBy: SearchPatientContentRequest.OrderByEnum? = null,
                                 contentTypeList: List<SearchPatientContentRequest.ContentTypeListEnum>? = null) {
            val questionnaireType = ContentProxy.ContentTypeEnum.QUESTIONNAIRE

            // Every parameter is copied onto the request, even when null. listContentId is sent as
            // contentIds.
            val searchPatientContentRequest = SearchPatientContentRequest().apply {
                this.contentAppreciation = contentAppreciation
                this.contentIds = listContentId
                this.domaine = domaine
                this.idParcours = idParcours
                this.idPatient = idPatient
                this.isReturnOnlyConsumeContent = isReturnOnlyConsumeContent
                this.isReturnOnlyPushAndUnconsumeContent = isReturnOnlyPushAndUnconsumeContent
                this.isReturnOnlyPushContent = isReturnOnlyPushContent
                this.isSourceSystem = isSourceSystem
                this.limit = limit
                this.orderBy = orderBy
                this.contentTypeList = contentTypeList
            }

            // Collects the converted status values; it is attached to the request only when
            // contentStatus is given.
            val list: MutableList<SearchPatientContentRequest.ContentStatusListEnum> = mutableListOf()

            // A null contentStatus leaves contentStatusList unset, while an empty list sets it to
            // an empty list. Each string is converted in order with fromValue, so ["A", "B"] gives
            // two enum entries in the same order. This conversion runs even when the device is
            // offline.
            if (contentStatus != null) {
                for (status in contentStatus) {
                    val newStatus = SearchPatientContentRequest.ContentStatusListEnum.fromValue(status)
                    list.add(newStatus)
                }
                searchPatientContentRequest.contentStatusList = list
            }

            // Like consumePatientContent, the request is fully built before this check and simply
            // dropped when offline.
            if (NetworkStateManager.isAppConnected()) {
                val call = UsineContenuApiClient(ConfigManager.getConfig(), context).api
                        .searchPatientContent(searchPatientContentRequest)

                // The search result is forwarded raw; the listener receives the
                // SearchContentResponseProxy inside the Response and must handle error codes
                // itself.
                call.enqueue(object : Callback<SearchContentResponseProxy> {
                    override fun onFailure(call: Call<SearchContentResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<SearchContentResponseProxy>, response: Response<SearchContentResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            }
            else {
                // Offline, the listener is given to notConnectedCall, the same path
                // consumePatientContent, getAllContent and postNewMissionState use.
                WebserviceCallbackListener.Companion.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }
    }
}
