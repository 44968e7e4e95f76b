/*
 * Wraps the content factory, "usine contenu" and objectives web services behind static calls that
 * each take a WebserviceCallbackListener and return nothing useful. Every entry point first asks
 * NetworkStateManager whether the app is connected. When offline it hands the listener the shared
 * notConnectedCall at once; when online it builds a fresh API client from ConfigManager.config and
 * the given Context, then enqueues one Retrofit call. The success and failure callbacks are passed
 * to the listener unchanged, so the listener must handle HTTP errors and empty bodies.
 * getAllContent may first look up the user's organization through CoreManager and adds it as a
 * metadata filter before the request is sent.
 */
package fr.jaltetra.ideocm.content_factory.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnCookingRecipeMultiProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAEntiteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanParamsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanSearchRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumePatientContentRequest
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContenuMetadonneeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.ContentFactoryApiClient
import fr.jaltetra.ideocm.core.networking.ObjectivesApiClient
import fr.jaltetra.ideocm.core.networking.UsineContenuApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  Manage the calls to the Web Services of the content factory.
 *
 *  These methods are used to retrieve the available content, and to record
 *  how the patient consumed certain content (rating, status, etc).
 */
class ContentFactoryWebserviceManager {
    /**
     * Holds every entry point, so callers need no instance. None of these methods keep state
     * between calls: each one builds its own request and client and returns before the answer
     * arrives.
     */
    companion object {
        /**
         * Records how the patient consumed one content item, with its status, appreciation, type
         * and optional survey and score. The patient's domain and id come from User.instance, not
         * from the caller.
         */
        @JvmStatic
        fun consumePatientContent(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            contentId: String,
            uid: String?,
            contentStatus: ConsumeContentProxy.ContentStatusEnum?,
            contentAppreciation: ConsumeContentProxy.ContentAppreciationEnum?,
            contentType: ConsumeContentProxy.TypeEnum,
            hasSurvey: Boolean? = null,
            contentScore: Int? = null) {
            // The request is built before the connectivity check, so this work runs even offline,
            // although the request is only sent when connected.
            val consumePatientContentRequest = ConsumePatientContentRequest()

            // Only this one proxy is sent per call. To record several items, call this method once
            // per item.
            val contentIdProxy = ConsumeContentProxy()
            contentIdProxy.contentAppreciation = contentAppreciation
            contentIdProxy.contentStatus = contentStatus
            contentIdProxy.idContent = contentId
            contentIdProxy.type = contentType
            contentIdProxy.uid = uid

            // Any non-null hasSurvey marks the survey as NON_REPONDU, even false. Only a null
            // value leaves the survey field unset, so callers wanting no survey flag must pass
            // null, not false.
            if (hasSurvey != null) {
                contentIdProxy.reponseQuestionnaire = ConsumeContentProxy.ReponseQuestionnaireEnum.NON_REPONDU
            }
            // The score is widened from Int to Long for the proxy, e.g. 15 becomes 15L. A null
            // score leaves pointNumber unset.
            if (contentScore != null){
                contentIdProxy.pointNumber = contentScore.toLong()
            }

            consumePatientContentRequest.consumeContentProxyList = mutableListOf(contentIdProxy)
            // Both identity fields come from the logged-in User singleton, so this call reports
            // for whichever patient is current when it runs.
            consumePatientContentRequest.domaine = User.instance.domainFromIdNat
            consumePatientContentRequest.idPatient = User.instance.idFromIdNat

            if (NetworkStateManager.isAppConnected()) {
                // A new client is created per call from the current ConfigManager.config, so
                // config changes take effect on the next request.
                val usineContenuApiClient = UsineContenuApiClient(ConfigManager.config, context)
                val apiCall: Call<ConsumeContentResponseProxy?> = usineContenuApiClient.api.consumePatientContent(consumePatientContentRequest)

                // enqueue runs the request asynchronously. Both callbacks forward call and
                // response untouched, so an HTTP error status still reaches onResponse and the
                // listener must check it.
                apiCall.enqueue(object : Callback<ConsumeContentResponseProxy?> {
                    override fun onFailure(call: Call<ConsumeContentResponseProxy?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ConsumeContentResponseProxy?>, response: Response<ConsumeContentResponseProxy?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Offline, the listener gets the shared notConnectedCall with a ThrowNonConnected
                // cause.
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Sends the content request itself; every path of getAllContent that reaches the network
         * ends here. Arguments are positional, so their order must match the getContent API
         * signature exactly. The literal nulls fill API parameters this class never sets.
         */
        private fun callGetAllContent(
            context: Context,
            displayMetadata: Int?,
            component: String?,
            crecipeDietId: String?,
            crecipeDishTypeId: String?,
            crecipeNutritionalCharacteristicsId: String?,
            crecipeSeasonalityId: String?,
            fields: String?,
            limit: Int?,
            nbReturn: Int?,
            page: Int?,
            finalMetadataArrayId: String?,
            finalMetadataValues: String?,
            query: String?,
            listIdString: String?,
            random: String?,
            webserviceCallbackListener: WebserviceCallbackListener
        ) {
            // Each call builds a new ContentFactoryApiClient and enqueues the request directly,
            // without checking connectivity again; getAllContent has already checked it.
            ContentFactoryApiClient(ConfigManager.config, context).api.getContent(
                displayMetadata,
                component,
                null,
                null,
                null,
                null,
                crecipeDietId,
                crecipeDishTypeId,
                crecipeNutritionalCharacteristicsId,
                crecipeSeasonalityId,
                null,
                null,
                fields,
                limit,
                nbReturn,
                page,
                finalMetadataArrayId,
                finalMetadataValues,
                query,
                listIdString,
                random
            ).enqueue(object : Callback<ReturnContentFactoryProxy?> {
                // Failures such as IO errors are forwarded untouched to the listener.
                override fun onFailure(call: Call<ReturnContentFactoryProxy?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                // The response, success or HTTP error, is forwarded without reading the body.
                override fun onResponse(call: Call<ReturnContentFactoryProxy?>, response: Response<ReturnContentFactoryProxy?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         *  Calls the ContentFactory content endpoint (get).
         *
         *  When no [listId] is given and a client type is configured, the
         *  organization of the user is added to the metadataArrayId/Values
         *  before the call.
         *
         *  You can add more metadataArrayId/Values by putting them as
         *  params of this function.
         *
         *  The result is sent to [webserviceCallbackListener]; this
         *  method always returns null.
         */
        @JvmStatic
        fun getAllContent(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            component: String? = null,
            listId: List<String>? = null, // A list of content ids
            fields: String? = null, // The fields to return
            crecipeDietId: String? = null, // crecipe dietId
            crecipeDishTypeId: String? = null, // crecipe dishTypeId
            crecipeNutritionalCharacteristicsId: String? = null, // crecipe nutritionalCharacteristicsId
            crecipeSeasonalityId: String? = null, // crecipe seasonalityId
            limit: Int? = null, // The limit of contents you want
            query: String? = null, // A text search
            random: String? = null, // Optional random selection
            displayMetadata: Int? = null, // Whether to list the metadata
            nbReturn: Int? = null, // The number of content
            page: Int? = null, // The current page
            metadataArrayId: String? = null, // to add more metadata
            metadataValueId: String? = null, // to add more metadata
            ): Call<*>? {
            // The offline case is checked first, so no organization lookup and no request happen
            // without a connection.
            if (NetworkStateManager.isAppConnected()) {
                var listIdString: String? = null
                if (listId != null) {
                    // Ids are sent as one comma-separated string, e.g. ["12","34"] becomes
                    // "12,34". An empty list still gives a non-null string, so it takes the
                    // id-list branch below.
                    listIdString = listId.joinToString(",")
                }
                // These are mutable copies so the organization callback can extend the caller's
                // metadata without touching the parameters.
                var finalMetadataArrayId = metadataArrayId
                var finalMetadataValues = metadataValueId

                // The organization filter is only considered when no explicit id list is given.
                // Fetching named ids goes straight to the request.
                if (listIdString == null) {
                    // The configured clientTypeUID is used as the metadata key, and the
                    // organization id fetched below becomes its value.
                    ConfigManager.config.features.contentFactory.clientTypeUID?.let { orgaKeyId ->
                        // Adding the organization of the user to the API call
                        val orgaListener = object : CoreManager.CoreIdFetcher {
                            // Runs once the organization id is known. It appends the key/value
                            // pair to the metadata and then sends the request, so the request
                            // always waits for the lookup.
                            override fun onDone(id: String) {

                                // Append case, e.g. caller ids "a" with values "v", key "k" and
                                // organization "o" give ids "a,k" and values "v,o". The two
                                // strings stay aligned by position.
                                if (finalMetadataArrayId != null) {
                                    // We append
                                    finalMetadataArrayId += "," + orgaKeyId
                                    finalMetadataValues += "," + id
                                }
                                // Else, we create the metadata and their values
                                else {
                                    // The caller gave no metadata, so the organization key and id
                                    // become the only filter.
                                    finalMetadataArrayId = orgaKeyId
                                    finalMetadataValues = id
                                }

                                // The request is sent from inside the callback, after the metadata
                                // have been updated above.
                                callGetAllContent(
                                    context,
                                    displayMetadata,
                                    component,

                                    crecipeDietId,
                                    crecipeDishTypeId,
                                    crecipeNutritionalCharacteristicsId,
                                    crecipeSeasonalityId,

                                    fields,
                                    limit,
                                    nbReturn,
                                    page,

                                    finalMetadataArrayId,
                                    finalMetadataValues,

                                    query,

                                    listIdString,
                                    random,

                                    webserviceCallbackListener
                                )
                            }

                            // If the organization lookup fails, content is still requested, but
                            // with the caller's metadata only and no organization filter.
                            override fun onFail() {
                                // We call anyway
                                callGetAllContent(
                                    context,
                                    displayMetadata,
                                    component,

                                    crecipeDietId,
                                    crecipeDishTypeId,
                                    crecipeNutritionalCharacteristicsId,
                                    crecipeSeasonalityId,

                                    fields,
                                    limit,
                                    nbReturn,
                                    page,

                                    finalMetadataArrayId,
                                    finalMetadataValues,

                                    query,

                                    listIdString,
                                    random,

                                    webserviceCallbackListener
                                )
                            }
                        }

                        // Starts the organization lookup. The content request is made later by
                        // onDone or onFail, not here.
                        CoreManager.getOrganizationIdUserPatient(context, orgaListener)
                    } ?: callGetAllContent(
                        context,
                        displayMetadata,
                        component,

                        crecipeDietId,
                        crecipeDishTypeId,
                        crecipeNutritionalCharacteristicsId,
                        crecipeSeasonalityId,

                        fields,
                        limit,
                        nbReturn,
                        page,

                        finalMetadataArrayId,
                        finalMetadataValues,

                        query,

                        listIdString,
                        random,

                        webserviceCallbackListener
                    )
                }
                // We call anyway
                else {
                    // With an explicit id list, the request uses the caller's metadata only, with
                    // no organization filter.
                    callGetAllContent(
                        context,
                        displayMetadata,
                        component,

                        crecipeDietId,
                        crecipeDishTypeId,
                        crecipeNutritionalCharacteristicsId,
                        crecipeSeasonalityId,

                        fields,
                        limit,
                        nbReturn,
                        page,

                        finalMetadataArrayId,
                        finalMetadataValues,

                        query,

                        listIdString,
                        random,

                        webserviceCallbackListener
                    )
                }
            } else {
                // The listener gets the shared notConnectedCall, and no request or organization
                // lookup is made.
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }

            // The request is queued or delegated above. The returned value gives the caller no
            // handle on it.
            return null
        }

        /**
         *  Calls the ContentFactory config endpoint (get).
         */
        @JvmStatic
        fun getConfig(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            // Same shape as the other entry points: check connectivity, build a client, enqueue,
            // forward both callbacks.
            if (NetworkStateManager.isAppConnected()) {
                val contentFactoryApiClient = ContentFactoryApiClient(ConfigManager.config, context)
                // A fixed string identifier is sent. Callers cannot choose which config is
                // requested.
                val apiCall: Call<ReturnConfigProxy?> = contentFactoryApiClient.api
                    .getConfig("mobile_ppat")

                apiCall.enqueue(object : Callback<ReturnConfigProxy?> {
                    override fun onFailure(call: Call<ReturnConfigProxy?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ReturnConfigProxy?>, response: Response<ReturnConfigProxy?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         *  Calls the ContentFactory endpoint for crecipe (get).
         *
         *  Requests every [ContentFactoryManager.CookingRecipeType].
         */
        @JvmStatic
        fun getCookingRecipe(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            // Joining the enum values and then splitting on commas yields one string per value,
            // from each value's toString. For two values A and B this gives "A,B", then ["A","B"].
            // It runs even when offline.
            val commaSeparatedCookingRecipesList = ContentFactoryManager.CookingRecipeType.values().joinToString(",")
            val cookingRecipesList = commaSeparatedCookingRecipesList.split(",")

            if (NetworkStateManager.isAppConnected()) {
                val contentFactoryApiClient = ContentFactoryApiClient(ConfigManager.config, context)

                // The whole list of recipe types goes in one request, so a single response covers
                // all of them.
                val apiCall: Call<ReturnCookingRecipeMultiProxy?> = contentFactoryApiClient.api.getCookingRecipe(cookingRecipesList)
                apiCall.enqueue(object : Callback<ReturnCookingRecipeMultiProxy?> {
                    override fun onFailure(call: Call<ReturnCookingRecipeMultiProxy?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ReturnCookingRecipeMultiProxy?>, response: Response<ReturnCookingRecipeMultiProxy?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         *  Calls the ContentFactory endpoint for metadata (get), for the
         *  given [listId] and [catalog].
         */
        @JvmStatic
        fun getMetadataProxy(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            listId: List<String>,
            catalog: Int? = null
        ) {

            // Both listId and catalog are passed through as given. A null catalog is sent as null.
            if (NetworkStateManager.isAppConnected()) {
                val contentFactoryApiClient = ContentFactoryApiClient(ConfigManager.config, context)

                val apiCall: Call<ReturnMetadataProxy?> = contentFactoryApiClient.api.getMetadata(catalog,
                    listId)
                apiCall.enqueue(object : Callback<ReturnMetadataProxy?> {
                    override fun onFailure(call: Call<ReturnMetadataProxy?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ReturnMetadataProxy?>, response: Response<ReturnMetadataProxy?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        fun getUserPlan(context: Context, wsListener: WebserviceCallbackListener, userObjectives: List<String>?) {
            if (NetworkStateManager.isAppConnected()) {
                // Request the plans of each given "parcours":
                val objectivesApiClient = ObjectivesApiClient(ConfigManager.config, context)
                // These flags shape the response: elements and their information are returned,
                // while notified, already-shown popup and principal-only filtering are turned off.
                val paramsRequest = DPOAPlanParamsRequestProxy()
                paramsRequest.setReturnElements(true)
                paramsRequest.setReturnInformationElement(true)
                paramsRequest.setReturnElementNotifie(false)
                paramsRequest.setReturnElementPopupDejaApparu(false)
                paramsRequest.setReturnOnlyElementPrincipal(false)
                // Stays empty when userObjectives is null or holds only blank ids. The search is
                // still sent with an empty entity list.
                val entiteIdList: MutableList<DPOAEntiteProxy> = ArrayList<DPOAEntiteProxy>()

                if (userObjectives != null) {
                    for (objectiveId in userObjectives) {
                        // Null or empty ids are skipped rather than converted.
                        if (!objectiveId.isNullOrEmpty()) {
                            val dpoaObjective = DPOAEntiteProxy()
                            // toLong throws NumberFormatException for any non-numeric id. That
                            // exception leaves this method before any request is queued.
                            dpoaObjective.entiteId = objectiveId.toLong()
                            dpoaObjective.entiteType = DPOAEntiteProxy.EntiteTypeEnum.PARCOURS
                            entiteIdList.add(dpoaObjective)
                        }
                    }
                }

                val searchRequest = DPOAPlanSearchRequestProxy()
                searchRequest.entiteList = entiteIdList
                searchRequest.paramsRequest = paramsRequest

                // The search asks only for elements of type PROBLEME, as a single-entry list.
                val searchByIdType = DPOAPlanSearchRequestProxy.TypeElementListEnum.PROBLEME
                searchRequest.typeElementList = listOf(searchByIdType)

                // The answer is a list of nullable plans, forwarded unread to wsListener like the
                // other calls.
                val searchUserPlanApiCall: Call<List<DPOAPlanProxy?>?> = objectivesApiClient.api.getPlans(searchRequest)

                searchUserPlanApiCall.enqueue(object : Callback<List<DPOAPlanProxy?>?> {
                    override fun onFailure(call: Call<List<DPOAPlanProxy?>?>, t: Throwable) {
                        wsListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<List<DPOAPlanProxy?>?>, response: Response<List<DPOAPlanProxy?>?>) {
                        wsListener.onResponse(call, response)
                    }
                })
            } else {
                wsListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Requests the content consumption ranking. It takes no content filters; the application
         * id and applicative profile come from ConfigManager.serverParameters.
         */
        @JvmStatic
        fun searchContentConsumeRanking(webserviceCallbackListener: WebserviceCallbackListener, context: Context){
            if (NetworkStateManager.isAppConnected()) {
                val usineContenuApiClient = UsineContenuApiClient(ConfigManager.config, context)
                // Both values are read at call time from the server parameters, so they must be
                // loaded before this method runs.
                val call: Call<List<ContenuMetadonneeProxy?>> = usineContenuApiClient.api.searchContentConsumeRanking(
                    ConfigManager.serverParameters.idApplication,
                    ConfigManager.serverParameters.profilApplicatif
                )
                call.enqueue(object : Callback<List<ContenuMetadonneeProxy?>> {
                    override fun onFailure(call: Call<List<ContenuMetadonneeProxy?>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<List<ContenuMetadonneeProxy?>>, response: Response<List<ContenuMetadonneeProxy?>>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Searches the patient's content. Every filter defaults to null, and null values are
         * copied into the request as null.
         */
        @JvmStatic
        fun searchPatientContent(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            domaine: String? = null,
            idParcours: Long? = null,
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
            contentTypeList: List<SearchPatientContentRequest.ContentTypeListEnum>? = null,
            surveyResponse: SearchPatientContentRequest.ReponseQuestionnaireEnum? = null
        ) {
            // The whole request is built before the connectivity check, so any conversion error
            // below is raised even when offline.
            val searchContentRequest = SearchPatientContentRequest()
            searchContentRequest.contentAppreciation = contentAppreciation
            searchContentRequest.contentIds = listContentId
            // Unlike consumePatientContent, domaine and idPatient come from the caller here, not
            // from User.instance.
            searchContentRequest.domaine = domaine
            searchContentRequest.idParcours = idParcours
            searchContentRequest.idPatient = idPatient
            searchContentRequest.isReturnOnlyConsumeContent = isReturnOnlyConsumeContent
            searchContentRequest.isReturnOnlyPushAndUnconsumeContent =
                isReturnOnlyPushAndUnconsumeContent
            searchContentRequest.isReturnOnlyPushContent = isReturnOnlyPushContent
            searchContentRequest.isSourceSystem = isSourceSystem
            searchContentRequest.limit = limit
            searchContentRequest.orderBy = orderBy
            searchContentRequest.contentTypeList = contentTypeList
            searchContentRequest.reponseQuestionnaire = surveyResponse

            // Status strings are turned into enum values one by one with fromValue, e.g. ["A","B"]
            // gives two entries in the same order.
            val contentStatusListEnum: MutableList<SearchPatientContentRequest.ContentStatusListEnum> = mutableListOf()
            contentStatus?.forEach{ status -> contentStatusListEnum.add(SearchPatientContentRequest.ContentStatusListEnum.fromValue(status)) }
            // The status list is set only when the caller passed one. A null contentStatus leaves
            // the field unset, while an empty list sends an empty list.
            if (contentStatus != null){
                searchContentRequest.contentStatusList = contentStatusListEnum
            }

            // Connectivity is checked only after the request is built. When offline, the built
            // request is dropped and the listener gets notConnectedCall.
            if (NetworkStateManager.isAppConnected()) {
                val usineContenuApiClient = UsineContenuApiClient(ConfigManager.config, context)
                val call: Call<SearchContentResponseProxy?> = usineContenuApiClient.api.searchPatientContent(searchContentRequest)
                call.enqueue(object : Callback<SearchContentResponseProxy?> {
                    override fun onFailure(call: Call<SearchContentResponseProxy?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<SearchContentResponseProxy?>, response: Response<SearchContentResponseProxy?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }

        }
    }
}
