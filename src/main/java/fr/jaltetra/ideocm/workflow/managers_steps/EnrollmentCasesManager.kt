/*
 * Turns case types returned by the parcours web services into Case entries for the case choice
 * screens, and attaches service lists to them. getEligibleCases and getCaseDetails each run a
 * chain of asynchronous calls. First a fetch method builds and enqueues a request, or replays the
 * not-connected call when offline. Its WebserviceCallbackListener then converts the body with
 * createCasesTypesList, and getRelatedServices asks WorkflowProcessManager for the services of one
 * case type and stores them on a Case before the caller's listener is told. The case type id list
 * held by WorkflowProcessManager is read both to flag the existing case and to extend the
 * eligibility request. Each path in the shown callbacks ends in an onDone or onFail call on the
 * caller's listener.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleWithIdRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursFromEligibleIdsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchServicesOfScenarioResponse

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput.Case
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the case types (TypeParcours) and the services related to them,
 * the services being requested through WorkflowProcessManager
 */

class EnrollmentCasesManager {

    /**
     * Callback contract for the case fetches: onDone receives the built Case list, and onFail
     * receives a short reason, which is empty when the caller passes none.
     */
    interface CasesFetcherListener{
        fun onDone(casesList : MutableList<Case>)
        fun onFail(error: String = "")
    }

    companion object{

        /**
         * Both constants are codes matched against a TypeParcours personnalisation entry, not
         * service ids sent to the server.
         */
        const val PROFILING_SERVICE_ID = "SERVICE_PROFILAGE_PREPROFILAGE"
        const val RISK_CONSTANT_KEY = "VARIABLE_NIVEAU_RISQUE"



        /**
         * Maps each TypeParcours to one Case in input order, so the output has the same size and
         * order as listTypes. The restricted flag is copied onto every entry. Null libelle or
         * description becomes an empty string, and the services list starts empty, to be filled
         * later.
         */
        fun createCasesTypesList(listTypes: List<TypeParcours>, restricted: Boolean):
                MutableList<Case>{
            val casesList = mutableListOf<Case>()
            val listCamundaCaseTypesIds = WorkflowProcessManager.getCamundaCaseTypeIDListAsListFromMap()
            // Only the first id of the WorkflowProcessManager list counts. If that list is empty,
            // -1L is used, so no type is flagged as existing unless one has id -1.
            val existingCaseTypeId = if (listCamundaCaseTypesIds.isNotEmpty()) listCamundaCaseTypesIds[0] else -1L
            listTypes.forEach {
                val isExistingCase : Boolean = it.id==existingCaseTypeId
                val risk = getMetadataByKey(it, key = RISK_CONSTANT_KEY)
                val profilingService = getMetadataByKey(it, key = PROFILING_SERVICE_ID)
                // The id is stored as a String; callers convert it back with toLong() when they
                // request services.
                casesList.add(Case(it.id.toString(), it.libelle ?: "", it.description ?: "", restricted,
                    isExistingCase, mutableListOf(), it.logo, risk, profilingService))
            }
            return casesList
        }

        /**
         * Returns the value of the first personnalisation entry whose code equals key. It returns
         * null when personnalisation is null or nothing matches.
         */
        private fun getMetadataByKey(case: TypeParcours, key: String): String? {
            return case.personnalisation?.firstOrNull { it.code == key }?.value
        }

        /**
         * Requests the services of the given case types. If the first answer has a null or empty
         * service list, it retries once with performSecondCallIfEmpty set to false. That second
         * call sends a single empty organisation id instead of the patient's organisation. Because
         * the flag is false on the retry, the recursion stops after one extra call.
         */
        @JvmStatic fun getRelatedServices(context: Context,
                                          listener: EnrollmentServicesManager.ServicesFetcherListener, listCasesTypes: List<Long>,
                                          autoSubscription: Boolean,
                                          performSecondCallIfEmpty: Boolean = true) {

            val wsListener : WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A null body, or one of another type, is reported as a failure without
                    // running the retry.
                    val newResponse= response.body() as? SearchServicesOfScenarioResponse ?: run { listener.onFail(); return }
                    val serviceslist = newResponse.services
                    // Example: the first call returns an empty list, so a second call runs. If
                    // that one is also empty, the else branch runs and delivers an empty service
                    // list through onDone.
                    if ((serviceslist == null || serviceslist.isEmpty()) && performSecondCallIfEmpty){
                        getRelatedServices(context, listener, listCasesTypes, autoSubscription, false)
                    } else{
                        val casesServicesTypeList = EnrollmentServicesManager.getServiceListFromProxyServicesList(
                            newResponse.services ?: emptyList()
                        )
                        listener.onDone(casesServicesTypeList)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail()
                }
            }
            // When there is no patient organisation, the first call also sends an empty id, so the
            // retry repeats the same organisation list.
            val organisationIds = if(performSecondCallIfEmpty) listOf(CoreManager.getOrganisationUserPatient()?.id ?: "" ) else listOf("")
            WorkflowProcessManager.fetchServices(context, wsListener, listCasesTypes, autoSubscription, organisationIds)
        }


