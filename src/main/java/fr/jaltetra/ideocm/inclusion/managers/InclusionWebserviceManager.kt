/*
 * Builds and sends the two Parcours API requests of the inclusion flow: creating a case of a
 * chosen type for a patient, and listing the case types a patient can be included in. Each method
 * builds a fresh ParcoursApiClient from the current config and the given context, then enqueues
 * its request asynchronously. Both failure and response are passed unchanged to the caller's
 * WebserviceCallbackListener, so all parsing and error handling is the listener's job. Only the
 * search returns its Call, which lets a caller cancel it.
 */
package fr.jaltetra.ideocm.inclusion.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CaseCreationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CaseCreationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchAvailableCasesTypes
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InclusionWebserviceManager{
    companion object { //Static class
        fun addCaseTypeToPatient(
            context: Context,
            wsCbListener: WebserviceCallbackListener,
            patientKeyHL7: String,
            caseType: TypeParcours
        ) {
            // A new client is built for each request from whatever ConfigManager.getConfig()
            // returns at that moment, and no client is kept between calls.
            val apiService = ParcoursApiClient(ConfigManager.getConfig(), context).api
            val request = CaseCreationRequest()
            request.setPatientKeyHL7(patientKeyHL7)
            request.setCaseTypeId(caseType.getId())
            // The case is created directly in the INCLUS state, with consent agreement set
            // automatically and the user added in EPEC, so this method sends no separate consent
            // step.
            request.setState(CaseCreationRequest.StateEnum.INCLUS)
            request.setAutomaticConsentAgreement(true)
            request.setAddUserInEPEC(true)
            // The organization is read from InclusionManager at call time, not taken from the
            // parameters, so a caller cannot choose it through this method.
            request.setOrganizationId(InclusionManager.getPatientOrganizationId())
            // enqueue returns at once and runs the request off the calling thread; the outcome
            // arrives only through the callback below.
            apiService.caseCreation(request)
                .enqueue(object : Callback<CaseCreationResponse> {
                    override fun onFailure(call: Call<CaseCreationResponse>, t: Throwable) {
                        wsCbListener.onFailure(call, t)
                    }
                    override fun onResponse(call: Call<CaseCreationResponse>,  response: Response<CaseCreationResponse>) {
                        wsCbListener.onResponse(call, response)
                    }
                })
        }

        fun fetchAvailableCasesType(
            context: Context,
            wsCbListener: WebserviceCallbackListener,
            patientKeyHL7: String
        ): Call<*> {
            val apiService = ParcoursApiClient(ConfigManager.getConfig(), context).api
            val searchAvailableCasesTypes = SearchAvailableCasesTypes()
            searchAvailableCasesTypes.setPatientKeyHL7(patientKeyHL7)
            // Logos are not requested, and only case types for the INCLUS case state are asked
            // for.
            searchAvailableCasesTypes.returnLogo(false)
            searchAvailableCasesTypes.addCaseStateEnumItem(SearchAvailableCasesTypes.CaseStateEnumEnum.INCLUS)

            val call = apiService.availablesCasesTypes(searchAvailableCasesTypes)
            call.enqueue(object : Callback<SearchTypeParcoursResponse> {
                    override fun onFailure(call: Call<SearchTypeParcoursResponse>, t: Throwable) {
                        wsCbListener.onFailure(call, t)
                    }
                    override fun onResponse( call: Call<SearchTypeParcoursResponse>, response: Response<SearchTypeParcoursResponse>) {
                        wsCbListener.onResponse(call, response)
                    }
                })
            // The enqueued Call is returned so the caller can cancel the search, for example when
            // a screen closes before the response arrives.
            return call
        }
    }
}
