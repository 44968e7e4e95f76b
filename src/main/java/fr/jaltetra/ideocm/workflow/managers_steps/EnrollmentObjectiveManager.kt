/*
 * Fetches objective definitions from the configuration web service and turns the raw responses
 * into the typed results that the workflow screens use. Each public fetch wraps its own listener
 * in a generic WebserviceCallbackListener, which parses the response body, and then hands it to
 * the shared request builder or to the survey endpoint. Fetching a survey takes two asynchronous
 * steps: it resolves a case id first and only then requests the questionnaire. The metadata
 * getters read string values from an element's metadonnees map, and the remaining helpers classify
 * an objective and post a measured constant value stamped with the current time.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigParamsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigSearchRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAContexteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse

import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesWebserviceManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput

import timber.log.Timber

import java.time.OffsetDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EnrollmentObjectiveManager {

    companion object {

        /**
         * Builds one search request from the optional filters and leaves a filter out of the body
         * when its argument is null. When the app is offline it enqueues the caller's listener on
         * notConnectedCall and returns before any request is built.
         */
        private fun fetchObjectivesOnDpoa(context : Context, listener: WebserviceCallbackListener, caseTypeId: String?, uidFilter : String? = null, planConfig : String? = null, planVersion: Long? = null) {
            if(!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(listener)
                return
            }

            // body attendu renvoyant des objectifs
            val body = DPOAConfigSearchRequestProxy()
            // Restricts the search to objective configurations in the production state.
            body.types = DPOAConfigSearchRequestProxy.TypesEnum.OBJECTIF
            body.etats = DPOAConfigSearchRequestProxy.EtatsEnum.PRODUCTION
            if(planConfig != null) {
                body.oids = listOf(planConfig)
            }
            if(planVersion != null) {
                body.numerosVersions = listOf(planVersion)
            }

            // paramètres d'objectifs
            val interfaceParameter = DPOAConfigParamsRequestProxy()
            interfaceParameter.returnElements(true)
            // add field retour metadonnees
            interfaceParameter.returnMetadonnees(true)
            // Inactive elements and inactive configurations are left out of the results.
            interfaceParameter.returnInactivesElements(false)
            interfaceParameter.returnInactivesConfigs(false)

            // context of the request
            interfaceParameter.returnContextesAssocies(false)

            // filter on request
            if(caseTypeId != null){
                // The case type id is sent as a TYPE_PARCOURS context, so only configurations tied
                // to that kind of case are returned.
                val dpoaFilter = DPOAContexteProxy()
                dpoaFilter.value = caseTypeId
                // type of filter
                dpoaFilter.dpOAContexteEnum = DPOAContexteProxy.DpOAContexteEnumEnum.TYPE_PARCOURS
                body.contextesAssocies = listOf(dpoaFilter)
            }

            // get objectif by its uid
            if(uidFilter != null){
                body.listElementsUids = listOf(uidFilter)
            }

            // add parameters to the request
            body.paramsRequest = interfaceParameter

            // Both outcomes are passed to the listener unchanged, and each caller's own callback
            // parses the body.
            ObjectivesWebserviceManager.getApi(context).getConfigs(body).enqueue(object :
                Callback<List<DPOAConfigProxy>> {
                override fun onFailure(call: Call<List<DPOAConfigProxy>>, t: Throwable) {
                    listener.onFailure(call,t)
                }
                override fun onResponse(call: Call<List<DPOAConfigProxy>>, response: Response<List<DPOAConfigProxy>>) {
                    listener.onResponse(call,response)
                }
            })
        }

        /**
         * Searches by uid without a case type filter and then looks for that uid only among the
         * elements of the first returned configuration. Elements of later configurations are never
         * checked.
         */
        fun fetchObjectiveByUid(context : Context, listener: ObjectiveFetcherListener, objectiveUid: String) {
            // listener
            val wsCb = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail()
                }
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A null body, or one that is not a List, ends the call with onFail. Because
                    // of type erasure, the cast checks only for List and not for its element type.
                    val responseData = response.body() as? List<DPOAConfigProxy> ?: return listener.onFail()
                    if(responseData.isNotEmpty()) {
                        // first element matching the requested uid
                        val objectiveProxy: DPOAElementProxy? = responseData[0].elements?.find { element ->
                            element.uid == objectiveUid
                        }

                        // If the first configuration holds no element with the requested uid, this
                        // counts as a failure even though the request succeeded.
                        if (objectiveProxy != null) {
                            listener.onDone(objectiveProxy)
                        } else {
                            listener.onFail()
                        }
                    } else {
                        listener.onFail()
                    }
                }
            }

            // webservice call
            fetchObjectivesOnDpoa(context, wsCb, null, objectiveUid)
        }

        /**
         * Both surveyId and the resolved case id must be numeric strings, because toLong() throws
         * NumberFormatException on any other value.
         */
        fun fetchObjectiveSurvey(context : Context, listener: ObjectiveSurveyFetcherListener, surveyId: String) {
            // listener
            val wsCb = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val responseData = response.body() as? QuestionnairesResponse
                    // Only the first questionnaire is passed on. A missing body, a null list or an
                    // empty list all lead to onFail.
                    if(responseData?.questionnaires?.isNotEmpty() == true) {
                        val QuestionnaireItem: QuestionnaireProxy? = responseData.questionnaires!![0]
                        listener.onDone(QuestionnaireItem!!)
                    } else {
                        listener.onFail()
                    }
                }
            }

            // get caseId
            val tempCaseIdCb = object : WorkflowProcessManager.WorkflowIdFetcher {
                override fun onFail() {
                    listener.onFail()
                }
                override fun onDone(id: String) {
                    // webservice call
                    ObjectivesWebserviceManager.getSurvey(wsCb, surveyId.toLong(), id.toLong(), false, context)
                }
            }

            // This call starts the chain. wsCb is built above but runs only after
            // tempCaseIdCb.onDone has supplied a case id.
            WorkflowProcessManager.getTempOrCurrentCaseId(context, tempCaseIdCb)

        }

        /**
         * Flattens the elements of every returned configuration into one list, keeping response
         * order. For example, two configurations holding 2 and 3 elements produce 5 objectives.
         */
        fun fetchObjectivesByCaseTypeId(
            context : Context,
            listener : ObjectiveListFetcherListener,
            caseTypeId: String,
            planConfig: String?,
            planVersion: Long?
        ) {
            // listener
            val wsCb = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A body that is not a List leads to onFail. An empty list still reaches
                    // onDone, with no objectives.
                    val responseData = response.body() as? List<DPOAConfigProxy> ?: return listener.onFail()
                    val objectivesList: MutableList<ObjectiveListInput.Objective> = ArrayList()
                    responseData.forEach { item ->
                        item.elements?.forEach { objectiveProxy ->
                            val newObjective: ObjectiveListInput.Objective = ObjectiveListInput.Objective(
                                objectiveProxy.uid,
                                objectiveProxy.libelle,
                                objectiveProxy.metadonnees?.get(ObjectivesManager.MetadataKeys.COMMENTAIRE_MOBILITE_PATIENT.name) ?: "",
                                objectiveProxy.liens ?: "error"
                            )
                            objectivesList.add(newObjective)
                            // The objective is still added, carrying the placeholder "error" as
                            // its link, and the null is only logged at debug level.
                            if(objectiveProxy.liens == null) {
                                Timber.d("DLOG - fetchObjectivesByCaseTypeId - objectiveProxy.liens == null")
                            }
                        }
                    }
                    // Objectives whose patient mobility comment metadata is missing carry an empty
                    // string rather than null.
                    listener.onDone(objectivesList)
                }
            }

            // webservice call
            fetchObjectivesOnDpoa(context, wsCb, caseTypeId, null, planConfig, planVersion)
        }

        // métadonnées

        fun getAdviseMessageFromDpoa(objectiveDpoa: DPOAElementProxy) : String? {
            // The metadata getters look up the enum constant's name as the key. They return null
            // when the element has no metadonnees map or the key is absent.
            return objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.MESSAGE_CONSEIL.name)
        }

        fun getConstantOptionFromDpoa(objectiveDpoa: DPOAElementProxy) : String? {
            return objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.OPTION.name)
        }

        /**
         * The bounds come back as raw strings, so any numeric parsing is left to the caller.
         */
        fun getMaxValuePossibleFromDpoa(objectiveDpoa: DPOAElementProxy) : String? {
            return objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.BORNE_MAX.name)
        }

        fun getMessageFromDpoa(objectiveDpoa: DPOAElementProxy) : String? {
            return objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.MESSAGE_OBJECTIF.name)
        }

        fun getMinValuePossibleFromDpoa(objectiveDpoa: DPOAElementProxy) : String? {
            return objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.BORNE_MIN.name)
        }

        /**
         * The checks run in order and the first match wins. An external id with no questionnaire
         * id gives Constant. A questionnaire id whose provenance is not CONTENU gives Survey.
         * Everything else gives Content. For example, an element with both ids and a null
         * provenance is a Survey, and one with neither id is Content.
         */
        fun getObjectiveTypeByData(objectiveDpoa: DPOAElementProxy): ObjectiveType {
            if(!(objectiveDpoa.identifiantExterne.isNullOrEmpty()) && objectiveDpoa.questionnaireId.isNullOrEmpty()) {
                return ObjectiveType.Constant
            }
            // A null typeProvenance counts as "not CONTENU", so it leads to Survey.
            if(!objectiveDpoa.questionnaireId.isNullOrEmpty() && objectiveDpoa.typeProvenance?.name != "CONTENU") {
                return ObjectiveType.Survey
            }
            return ObjectiveType.Content
        }

        fun getUnitConstantIdFromDpoa(objectiveDpoa: DPOAElementProxy) : String? {
            return objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.UNITE.name)
        }

        // postRequest
        fun postNewConstantValue(context: Context, wsCb: WebserviceCallbackListener, constantId : String, value: String, constantFormat : String, option: String?) {
            // The measurement is timestamped when the post is made, using the device clock and its
            // offset, and not when the value was entered.
            val measureDate = OffsetDateTime.now()
            ConstantsWebserviceManager.postAddValue(context,wsCb, User.instance.idNat, constantId, option,value,constantFormat, measureDate,true)
        }

    }

    /**
     * These are the three categories that getObjectiveTypeByData can return.
     */
    enum class ObjectiveType {
        Constant,
        Content,
        Survey
    }

    /**
     * Result callback for fetchObjectiveByUid. onDone receives the element whose uid matched.
     * onFail covers transport failures, unusable bodies, empty results and a missing uid.
     */
    interface ObjectiveFetcherListener {
        fun onDone(objective: DPOAElementProxy)
        fun onFail()
    }

    /**
     * Result callback for fetchObjectiveSurvey. onFail is also used when the case id cannot be
     * resolved.
     */
    interface ObjectiveSurveyFetcherListener {
        fun onDone(survey: QuestionnaireProxy)
        fun onFail()
    }

    /**
     * Result callback for fetchObjectivesByCaseTypeId. onDone may receive an empty list.
     */
    interface ObjectiveListFetcherListener {
        fun onDone(objectives: MutableList<ObjectiveListInput.Objective>)
        fun onFail()
    }

}