        /**
         * Fetches the eligible and not eligible cases of the organisation,
         * along with the services of the recommended case if there is one
         */
        fun getEligibleCases(context: Context, listener: CasesFetcherListener,
                             organisationId: String){
            // Checks the response before building cases. A missing body, a missing list, or two
            // empty lists each end in onFail with a distinct message.
            val wsCb : WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val newResponse = response.body() as? SearchTypeParcoursFromEligibleIdsResponse ?: run { listener.onFail("ws fetchEligibleCases - onResponse - no body"); return }
                    val listNotEligibleTypes = newResponse.notEligibleTypes
                    val listEligibleTypes = newResponse.eligibleTypes

                    if (listEligibleTypes==null || listNotEligibleTypes==null){
                        //error
                        listener.onFail("listEligibleTypes or listNotEligibleTypes is null")
                    } else {
                        if (listEligibleTypes.isEmpty() && listNotEligibleTypes.isEmpty()){
                            listener.onFail("listEligibleTypes and listNotEligibleTypes are empty")
                        } else {
                            // Eligible types are built with restricted false and non-eligible
                            // types with restricted true. Eligible entries come first in the
                            // combined list.
                            val eligibleCasesList : MutableList<Case> =
                                createCasesTypesList(listEligibleTypes, false)
                            val notEligibleCasesList: MutableList<Case> =
                                createCasesTypesList(listNotEligibleTypes, true)
                            val allCasesTypesInput : MutableList<Case> = mutableListOf()
                            allCasesTypesInput.addAll(eligibleCasesList)
                            allCasesTypesInput.addAll(notEligibleCasesList)
                            // Only one case gets services: the first one marked recommended.
                            // Without a recommended case, the list is delivered at once with every
                            // services list still empty.
                            val recommendedCase = allCasesTypesInput.firstOrNull{ it.isRecommended }
                            if (recommendedCase == null){
                                //no result
                                listener.onDone(allCasesTypesInput)
                            }else{
                                getRelatedServices(context, object : EnrollmentServicesManager.ServicesFetcherListener{
                                    override fun onDone(servicesTypesList: List<ServicesInput.Service>) {
                                        // The list is searched again, but nothing changed it in
                                        // between, so this is the same entry as recommendedCase. A
                                        // service fetch failure fails the whole call, even though
                                        // the cases were already built.
                                        allCasesTypesInput.firstOrNull{it.isRecommended}?.services = servicesTypesList
                                        listener.onDone(allCasesTypesInput)
                                    }
                                    override fun onFail() {
                                        listener.onFail("EnrollmentCasesManager - getRelatedServices - onFail")
                                    }

                                }, listOf(recommendedCase.id.toLong()), true)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail("ws fetchEligibleCases - onFailure")
                }
            }
            fetchEligibleCases(context, wsCb, organisationId)
        }

        @JvmStatic
        fun fetchEligibleCases(context: Context, wsListener: WebserviceCallbackListener,
                               organisationId: String){
            // Offline, the caller's listener receives whatever result notConnectedCall produces,
            // and no request object is built.
            if (!NetworkStateManager.isAppConnected()){
                // When offline, no request is sent. wsListener and
                // WebserviceCallbackListener.notConnectedCall are passed to enqueue instead.
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }
            val apiClient = ParcoursApiClient(ConfigManager.config, context)
            val request = SearchTypeParcoursEligibleWithIdRequest()
            // The pair supplies the national id first and the patient id second. The patient id is
            // converted with toLong(). When the pair is null, neither field is set on the request.
            val userIds = WorkflowProcessManager.getUserIdeoCmIds()
            if (userIds !=null){
                request.idNat = userIds.first
                request.patientId = userIds.second?.toLong()
            }
            request.organisationId = organisationId
            request.setReturnPersonnalisation(true)
            // The same WorkflowProcessManager list that createCasesTypesList reads is sent as
            // additional types, so the server can return the current case type alongside the
            // eligible ones.
            request.additionalParcoursType = WorkflowProcessManager.getCamundaCaseTypeIDListAsListFromMap()
            val call = apiClient.api.searchTypeParcoursFromEligibleIds(request)
            // This typed Retrofit callback only forwards to the untyped listener, which performs
            // the cast of the body.
            call.enqueue(object : Callback<SearchTypeParcoursFromEligibleIdsResponse?> {
                override fun onFailure(call: Call<SearchTypeParcoursFromEligibleIdsResponse?>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<SearchTypeParcoursFromEligibleIdsResponse?>,
                    response: Response<SearchTypeParcoursFromEligibleIdsResponse?>
                ) {
                    wsListener.onResponse(call, response)
                }
            })
        }

        /**
         * Loads one case type by id and returns it as a single-element Case list with its services
         * filled in. The case is not restricted. A missing body or an empty types list ends in
         * onFail with no reason.
         */
        fun getCaseDetails(context: Context, listener: CasesFetcherListener, idCaseType: Long){
            val wsCb  = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val searchTypesParcoursResponse = response.body() as? SearchTypeParcoursResponse ?: run { listener.onFail(); return }
                    if (searchTypesParcoursResponse.types != null &&
                        searchTypesParcoursResponse.types!!.isNotEmpty()) {
                        // The not-null check just above makes these !! accesses succeed, as long
                        // as types is not changed between the reads.
                        val listTypeParcours = searchTypesParcoursResponse.types!!
                        val allCasesTypesInput : MutableList<Case> =
                            createCasesTypesList(listTypeParcours, false)
                        getRelatedServices(context, object : EnrollmentServicesManager.ServicesFetcherListener{
                            override fun onDone(servicesTypesList: List<ServicesInput.Service>) {
                                // Services are requested for idCaseType, not for the returned
                                // type's id, and are stored on index 0. That index exists because
                                // types was checked to be non-empty.
                                allCasesTypesInput[0].services = servicesTypesList
                                listener.onDone(allCasesTypesInput)
                            }

                            override fun onFail() {
                                listener.onFail()
                            }
                        }, listOf(idCaseType), true)
                    } else {
                        listener.onFail()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail()
                }
            }
            fetchCaseDetails(context, wsCb,
                idCaseType)
        }

