/*
 * Builds request objects for the objectives service and the questionnaire service, sends them
 * asynchronously through Retrofit, and passes every outcome unchanged to a caller-supplied
 * WebserviceCallbackListener. Each call creates a new API client from ConfigManager's current
 * config, so no state is kept between calls and a changed config applies to the next request. All
 * methods except getSurvey first check NetworkStateManager and return silently when it reports
 * false, so in that case the listener is never called and callers must not wait on it.
 */
package fr.jaltetra.ideocm.objective.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.controller.DpoaApi
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigParamsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigSearchRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAEntiteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalParamsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalSearchRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalsByParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanListProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanParamsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanSearchRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAUpdatePlanResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.ListParcoursIdProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.FormApiClient
import fr.jaltetra.ideocm.core.networking.ObjectivesApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ObjectivesWebserviceManager {
    companion object {
        /**
         * Only fetchGoals is exposed as a static method to Java; Java callers reach the other
         * members through Companion.
         */
        @JvmStatic
        fun fetchGoals(
            context: Context, webserviceCallbackListener: WebserviceCallbackListener,
            listCasesId: List<String>, patientIdp: String
        ) {
            // An offline return sends nothing and leaves the listener without any callback.
            if (NetworkStateManager.isAppConnected() == false) return

            // Asks for goals without history but with their information elements.
            val paramsRequestProxy = DPOAGoalParamsRequestProxy()
            paramsRequestProxy.setHistorique(false)
            paramsRequestProxy.setInformationElement(true)
            val dpoaGoalSearchRequestProxy = DPOAGoalSearchRequestProxy()
            dpoaGoalSearchRequestProxy.parcoursIds = ListParcoursIdProxy()
            // Each case ID is parsed with toLong before any request is made, so a non-numeric
            // entry such as "abc" throws NumberFormatException here; "42" becomes 42L. An empty
            // list is sent as an empty ID list.
            dpoaGoalSearchRequestProxy.parcoursIds.setParcoursIds(listCasesId.map { it.toLong() })
            dpoaGoalSearchRequestProxy.parcoursIds.setPatientId(patientIdp.toLong())
            dpoaGoalSearchRequestProxy.setParamsRequest(paramsRequestProxy)

            // The fixed "OBJECTIF" string is sent with every goals request.
            getApi(context).getGoals(
                dpoaGoalSearchRequestProxy,
                "OBJECTIF"
            )
                .enqueue(object : Callback<DPOAGoalsByParcoursProxy> {
                    // Network or conversion errors arrive here; HTTP error statuses arrive in
                    // onResponse instead, so the listener must check the response itself.
                    override fun onFailure(call: Call<DPOAGoalsByParcoursProxy?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<DPOAGoalsByParcoursProxy?>,
                        response: Response<DPOAGoalsByParcoursProxy?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }

        /**
         * A non-null planId takes priority and caseIds are then ignored. For example, planId 7
         * sends plan ID list [7], while a null planId with ["3", "5"] sends two PARCOURS entities
         * with IDs 3 and 5.
         */
        fun getActionsFromPlanConfig(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener, planId: Long?,
            caseIds: List<String>
        ) {
            if (NetworkStateManager.isAppConnected() == false) return

            // Requests plan elements and their information elements, and sets the notified,
            // already-shown-popup and principal-only options to false.
            val paramsRequestProxy = DPOAPlanParamsRequestProxy()
            paramsRequestProxy.setReturnElements(true)
            paramsRequestProxy.setReturnInformationElement(true)
            paramsRequestProxy.setReturnElementNotifie(false)
            paramsRequestProxy.setReturnElementPopupDejaApparu(false)
            paramsRequestProxy.setReturnOnlyElementPrincipal(false)

            val planSearchRequestProxy = DPOAPlanSearchRequestProxy()
            planSearchRequestProxy.setParamsRequest(paramsRequestProxy)
            // Only one of the plan ID list or the entity list is set on the request, never both.
            if (planId != null) {
                planSearchRequestProxy.setPlanIdList(listOf(planId))
            } else {
                val list = ArrayList<DPOAEntiteProxy>()
                for (id in caseIds) {
                    val dpoaEntiteProxy = DPOAEntiteProxy()
                    // A non-numeric case ID throws NumberFormatException before the request is
                    // sent.
                    dpoaEntiteProxy.setEntiteId(id.toLong())
                    dpoaEntiteProxy.setEntiteType(DPOAEntiteProxy.EntiteTypeEnum.PARCOURS)
                    list.add(dpoaEntiteProxy)
                }
                planSearchRequestProxy.setEntiteList(list)
            }

            getApi(context).getPlans(planSearchRequestProxy)
                .enqueue(object : Callback<List<DPOAPlanProxy>> {
                    override fun onFailure(call: Call<List<DPOAPlanProxy>?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<List<DPOAPlanProxy>?>,
                        response: Response<List<DPOAPlanProxy>?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }

        /**
         * oids and versions may be null and are passed through as they are.
         */
        fun getAllAvailableObjectives(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            oids: List<String>?, versions: List<Long>?
        ) {
            if (NetworkStateManager.isAppConnected() == false) return

            val dpoaConfigSearchRequestProxy = DPOAConfigSearchRequestProxy()
            // Restricts the search to configurations of type OBJECTIF.
            dpoaConfigSearchRequestProxy.setTypes(DPOAConfigSearchRequestProxy.TypesEnum.OBJECTIF)

            val dpoaConfigParamsRequestProxy = DPOAConfigParamsRequestProxy()
            // Returns elements and metadata but excludes inactive elements, inactive configs and
            // associated contexts.
            dpoaConfigParamsRequestProxy.returnElements(true)
            dpoaConfigParamsRequestProxy.returnMetadonnees(true)
            dpoaConfigParamsRequestProxy.returnInactivesElements(false)
            dpoaConfigParamsRequestProxy.returnInactivesConfigs(false)
            dpoaConfigParamsRequestProxy.returnContextesAssocies(false)

            dpoaConfigSearchRequestProxy.setParamsRequest(dpoaConfigParamsRequestProxy)
            dpoaConfigSearchRequestProxy.setOids(oids)
            dpoaConfigSearchRequestProxy.setNumerosVersions(versions)

            getApi(context).getConfigs(dpoaConfigSearchRequestProxy).enqueue(object :
                Callback<List<DPOAConfigProxy>> {
                override fun onFailure(call: Call<List<DPOAConfigProxy>?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<List<DPOAConfigProxy>?>,
                    response: Response<List<DPOAConfigProxy>?>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * A new ObjectivesApiClient is built on every call from the config read at that moment.
         * All DPOA requests in this class go through here.
         */
        fun getApi(context: Context): DpoaApi {
            return ObjectivesApiClient(ConfigManager.getConfig(), context).api
        }

        /**
         * Unlike the other methods, this one performs no connectivity check. An offline request is
         * still sent, and its failure reaches the listener through onFailure. Note that context
         * comes last in this parameter list.
         */
        fun getSurvey(
            webserviceCallbackListener: WebserviceCallbackListener,
            id: Long,
            version: Long,
            canUseOnlyTypeQuestionnaire: Boolean,
            context: Context
        ) {
            // Uses the form client rather than getApi, so the call goes to the questionnaire API.
            val api = FormApiClient(ConfigManager.getConfig(), context).api
            // The model ID and version select the questionnaire. Both string arguments are sent
            // empty and the second flag is always false.
            api.getQCMByModel(id, version, "", canUseOnlyTypeQuestionnaire, false, "")
                .enqueue(object : Callback<QuestionnairesResponse> {
                    override fun onFailure(call: Call<QuestionnairesResponse?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<QuestionnairesResponse?>,
                        response: Response<QuestionnairesResponse?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }

        /**
         * Sends a single plan. It is wrapped in a one-element DPOAPlanListProxy because
         * updatePlans takes a list.
         */
        fun postUpdatePlan(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            plan: DPOAPlanProxy
        ) {
            if (NetworkStateManager.isAppConnected() == false) return

            val planList = DPOAPlanListProxy()
            planList.setPlans(listOf(plan))

            getApi(context).updatePlans(planList)
                .enqueue(object : Callback<DPOAUpdatePlanResponseProxy> {
                    // Failures are forwarded unchanged. Because the request is sent whenever the
                    // app is connected, this is where a lost connection during the update is
                    // reported.
                    override fun onFailure(
                        call: Call<DPOAUpdatePlanResponseProxy?>,
                        t: Throwable
                    ) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    // The update result is passed on as is. Checking success and reading
                    // DPOAUpdatePlanResponseProxy is left to the listener.
                    override fun onResponse(
                        call: Call<DPOAUpdatePlanResponseProxy?>,
                        response: Response<DPOAUpdatePlanResponseProxy?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }
    }
}
