package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.AddOrModifyTlmPatient
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.CreerOuModifierIdentiteCovOutput
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.FiltreDossierProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ModifyRecordWorkflowStepsWithRight
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordCreationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordCreationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsCountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.RecordNotificationListProxy
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.RecordNotificationListRequest
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.WorklistProxy

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.RecordsApiClient
import fr.jaltetra.ideocm.core.networking.WorkListApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmWorklist.objects.TlmWorklistFilters

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own: every request goes through the companion functions. Each function
 * builds a fresh API client from ConfigManager.config and the given context, then hands the result
 * to the caller's WebserviceCallbackListener.
 */
class TLMWorklistWebserviceManager {

    /**
     * Sort keys for the worklist request; the chosen constant's name string is sent, not its
     * ordinal. In this class only DATE_STATE is used.
     */
    enum class WorklistOrder {
        BIRTH_DATE,
        DATE_STATE,
        NAME,
        PARCOURS,
        PATHO
    }

    /**
     * Sort direction sent by name in the worklist request; only DESCENDING is used here.
     */
    enum class WorklistOrderDirection {
        ASCENDING,
        DESCENDING
    }

    /**
     * Every function follows one pattern: check NetworkStateManager.isAppConnected(), then either
     * enqueue the Retrofit call or enqueue WebserviceCallbackListener.notConnectedCall with the
     * same listener. This way the caller hears back through its listener in both cases.
     */
    companion object {

        //Appel API Worklist
        fun loadRecordsCovotem(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            filters: TlmWorklistFilters?,
            startIndex: Int?,
            endIndex: Int?,
            stringFilter: String? = null,
            nomDemandeur: String? = null
        ): Call<*> {
            // The logged-in user's login, read from the keychain, identifies the caller to the
            // worklist service.
            val user = KeychainHelper.getStringValue(context, "user_login")

            // Left null rather than empty when no step filter is set, so no step list is passed in
            // the request.
            var recordStepIds: MutableList<String>? = null
            // Filtres sur l'étape du dossier
            if (filters?.recordStepId.isNullOrEmpty().not()) {
                // Holds at most one step id, because the filters object carries a single
                // recordStepId.
                recordStepIds = mutableListOf<String>(filters?.recordStepId ?: "")
            }
            // Filtres sur le type de demande
            var motifIds: MutableList<Int>? = null
            // A request type such as "3" gives motifIds [3] and turns filtreTypeDemandeActif on.
            // Text that is not a number makes toInt throw NumberFormatException before any call is
            // built.
            if (filters?.requestType.isNullOrEmpty().not()) {
                val motifType = if(filters?.requestType != null){
                    filters?.requestType?.toInt()
                }else{
                    0
                }
                motifIds = mutableListOf<Int>(motifType ?: 0)
            }
            // Tri-state: true or false asks for urgent or non-urgent records, and null means no
            // urgency filter.
            val urgent = filters?.isEmergency
            val filtreTypeDemandeActif =
                (motifIds?.size ?: 0) > 0
            // Active whenever isEmergency is set, even to false. So isEmergency=false sends
            // urgent=false with filtreUrgentActif=true, while null sends null with false.
            val filtreUrgentActif = filters?.isEmergency !=  null
            // Ordonnement liste demandes
            val order = WorklistOrder.DATE_STATE.name
            val orderDirection = WorklistOrderDirection.DESCENDING.name
            // Positional arguments must match the order of getWorklist's parameters. startIndex
            // and endIndex carry the caller's paging window, and the search text and requester
            // name pass through unchanged.
            val call = WorkListApiClient(ConfigManager.config, context).api.getWorklist(
                user,
                null,
                null,
                30,
                nomDemandeur,
                stringFilter,
                null,
                null,
                null,
                null,
                0,
                null,
                recordStepIds,
                motifIds,
                urgent,
                filtreTypeDemandeActif,
                null,
                null,
                filtreUrgentActif,
                order,
                orderDirection,
                null,
                startIndex,
                endIndex,
                null,
                null,
                null,
                ConfigManager.config.worklistCaseTypeFilter?.toList()
            )
            // The call object is built before this check, so it exists even when offline.
            if (NetworkStateManager.isAppConnected()) {
                // Results arrive asynchronously on Retrofit's callback executor, never as the
                // return value.
                call.enqueue(object : Callback<WorklistProxy> {
                    override fun onFailure(call: Call<WorklistProxy>, t: Throwable) {
                        // Transport-level failures, such as no route or a timeout, are forwarded
                        // unchanged. HTTP error statuses arrive through onResponse instead.
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<WorklistProxy>,
                        response: Response<WorklistProxy>
                    ) {
                        // The whole Response is forwarded, so the listener must inspect
                        // isSuccessful and the body itself.
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Offline, the worklist call is never sent. The listener is served by the shared
                // not-connected call instead.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }

            // The call is returned in both branches, so a caller can cancel an in-flight load. In
            // the offline branch it was never enqueued.
            return call
        }

        // Appel API getRecordNumberByFilter
        fun getRecordNumberByFilter(webserviceCallbackListener: WebserviceCallbackListener, context: Context, filters: TlmWorklistFilters?) {
            // Sent as the second argument of countRecords, next to the filter body.
            val user = KeychainHelper.getStringValue(context, "user_login")
            val recordApiClient = RecordsApiClient(ConfigManager.config, context)
            // This is the API interface, not a call; the actual call is created later by
            // countRecords.
            val call = recordApiClient.api
            // Recuperation des filtres
            val filtreDossier = FiltreDossierProxy()
            // Filtres sur Motif
            val listeIdMotif = mutableListOf<Int>()
            // Null and empty text are skipped here, as in the worklist load.
            val requestType = filters?.requestType
            if(!requestType.isNullOrEmpty()){
                listeIdMotif.add(requestType.toInt())
            }
            val filtreTypeDemandeActif =
                listeIdMotif.size > 0
            // Filtres sur Etape
            val listeIdEtape = mutableListOf<String>()
            // An empty recordStepId is skipped, as in the worklist load. When no filter is set, both lists stay
            // empty rather than null, so this count request does not carry the same filter shape
            // as the worklist request.
            val recordStepId = filters?.recordStepId
            if(!recordStepId.isNullOrEmpty()){
                listeIdEtape.add(recordStepId)
            }

            // Filtre sur Urgence
            val urgent = filters?.isEmergency
            val filtreUrgentActif = filters?.isEmergency != null

            // Copies the locally built lists and flags onto the proxy body, so the count request
            // uses the same request-type, step and urgency rules as the worklist load.
            filtreDossier.apply {
                this.listeIdMotif = listeIdMotif
                this.setUrgent(urgent)
                this.listeIdEtape = listeIdEtape
                this.setFiltreTypeDemandeActif(filtreTypeDemandeActif)
                this.setFiltreUrgentActif(filtreUrgentActif)
            }

            // The filter body is built before this check, so the work is done even when offline.
            if (NetworkStateManager.isAppConnected()) {
                // The count is read from RecordsCountResponse by the listener; this function
                // returns nothing.
                call.countRecords(filtreDossier, user).enqueue(object : Callback<RecordsCountResponse> {
                    override fun onFailure(call: Call<RecordsCountResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<RecordsCountResponse>,
                        response: Response<RecordsCountResponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Same offline path as the worklist load: no count request is sent.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }

        }

        //Appel API Creer/Modif Patient
        fun updatePatientIdentity(context: Context, webserviceCallbackListener: WebserviceCallbackListener, request: AddOrModifyTlmPatient) {
            // The patient request is passed through as given; no user login is attached here,
            // unlike the worklist and count calls.
            if (NetworkStateManager.isAppConnected()) {
                // The create-or-modify response type is the same whether the patient is new or
                // existing; the request contents decide which happens.
                RecordsApiClient(ConfigManager.config, context).api.patientCreationOrModification(request).enqueue(object : Callback<CreerOuModifierIdentiteCovOutput> {
                    override fun onFailure(call: Call<CreerOuModifierIdentiteCovOutput>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<CreerOuModifierIdentiteCovOutput>,
                        response: Response<CreerOuModifierIdentiteCovOutput>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Offline, the patient change is not sent and is not queued for later.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }

        }


        /**
         * The record-creation request goes out as built by the caller, with no filter or user
         * added.
         */
        fun createRecord(webserviceCallbackListener: WebserviceCallbackListener, context: Context, request: RecordCreationRequest) {
            // The client is built before the connectivity check, so it is created even when
            // offline.
            val webServiceClient = RecordsApiClient(ConfigManager.config, context)

            if (NetworkStateManager.isAppConnected()) {
                // The listener receives RecordCreationResponse through the generic callback path.
                webServiceClient.api.recordCreation(request).enqueue(object : Callback<RecordCreationResponse> {
                    override fun onFailure(call: Call<RecordCreationResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<RecordCreationResponse>,
                        response: Response<RecordCreationResponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Offline, no record is created; the listener learns of it through the
                // not-connected call.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        fun fetchRecord(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            recordId: String
        ) {
            // The record is fetched for this user, so the same recordId may give different results
            // for different logins.
            val user = KeychainHelper.getStringValue(context, "user_login")
            val webServiceClient = RecordsApiClient(ConfigManager.config, context)
            // The Call is created before the connectivity check but only enqueued when connected.
            val call = webServiceClient.api.getRecord(recordId, user)

            if (NetworkStateManager.isAppConnected()) {
                // The body is typed as String, so the record arrives as raw text and the listener
                // does any parsing.
                call.enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sends the given record ids in one request and returns their discussion read status in a
         * single RecordNotificationListProxy.
         */
        fun fetchRecordsDiscussionStatus(context: Context, webserviceCallbackListener: WebserviceCallbackListener, recordIdList: List<String>){
            val requestBodyTwo = RecordNotificationListRequest()
            // The list is assigned as given; an empty list is still sent as a request.
            requestBodyTwo.recordIdList = recordIdList
            if (NetworkStateManager.isAppConnected()) {
                // Uses the worklist client, not the records client, for this status lookup.
                WorkListApiClient(ConfigManager.config, context).api
                    .getDiscussionReadStatus(requestBodyTwo)
                    .enqueue(object : Callback<RecordNotificationListProxy> {
                        override fun onFailure(call: Call<RecordNotificationListProxy>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }


                        override fun onResponse(
                            call: Call<RecordNotificationListProxy>,
                            response: Response<RecordNotificationListProxy>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Asks which of the given record ids have deleted entries, so the caller can drop them
         * from its local list.
         */
        fun fetchRecordsToDelete(context: Context, webserviceCallbackListener: WebserviceCallbackListener, recordIds: List<String>){
            val requestBodyTwo = SearchDeletedEntriesRequest()
            // Passed through unchanged; duplicates are neither removed nor checked here.
            requestBodyTwo.idRecordList = recordIds
            if (NetworkStateManager.isAppConnected()) {
                // One request covers all ids; any splitting of large lists is up to the caller.
                WorkListApiClient(ConfigManager.config, context).api
                    .searchDeletedEntries(requestBodyTwo)
                    .enqueue(object : Callback<SearchDeletedEntriesResponse> {
                        override fun onFailure(call: Call<SearchDeletedEntriesResponse>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }


                        override fun onResponse(
                            call: Call<SearchDeletedEntriesResponse>,
                            response: Response<SearchDeletedEntriesResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Moves a record to the workflow step named by stepName, in the context of componentId,
         * through modifyRecordWorkflowSteps on the records API.
         */
        fun modifyRecordWorkflowSteps(webserviceCallbackListener: WebserviceCallbackListener, context: Context, recordId: String, stepName: String, componentId: String){
            val webServiceClient = RecordsApiClient(ConfigManager.config, context)

            if (NetworkStateManager.isAppConnected()) {
                // All three identifiers go straight to the API in this order; no user login is
                // added, unlike fetchRecord.
                webServiceClient.api.modifyRecordWorkflowSteps(recordId, stepName, componentId).enqueue(object : Callback<ModifyRecordWorkflowStepsWithRight> {
                    override fun onFailure(call: Call<ModifyRecordWorkflowStepsWithRight>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ModifyRecordWorkflowStepsWithRight>,
                        response: Response<ModifyRecordWorkflowStepsWithRight>
                    ) {
                        // The ModifyRecordWorkflowStepsWithRight result is forwarded as is; any
                        // check of whether the step change was allowed happens in the listener.
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // Offline, the step change is not sent and is not retried when the connection
                // returns.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }



        }
    }
}