        @JvmStatic
        fun fetchCaseDetails(context: Context, wsListener: WebserviceCallbackListener, id: Long){
            // Same offline handling as fetchEligibleCases: notConnectedCall is enqueued with this
            // listener, and no request is sent.
            if (!NetworkStateManager.isAppConnected()){
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }
            val apiClient = ParcoursApiClient(ConfigManager.config, context)
            val request = SearchTypeParcoursRequest()
            // Only this one id is requested, so the response normally holds at most this type.
            request.idsTypeParcours = listOf(id)
            // The logo is not requested, while the activation, description, label, responsible
            // organisation and personnalisation fields are. The personnalisation data is what
            // createCasesTypesList reads for risk and profiling metadata.
            request.setReturnLogo(false)
            request.setReturnActivation(true)
            request.setReturnDescription(true)
            request.setReturnLibelle(true)
            request.setReturnOrgaResponsable(true)
            request.setReturnPersonnalisation(true)
            val call = apiClient.api.searchTypesParcours(request)
            // As in fetchEligibleCases, this callback forwards to the listener without touching
            // the body.
            call.enqueue(object : Callback<SearchTypeParcoursResponse?> {
                override fun onFailure(call: Call<SearchTypeParcoursResponse?>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchTypeParcoursResponse?>,
                                        response: Response<SearchTypeParcoursResponse?>
                ) {
                    wsListener.onResponse(call, response)
                }
            })
        }


    }


}
