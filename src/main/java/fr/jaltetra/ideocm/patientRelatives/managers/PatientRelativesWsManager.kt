/*
 * Wraps the patient relatives REST calls. Each method builds a PatientRelativesApiClient from the
 * current config and context, creates a Retrofit call, enqueues it and returns the Call at once,
 * so the caller can cancel it. Results reach the WebserviceCallbackListener unchanged through
 * onResponse or onFailure. Nothing here writes to the local database.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.PatientRelativesApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All the [retrofit2.Call] methods linked to the patient relatives webservice.
 */
internal class PatientRelativesWsManager {

    companion object {
        // Add or Update an entourage
        fun addOrUpdateEntourage(context: Context, relativesContactObject_Couchbase: RelativeContactObject_Couchbase, webserviceCallbackListener: WebserviceCallbackListener): Call<*> {
            // A new client is built on every call, so config changes take effect on the next
            // request.
            val patientRelativesApiClient = PatientRelativesApiClient(ConfigManager.getConfig(), context)
            // The request body is built from the local object by PatientRelativesManager.
            val addOrUpdateEntourageRequest = PatientRelativesManager.createAddOrUpdateEntourageRequest(relativesContactObject_Couchbase)
            val call = patientRelativesApiClient.api.addOrUpdateEntourage(addOrUpdateEntourageRequest)
            // enqueue runs the request asynchronously. The method returns before either callback
            // fires.
            call.enqueue(object : Callback<Boolean?> {
                override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                    // In Retrofit, HTTP error statuses also arrive here rather than in onFailure,
                    // so the listener must check response.isSuccessful.
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
            return call
        }

        fun deletePatient(
            context: Context,
            patientId: String?,
            relativeId: String?,
            caseId: Long?,
            webserviceCallbackListener: WebserviceCallbackListener
        ): Call<*> {
            val entourageApi = PatientRelativesApiClient(ConfigManager.getConfig(), context).api
            // patientId is expected as "domain;idp", and only the part after the first ";" is sent
            // as a Long; "D1;7" sends 7. Without a ";" the whole string is parsed, and non-numeric
            // text or a null id sends null.
            val call = entourageApi.deleteEntourage(
                relativeId,
                patientId?.substringAfter(";")?.toLongOrNull(),
                caseId
            )
            call.enqueue(object : Callback<Boolean?> {
                override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
            return call
        }

        // Search an entourage by patientId
        fun searchEntouragePatient(context: Context, patientRelativesListInput: PatientRelativesListInput, webserviceCallbackListener: WebserviceCallbackListener): Call<*> {
            val entourageApi = PatientRelativesApiClient(ConfigManager.getConfig(), context).api
            // patientId and isReturnInfo are passed through unchanged.
            val call = entourageApi.getEntourage(patientRelativesListInput.patientId, patientRelativesListInput.isReturnInfo)
            // The body is a list of EntourageProxy, the type that
            // PatientRelativesWriterManager.getRelativesContactFromEntourageProxy takes.
            call.enqueue(object : Callback<MutableList<EntourageProxy>?> {
                override fun onFailure(call: Call<MutableList<EntourageProxy>?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<MutableList<EntourageProxy>?>, response: Response<MutableList<EntourageProxy>?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
            // The caller receives the live Call and can cancel it before the callback fires.
            return call
        }
    }
}
