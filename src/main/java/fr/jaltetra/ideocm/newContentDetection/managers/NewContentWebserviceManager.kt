/*
 * Issues three asynchronous Retrofit requests for a patient: loading their courses, fetching
 * questionnaires for a product and course, and searching content within a course. Each companion
 * function builds a fresh API client from ConfigManager.config and the given context, fills in a
 * request and enqueues the call. Both outcomes are passed unchanged to the caller's
 * WebserviceCallbackListener, so parsing and error handling live there. The functions share no
 * state and can be called in any order. None of them returns anything, and results arrive later
 * through the listener.
 */
package fr.jaltetra.ideocm.newContentDetection.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.LoadParcoursPatientRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest

import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.FormApiClient
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.networking.UsineContenuApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewContentWebserviceManager {

    companion object {

        /**
         * Queries the courses of the patient identified by idp within the domain keyed by
         * ideoCMKey.
         */
        fun fetchPatientCourse(webserviceCallbackListener: WebserviceCallbackListener, ideoCMKey: String, idp: String, context: Context): Unit {
            val parcoursApi = ParcoursApiClient(ConfigManager.config, context)

            val clePatientProxy = ClePatientProxy()
            clePatientProxy.idp = idp
            clePatientProxy.cleDomaine = ideoCMKey

            val request = LoadParcoursPatientRequest()
            request.patientKey = clePatientProxy
            // Only courses in these two states are requested, and the CaseState constant names are
            // sent as strings, so renaming either constant changes what the server receives.
            request.etatsParcours = arrayListOf(CaseState.INCLUS.name, CaseState.PRE_INCLUS.name)

            val call: Call<List<ParcoursProxy>> = parcoursApi.api.loadParcoursPatient(request)
            // The callback only relays results: HTTP error statuses still arrive through
            // onResponse, because Retrofit calls onFailure only for network or conversion
            // failures.
            call.enqueue(object: Callback<List<ParcoursProxy>> {
                override fun onFailure(call: Call<List<ParcoursProxy>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<ParcoursProxy>>, response: Response<List<ParcoursProxy>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Fetches the questionnaires for productId and courseId; webview is forwarded as given,
         * while the remaining arguments are fixed to empty strings and false.
         */
        fun getFormulaire(webserviceCallbackListener: WebserviceCallbackListener, productId: Long, courseId: Long, webview: Boolean, context: Context): Unit {
            val formApi = FormApiClient(ConfigManager.config, context)

            val call: Call<QuestionnairesResponse> = formApi.api.getQCMByModel(productId, courseId, "", webview, false, "" )

            call.enqueue(object: Callback<QuestionnairesResponse> {
                override fun onFailure(call: Call<QuestionnairesResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<QuestionnairesResponse>, response: Response<QuestionnairesResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Searches content for patient idp in course courseId of the given domain, asking for at
         * most count results.
         */
        fun searchContenu(webserviceCallbackListener: WebserviceCallbackListener, courseId: Long, count: Int, domain: String, idp: String, context: Context): Unit {
            val usineContenuApi = UsineContenuApiClient(ConfigManager.config, context)

            val request = SearchPatientContentRequest()
            request.domaine = domain
            request.idPatient = idp
            request.idParcours = courseId
            request.limit = count
            // Together with the type list set below, this narrows the search to pushed
            // questionnaires that have not yet been consumed.
            request.isReturnOnlyPushAndUnconsumeContent = true

            val listContentType = arrayListOf(SearchPatientContentRequest.ContentTypeListEnum.QUESTIONNAIRE)
            request.setContentTypeList(listContentType)

            val call: Call<SearchContentResponseProxy> = usineContenuApi.api.searchPatientContent(request)
            call.enqueue(object: Callback<SearchContentResponseProxy> {
                override fun onFailure(call: Call<SearchContentResponseProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchContentResponseProxy>, response: Response<SearchContentResponseProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }


    }
}
