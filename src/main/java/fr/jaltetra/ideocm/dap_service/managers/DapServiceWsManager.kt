/*
 * Static helpers call the remote consent, care-program (parcours) and care-team (PecApi)
 * endpoints. Each method builds a fresh API client from ConfigManager.getConfig() and the given
 * Context, fills a request object or passes its arguments straight through, and enqueues the
 * Retrofit call asynchronously. No state is shared between calls, so each call reads the config
 * current at that moment. Every outcome is forwarded unchanged to the caller's
 * WebserviceCallbackListener, which receives the typed Call and so must work out which request a
 * callback belongs to. Only getPatientPrograms hands its Call back, which lets the caller cancel
 * it.
 */
package fr.jaltetra.ideocm.dap_service.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementValue
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.controller.ParcoursApi
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchProgramsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchProgramsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.UpdateParcoursStateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.controller.PecApi
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchParcoursServicesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchPatientServicesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ServiceValue
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SubscribeServiceRequest

import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.CareTeamApiClient
import fr.jaltetra.ideocm.core.networking.ConsentsApiClient
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no instance state; every method lives in the companion object, so callers invoke them as
 * DapServiceWsManager.method(...) without creating an instance.
 */
class DapServiceWsManager {
    companion object {

        /**
         * Sends the whole consentsValues list in one request, together with the optional patient
         * and parcours identifiers and the isTmpCase flag, and reports the resulting
         * List<ConsentementParcoursProxy> through the listener.
         */
        fun addOrUpdateConsents(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientId: String? = null, parcoursId: Long? = null, consentsValues: List<ConsentementValue>, isTmpCase: Boolean = false) {

            // A new client is created on every call rather than cached, so a config change made
            // between two calls applies to the second one.
            val apiClass = ConsentsApiClient(ConfigManager.getConfig(), context)
            val services = apiClass.api


            // enqueue returns at once and the function returns Unit, so the caller gets the
            // outcome only through the listener and has no handle to cancel this request.
            services.addOrUpdateConsents(consentsValues, patientId, parcoursId, isTmpCase).enqueue(object : Callback<List<ConsentementParcoursProxy>> {
                // Retrofit calls onFailure only when no HTTP response was obtained, for example on
                // a network error or when the body could not be converted.
                override fun onFailure(call: Call<List<ConsentementParcoursProxy>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                // Retrofit also reaches onResponse for error statuses such as 404 or 500, so the
                // listener must check response.isSuccessful before reading the body, which is null
                // in that case.
                override fun onResponse(call: Call<List<ConsentementParcoursProxy>>, response: Response<List<ConsentementParcoursProxy>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }


        /**
         * Reads the consents of one parcours, optionally narrowed by serviceFilter; both arguments
         * default to null and are passed to the API unchanged.
         */
        fun getConsents(context: Context, webserviceCallbackListener: WebserviceCallbackListener, parcoursId: Long? = null, serviceFilter: String? = null) {

            val apiClass = ConsentsApiClient(ConfigManager.getConfig(), context)
            val services = apiClass.api

            services.getConsents(parcoursId, serviceFilter).enqueue(object : Callback<List<ConsentementParcoursProxy>> {
                override fun onFailure(call: Call<List<ConsentementParcoursProxy>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<ConsentementParcoursProxy>>, response: Response<List<ConsentementParcoursProxy>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * consentsIds is a single String passed as given, unlike the List<String> consentIds taken
         * by getPossibleConsents, so any joining of several identifiers is the caller's job.
         */
        fun getConsentsPatient(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientId: String? = null, consentsIds: String? = null) {

            val apiClass = ConsentsApiClient(ConfigManager.getConfig(), context)
            val services = apiClass.api

            services.getConsentsPatient(patientId, consentsIds).enqueue(object : Callback<List<ConsentementParcoursProxy>> {
                override fun onFailure(call: Call<List<ConsentementParcoursProxy>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<ConsentementParcoursProxy>>, response: Response<List<ConsentementParcoursProxy>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * The only helper that returns its Call, so a caller can cancel the request, for example
         * when a screen is left. The listener is still invoked after a cancel, through onFailure.
         */
        fun getPatientPrograms(context: Context, webserviceCallbackListener: WebserviceCallbackListener, organisationId: String? = null, patientId: Long? = null, returnLogo: Boolean? = null, resizeLogoSize : Int? = null, returnPersonnalisation : Boolean? = null): Call<*> {
            val apiClass = ParcoursApiClient(ConfigManager.getConfig(), context)
            val services: ParcoursApi = apiClass.api
            // Every field is copied from the arguments, including nulls. Calling with no optional
            // arguments therefore sends a request with all five fields null.
            val request = SearchProgramsRequest()

            request.setOrganisationId(organisationId)
            request.setPatientId(patientId)
            request.setReturnLogo(returnLogo)
            request.resizeLogoSize = resizeLogoSize
            request.setReturnPersonnalisation(returnPersonnalisation)

            // The Call is kept in a local so that the instance enqueued is the same one returned.
            // A Retrofit Call can be executed only once, so the caller must clone() it rather than
            // enqueue it again.
            val call = services.getPatientPrograms(request)
            call.enqueue(object : Callback<SearchProgramsResponse> {
                override fun onFailure(call: Call<SearchProgramsResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchProgramsResponse>, response: Response<SearchProgramsResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })

            return call
        }


        /**
         * serviceId is a list of service identifiers, and active has no default, so every caller
         * must pass it explicitly, even as null; the response carries ConsentementProxy items
         * rather than the parcours-bound type used by the other consent calls.
         */
        fun getPossibleConsents(context: Context, webserviceCallbackListener: WebserviceCallbackListener, serviceId: List<String>?, caseTypeId: Long? = null, active: Boolean?, consentIds: List<String>? = null) {
            val apiClass = ConsentsApiClient(ConfigManager.getConfig(), context)
            val service = apiClass.api

            service.getPossibleConsents(serviceId, caseTypeId, active, consentIds).enqueue(object : Callback<List<ConsentementProxy>> {
                override fun onFailure(call: Call<List<ConsentementProxy>>, t: Throwable) {

                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<ConsentementProxy>>, response: Response<List<ConsentementProxy>>) {

                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * All four parameters are non-null, so the eligibility request always carries an
         * organisation, a patient and an idnat value.
         */
        fun searchEligibleCaseTypes(context: Context, webserviceCallbackListener: WebserviceCallbackListener, idnat: String, patientId: Long, organisationIdentifier: String) {
            val apiClass = ParcoursApiClient(ConfigManager.getConfig(), context)
            val services = apiClass.api

            // Fields are set by property assignment on a freshly built request; nothing else is
            // carried over from previous searches.
            val request = SearchTypeParcoursEligibleRequest()

            request.organisationId = organisationIdentifier
            request.patientId = patientId
            request.idNat = idnat

            services.searchTypesParcoursEligible(request).enqueue(object : Callback<SearchTypeParcoursEligibleResponse> {
                override fun onFailure(call: Call<SearchTypeParcoursEligibleResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchTypeParcoursEligibleResponse>, response: Response<SearchTypeParcoursEligibleResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Asks the care-team API for the services of one program type for a patient; parcoursId
         * may be null while typeParcoursId is required, and searchAutoSubscription defaults to
         * null.
         */
        fun searchParcoursService(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientId: Long, typeParcoursId: Long, parcoursId: Long?, checkRdvStatus: Boolean, organizationId: String, searchAutoSubscription: Boolean? = null) {

            val apiClass = CareTeamApiClient(ConfigManager.getConfig(), context)
            val services: PecApi = apiClass.api

            // checkRdvStatus is stored through setSearchRdvInProtocol, and searchAutoSubscription
            // through setSearchAutoSubsription, so the parameter names do not match the request
            // fields they fill.
            val request = SearchParcoursServicesRequest()

            request.patientId = patientId
            request.typeParcoursId = typeParcoursId
            request.parcoursId = parcoursId
            request.setSearchAutoSubsription(searchAutoSubscription)
            request.setSearchRdvInProtocol(checkRdvStatus)
            request.organisationId = organizationId

            services.searchParcoursService(request).enqueue(object : Callback<List<ServiceValue>> {
                override fun onFailure(call: Call<List<ServiceValue>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<ServiceValue>>, response: Response<List<ServiceValue>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })

        }

        /**
         * Unlike searchParcoursService, only the organisation and the patient are sent, with no
         * program type or parcours, while the same List<ServiceValue> response type is returned.
         */
        fun searchPatientServices(context: Context, webserviceCallbackListener: WebserviceCallbackListener, organisationId: String, patientId: Long) {
            val apiClass = CareTeamApiClient(ConfigManager.getConfig(), context)
            val services: PecApi = apiClass.api
            val request = SearchPatientServicesRequest()

            request.organisationId = organisationId
            request.patientId = patientId

            services.searchPatientServices(request).enqueue(object : Callback<List<ServiceValue>> {
                override fun onFailure(call: Call<List<ServiceValue>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<ServiceValue>>, response: Response<List<ServiceValue>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * Sends no organisation or patient filter; the only inputs are the logo options, both of
         * which default to null.
         */
        fun searchTypesParcours(context: Context, webserviceCallbackListener: WebserviceCallbackListener, returnLogo: Boolean? = null, resizeLogoSize : Int? = null) {

            val apiClass = ParcoursApiClient(ConfigManager.getConfig(), context)
            val services = apiClass.api
            val request = SearchTypeParcoursRequest()

            request.setReturnLogo(returnLogo)
            request.resizeLogoSize = resizeLogoSize

            services.searchTypesParcours(request).enqueue(object : Callback<SearchTypeParcoursResponse> {
                override fun onFailure(call: Call<SearchTypeParcoursResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchTypeParcoursResponse>, response: Response<SearchTypeParcoursResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })
        }

        /**
         * Subscribes to one service version, identified by parcours when one is given and
         * otherwise by patient; the Boolean body reaches the listener unexamined.
         */
        fun subscribeService(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientId: Long? = null, parcoursId: Long? = null, serviceId: String, serviceVersion: String) {
            val apiClass = CareTeamApiClient(ConfigManager.getConfig(), context)
            val services = apiClass.api

            val request = SubscribeServiceRequest()

            // Only one identifier is ever set. With patientId=5 and parcoursId=9, only
            // parcoursId=9 is sent and patientId keeps the request's default. With both null,
            // patientId is assigned null.
            if (parcoursId != null) {
                request.parcoursId = parcoursId
            } else {
                request.patientId = patientId
            }



            // serviceId and serviceVersion are non-null parameters, so they are always set,
            // whichever identifier branch was taken.
            request.serviceId = serviceId
            request.serviceVersion = serviceVersion

            services.subscribeService(request).enqueue(object : Callback<Boolean> {
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })

        }

        /**
         * Reuses SubscribeServiceRequest with the same parcours-over-patient choice as
         * subscribeService, adds protocolId, and targets the unsubscribeService endpoint.
         */
        fun unsubscribeService(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientId: Long? = null, parcoursId: Long? = null, serviceId: String, serviceVersion: String, protocolId: Long?) {
            val apiClass = CareTeamApiClient(ConfigManager.getConfig(), context)
            val services = apiClass.api

            val request = SubscribeServiceRequest()

            if (parcoursId != null) {
                request.parcoursId = parcoursId
            } else {
                request.patientId = patientId
            }

            request.serviceId = serviceId
            request.serviceVersion = serviceVersion
            // protocolId is assigned even when null; unlike the identifiers, it has no default
            // value, so callers must always pass it.
            request.protocolId = protocolId

            services.unsubscribeService(request).enqueue(object : Callback<Boolean> {
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })

        }

        /**
         * Both identifiers are required here, unlike the subscription calls, and both are sent
         * together rather than one replacing the other.
         */
        fun updateCaseState(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientId: Long, parcoursId: Long, caseState: CaseState) {
            val apiClass = ParcoursApiClient(ConfigManager.getConfig(), context)

            val services = apiClass.api

            val request = UpdateParcoursStateRequest()

            request.patientId = patientId
            request.parcoursId = parcoursId
            // The state is sent as the enum constant's name, for example a constant CLOSED becomes
            // "CLOSED", so renaming a CaseState constant changes the string the server receives.
            request.state = caseState.name

            // The Boolean result is passed on as is. The listener is responsible for treating a
            // false body or an error status as a failed state change.
            services.updateParcoursState(request).enqueue(object : Callback<Boolean> {
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

            })

        }
    }
}
