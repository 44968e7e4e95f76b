/*
 * Wraps five backend calls used by the work list. Each method builds a fresh API client from
 * ConfigManager.getConfig() and the given Context, then enqueues an asynchronous Retrofit request.
 * Every Retrofit callback is passed unchanged to the caller's WebserviceCallbackListener, so
 * parsing and error handling happen in that listener. Patient lists, record creation, record state
 * and state updates go through CoordinationApiClient, and case type lookups go through
 * ParcoursApiClient. Only the patient list and state update methods return the enqueued Call.
 */
package fr.jaltetra.ideocm.worklist.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordCreationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.UpdateStateRecordRequest
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.UpdateStateRecordResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.CoordinationApiClient
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Callback
import retrofit2.Response
import retrofit2.Call

class WorkListWebserviceManager {
    companion object {
        /**
         * Every filter parameter defaults to null and is passed by position to getPatients, and
         * the fifth argument is always null. The returned Call is already enqueued, so the caller
         * may cancel it but must not execute or enqueue it again, because a Retrofit Call runs
         * only once.
         */
        fun fetchWorkListV2ByWs(
            context: Context, webserviceCallbackListener: WebserviceCallbackListener, offset: Int? = null, limit: Int? = null,
            xdsRecord: Boolean? = null, cases: Boolean? = null, nameFilter: String? = null, organizationIdFilter : String? = null,
            caseTypeList: MutableList<Long>? = null, allowedCaseTypeList: MutableList<Long>? = null) : Call<*>{
            val call = CoordinationApiClient(ConfigManager.getConfig(), context).api.getPatients(
                offset, limit, xdsRecord, cases, null, nameFilter, organizationIdFilter, caseTypeList, allowedCaseTypeList
            )
            // Retrofit calls onResponse for any HTTP reply, error status codes included, so the
            // listener has to check response.isSuccessful. onFailure covers only transport errors
            // and exceptions while building the request or reading the reply.
            call.enqueue(object : Callback<PatientListResponse>{
                override fun onResponse(call: Call<PatientListResponse>, response: Response<PatientListResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
                override fun onFailure(call: Call<PatientListResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
            return call
        }

        @JvmStatic
        fun createCaseFile(
            context: Context, request : RecordCreationRequest, wsCbListener: WebserviceCallbackListener) {
            // No Call is returned, so the caller cannot cancel this request, and the result
            // reaches the code only through wsCbListener.
            CoordinationApiClient(ConfigManager.getConfig(), context).api.createRecord(request)
                .enqueue(object : Callback<RecordStateResponse> {
                    override fun onResponse(call: Call<RecordStateResponse>, response: Response<RecordStateResponse>) {
                        wsCbListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<RecordStateResponse>, t: Throwable) {
                        wsCbListener.onFailure(call, t)
                    }
                })
        }

        @JvmStatic
        fun getCaseFileState(context: Context, wsCbListener: WebserviceCallbackListener, includePatientCases: Boolean, patientFedHl7 : String) {
            // The request is built fluently: includePatientCases sets isUserPatient and
            // patientFedHl7 becomes patientId. The reply has the same RecordStateResponse type as
            // createCaseFile.
            CoordinationApiClient(ConfigManager.getConfig(), context).api.getRecordState(RecordStateRequest()
                .isUserPatient(includePatientCases)
                .patientId(patientFedHl7))
                .enqueue(object : Callback<RecordStateResponse> {
                    override fun onResponse(call: Call<RecordStateResponse>, response: Response<RecordStateResponse>) {
                        wsCbListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<RecordStateResponse>, t: Throwable) {
                        wsCbListener.onFailure(call, t)
                    }
                })
        }

        @JvmStatic
        fun fetchCasesTypeInfo(context: Context, wsCbListener: WebserviceCallbackListener, caseTypeIdList: List<Long>) {
            val api = ParcoursApiClient(ConfigManager.getConfig(), context).api
            val request = SearchTypeParcoursRequest()
            // Every return flag below is set to true except returnLogo, so the search asks for all
            // of these fields except the logo, for each id in caseTypeIdList.
            request.idsTypeParcours = caseTypeIdList
            request.returnLibelle(true)
            request.returnActivation(true)
            request.returnDescription(true)
            request.returnLogo(false)
            request.returnOrgaResponsable(true)
            request.returnPersonnalisation(true)
            api.searchTypesParcours(request)
                .enqueue(object : Callback<SearchTypeParcoursResponse> {
                    override fun onResponse(call: Call<SearchTypeParcoursResponse>, response: Response<SearchTypeParcoursResponse>) {
                        wsCbListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<SearchTypeParcoursResponse>, t: Throwable) {
                        wsCbListener.onFailure(call, t)
                    }
                })
        }

        /**
         * Builds an UpdateStateRecordRequest from the two strings, enqueues it and returns the
         * Call. The same run-once rule applies as for fetchWorkListV2ByWs.
         */
        fun updateStateRecord(context: Context, wsCallbackListener: WebserviceCallbackListener, stateUpdate: String, patientId: String): Call<*> {
            // Holds a CoordinationApiClient; only its api field is used, to issue the call below.
            val updateStateRecordRequestRequest = CoordinationApiClient(ConfigManager.getConfig(), context)

            val updateStateRecordRequest = UpdateStateRecordRequest()
            updateStateRecordRequest.stateUpdate = stateUpdate
            updateStateRecordRequest.patientId = patientId
            val call = updateStateRecordRequestRequest.api.updateStateRecord(updateStateRecordRequest)
            call.enqueue(object : Callback<UpdateStateRecordResponse> {
                override fun onResponse(call: Call<UpdateStateRecordResponse>, response: Response<UpdateStateRecordResponse>) {
                    wsCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<UpdateStateRecordResponse>, t: Throwable) {
                    wsCallbackListener.onFailure(call, t)
                }
            })
            return call
        }
    }
}
